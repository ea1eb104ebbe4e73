/*
 * Stand-in for the shop backend, which can't be had: a small working replacement that keeps
 * users, products, the calendar, orders, messages, gifts, addresses, meals and update info in
 * memory, seeded from stubs/backend/data.json. It listens on 127.0.0.1:80 and, for the
 * https addresses, on 127.0.0.1:443; the app's JVM resolves the shop host names to it through
 * stubs/hosts (-Djdk.net.hosts.file) and trusts its certificate (-Djavax.net.ssl.trustStore).
 */
package shop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ShopBackend {
	private static ShopBackend instance;
	/** What the shop answers only over https: registration, password change and update info. */
	private static final List<String> HTTPS_ONLY = Arrays.asList("/user/reg.do", "/user/reset.do", "/app/android/update");

	public JsonObject data;
	public final Map<String, JsonObject> users = new HashMap<>();
	public final Map<String, String> sessions = new HashMap<>();
	public final Map<String, String> codes = new HashMap<>();
	public final List<JsonObject> orders = new ArrayList<>();
	public final List<JsonObject> feedback = new ArrayList<>();
	public final Map<String, List<Integer>> favorites = new HashMap<>();
	private int nextId = 1;
	/** A login cookie came that no session has: identity failed. */
	private boolean staleLogin;
	private final Random random = new Random();

	/** Starts the server once per JVM and gives it fresh seed data. */
	public static synchronized ShopBackend start() throws Exception {
		if (instance == null) {
			instance = new ShopBackend();
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			server.createContext("/", instance::handle);
			server.start();
			HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
			https.createContext("/", instance::handle);
			https.start();
		}
		instance.reset();
		return instance;
	}

	/**
	 * The key and certificate for www.shop.example that the https side serves, made once by the
	 * JDK's keytool into target/backend.p12, the store the test JVM trusts.
	 */
	private static SSLContext sslContext() throws Exception {
		File store = new File("target/backend.p12");
		char[] password = "backend".toCharArray();
		if (!store.exists())
			new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
					"-alias", "shop", "-keyalg", "RSA", "-dname", "CN=www.shop.example", "-ext", "SAN=dns:www.shop.example",
					"-validity", "3650", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "backend")
					.inheritIO().start().waitFor();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(store)) {
			keys.load(in, password);
		}
		KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		managers.init(keys, password);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(managers.getKeyManagers(), null, null);
		return context;
	}

	public synchronized void reset() throws Exception {
		data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
		users.clear();
		sessions.clear();
		codes.clear();
		orders.clear();
		feedback.clear();
		favorites.clear();
		for (JsonElement u : data.getAsJsonArray("users"))
			users.put(u.getAsJsonObject().get("account").getAsString(), u.getAsJsonObject());
		int id = 1;
		for (JsonElement m : data.getAsJsonArray("messages"))
			m.getAsJsonObject().addProperty("id", id++);
	}

	// ---- request plumbing ----

	private static class Reply {
		int code = 200;
		String body = "";
		String type = "application/json; charset=utf-8";
		byte[] png;
		final List<String> cookies = new ArrayList<>();
	}

	private synchronized void handle(HttpExchange ex) {
		try {
			byte[] in = readAll(ex.getRequestBody());
			Map<String, String> form = parseForm(new String(in, StandardCharsets.UTF_8));
			String query = ex.getRequestURI().getRawQuery();
			if (query != null)
				form.putAll(parseForm(query));
			String account = sessions.get(cookie(ex, "login_token"));
			staleLogin = cookie(ex, "login_token") != null && account == null;
			Reply reply = new Reply();
			if (HTTPS_ONLY.contains(ex.getRequestURI().getPath()) && !(ex instanceof HttpsExchange))
				reply.code = 403;
			else
				route(ex.getRequestURI().getPath(), form, account == null ? null : users.get(account), reply);
			byte[] out = reply.png != null ? reply.png : reply.body.getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().add("Content-Type", reply.type);
			for (String c : reply.cookies)
				ex.getResponseHeaders().add("Set-Cookie", c);
			ex.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
			ex.close();
		}
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	private static Map<String, String> parseForm(String s) throws Exception {
		Map<String, String> map = new HashMap<>();
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return map;
	}

	/** The cookie's value from any Cookie header, pairs split by ';'. */
	private static String cookie(HttpExchange ex, String name) {
		List<String> headers = ex.getRequestHeaders().get("Cookie");
		if (headers != null)
			for (String header : headers)
				for (String pair : header.split(";")) {
					String[] kv = pair.trim().split("=", 2);
					if (kv.length == 2 && kv[0].equals(name) && !kv[1].isEmpty())
						return kv[1];
				}
		return null;
	}

	private static String json(Object... keyValues) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < keyValues.length; i += 2) {
			Object v = keyValues[i + 1];
			if (v instanceof JsonElement)
				o.add((String) keyValues[i], (JsonElement) v);
			else if (v instanceof Number)
				o.addProperty((String) keyValues[i], (Number) v);
			else if (v instanceof Boolean)
				o.addProperty((String) keyValues[i], (Boolean) v);
			else
				o.addProperty((String) keyValues[i], (String) v);
		}
		return o.toString();
	}

	private void logIn(JsonObject user, Reply reply) throws Exception {
		String token = UUID.randomUUID().toString().replace("-", "");
		sessions.put(token, user.get("account").getAsString());
		reply.cookies.add("login_token=" + token + "; Path=/");
		userCookies(user, reply);
	}

	private static void userCookies(JsonObject user, Reply reply) throws Exception {
		reply.cookies.add("account=" + user.get("account").getAsString() + "; Path=/");
		reply.cookies.add("mobile=" + user.get("account").getAsString() + "; Path=/");
		reply.cookies.add("username=" + URLEncoder.encode(user.get("username").getAsString(), "UTF-8") + "; Path=/");
		reply.cookies.add("portrait=" + user.get("portrait").getAsString() + "; Path=/");
	}

	/** A six-digit code for the number, kept until used; the test reads it as the SMS would. */
	public String codeFor(String mobile) {
		return codes.get(mobile);
	}

	/** A 32x32 picture in one solid colour, for every image the shop serves. */
	static byte[] placeholder(int seed) throws Exception {
		int rgb = 0x404040 | (seed & 0xbfbfbf);
		java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 32; x++)
			for (int y = 0; y < 32; y++)
				image.setRGB(x, y, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		javax.imageio.ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	// ---- the endpoints ----

	private void route(String path, Map<String, String> f, JsonObject user, Reply r) throws Exception {
		String id = path.substring(path.lastIndexOf('/') + 1);
		if (path.endsWith(".png")) {
			r.type = "image/png";
			r.png = placeholder(path.hashCode());
			return;
		}
		switch (path.replaceAll("/[^/]*$", "/")) {
		case "/message/get/":
			r.type = "text/html; charset=utf-8";
			for (JsonElement m : data.getAsJsonArray("messages"))
				if (m.getAsJsonObject().get("id").getAsString().equals(id)) {
					m.getAsJsonObject().addProperty("status", 1);
					r.body = "<html><body><h3>" + m.getAsJsonObject().get("title").getAsString() + "</h3><p>"
							+ m.getAsJsonObject().get("content").getAsString() + "</p></body></html>";
				}
			return;
		case "/message/delete/":
			data.getAsJsonArray("messages").asList().removeIf(m -> user != null
					&& m.getAsJsonObject().get("id").getAsString().equals(id)
					&& m.getAsJsonObject().get("account").getAsString().equals(user.get("account").getAsString()));
			r.body = json("ret", user == null ? 1 : 0);
			return;
		case "/order/get/":
			JsonObject order = order(id);
			r.body = order == null ? "{}" : order.toString();
			return;
		case "/order/delete/":
			r.body = json("ret", user != null && orders.removeIf(o -> o.get("orderId").getAsString().equals(id)
					&& o.get("account").getAsString().equals(user.get("account").getAsString())) ? 0 : 1);
			return;
		case "/ads/":
			r.type = "text/html; charset=utf-8";
			r.body = data.getAsJsonObject("ad").get("html").getAsString();
			return;
		}
		switch (path) {
		case "/user/login.do": {
			JsonObject u = users.get(f.get("account"));
			if (u == null)
				r.body = json("ret", 1, "msg", "账号不存在");
			else if (!u.get("password").getAsString().equals(f.get("password")))
				r.body = json("ret", 2, "msg", "密码错误");
			else {
				logIn(u, r);
				r.body = json("ret", 0);
			}
			return;
		}
		case "/user/sendValidateSms":
		case "/user/sendForgetSms": {
			String mobile = f.getOrDefault("mobile", "");
			boolean registered = users.containsKey(mobile);
			if (!mobile.matches("1\\d{10}"))
				r.body = json("ret", 7, "msg", "手机号无效");
			else if (path.endsWith("ValidateSms") && registered)
				r.body = json("ret", 9, "msg", "手机号已被注册");
			else if (path.endsWith("ForgetSms") && !registered)
				r.body = json("ret", 10, "msg", "手机号未注册");
			else {
				codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
				r.body = json("ret", 0, "sms_from", data.get("smsFrom").getAsString());
			}
			return;
		}
		case "/user/reg.do": {
			String account = f.getOrDefault("account", "");
			if (users.containsKey(account))
				r.body = json("ret", 9);
			else if (!f.getOrDefault("captcha", "").equals(codes.get(account)))
				r.body = json("ret", 8);
			else {
				codes.remove(account);
				JsonObject u = new JsonObject();
				u.addProperty("account", account);
				u.addProperty("password", f.get("password"));
				u.addProperty("username", "");
				u.addProperty("portrait", "");
				u.addProperty("points", 0);
				users.put(account, u);
				logIn(u, r);
				r.body = json("ret", 0);
			}
			return;
		}
		case "/user/forgetPwd.do": {
			JsonObject u = users.get(f.get("mobile"));
			if (u == null || !f.getOrDefault("captcha", "").equals(codes.get(f.get("mobile"))))
				r.body = json("ret", 8, "msg", "验证码错误");
			else {
				codes.remove(f.get("mobile"));
				u.addProperty("password", f.get("password"));
				r.body = json("ret", 0);
			}
			return;
		}
		case "/user/reset.do":
			if (user == null)
				r.body = json("ret", 1);
			else if (!user.get("password").getAsString().equals(f.get("opassword")))
				r.body = json("ret", 2);
			else {
				user.addProperty("password", f.get("password"));
				r.body = json("ret", 0);
			}
			return;
		case "/user/logout.do":
			sessions.values().removeIf(a -> user != null && a.equals(user.get("account").getAsString()));
			for (String name : new String[] { "login_token", "account", "mobile", "username", "portrait" })
				r.cookies.add(name + "=; Max-Age=0; Path=/");
			r.body = json("ret", 0);
			return;
		case "/user/cookie":
			r.body = json("ret", user == null ? 1 : 0);
			return;
		case "/user/point":
			r.body = user == null ? json("ret", 2) : json("ret", 0, "point", user.get("points").getAsInt());
			return;
		case "/user/saveInfo.do":
			if (user == null) {
				r.body = json("ret", 1);
				return;
			}
			if (f.containsKey("name"))
				user.addProperty("username", f.get("name"));
			if (f.get("portrait") != null)
				user.addProperty("portrait", f.get("portrait"));
			userCookies(user, r);
			r.body = json("ret", 0);
			return;
		case "/user/portraits.do":
			r.body = json("ret", 0, "portraits", data.get("portraits"));
			return;
		case "/app/calendar/list.do":
			r.body = calendar(f.get("month"));
			return;
		case "/app/product/all.do":
			r.body = data.get("categories").toString();
			return;
		case "/app/discount/list.do":
			r.body = json("ret", 0, "discounts", data.get("discounts"));
			return;
		case "/app/ads/latest.do":
			r.body = json("id", data.getAsJsonObject("ad").get("id").getAsInt(), "url", data.getAsJsonObject("ad").get("url").getAsString());
			return;
		case "/app/android/update":
			r.body = data.get("update").toString();
			return;
		case "/app/address/list.do":
			r.body = json("ret", 0, "addresses", data.get("addresses"));
			return;
		case "/product/get.do":
			for (JsonElement c : data.getAsJsonArray("categories"))
				for (JsonElement p : c.getAsJsonObject().getAsJsonArray("products"))
					if (p.getAsJsonObject().get("id").getAsString().equals(f.get("productId")))
						r.body = p.toString();
			return;
		case "/product/comments.do": {
			JsonArray page = new JsonArray();
			int start = Integer.parseInt(f.getOrDefault("start", "0")), seen = 0;
			for (JsonElement c : data.getAsJsonArray("comments"))
				if (c.getAsJsonObject().get("productId").getAsString().equals(f.get("productId")) && seen++ >= start && page.size() < 5)
					page.add(c);
			r.body = json("ret", 0, "comments", page);
			return;
		}
		case "/product/favorite.do": {
			if (user == null) {
				r.body = json("ret", 1, "msg", "请先登录");
				return;
			}
			List<Integer> list = favorites.computeIfAbsent(user.get("account").getAsString(), k -> new ArrayList<>());
			Integer productId = Integer.valueOf(f.get("productId"));
			boolean favorite = !list.remove(productId);
			if (favorite)
				list.add(productId);
			r.body = json("ret", 0, "favorite", favorite, "msg", favorite ? "已收藏" : "已取消收藏");
			return;
		}
		case "/gift/list.do":
			r.body = json("ret", 0, "gifts", data.get("gifts"));
			return;
		case "/gift/exchange.do":
			if (user == null) {
				r.body = json("ret", 1, "msg", "请先登录");
				return;
			}
			for (JsonElement g : data.getAsJsonArray("gifts"))
				if (g.getAsJsonObject().get("id").getAsString().equals(f.get("giftId"))) {
					int cost = g.getAsJsonObject().get("cost").getAsInt(), points = user.get("points").getAsInt();
					if (points < cost) {
						r.body = json("ret", 3, "msg", "米粒不足，无法兑换");
					} else {
						user.addProperty("points", points - cost);
						r.body = json("ret", 0, "msg", "兑换成功");
					}
				}
			return;
		case "/feedback/submit.do":
			if (user == null) {
				r.body = json("ret", 1);
				return;
			}
			JsonObject fb = new JsonObject();
			fb.addProperty("account", user.get("account").getAsString());
			fb.addProperty("content", f.get("content"));
			feedback.add(fb);
			r.body = json("ret", 0);
			return;
		case "/message/list.do": {
			List<JsonElement> mine = new ArrayList<>();
			for (JsonElement m : data.getAsJsonArray("messages"))
				if (user != null && m.getAsJsonObject().get("account").getAsString().equals(user.get("account").getAsString()))
					mine.add(m);
			r.body = page(mine, f);
			return;
		}
		case "/order/list.do": {
			List<JsonElement> mine = new ArrayList<>();
			for (JsonObject o : orders)
				if (user != null && o.get("account").getAsString().equals(user.get("account").getAsString()))
					mine.add(o);
			r.body = page(mine, f);
			return;
		}
		case "/order/submit.do":
			r.body = user == null ? json("ret", 1) : submit(user, f).toString();
			return;
		case "/order/notify.do":
			paid(order(f.get("orderId")));
			r.body = json("ret", 0);
			return;
		case "/order/meal/sequence":
			r.body = meals(user);
			return;
		}
		r.code = 404;
		r.body = json("ret", 404);
	}

	private static String page(List<JsonElement> all, Map<String, String> f) {
		int start = Integer.parseInt(f.getOrDefault("iDisplayStart", "0"));
		int length = Integer.parseInt(f.getOrDefault("iDisplayLength", "10"));
		JsonArray page = new JsonArray();
		for (int i = start; i < Math.min(all.size(), start + length); i++)
			page.add(all.get(i));
		return json("iTotalDisplayRecords", all.size(), "aaData", page);
	}

	// ---- calendar: whole weeks, Sunday first; weekdays after today can be ordered ----

	private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");
	private static final SimpleDateFormat MONTH = new SimpleDateFormat("yyyy-MM");

	static boolean orderable(Calendar day) {
		int weekday = day.get(Calendar.DAY_OF_WEEK);
		return DAY.format(day.getTime()).compareTo(DAY.format(new Date())) > 0 && weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY;
	}

	/** Without a month, the month of the first day that can be ordered. */
	public String calendar(String month) throws Exception {
		Calendar c = Calendar.getInstance();
		if (month == null) {
			do
				c.add(Calendar.DAY_OF_MONTH, 1);
			while (!orderable(c));
		} else
			c.setTime(MONTH.parse(month));
		String thisMonth = MONTH.format(c.getTime());
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.DAY_OF_MONTH, 1 - c.get(Calendar.DAY_OF_WEEK));
		JsonArray dates = new JsonArray();
		while (dates.size() % 7 != 0 || MONTH.format(c.getTime()).compareTo(thisMonth) <= 0) {
			JsonObject d = new JsonObject();
			d.addProperty("date", DAY.format(c.getTime()));
			d.addProperty("status", MONTH.format(c.getTime()).equals(thisMonth) && orderable(c));
			dates.add(d);
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		return json("month", thisMonth, "dates", dates);
	}

	// ---- orders and meals ----

	public JsonObject order(String orderId) {
		for (JsonObject o : orders)
			if (o.get("orderId").getAsString().equals(orderId))
				return o;
		return null;
	}

	/** Prices come from the catalogue; each date gets the discounts its categories earn. */
	public JsonObject submit(JsonObject user, Map<String, String> f) {
		JsonObject content = JsonParser.parseString(f.get("content")).getAsJsonObject();
		double cost = 0;
		JsonArray applied = new JsonArray();
		for (Map.Entry<String, JsonElement> day : content.entrySet()) {
			Map<Integer, Integer> perCategory = new HashMap<>();
			for (JsonElement item : day.getValue().getAsJsonArray()) {
				JsonObject p = product(item.getAsJsonObject().get("id").getAsInt());
				int amount = item.getAsJsonObject().get("amount").getAsInt();
				cost += p.get("price").getAsDouble() * amount;
				perCategory.merge(p.get("catId").getAsInt(), amount, Integer::sum);
			}
			for (JsonElement d : data.getAsJsonArray("discounts")) {
				int times = Integer.MAX_VALUE;
				for (String cat : d.getAsJsonObject().get("catIds").getAsString().split(","))
					times = Math.min(times, perCategory.getOrDefault(Integer.valueOf(cat), 0));
				if (times > 0) {
					cost += times * d.getAsJsonObject().get("discount").getAsDouble();
					applied.add(d);
				}
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("orderId", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", nextId++));
		o.addProperty("account", user.get("account").getAsString());
		o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		o.addProperty("cost", Math.round(cost * 100) / 100.0);
		o.addProperty("days", content.size());
		o.addProperty("point", (int) cost);
		o.add("tips", new Gson().toJsonTree(new String[] { "请凭取餐号取餐", "取餐时间见取餐地址" }));
		o.addProperty("status", 0);
		o.addProperty("content", content.toString());
		o.addProperty("discounts", applied.toString());
		o.addProperty("sequences", "{}");
		for (JsonElement a : data.getAsJsonArray("addresses"))
			if (a.getAsJsonObject().get("id").getAsString().equals(f.get("addressId")))
				o.add("address", a);
		o.addProperty("mobile", f.get("mobile"));
		orders.add(0, o);
		return o;
	}

	public JsonObject product(int id) {
		for (JsonElement c : data.getAsJsonArray("categories"))
			for (JsonElement p : c.getAsJsonObject().getAsJsonArray("products"))
				if (p.getAsJsonObject().get("id").getAsInt() == id) {
					JsonObject copy = p.getAsJsonObject().deepCopy();
					copy.addProperty("catId", c.getAsJsonObject().get("id").getAsInt());
					return copy;
				}
		throw new IllegalArgumentException("no product " + id);
	}

	/** Marks the order paid: a pickup number per date, and points for the user. */
	public void paid(JsonObject o) {
		if (o == null || o.get("status").getAsInt() != 0)
			return;
		o.addProperty("status", 1);
		JsonObject sequences = new JsonObject();
		for (String day : JsonParser.parseString(o.get("content").getAsString()).getAsJsonObject().keySet())
			sequences.addProperty(day, String.format("%04d", 1 + random.nextInt(9999)));
		o.addProperty("sequences", sequences.toString());
		JsonObject u = users.get(o.get("account").getAsString());
		u.addProperty("points", u.get("points").getAsInt() + o.get("point").getAsInt());
	}

	String meals(JsonObject user) {
		if (user == null)
			return json("ret", staleLogin ? 2 : 1);
		String today = DAY.format(new Date());
		JsonArray meals = new JsonArray();
		for (JsonObject o : orders) {
			JsonObject content = JsonParser.parseString(o.get("content").getAsString()).getAsJsonObject();
			if (o.get("account").getAsString().equals(user.get("account").getAsString()) && o.get("status").getAsInt() == 1 && content.has(today)) {
				JsonObject meal = new JsonObject();
				meal.addProperty("deliverDate", today);
				meal.addProperty("sequence", Integer.parseInt(JsonParser.parseString(o.get("sequences").getAsString()).getAsJsonObject().get(today).getAsString()));
				meal.addProperty("content", content.get(today).toString());
				meal.addProperty("status", o.has("taken") ? 1 : 0);
				meals.add(meal);
			}
		}
		return meals.size() == 0 ? json("ret", 3) : json("ret", 0, "meals", meals);
	}
}
