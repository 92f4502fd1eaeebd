package stubs.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.Map;

import stubs.server.Request;
import stubs.server.StandInServer;

/**
 * Stand-in for the hospital's back end: patient cards (the user's "patients", the hospital's records in
 * "hospitalPatients"), querying / binding / creating a record, the dictionaries, the face-check status and
 * the patients' privacy passwords (kept in state section "privacyPasswords", patient_id -> password).
 * The patient list itself is answered by HomeRoutes from the same "patients" section.
 */
public class PatientRoutes implements StandInServer.Routes {
    public static final int MAX_PATIENTS = 5;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] DETAIL = {"work_unit", "occup_code", "occup_name", "country_code", "country_name",
            "marital_code", "marital_name", "nation_code", "nation_name", "code_homearea", "homearea_name", "addr_home",
            "code_nowarea", "nowarea_name", "addr_now", "name_patcont", "idno_patcont"};

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (value.equals(text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user's patient with this id, or the error answer. */
    private static JsonObject own(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        JsonObject p = find(s.list("patients"), "patient_id", r.need("patient_id", "缺少就诊人编号"));
        if (p == null || !user.equals(text(p, "user_id"))) throw new StandInServer.Fail("就诊人不存在");
        return p;
    }

    private static int count(StandInServer s, String user) {
        int n = 0;
        for (JsonElement e : s.list("patients")) if (user.equals(text(e.getAsJsonObject(), "user_id"))) n++;
        return n;
    }

    private static JsonObject boundTo(StandInServer s, String user, String idNum) {
        for (JsonElement e : s.list("patients")) {
            JsonObject p = e.getAsJsonObject();
            if (user.equals(text(p, "user_id")) && idNum.equalsIgnoreCase(text(p, "id_num"))) return p;
        }
        return null;
    }

    /** The hospital's record of this document, or null. */
    private static JsonObject record(StandInServer s, String idType, String idNum) {
        for (String section : new String[]{"hospitalPatients", "patients"}) {
            for (JsonElement e : s.list(section)) {
                JsonObject o = e.getAsJsonObject();
                if (idType.equals(text(o, "id_type")) && idNum.equalsIgnoreCase(text(o, "id_num"))) return o;
            }
        }
        return null;
    }

    /** Checks the SMS code last sent to the phone; a code serves once. */
    private static void checkCode(StandInServer s, String phone, String code) {
        if (code == null || code.trim().isEmpty()) throw new StandInServer.Fail("请输入验证码");
        if (!code.equals(CommonRoutes.sentCode(s, phone))) throw new StandInServer.Fail("验证码错误");
        s.obj("verifyCodes").remove(phone);
    }

    private static String dictName(StandInServer s, String section, String code) {
        JsonObject o = code == null ? null : find(s.list(section), "code", code);
        return o == null ? "" : text(o, "name");
    }

    /** Binds the hospital record to the user as a new patient card and answers CreatePatientEntity's data. */
    private static JsonObject bind(StandInServer s, String user, JsonObject rec) {
        if (boundTo(s, user, text(rec, "id_num")) != null) throw new StandInServer.Fail("该就诊人已绑定，请勿重复添加");
        if (count(s, user) >= MAX_PATIENTS) throw new StandInServer.Fail("每个账号最多添加" + MAX_PATIENTS + "位就诊人");
        int next = 1001;
        for (JsonElement e : s.list("patients")) next = Math.max(next, Integer.parseInt(text(e.getAsJsonObject(), "patient_id").replaceAll("\\D", "")) + 1);
        JsonObject p = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) p.add(e.getKey(), e.getValue());
        p.addProperty("patient_id", "P" + next);
        p.addProperty("user_id", user);
        String birthday = text(rec, "birthday");
        p.addProperty("age", birthday.length() >= 10 ? String.valueOf(Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears()) : "");
        p.addProperty("id_type_name", dictName(s, "idCardTypes", text(rec, "id_type")));
        p.addProperty("is_primary", count(s, user) == 0 ? "1" : "0");
        p.addProperty("privacyStatus", "");
        s.list("patients").add(p);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"patient_id", "name", "phone", "pat_type"}) data.addProperty(k, text(p, k));
        return data;
    }

    @Override
    public void register(StandInServer s) {
        s.route("POST", "api/getPatientInfo", r -> own(s, r));
        s.route("POST", "api/postSetDefaultPatient", r -> {
            JsonObject chosen = own(s, r);
            for (JsonElement e : s.list("patients")) {
                JsonObject p = e.getAsJsonObject();
                if (text(chosen, "user_id").equals(text(p, "user_id"))) p.addProperty("is_primary", p == chosen ? "1" : "0");
            }
            return null;
        });
        s.route("POST", "api/postDeletePatient", r -> {
            JsonObject p = own(s, r);
            s.list("patients").remove(p);
            s.obj("privacyPasswords").remove(text(p, "patient_id"));
            if ("1".equals(text(p, "is_primary"))) {
                for (JsonElement e : s.list("patients")) {
                    if (text(p, "user_id").equals(text(e.getAsJsonObject(), "user_id"))) {
                        e.getAsJsonObject().addProperty("is_primary", "1");
                        break;
                    }
                }
            }
            return null;
        });
        s.route("POST", "api/postNewPatientInfo", r -> {
            JsonObject p = own(s, r);
            for (String k : DETAIL) {
                String v = r.str(k);
                if (v != null) p.addProperty(k, v);
            }
            return null;
        });
        s.route("POST", "comm/dic/zj_type", r -> s.list("idCardTypes"));
        s.route("POST", "comm/dic/nation", r -> s.list("nations"));
        s.route("POST", "comm/dic/country", r -> s.list("countries"));
        s.route("POST", "comm/dic/occupation", r -> s.list("occupations"));
        s.route("POST", "comm/dic/marital_status", r -> s.list("maritalStatuses"));
        s.route("POST", "comm/dic/area", r -> s.list("areas"));
        s.route("POST", "api/QueryPatientInfo", r -> {
            String user = HomeRoutes.user(r);
            String name = r.str("name"), idType = r.str("id_type"), idNum = r.str("id_num");
            if (name == null || name.trim().isEmpty() || idType == null || idType.isEmpty() || idNum == null || idNum.isEmpty()) {
                return new StandInServer.Reply(1001, "请填写姓名、证件类型和证件号", null);
            }
            if (boundTo(s, user, idNum) != null) return new StandInServer.Reply(1005, "该就诊人已绑定，请勿重复添加", null);
            if (count(s, user) >= MAX_PATIENTS) return new StandInServer.Reply(1005, "每个账号最多添加" + MAX_PATIENTS + "位就诊人", null);
            JsonObject rec = record(s, idType, idNum);
            if (rec == null) return new StandInServer.Reply(1003, "未查询到您在本院的建档信息，请先建档", null);
            if (!name.trim().equals(text(rec, "name"))) return new StandInServer.Reply(1004, "您填写的信息与本院登记信息不符，请核对后重新填写", null);
            if (!text(rec, "phone").matches("1\\d{10}")) return new StandInServer.Reply(1006, "该就诊人未在本院预留手机号，可通过人像识别确认身份后绑定", null);
            JsonObject data = new JsonObject();
            data.addProperty("phone", text(rec, "phone"));
            return data;
        });
        s.route("POST", "api/postBindingPatient", r -> {
            String user = HomeRoutes.user(r);
            String phone = r.need("phone", "缺少手机号");
            JsonObject rec = record(s, r.need("id_type", "缺少证件类型"), r.need("id_num", "缺少证件号"));
            if (rec == null || !phone.equals(text(rec, "phone"))) throw new StandInServer.Fail("未查询到该就诊人的预留手机号");
            checkCode(s, phone, r.str("verifyCode"));
            return bind(s, user, rec);
        });
        s.route("POST", "api/postBindingPatientNoPhone", r -> {
            String user = HomeRoutes.user(r);
            r.need("tp_bind", "缺少绑定方式");
            JsonObject rec = record(s, r.need("id_type", "缺少证件类型"), r.need("id_num", "缺少证件号"));
            if (rec == null) throw new StandInServer.Fail("未查询到该就诊人的建档信息");
            return bind(s, user, rec);
        });
        s.route("POST", "api/postCreatePatient", r -> {
            String user = HomeRoutes.user(r);
            JsonObject rec = new JsonObject();
            String[][] required = {{"name", "请输入姓名"}, {"id_type", "请选择证件类型"}, {"id_num", "请输入证件号"}, {"sex", "请选择性别"},
                    {"birthday", "请选择出生日期"}, {"pat_type", "请选择就诊类型"}, {"country_code", "请选择国籍"}, {"nation_code", "请选择民族"},
                    {"occup_code", "请选择职业"}, {"work_unit", "请填写单位名称"}, {"code_homearea", "请选择家庭地址"}, {"addr_home", "请填写家庭地址详细地址"},
                    {"code_nowarea", "请选择现住址区县地址"}, {"addr_now", "请填写现住址区县详细地址"}, {"phone", "请输入手机号"}};
            for (String[] f : required) rec.addProperty(f[0], r.need(f[0], f[1]).trim());
            for (String k : DETAIL) if (!rec.has(k) && r.str(k) != null) rec.addProperty(k, r.str(k));
            if (!text(rec, "phone").matches("1\\d{10}")) throw new StandInServer.Fail("手机号格式不正确");
            if (record(s, text(rec, "id_type"), text(rec, "id_num")) != null) throw new StandInServer.Fail("该证件号已在本院建档，请直接绑定");
            checkCode(s, text(rec, "phone"), r.str("verifyCode"));
            rec.addProperty("code_pat", String.format("0001%05d", 400 + s.list("hospitalPatients").size()));
            rec.addProperty("pat_type_name", "12".equals(text(rec, "pat_type")) ? "医保" : "普通");
            JsonObject data = bind(s, user, rec);
            s.list("hospitalPatients").add(rec);
            return data;
        });
        s.route("POST", "api/checkFaceStatus", r -> {
            HomeRoutes.user(r);
            String idNum = r.need("id_num", "缺少证件号");
            boolean registered = false;
            for (JsonElement e : s.list("faceRegistered")) registered |= idNum.equalsIgnoreCase(e.getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("isNeedFace", registered ? 0 : 1);
            return data;
        });
        s.route("POST", "api/getTXFaceId", r -> {
            String user = HomeRoutes.user(r);
            r.need("name", "缺少姓名");
            r.need("idNo", "缺少证件号");
            JsonObject data = new JsonObject();
            data.addProperty("wBappid", "IDA0000001");
            data.addProperty("orderNo", "F" + System.currentTimeMillis());
            data.addProperty("faceId", Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE));
            data.addProperty("nonce", Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE));
            data.addProperty("userId", user);
            data.addProperty("license", "");
            data.addProperty("sign", Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE));
            return data;
        });
        s.route("POST", "api/postSetPrivatePWD", r -> {
            JsonObject p = own(s, r);
            String pwd = r.need("privPwd", "新密码不能为空");
            if (r.str("verifyCode") != null) checkCode(s, text(p, "phone"), r.str("verifyCode"));
            s.obj("privacyPasswords").addProperty(text(p, "patient_id"), pwd);
            p.addProperty("privacyStatus", "1");
            return null;
        });
        s.route("POST", "api/postChangePrivatePWD", r -> {
            JsonObject p = own(s, r);
            String pwd = r.need("newPrivPwd", "新密码不能为空");
            checkCode(s, text(p, "phone"), r.str("verifyCode"));
            s.obj("privacyPasswords").addProperty(text(p, "patient_id"), pwd);
            p.addProperty("privacyStatus", "1");
            return null;
        });
        s.route("POST", "api/postForgetPWD", r -> {
            JsonObject p = own(s, r);
            String pwd = r.need("newPrivPwd", "请输入新密码");
            if (!s.obj("privacyPasswords").has(text(p, "patient_id"))) throw new StandInServer.Fail("该就诊人未设置隐私密码");
            checkCode(s, text(p, "phone"), r.str("verifyCode"));
            s.obj("privacyPasswords").addProperty(text(p, "patient_id"), pwd);
            return null;
        });
        s.route("POST", "api/postCheckPrivatePWD", r -> {
            JsonObject p = own(s, r);
            JsonElement pwd = s.obj("privacyPasswords").get(text(p, "patient_id"));
            if (pwd == null) throw new StandInServer.Fail("该就诊人未设置隐私密码");
            if (!pwd.getAsString().equals(r.need("privPwd", "请输入隐私密码"))) throw new StandInServer.Fail("隐私密码错误");
            return null;
        });
        s.route("POST", "api/postUpdatePrivatePWDStatus", r -> {
            JsonObject p = own(s, r);
            String status = r.need("privacyStatus", "缺少隐私保护状态");
            if (!"0".equals(status) && !"1".equals(status)) throw new StandInServer.Fail("隐私保护状态不正确");
            if (!s.obj("privacyPasswords").has(text(p, "patient_id"))) throw new StandInServer.Fail("该就诊人未设置隐私密码");
            p.addProperty("privacyStatus", status);
            return null;
        });
    }
}
