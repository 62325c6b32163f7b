package com.a.a.a.network;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Start, timeout and abort handlers are final; subclasses can override only onException, onSuccess
 * and onProgress. A timeout or an abort is passed on to onException, so every failure reaches it.
 */
public class LoggingCallback implements ResponseCallback {

	private final static String TAG = LoggingCallback.class.getSimpleName();
	
	@Override
	public final void onStart() {
	}

	@Override
	public void onException(Exception e) {
	}
	
	
	@Override 
	public final void onConnectionTimeout(ConnectTimeoutException e) {
		onException(e);
	}

	@Override 
	public final void onDataTimeout(SocketTimeoutException e) {
		onException(e);
	}

	
	@Override
	public final void onAborted(SocketException e) {
		onException(e);
	}

	@Override
	public void onSuccess(Object resp) {
	}
	
	@Override
	public void onProgress(long current, long total) {
	}

	
}
