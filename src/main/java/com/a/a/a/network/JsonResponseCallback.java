/*
 * Turns the raw server reply into the caller's result. A reply starting with "<html>" is read as
 * an error page and reported through onException, and anything else is parsed as JSON and passed
 * to onSuccess.
 */
package com.a.a.a.network;

import com.sybelix.android.lib.http.CallbackAdapter;
import com.a.a.a.network.json.JsonStringSerializer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

final class JsonResponseCallback extends CallbackAdapter{
	final ApiClient outer;
	private final String params;
	JsonResponseCallback(ApiClient apiClient, ResponseCallback callback, String params) {
		super(callback);
		this.outer  = apiClient;
		this.params = params;
	}
	@Override
	public final void onSuccess(Object result) {
		String resp = (String)result;
		
		if(resp.startsWith("<html>") ) {
			Document doc = Jsoup.parse(resp);
			Elements exceptionDetail = doc.select("pre");
			
			String errMsg = null;
			// The message is taken from the third pre element of the error page. With fewer than
			// three, a generic exception is reported instead.
			if(exceptionDetail.size() >= 3) {
				errMsg = exceptionDetail.get(2).ownText();
				if(errMsg != null && errMsg.contains("SecurityException")) {
					listener.onException(new Exception("Security Exception: Unauthorized access")); 
				} else {
					listener.onException(new Exception(errMsg));
				}
			} else {
				listener.onException(new Exception("Unknown server exception"));
			}
		} else {
			Object json = new JsonStringSerializer().deserialize(resp);
			// this call also hands the raw response text to the listener
			if(params.contains("scheduleLoaderService.getPublishedScheduleByPlayer")) {
				listener.onSuccess(new Object[]{json, resp});	
			} else {
				listener.onSuccess(json);
			}
			
		}
		
		
	}
	
}
