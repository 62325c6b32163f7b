package com.a.a.a.network;

import android.util.Log;

import com.sybelix.android.lib.http.HttpClientManager;
import com.a.a.a.network.json.DateFormatter;
import com.a.a.a.network.json.JsonStringSerializer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.sf.sojo.interchange.json.JsonParser;
import net.sf.sojo.interchange.json.JsonSerializer;

import org.apache.http.client.methods.HttpPost;

/**
 * Singleton that posts each call's arguments as JSON in a form field to baseUrl.
 */
public class ApiClient {


	static final String TAG = ApiClient.class.getSimpleName();
	private static ApiClient instance = null;
	private JsonSerializer serializer = new JsonStringSerializer();
	private JsonParser parser = new JsonParser();
	private String baseUrl = "http://192.168.0.12:8000/unity/json.action";
	private Executor executor = Executors.newFixedThreadPool(10);
	/** The content server's address, e.g. http://host:port; service paths are appended to it. */
	private String serverUrl;

	/** The service method that answers the account's player groups, each with its players. */
	static final String FETCH_GROUPS_METHOD = "playerGroupService.getPlayerGroupsWithPlayers";

	public final void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	/** The server URL set by setServerUrl (not the JSON endpoint that invoke posts to). */
	public final String getBaseUrl() {
		return serverUrl;
	}

	/** The JSON endpoint that invoke posts to. */
	public final void setServiceUrl(String serviceUrl) {
		setBaseUrl(serviceUrl);
	}

	/** Basic authentication for every later request. */
	public final void setCredentials(String username, String password) {
		HttpClientManager.getInstance().setCredentials(username, password);
	}

	/**
	 * Posts the user name and password to the security URL and returns the user's roles, or null
	 * when the server refuses them.
	 */
	public final List fetchRoles(String url, String username, String password) {
		Map<String, String> form = new HashMap<String, String>();
		form.put("username", username);
		form.put("password", password);
		String response = HttpClientManager.getInstance().postFormSync(url, form);
		return (List) new JsonStringSerializer().deserialize(response);
	}

	/**
	 * Asks for the player groups of the account given as "user!@#password"; the callback receives
	 * them as a list of PlayerGroup objects.
	 */
	public final PostRequest fetchGroups(String credentials, ResponseCallback callback) {
		return invoke(new Object[] { FETCH_GROUPS_METHOD, credentials }, callback);
	}
	/**
	 * invoke reads baseUrl on each call, so a change applies to later calls only.
	 */
	public final void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}
	
	/** Writes the event to the device log; the request credentials stay as they are. */
	public static void logEvent(String eventType, String loggingText) {
		Log.i(TAG, eventType + ": " + loggingText);
	}

	/**
	 * Created lazily; synchronized so two threads cannot build separate instances.
	 */
	public static synchronized ApiClient getInstance() {
		if(instance == null) {
			instance = new ApiClient();
		}
		return instance;
	}
	
	public final PostRequest invoke(Object[] params, ResponseCallback callback) {
		Map<String, String> formPostParams = new HashMap<String, String>();
		JsonStringSerializer ser = new JsonStringSerializer();
        // A fresh serializer per call carries the Date formatter, so a Date is sent as epoch
        // milliseconds, e.g. 1500.
        ser.getObjectUtil().addFormatterForType(new DateFormatter(), Date.class);
        String jsonParams = (String) ser.serialize(params);
        formPostParams.put("params", jsonParams);
        // The JSON text also goes to the callback, which uses it to choose how results are
        // delivered.
        HttpPost request = HttpClientManager.getInstance().postForm(baseUrl, formPostParams, new JsonResponseCallback(this, callback, jsonParams));
		return new PostRequest(request);
	}
	
	public final HttpPost post(String url, Map filePart, String filePath, ResponseCallback callback) {
		// Uploads use UploadCallback, which adds nothing beyond CallbackAdapter.
		return HttpClientManager.getInstance().uploadFile(url, filePart, filePath, new UploadCallback(this, callback));
	}

	


}
