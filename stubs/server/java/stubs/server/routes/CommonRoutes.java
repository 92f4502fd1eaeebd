package stubs.server.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import stubs.server.StandInServer;

/**
 * Stand-in for the hospital's back end: the shared routes (banners, SMS codes, version info, prompt texts).
 * The codes "sent" by sendVerifyCode stay in state section "verifyCodes" (phone -> code) for the login routes.
 */
public class CommonRoutes implements StandInServer.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The last code sent to the phone, or null. */
    public static String sentCode(StandInServer s, String phone) {
        JsonElement e = s.obj("verifyCodes").get(phone);
        return e == null ? null : e.getAsString();
    }

    /** Finds the item of a seed list whose field equals the value, or fails with the message. */
    public static JsonObject find(StandInServer s, String section, String field, String value, String message) {
        for (JsonElement e : s.list(section)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        throw new StandInServer.Fail(message);
    }

    @Override
    public void register(StandInServer s) {
        s.route("GET", "v1/sa_banner/list", r -> s.list("banners"));
        s.route("POST", "api/getBannerItemDetailInfo", r ->
                find(s, "banners", "id", r.need("id", "缺少广告编号"), "该广告不存在"));
        s.route("POST", "api/sendVerifyCode", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new StandInServer.Fail("手机号格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.obj("verifyCodes").addProperty(phone, code);
            return null;
        });
        s.route("POST", "v1/sa_app_version/info", r -> {
            String terminal = r.need("terminal_type", "缺少终端类型");
            String endpoint = r.need("endpoint", "缺少客户端类型");
            for (JsonElement e : s.list("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (terminal.equalsIgnoreCase(v.get("terminal_type").getAsString()) && endpoint.equals(v.get("endpoint").getAsString())) return v;
            }
            throw new StandInServer.Fail("暂无版本信息");
        });
        s.route("POST", "v1/sa_prompt/content", r ->
                find(s, "prompts", "prompt_id", r.need("prompt_id", "缺少提示编号"), "提示内容不存在"));
    }
}
