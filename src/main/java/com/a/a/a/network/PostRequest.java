/*
 * Wraps the HttpPost created for one invoke call and keeps it private.
 */
package com.a.a.a.network;

import org.apache.http.client.methods.HttpPost;

public class PostRequest {

	private final static String TAG = PostRequest.class.getSimpleName();
	private HttpPost request = null;

	public PostRequest(HttpPost req) {
		this.request = req;
	}
}
