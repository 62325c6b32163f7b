/*
 * Receives a post's outcome: onSuccess gets null after an upload or the body String after a form
 * post, and the tasks call onFinish last.
 */
package com.sybelix.android.lib.http;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public interface ResponseCallback {
	void onSuccess(Object res);	
	void onError(Exception ex);	
	void onConnectTimeout(ConnectTimeoutException ex);
	void onSocketTimeout(SocketTimeoutException ex);
	void onSocketError(SocketException ex);
	void onFinish();	
	void onProgress(long totalSize, long bytesTransferred);	
}
