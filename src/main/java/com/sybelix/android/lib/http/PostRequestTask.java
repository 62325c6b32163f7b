package com.sybelix.android.lib.http;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;

final class PostRequestTask implements Runnable {
    final HttpClientManager owner;
    private final HttpPost request;
    private final ResponseCallback callback;
    
    PostRequestTask(HttpClientManager httpclientmanager, HttpPost httppost, ResponseCallback callback) {
        owner = httpclientmanager;
        request = httppost;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            HttpResponse httpresponse = owner.client.execute(request);
            if(httpresponse.getStatusLine().getStatusCode() != 200)
            {
                (callback).onError(new Exception(httpresponse.getStatusLine().getReasonPhrase()));
                request.abort();
            }
            else
            {
                httpresponse.getEntity().getContent().close();
                (callback).onSuccess(null);
            }
        }
        catch(Exception e)
        {
        	e.printStackTrace();
            (callback).onError(e);
        }
        finally
        {
            (callback).onFinish();
        }
    }
}
