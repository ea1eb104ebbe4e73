/*
 * HTTP helpers: GET streams and file downloads through HttpURLConnection, and JSON or form POSTs
 * through Apache DefaultHttpClient. Each POST builds a new client but reuses one static cookie
 * store and context, adds the cookie string saved in AppPrefs as a header, then copies every
 * stored cookie into the WebView CookieManager and syncs, so WebView pages share the session.
 * Errors are printed and surface as null. The POST path needs MGApplication.onCreate to have run
 * first.
 */
package com.briletec.util;

import com.briletec.MGApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

public class HttpUtils {

	/**
	 * Shared by every client, so cookies set by any response are sent on later requests and
	 * accumulate for the life of the process.
	 */
	private static final CookieStore cookieStore = new BasicCookieStore();
	private static final HttpContext httpContext = new BasicHttpContext();

	/**
	 * Only the connect timeout is set. The body stream is returned only on status 200, and the
	 * caller must close it; other statuses and any exception give null.
	 */
	public static InputStream openStream(String url) {
		InputStream in = null;
		HttpURLConnection urlConn = null;
		try {
			URL _url = new URL(url);
			urlConn = (HttpURLConnection) _url.openConnection();
			urlConn.setConnectTimeout(3000);
			urlConn.setRequestMethod("GET");
			urlConn.setDoInput(true);
			urlConn.connect();
			if (urlConn.getResponseCode() == 200) {
				return urlConn.getInputStream();
			}
			urlConn.disconnect();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return in;
	}

	/**
	 * If building the entity throws, the request is still sent, without a body.
	 */
	public static String postJson(String uri, String json) {
		HttpPost post = new HttpPost(uri);
		try {
			StringEntity entity = new StringEntity(json, "UTF-8");
			entity.setContentType("application/json");
			post.setEntity(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return execute(post);
	}

	/**
	 * A null map sends an empty form.
	 */
	public static String postForm(String uri, Map<String, String> json) {
		HttpPost post = new HttpPost(uri);
		try {
			List<NameValuePair> param = new ArrayList<NameValuePair>();
			Map<String, String> map = json == null ? new HashMap<String, String>() : json;
			for (String key : map.keySet()) {
				param.add(new BasicNameValuePair(key, map.get(key)));
			}
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(param, HTTP.UTF_8);
			post.setHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
			post.setEntity(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return execute(post);
	}

	/**
	 * A fresh client per call is shut down in finally, so the response body has to be fully read
	 * inside the try before its connections are released.
	 */
	private static String execute(HttpPost post) {
		String rec = null;
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			client.setCookieStore(cookieStore);
			String cookie = MGApplication.preferences.getCookie();
			if (!StringUtils.isEmpty(cookie))
				post.addHeader("Cookie", cookie);

			HttpResponse response = client.execute(post, httpContext);
			// Copies every cookie in the shared store, not only those from this response, to the
			// WebView under one fixed domain.
			List<Cookie> cookies = client.getCookieStore().getCookies();
			if (!cookies.isEmpty()) {
				for (Cookie _cookie : cookies) {
					StringBuilder sb = new StringBuilder();
					sb.append(_cookie.getName()).append("=").append(_cookie.getValue()).append(";");
					MGApplication.getInstance().getCookieManager().setCookie("www.shop.example", sb.toString());
				}
				MGApplication.getInstance().getCookieSyncManager().sync();
			}

			StringBuilder sb = new StringBuilder();
			BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "UTF-8"));
			// readLine strips line breaks, so a multi-line body is joined with no separator.
			for (String s = reader.readLine(); s != null; s = reader.readLine()) {
				sb.append(s);
			}
			rec = sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return rec;
	}

	/**
	 * Overwrites saveFile in 1024-byte chunks, unless the address gives no body; both streams are
	 * closed in finally.
	 */
	public static void download(String address, File saveFile) {
		InputStream input = null;
		FileOutputStream output = null;
		try {
			input = openStream(address);
			if (input == null)
				return;
			byte[] tmp = new byte[1024];
			int i = 0;
			output = new FileOutputStream(saveFile);
			// An IOException mid-copy leaves a partly written file behind.
			while ((i = input.read(tmp)) != -1) {
				output.write(tmp, 0, i);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (input != null)
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			if (output != null)
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}
}
