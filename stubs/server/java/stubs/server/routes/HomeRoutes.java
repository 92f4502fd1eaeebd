/*
 * Registers handlers on a StandInServer that answer from its seeded sections, reading items
 * through select, which deep-copies each one via dated so that date conversion and any fields
 * added to a listed item leave the seed unchanged. Handlers that need a logged-in user call user
 * first, which throws a Fail with LOGIN_EXPIRED when the accesstoken header or the user_id
 * parameter is missing or blank. records serves both registration-record paths. Without startDate
 * it keeps records created in the last 30 days; with it, records whose visit date falls in the
 * range, newest createTime first. Expert consultations map a label of 0 to 5 onto a day window and
 * are paged from page 1.
 */
package stubs.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import stubs.server.Request;
import stubs.server.StandInServer;

/**
 * Stand-in for the hospital's back end: the start and the four main tabs (token refresh, home menus,
 * hospital info, health news, featured departments, hot doctors, unread count, patient list,
 * registration records, expert consultations, doctor search). A seed item's "day_offset" /
 * "created_offset" (days from today) become its dt_sch / createTime when it is listed.
 */
public class HomeRoutes implements StandInServer.Routes {
    /** The code the app takes for an expired login (MyInterceptor tells MainActivity). */
    public static final int LOGIN_EXPIRED = 1100;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The logged-in user of a request: its access token and user_id must be present. */
    public static String user(Request r) {
        String token = r.header("accesstoken");
        JsonElement id = r.params.get("user_id");
        if (token == null || token.trim().isEmpty() || id == null || id.isJsonNull() || id.getAsString().isEmpty()) {
            throw new StandInServer.Fail(LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        return id.getAsString();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A copy of a seed item with its day offsets turned into dates. */
    static JsonObject dated(JsonObject item) {
        JsonObject o = item.deepCopy();
        if (o.has("day_offset")) o.addProperty("dt_sch", LocalDate.now().plusDays(o.remove("day_offset").getAsLong()).toString());
        if (o.has("created_offset")) o.addProperty("createTime", LocalDate.now().plusDays(o.remove("created_offset").getAsLong()) + " 09:30:00");
        return o;
    }

    private static LocalDate day(String text) {
        return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
    }

    private List<JsonObject> select(StandInServer s, String section, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(section)) {
            JsonObject o = dated(e.getAsJsonObject());
            if (keep.test(o)) out.add(o);
        }
        return out;
    }

    /** Registration records of the user, by patient, channel and visit dates (default: made in the last 30 days). */
    private Object records(StandInServer s, Request r) {
        String user = user(r);
        String codePat = r.str("code_pat");
        String channel = r.need("code_chltp", "缺少渠道编码");
        String start = r.str("startDate");
        String end = r.str("endDate");
        LocalDate from = blank(start) ? LocalDate.now().minusDays(30) : day(start);
        LocalDate to = blank(end) ? null : day(end);
        if (to != null && to.isBefore(from)) throw new StandInServer.Fail("结束日期不能早于开始日期");
        List<JsonObject> list = select(s, "aptRecords", o -> user.equals(text(o, "user_id"))
                && (blank(codePat) || codePat.equals(text(o, "code_pat")))
                && channel.equals(text(o, "code_chltp"))
                && (blank(start) ? !day(text(o, "createTime")).isBefore(from)
                : !day(text(o, "dt_sch")).isBefore(from) && (to == null || !day(text(o, "dt_sch")).isAfter(to))));
        list.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
        return list;
    }

    @Override
    public void register(StandInServer s) {
        s.route("POST", "api/refreshToken", r -> {
            r.need("token", "缺少token");
            return "t" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        });
        s.route("POST", "menu/andr/home_category", r -> {
            r.need("endpoint", "缺少客户端类型");
            String type = r.need("menuType", "缺少菜单类型");
            JsonObject menus = s.obj("homeMenus");
            return menus.has(type) ? menus.get(type) : menus.get("3");
        });
        s.route("GET", "v1/sa_hospital_area/info", r -> s.obj("hospitalArea"));
        s.route("GET", "v1/sa_infomation/home", r -> s.list("healthNews"));
        s.route("GET", "v1/sa_department/feature", r ->
                select(s, "departments", o -> "1".equals(text(o, "is_feature"))));
        s.route("GET", "v1//v1/sa_doctor/hot", r -> {
            List<JsonObject> hot = select(s, "doctors", o -> "1".equals(text(o, "is_hot")));
            for (JsonObject o : hot) {
                o.addProperty("doctor_id", text(o, "doctor_sn"));
                o.addProperty("dept_id", text(o, "dept_sn"));
            }
            return hot;
        });
        s.route("POST", "push_message_user/unread_count", r -> {
            String user = user(r);
            return String.valueOf(select(s, "pushMessages", o -> user.equals(text(o, "user_id")) && !"1".equals(text(o, "is_read"))).size());
        });
        s.route("POST", "api/getPatientList", r -> {
            String user = user(r);
            List<JsonObject> patients = select(s, "patients", o -> user.equals(text(o, "user_id")));
            // The default patient (is_primary "1") comes first; Home takes the first as the current one.
            patients.sort(Comparator.comparing((JsonObject o) -> !"1".equals(text(o, "is_primary"))));
            return patients;
        });
        s.route("POST", "p_app/apt/channel", r -> {
            user(r);
            return s.list("aptChannels");
        });
        s.route("POST", "v1/p_app/apt/record", r -> records(s, r));
        s.route("POST", "apt_alternate/record", r -> records(s, r));
        s.route("POST", "consult/expert_consult", r -> {
            String user = user(r);
            String label = r.str("label");
            String codePat = r.str("code_pat");
            String patientId = r.str("patient_id");
            int page = Integer.parseInt(r.need("pagenumber", "缺少页码"));
            int size = Integer.parseInt(r.need("pagesize", "缺少每页条数"));
            if (page < 1 || size < 1) throw new StandInServer.Fail("分页参数错误");
            int[] days = {0, 0, 14, 30, 90, 180};
            int window = blank(label) ? 0 : days[Math.max(0, Math.min(5, Integer.parseInt(label)))];
            List<JsonObject> list = select(s, "expertConsults", o -> user.equals(text(o, "user_id"))
                    && (blank(codePat) || codePat.equals(text(o, "code_pat")))
                    && (blank(patientId) || patientId.equals(text(o, "patient_id")))
                    && (window == 0 || !day(text(o, "createTime")).isBefore(LocalDate.now().minusDays(window))));
            list.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
            int from = Math.min(list.size(), (page - 1) * size);
            return list.subList(from, Math.min(list.size(), from + size));
        });
        s.route("POST", "v1/p_app/doctor/search", r -> {
            String keyword = r.need("keyword", "请输入医生姓名或科室").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("doctors")) {
                JsonObject o = e.getAsJsonObject();
                if ((text(o, "doctor_name") + "|" + text(o, "dept_name") + "|" + text(o, "doc_speciality")).toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(o);
                }
            }
            return found;
        });
    }
}
