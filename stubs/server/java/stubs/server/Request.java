package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the hospital's back end: one decoded request. A POST body {"data": "&lt;SM4 hex&gt;"} becomes
 * {@link #params} (timestamp, app_version, ..., biz_content), a GET's query map becomes params; {@link #biz}
 * is params' biz_content, or for a GET the query map itself.
 */
public class Request {
    public final String method;
    /** The path without its leading slash, e.g. "api/sendVerifyCode", "v1/sa_banner/list". */
    public final String path;
    public final JsonObject params;
    public final JsonObject biz;
    public final Headers headers;
    /** The raw body text (for bodies that are not JSON, e.g. uploads). */
    public final String body;

    Request(HttpExchange ex) throws Exception {
        method = ex.getRequestMethod().toUpperCase();
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        headers = ex.getRequestHeaders();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) { in.transferTo(buf); }
        body = buf.toString(StandardCharsets.UTF_8);
        JsonObject p = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.addProperty(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        JsonObject json = object(body);
        if (json != null) {
            JsonElement data = json.get("data");
            JsonObject clear = data != null && data.isJsonPrimitive() ? object(decryptOrNull(data.getAsString())) : null;
            (clear != null ? clear : json).entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        }
        params = p;
        JsonElement b = p.get("biz_content");
        JsonObject bo = b == null ? null : b.isJsonObject() ? b.getAsJsonObject() : b.isJsonPrimitive() ? object(b.getAsString()) : null;
        biz = bo != null ? bo : "GET".equals(method) ? p : new JsonObject();
    }

    private static String decryptOrNull(String hex) {
        try {
            return StandInServer.decrypt(hex);
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject object(String s) {
        try {
            JsonElement e = s == null || s.isEmpty() ? null : JsonParser.parseString(s);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A biz_content field as text, or null when absent or JSON null. */
    public String str(String key) {
        JsonElement e = biz.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A required biz_content field; absent or blank answers the error with the given message. */
    public String need(String key, String message) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) throw new StandInServer.Fail(message);
        return v;
    }
}
