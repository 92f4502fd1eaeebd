package stubs.server.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubs.server.Request;
import stubs.server.StandInServer;

/**
 * Stand-in for the digital-identity (sign-in) service the identity module talks to: its signing and
 * verifying endpoint (the module's sign and verify server URLs both name this server's root), its
 * quick-login page (h5/index.html, file data/xaid/quick-login.html) and the quick-login call the page makes
 * through the app (api/basic/quick/openid/v1). Answers are in the service's own format: sign/verify
 * {retCode, retMsg[, sign]}, business calls {result: {retCode, retMsg, data}, sign} with data 3DES-encrypted
 * under the calling app's key. Registered apps are state section "xaidApps" (appId, orgId, des3Key), the
 * identities "xaidIdentities" (openId, userName, certNo, ...), the signatures handed out "xaidSigns"
 * (msgId -> sign).
 */
public class IdentityRoutes implements StandInServer.Routes {
    private static final String SECRET = "xaid-stand-in-secret";
    private static final String JSON = "application/json;charset=UTF-8";

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 3DES/ECB/PKCS5 with the app's key, Base64, as the module's JsonCrypto. */
    public static String crypt(boolean encrypt, String key, String text) {
        try {
            Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"));
            return encrypt ? Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    : new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("3DES", e);
        }
    }

    private static StandInServer.Raw json(JsonObject o) {
        return new StandInServer.Raw(JSON, o.toString());
    }

    private static StandInServer.Raw status(String retCode, String retMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", retCode);
        o.addProperty("retMsg", retMsg);
        return json(o);
    }

    /** A business answer: result {retCode, retMsg, data (encrypted), file (if any)} and the signature of data. */
    static StandInServer.Raw result(String retCode, String retMsg, String data, JsonObject file) {
        JsonObject result = new JsonObject();
        result.addProperty("retCode", retCode);
        result.addProperty("retMsg", retMsg);
        result.addProperty("data", data);
        if (file != null) result.add("file", file);
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.addProperty("sign", hmac(data));
        return json(o);
    }

    static JsonObject app(StandInServer s, Request r) {
        for (JsonElement e : s.list("xaidApps")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "appId").equals(text(r.params, "appId")) && text(a, "orgId").equals(text(r.params, "orgId"))) return a;
        }
        return null;
    }

    /** Sign (a request's appId, orgId, msgId, channel, timestamp) or verify (data, sign): both post to the root. */
    private static StandInServer.Raw signOrVerify(StandInServer s, Request r) {
        if (r.params.has("sign")) {
            return hmac(text(r.params, "data")).equals(text(r.params, "sign")) ? status("0", "验签成功") : status("9", "验签失败");
        }
        String msgId = text(r.params, "msgId");
        if (msgId.isEmpty() || text(r.params, "timestamp").isEmpty()) return status("1", "签名参数不完整");
        if (app(s, r) == null) return status("2", "应用未登记，无法签名");
        String sign = hmac(text(r.params, "appId") + msgId + text(r.params, "timestamp"));
        s.obj("xaidSigns").addProperty(msgId, sign);
        JsonObject o = new JsonObject();
        o.addProperty("retCode", "0");
        o.addProperty("retMsg", "签名成功");
        o.addProperty("sign", sign);
        return json(o);
    }

    /** The decrypted data of a signed business call, or null when its signature was not handed out here. */
    private static JsonObject signedData(StandInServer s, Request r, JsonObject app) {
        String msgId = text(r.params, "msgId");
        JsonElement sign = s.obj("xaidSigns").remove(msgId);
        if (app == null || sign == null || !sign.getAsString().equals(text(r.params, "sign"))) return null;
        String data = text(r.params, "data");
        return data.isEmpty() ? new JsonObject() : JsonParser.parseString(crypt(false, text(app, "des3Key"), data)).getAsJsonObject();
    }

    private static String page() throws Exception {
        try (InputStream in = IdentityRoutes.class.getResourceAsStream("/xaid/quick-login.html")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(new File(System.getProperty("standin.data", "stubs/server/data"), "xaid/quick-login.html").toPath());
    }

    @Override
    public void register(StandInServer s) {
        s.route("POST", "", r -> signOrVerify(s, r));
        s.route("GET", "h5/index.html", r -> new StandInServer.Raw("text/html;charset=UTF-8", page()));
        s.route("POST", "api/basic/quick/openid/v1", r -> {
            JsonObject app = app(s, r);
            JsonObject data = signedData(s, r, app);
            if (data == null) return result("9", "签名无效，请重试", "", null);
            String userName = text(data, "userName").trim();
            String certNo = text(data, "certNo").trim().toUpperCase();
            if (userName.isEmpty() || certNo.isEmpty()) return result("1", "请输入姓名和身份证号", "", null);
            for (JsonElement e : s.list("xaidIdentities")) {
                JsonObject id = e.getAsJsonObject();
                if (certNo.equals(text(id, "certNo")) && userName.equals(text(id, "userName"))) {
                    if (!"1".equals(text(id, "szsfBidStatus"))) return result("3", "数字身份已冻结，请解冻后重试", "", null);
                    id.addProperty("deviceId", text(data, "deviceId"));
                    JsonObject answer = new JsonObject();
                    answer.addProperty("openId", text(id, "openId"));
                    answer.addProperty("userName", userName);
                    return result("0", "登录成功", crypt(true, text(app, "des3Key"), answer.toString()), null);
                }
            }
            return result("2", "未查询到您的数字身份，请先申领", "", null);
        });
    }
}
