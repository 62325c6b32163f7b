/*
 * Listener wrapper for file uploads that keeps the ApiClient and leaves every callback to
 * CallbackAdapter's behaviour.
 */
package com.a.a.a.network;

import com.sybelix.android.lib.http.CallbackAdapter;

final class UploadCallback extends CallbackAdapter {
	final ApiClient outer;

	UploadCallback(ApiClient apiClient, ResponseCallback callback) {
		super(callback);
		this.outer = apiClient;
	}

}
