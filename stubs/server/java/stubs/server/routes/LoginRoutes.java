package stubs.server.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import stubs.server.Request;
import stubs.server.StandInServer;

/**
 * Stand-in for the hospital's back end: login and account (SMS-code, password, WeChat and digital-identity
 * login, password reset and change, logout, WeChat code exchange, WeChat / identity binding, consent
 * withdrawal, account removal). Accounts are state section "users", issued tokens "sessions" (token ->
 * user_id), the WeChat accounts behind authorization codes "wechatUsers".
 */
public class LoginRoutes implements StandInServer.Routes {
    /** The answer of a WeChat / identity login whose account has no phone number yet. */
    public static final int NEED_PHONE = 1002;
    private static final SecureRandom RANDOM = new SecureRandom();

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The account with the field's value, or null. */
    public static JsonObject findUser(StandInServer s, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : s.list("users")) {
            if (value.equals(text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The logged-in account of a request. */
    private static JsonObject current(StandInServer s, Request r) {
        JsonObject user = findUser(s, "user_id", HomeRoutes.user(r));
        if (user == null) throw new StandInServer.Fail(HomeRoutes.LOGIN_EXPIRED, "账号不存在，请重新登录");
        return user;
    }

    /** Checks the SMS code last sent to the phone and uses it up. */
    private static void checkCode(StandInServer s, String phone, String code) {
        String sent = CommonRoutes.sentCode(s, phone);
        if (sent == null) throw new StandInServer.Fail("请先获取验证码");
        if (!sent.equals(code)) throw new StandInServer.Fail("验证码错误");
        s.obj("verifyCodes").remove(phone);
    }

    /** The phone's account, registered on first SMS login under a number no account, present or cancelled, had. */
    private static JsonObject userByPhone(StandInServer s, String phone) {
        JsonObject user = findUser(s, "phone", phone);
        if (user != null) return user;
        int next = 1001;
        for (JsonElement e : s.list("users")) {
            String id = text(e.getAsJsonObject(), "user_id");
            if (id.matches("u\\d+")) next = Math.max(next, Integer.parseInt(id.substring(1)) + 1);
        }
        for (JsonElement e : s.list("cancelledUserIds")) next = Math.max(next, Integer.parseInt(e.getAsString().substring(1)) + 1);
        user = new JsonObject();
        user.addProperty("user_id", "u" + next);
        user.addProperty("phone", phone);
        user.addProperty("nickname", phone.substring(0, 3) + "****" + phone.substring(7));
        user.addProperty("identifier", "im_u" + next);
        s.list("users").add(user);
        return user;
    }

    /** Issues a token for the account and answers the login data. */
    private static JsonObject login(StandInServer s, JsonObject user) {
        String token = "t" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        s.obj("sessions").addProperty(token, text(user, "user_id"));
        JsonObject data = new JsonObject();
        for (String key : new String[]{"user_id", "phone", "nickname", "headimgurl", "identifier"}) {
            data.addProperty(key, text(user, key));
        }
        data.addProperty("usersig", "sig-" + token);
        data.addProperty("token", token);
        data.addProperty("im_accounts", text(user, "identifier"));
        return data;
    }

    private static void endSessions(StandInServer s, String userId) {
        Iterator<Map.Entry<String, JsonElement>> it = s.obj("sessions").entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().getAsString().equals(userId)) it.remove();
        }
    }

    /** Links a third-party openid (WeChat "openid" or identity "xa_openid", named by what) to the account. */
    private static void link(StandInServer s, JsonObject user, String field, String openid, String what) {
        JsonObject owner = findUser(s, field, openid);
        if (owner != null && owner != user) throw new StandInServer.Fail("该" + what + "已绑定其他账号");
        String own = text(user, field);
        if (!own.isEmpty() && !own.equals(openid)) throw new StandInServer.Fail("该账号已绑定其他" + what);
        user.addProperty(field, openid);
    }

    /** WeChat (2) and identity (4) login: by the linked openid, or after phone binding with an SMS code. */
    private static Object thirdPartyLogin(StandInServer s, Request r, String field) {
        String openid = r.need("openid", "授权信息缺失，请重新授权");
        String phone = r.str("phone");
        if (phone == null || phone.trim().isEmpty()) {
            JsonObject user = findUser(s, field, openid);
            if (user == null) return new StandInServer.Reply(NEED_PHONE, "请绑定手机号", null);
            return login(s, user);
        }
        checkCode(s, phone, r.need("verifyCode", "请输入验证码"));
        JsonObject user = userByPhone(s, phone);
        link(s, user, field, openid, "openid".equals(field) ? "微信" : "雄安一卡通");
        if ("openid".equals(field)) {
            user.addProperty("unionid", text(r.biz, "unionid"));
            if (!text(r.biz, "nickname").isEmpty()) user.addProperty("nickname", r.str("nickname"));
            user.addProperty("headimgurl", text(r.biz, "headimgurl"));
        }
        return login(s, user);
    }

    @Override
    public void register(StandInServer s) {
        s.route("POST", "api/loginPost", r -> {
            String type = r.need("loginType", "缺少登录方式");
            switch (type) {
                case "1": {
                    String phone = r.need("phone", "请输入手机号");
                    checkCode(s, phone, r.need("verifyCode", "请输入验证码"));
                    return login(s, userByPhone(s, phone));
                }
                case "0": {
                    String phone = r.need("phone", "请输入手机号");
                    String password = r.need("password", "请输入密码");
                    JsonObject user = findUser(s, "phone", phone);
                    if (user == null || !password.equals(text(user, "password"))) throw new StandInServer.Fail("手机号或密码错误");
                    return login(s, user);
                }
                case "2":
                    return thirdPartyLogin(s, r, "openid");
                case "4":
                    return thirdPartyLogin(s, r, "xa_openid");
                default:
                    throw new StandInServer.Fail("不支持的登录方式");
            }
        });
        s.route("POST", "api/logoutPost", r -> {
            JsonElement id = r.params.get("user_id");
            if (id != null && !id.isJsonNull()) endSessions(s, id.getAsString());
            return null;
        });
        s.route("POST", "api/postNewPassword", r -> {
            String phone = r.need("phone", "请输入手机号");
            String code = r.need("verifyCode", "请输入验证码");
            String password = r.need("password", "请输入新密码");
            JsonObject user = findUser(s, "phone", phone);
            if (user == null) throw new StandInServer.Fail("该手机号未注册");
            if (password.length() < 6) throw new StandInServer.Fail("密码长度不能少于6位");
            checkCode(s, phone, code);
            user.addProperty("password", password);
            return null;
        });
        s.route("POST", "api/postModifyPassword", r -> {
            JsonObject user = current(s, r);
            String password = r.need("password", "请输入原始密码");
            String newPassword = r.need("newPassword", "请输入新密码");
            if (!password.equals(text(user, "password"))) throw new StandInServer.Fail("原始密码错误");
            if (newPassword.length() < 6) throw new StandInServer.Fail("密码长度不能少于6位");
            user.addProperty("password", newPassword);
            return null;
        });
        s.route("POST", "api/getWechatCode", r -> {
            String code = r.need("code", "缺少微信授权码");
            JsonObject account = CommonRoutes.find(s, "wechatUsers", "code", code, "微信授权码无效");
            JsonObject data = account.deepCopy();
            data.remove("code");
            return data;
        });
        s.route("POST", "api/queryBindingWechatStatus", r -> {
            JsonObject user = current(s, r);
            JsonObject data = new JsonObject();
            data.addProperty("openid", text(user, "openid"));
            data.addProperty("xa_openid", text(user, "xa_openid"));
            return data;
        });
        s.route("POST", "api/bindingWechat", r -> {
            JsonObject user = current(s, r);
            link(s, user, "openid", r.need("openid", "缺少微信授权信息"), "微信");
            user.addProperty("unionid", text(r.biz, "unionid"));
            user.addProperty("headimgurl", text(r.biz, "headimgurl"));
            return null;
        });
        s.route("POST", "api/unbindingWechat", r -> {
            JsonObject user = current(s, r);
            if (text(user, "openid").isEmpty()) throw new StandInServer.Fail("当前账号未绑定微信");
            user.remove("openid");
            user.remove("unionid");
            return null;
        });
        s.route("POST", "api/bindingXaId", r -> {
            JsonObject user = current(s, r);
            link(s, user, "xa_openid", r.need("openid", "缺少雄安一卡通授权信息"), "雄安一卡通");
            return null;
        });
        s.route("POST", "api/unbindingXaId", r -> {
            JsonObject user = current(s, r);
            if (text(user, "xa_openid").isEmpty()) throw new StandInServer.Fail("当前账号未绑定雄安一卡通");
            user.remove("xa_openid");
            return null;
        });
        s.route("POST", "api/postRevokeAuth", r -> {
            JsonObject user = current(s, r);
            user.addProperty("revoke_auth", r.need("is_revoke_auth", "缺少撤回标识"));
            return null;
        });
        s.route("POST", "api/postCancellation", r -> {
            JsonObject user = current(s, r);
            String phone = r.need("phone", "缺少手机号");
            if (!phone.equals(text(user, "phone"))) throw new StandInServer.Fail("手机号与当前账号不一致");
            checkCode(s, phone, r.need("verifyCode", "请输入验证码"));
            String id = text(user, "user_id");
            s.list("users").remove(user);
            if (id.matches("u\\d+")) s.list("cancelledUserIds").add(id);
            endSessions(s, id);
            Iterator<JsonElement> patients = s.list("patients").iterator();
            while (patients.hasNext()) {
                if (id.equals(text(patients.next().getAsJsonObject(), "user_id"))) patients.remove();
            }
            return null;
        });
    }
}
