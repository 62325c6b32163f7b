/*
 * Sends one queued multipart upload on the owner's shared client and reports only the outcome. A
 * 200 status gives onSuccess(null), while any other status or any exception gives onError, and
 * onFinish comes last on every path.
 */
package com.sybelix.android.lib.http;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;

final class PostRequestTask implements Runnable {
    final HttpClientManager owner;
    private final HttpPost request;
    private final ResponseCallback callback;
    
    PostRequestTask(HttpClientManager owner, HttpPost request, ResponseCallback callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            HttpResponse response = owner.client.execute(request);
            if(response.getStatusLine().getStatusCode() != 200)
            {
                callback.onError(new Exception(response.getStatusLine().getReasonPhrase()));
                // Aborting ends the exchange without reading the error body.
                request.abort();
            }
            else
            {
                // Closing the content stream releases the connection back to the pooled manager;
                // the body itself is discarded.
                response.getEntity().getContent().close();
                callback.onSuccess(null);
            }
        }
        catch(Exception e)
        {
        	e.printStackTrace();
            callback.onError(e);
        }
        finally
        {
            callback.onFinish();
        }
    }
}
