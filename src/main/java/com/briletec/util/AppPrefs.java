/*
 * Wraps one private SharedPreferences file that holds three kinds of data: an order map stored as
 * Gson JSON under "order_json", arbitrary Serializable objects stored as Base64 text of Java
 * serialization, and a filtered cookie string under "Cookie". saveCookies writes that cookie
 * string, HttpUtils sends it with each POST, and the login getters rescan it on every call. All
 * writes use commit, so they finish before the method returns.
 */
package com.briletec.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.briletec.model.Product;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.commons.codec.binary.Base64;

public class AppPrefs {

	// 用户登录信息
	public static final String[] userInfoKeys = { "login_token", "account", "username", "mobile", "portrait" };

	private SharedPreferences prefs;

	public AppPrefs(Context context) {
		this.prefs = context.getSharedPreferences("migu_sp", Context.MODE_PRIVATE);
	}

	/**
	 * Returns an empty map when nothing has been saved; the TypeToken subclass lets Gson rebuild
	 * the ArrayList<Product> values instead of generic maps.
	 */
	public HashMap<String, ArrayList<Product>> getOrderMap() {
		String orderJson = prefs.getString("order_json", null);
		HashMap<String, ArrayList<Product>> map = new HashMap<String, ArrayList<Product>>();
		if (orderJson != null) {
			Type type = new OrderJsonType().getType();
			map = new Gson().fromJson(orderJson, type);
		}
		return map;
	}

	/**
	 * Splits on exactly "; " and keeps a part only if it splits into two pieces on "=", so values
	 * containing "=" or empty values are dropped. Example: "login_token=abc; theme=dark;
	 * username=xyz" stores "login_token=abc;username=xyz;". The whole previous cookie string is
	 * replaced, even with an empty one.
	 */
	public void saveCookies(String cookies) {
		StringBuffer accepted = new StringBuffer();
		for (String cookie : cookies.split("; ")) {
			String[] keyValue = cookie.split("=");
			if (keyValue.length == 2 && Arrays.asList(userInfoKeys).contains(keyValue[0].trim()))
				accepted.append(cookie + ";");
		}
		Editor editor = prefs.edit();
		editor.putString("Cookie", accepted.toString());
		editor.commit();
	}

	/**
	 * obj must be Serializable; otherwise the exception is printed and nothing is written.
	 * getObject reverses this encoding.
	 */
	public void putObject(String key, Object obj) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(obj);
			String string64 = new String(Base64.encodeBase64(baos.toByteArray()));
			Editor editor = prefs.edit();
			editor.putString(key, string64);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void saveOrderMap(HashMap<String, ArrayList<Product>> map) {
		Editor editor = prefs.edit();
		editor.putString("order_json", new Gson().toJson(map));
		editor.commit();
	}

	/**
	 * Returns null when the key is absent or the stored bytes cannot be deserialized.
	 */
	public Object getObject(String key) {
		Object value = null;
		String base64 = prefs.getString(key, null);
		if (base64 != null) {
			byte[] base64Bytes = Base64.decodeBase64(base64.getBytes());
			ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
			try {
				ObjectInputStream ois = new ObjectInputStream(bais);
				value = ois.readObject();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return value;
	}

	/**
	 * Splits on ";" to match the terminators saveCookies appends; true only when a login_token
	 * entry has a non-empty value.
	 */
	public boolean isLoggedIn() {
		if (!StringUtils.isEmpty(getCookie()))
			for (String cookie : getCookie().split(";")) {
				String[] keyValue = cookie.split("=");
				if (keyValue != null && keyValue.length == 2 && keyValue[0].trim().equals("login_token") && !StringUtils.isEmpty(keyValue[1]))
					return true;
			}
		return false;
	}

	/**
	 * The first username entry is URL-decoded as UTF-8, so "a%20b" or "a+b" becomes "a b"; other
	 * getters return their values undecoded.
	 */
	public String getUsername() {
		if (!StringUtils.isEmpty(getCookie()))
			for (String cookie : getCookie().split(";")) {
				String[] keyValue = cookie.split("=");
				if (keyValue != null && keyValue.length == 2 && keyValue[0].trim().equals("username")) {
					try {
						return URLDecoder.decode(keyValue[1], "utf-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}
		return null;
	}

	public String getAccount() {
		if (!StringUtils.isEmpty(getCookie()))
			for (String cookie : getCookie().split(";")) {
				String[] keyValue = cookie.split("=");
				if (keyValue != null && keyValue.length == 2 && keyValue[0].trim().equals("account"))
					return keyValue[1];
			}
		return null;
	}

	public String getMobile() {
		if (!StringUtils.isEmpty(getCookie()))
			for (String cookie : getCookie().split(";")) {
				String[] keyValue = cookie.split("=");
				if (keyValue != null && keyValue.length == 2 && keyValue[0].trim().equals("mobile"))
					return keyValue[1];
			}
		return null;
	}

	public String getPortrait() {
		if (!StringUtils.isEmpty(getCookie()))
			for (String cookie : getCookie().split(";")) {
				String[] keyValue = cookie.split("=");
				if (keyValue != null && keyValue.length == 2 && keyValue[0].trim().equals("portrait"))
					return keyValue[1];
			}
		return null;
	}

	/**
	 * Defaults to "" so a never-saved cookie passes the isEmpty checks in the getters and in
	 * HttpUtils.
	 */
	public String getCookie() {
		return prefs.getString("Cookie", "");
	}
}
