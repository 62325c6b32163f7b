/*
 * Sends one queued form post and passes the response body to onSuccess as a String. On failure it
 * calls the callback method that matches the exception type, and onFinish follows every outcome.
 * Each run builds a fresh client with createClient, whose params set no timeouts, so only limits
 * set on the request itself apply.
 */
package com.sybelix.android.lib.http;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.HttpHostConnectException;

final class PostResponseTask implements Runnable
{
	final HttpClientManager owner;
	private final ResponseCallback callback;
	private final HttpPost request;

	PostResponseTask(HttpClientManager owner, ResponseCallback callback,
			HttpPost postRequest) {
		this.owner = owner;
		this.callback = callback;
		this.request = postRequest;
	}

	@Override
	public final void run() {
		try {
			HttpResponse response = HttpClientManager
					.createClient(HttpClientManager.defaultPort).execute(
							this.request);
			// An error status is a failure, whatever body it carries.
			if (response.getStatusLine().getStatusCode() != 200) {
				// Any status but 200 counts, so 201 or 204 fail too; the message is the server's
				// reason phrase, e.g. "Not Found" for a 404.
				this.callback.onError(new Exception(response.getStatusLine().getReasonPhrase()));
				this.request.abort();
				return;
			}

			InputStreamReader isr = new InputStreamReader(response
					.getEntity().getContent(), "utf-8");
			BufferedReader reader = new BufferedReader(isr);
			StringBuffer sb = new StringBuffer();
			String line;
			// Line breaks are dropped while joining, as in postFormSync.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			this.callback.onSuccess(sb.toString());
		}
		catch(HttpHostConnectException e)
		{
			// HttpHostConnectException is a ConnectException and therefore a SocketException, so
			// this clause must come before the SocketException one; both end in onSocketError.
			e.printStackTrace();
			this.callback.onSocketError(e);
		}
		catch(org.apache.http.conn.ConnectTimeoutException e)
		{
			e.printStackTrace();
			this.callback.onConnectTimeout(e);
		}
		catch (java.net.SocketTimeoutException e) {
			e.printStackTrace();
			this.callback.onSocketTimeout(e);
		}
		catch (java.net.SocketException e) {e.printStackTrace();
			this.callback.onSocketError(e);
		} catch (Exception e) {
			// Catches everything else, such as HTTP protocol errors, failures while reading the
			// body, or setup failures rethrown by createClient.
			e.printStackTrace();
			this.callback.onError(e);
		} finally {
			this.callback.onFinish();
		}
	}
}
