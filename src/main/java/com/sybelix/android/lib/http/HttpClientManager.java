/*
 * Sends HTTP POST requests through Apache HttpClient, either asynchronously on a pool of ten
 * threads or synchronously on the caller's thread. uploadFile and postForm build the request and
 * add a Basic Authorization header when credentials are set. They then hand a PostRequestTask or
 * PostResponseTask to the executor and return the request at once, so results reach the caller
 * only through the ResponseCallback. createClient builds every client with plain HTTP on port 80
 * and HTTPS through TlsSocketFactory. The header is added when each request is built, so
 * setCredentials affects only requests built after it.
 */
package com.sybelix.android.lib.http;

import com.a.a.a.device.Base64Encoder;
import com.a.a.a.c.progress.ProgressEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpClientManager {
	static final String TAG = HttpClientManager.class.getName();

	/**
	 * Created lazily by getInstance; the constructor is public, so other instances with their own
	 * client, credentials and pool can still exist.
	 */
	private static HttpClientManager instance = null;

	/**
	 * Built once in the constructor and used by PostRequestTask and postFormSync; stays null if
	 * createClient throws there.
	 */
	DefaultHttpClient client = null;
	private String baseUrl = "http://localhost:8000/wfc";
	/**
	 * The encoded user:password pair, or null until setCredentials is called, in which case
	 * requests carry no Authorization header.
	 */
	private String credentials = null;
	/**
	 * At most ten asynchronous posts run at once; further tasks wait in the pool's queue.
	 */
	private Executor executor = Executors.newFixedThreadPool(10);

	/**
	 * HTTPS port for the shared client and for each client PostResponseTask builds; it is static
	 * and non-final, so a change affects only clients built afterwards.
	 */
	static int defaultPort = 443;

	public HttpClientManager() {
		try {
			client = createClient(defaultPort);
			HttpParams httpParams = client.getParams();
			// Both limits are 60000 ms and are set on the shared client's params only, not on
			// clients built later by createClient.
			HttpConnectionParams.setConnectionTimeout(httpParams, 60000);
			HttpConnectionParams.setSoTimeout(httpParams, 60000);
		} catch (Exception ex) {
			// A failure is only printed: construction still succeeds with client null, and later
			// use of client throws NullPointerException.
			ex.printStackTrace();
		}
	}

	/**
	 * Synchronized so concurrent first calls share one instance instead of each building a client
	 * and a ten-thread pool.
	 */
	public static synchronized HttpClientManager getInstance() {
		if (instance == null)
			instance = new HttpClientManager();
		return instance;
	}

	public final void setCredentials(String username, String password) {
		// For example, "user" and "secret" give the bytes of "user:secret"; getBytes uses the
		// platform default charset, and the encoded text follows "Basic " in each header.
		this.credentials = Base64Encoder.encode((username + ":" + password).getBytes());
	}

	/**
	 * Returns a new, independent client on every call, with its own thread-safe connection pool;
	 * any failure while building the key store or TLS factory is rethrown unchecked.
	 */
	public static DefaultHttpClient createClient(int port) {
		KeyStore trusted;

		try {
			trusted = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with a null stream creates an empty key store, and this empty store is what
			// the TLS factory's superclass receives.
			trusted.load(null, null);

			SSLSocketFactory socketFactory = new TlsSocketFactory(trusted);
			// TlsSocketFactory runs this verifier on each socket it layers over an existing
			// connection.
			socketFactory
					.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			HttpParams parameters = new BasicHttpParams();
			HttpProtocolParams.setVersion(parameters, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(parameters, "UTF-8");
			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			// HTTPS uses the caller's port and plain HTTP stays on 80; a scheme's port applies
			// only when the URL names none.
			registry.register(new Scheme("https", socketFactory, port));

			// The thread-safe manager lets one client serve several pool threads at the same time.
			ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(
					parameters, registry);
			return new DefaultHttpClient(manager, parameters);

		} catch (Throwable e) {
			// The throw keyword only tells the compiler this branch ends; rethrowUnchecked itself
			// always throws and never returns.
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * The map must hold String keys and String values, or the casts throw ClassCastException on
	 * the caller's thread before anything is sent. The request is returned before the upload runs.
	 */
	public final HttpPost uploadFile(String uploadUrl, Map nameValuePairs,
			String path, ResponseCallback callback) {
		HttpPost request = new HttpPost(uploadUrl);
		if (credentials != null) {
			request.setHeader("Authorization", "Basic " + this.credentials);
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (Object key : nameValuePairs.keySet()) {
			params.add(new BasicNameValuePair((String) key,
					(String) nameValuePairs.get(key)));
		}
		
		// File.length() is 0 for a missing file, and FileBody reads the file only when the entity
		// is written, so a bad path surfaces as onError on a pool thread.
		File file = new File(path);
	
		// The size given here is the file's length alone, not the whole multipart body with its
		// text parts and boundaries.
		ProgressEntity entity = new ProgressEntity(HttpMultipartMode.BROWSER_COMPATIBLE, callback, file.length());

		// The file goes first, as the part named "file"; each form pair follows as a text/plain
		// UTF-8 part, in the map's iteration order.
		entity.addPart("file", new FileBody(file));
		for (NameValuePair pair : params) {
			entity.addPart(pair.getName(), new StringBody(pair.getValue(), ContentType.create("text/plain", "UTF-8")));
		}
		request.setEntity(entity);

		// Execute HTTP Post Request
		PostRequestTask fileUploadTask = new PostRequestTask(this, request,
				callback);
		// The task uses the shared client, and every callback method runs on the pool thread.
		executor.execute(fileUploadTask);
		return request;
	}

	public final HttpPost postForm(String uploadUrl, Map nameValuePairs,
			ResponseCallback callback) {
		HttpPost request = new HttpPost(uploadUrl);
		HttpParams httpParameters = request.getParams();
		// In HttpClient a value of 0 means no limit; these params belong to this request, and
		// setParams gets back the same object.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 0);
		HttpConnectionParams.setSoTimeout(httpParameters, 0);
		request.setParams(httpParameters);

		if (credentials != null) {
			request.setHeader("Authorization", "Basic " + this.credentials);
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (Object key : nameValuePairs.keySet()) {
			params.add(new BasicNameValuePair((String) key,
					(String) nameValuePairs.get(key)));
		}

		try {
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");
			entity
					.setContentType("application/x-www-form-urlencoded; charset=UTF-8");
			entity.setContentEncoding("UTF-8");
			request.setEntity(entity);
		} catch (Exception ex) {
			// Only building the entity is guarded here. On failure the callback gets onError and
			// then onFinish, the same order the tasks use, and the request is returned unsent.
			callback.onError(ex);
			callback.onFinish();
			return request;
		}

		// Execute HTTP Post Request
		PostResponseTask postTask = new PostResponseTask(this, callback,
				request);
		// PostResponseTask sends this on a client of its own, not on the shared one.
		executor.execute(postTask);
		return request;
	}

	/**
	 * Blocks the calling thread until the whole body is read. It uses the shared client with its
	 * 60-second limits and returns the body whatever the status code.
	 */
	public final String postFormSync(String uploadUrl, Map nameValuePairs) {
		try {
			HttpPost request = new HttpPost(uploadUrl);

			if (credentials != null) {
				request.setHeader("Authorization", "Basic " + this.credentials);
			}
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			for (Object key : nameValuePairs.keySet()) {
				params.add(new BasicNameValuePair((String) key,
						(String) nameValuePairs.get(key)));
			}
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");
			entity
					.setContentType("application/x-www-form-urlencoded; charset=UTF-8");
			entity.setContentEncoding("UTF-8");
			request.setEntity(entity);

			HttpResponse response = this.client.execute(request);
			InputStreamReader isr = new InputStreamReader(response.getEntity()
					.getContent(), "utf-8");
			BufferedReader reader = new BufferedReader(isr);
			StringBuffer sb = new StringBuffer();
			String line;
			// readLine strips line terminators and none are added back, so a body "a\nb" comes
			// back as "ab".
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			return sb.toString();
		} catch (Throwable e) {
			// Checked IOExceptions from sending or reading reach the caller unwrapped, even though
			// the method declares none.
			throw rethrowUnchecked(e);
		}
	}

	// Rethrows the given throwable as it is, without wrapping checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at run time and the original throwable
		// propagates; the call sites compile because T is inferred as an unchecked type there.
		throw (T) thrown;
	}
}
