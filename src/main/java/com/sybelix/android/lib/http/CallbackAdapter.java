/*
 * Adapts this package's ResponseCallback to the listener type from com.a.a.a.network by forwarding
 * each event to one listener method. For example, connect timeouts go to onConnectionTimeout,
 * socket timeouts to onDataTimeout, socket errors to onAborted and general errors to onException.
 * Every override except onSuccess is final, so a subclass can change only how success is handled.
 */
package com.sybelix.android.lib.http;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public class CallbackAdapter implements ResponseCallback {

	private static final String TAG = CallbackAdapter.class.getSimpleName();
	/**
	 * Not null-checked, so a null listener makes every forwarded event throw NullPointerException.
	 */
	protected com.a.a.a.network.ResponseCallback listener;

	public CallbackAdapter(com.a.a.a.network.ResponseCallback listener) {
		this.listener = listener;
	}

	@Override
	public final void onConnectTimeout(ConnectTimeoutException ex) {
		this.listener.onConnectionTimeout(ex);
	}

	@Override
	public final void onSocketTimeout(SocketTimeoutException ex) {
		this.listener.onDataTimeout(ex);
	}

	@Override
	public final void onSocketError(SocketException ex) {
		this.listener.onAborted(ex);
	}

	@Override
	public final void onError(Exception ex) {
		this.listener.onException(ex);
	}

	@Override
	public final void onFinish() {
		this.listener.onStart();
	}

	@Override
	public final void onProgress(long totalSize, long bytesTransferred) {
		this.listener.onProgress(totalSize, bytesTransferred);
	}

	@Override
	public void onSuccess(Object res) {
		this.listener.onSuccess(res);
	}

}
