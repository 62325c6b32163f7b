/*
 * Listener for one HTTP request: a start notice, progress as current and max counts, one method
 * per failure kind, and the parsed result.
 */
package com.a.a.a.network;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public interface ResponseCallback {
	void onStart();
	void onProgress(long current, long max);
	void onAborted(SocketException e);
	void onConnectionTimeout(ConnectTimeoutException e);
	void onDataTimeout(SocketTimeoutException e);
	void onException(Exception e);
	void onSuccess(Object resp);
}
