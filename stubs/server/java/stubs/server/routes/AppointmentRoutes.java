package stubs.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import stubs.server.Request;
import stubs.server.StandInServer;
import stubs.server.StandInServer.Fail;

/**
 * Stand-in for the hospital's back end: outpatient appointments (department tree, doctors, schedules and
 * their number sections, locking a number, the registration order, its pay status, cancel, refund, detail,
 * taking a number), followed doctors, stop-visit notices, department and doctor information, evaluations
 * and the maintenance switch. A schedule's "times" (08:00,08:30,...) make its number sections; a section is
 * taken while a registration record of it is unpaid, booked or visited. Registration records live in
 * "aptRecords", listed by HomeRoutes. No route answers an order paid: only {@link #markPaid} does.
 */
public class AppointmentRoutes implements StandInServer.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /** Marks an unpaid registration order paid, as the payment platform's notice would; only tests call it. */
    public static void markPaid(StandInServer s, String idApt) {
        synchronized (s) {
            JsonObject o = CommonRoutes.find(s, "aptRecords", "id_apt", idApt, "挂号记录不存在");
            if (!"1".equals(text(o, "visit_flag"))) throw new IllegalStateException("not unpaid: " + idApt);
            pay(o, "云闪付");
        }
    }

    private static void pay(JsonObject o, String method) {
        o.addProperty("paid", true);
        o.addProperty("pay_method", method);
        o.addProperty("pay_time", LocalDateTime.now().format(TIME));
        o.addProperty("fee", text(o, "price"));
        status(o, "3", "已预约");
    }

    private static void status(JsonObject o, String flag, String name) {
        o.addProperty("visit_flag", flag);
        o.addProperty("visit_flag_name", name);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static JsonObject first(StandInServer s, String section, Predicate<JsonObject> keep) {
        for (JsonElement e : s.list(section)) if (keep.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject doctor(StandInServer s, String sn) {
        return CommonRoutes.find(s, "doctors", "doctor_sn", sn, "医生不存在");
    }

    /** The user's own registration record by one of its keys. */
    private static JsonObject record(StandInServer s, Request r, String key, String value) {
        String user = HomeRoutes.user(r);
        JsonObject o = first(s, "aptRecords", a -> value.equals(text(a, key)) && user.equals(text(a, "user_id")));
        if (o == null) throw new Fail("挂号记录不存在");
        return o;
    }

    /** A seed record's day offset (from today) as the time of that day the detail shows. */
    private static void timed(JsonObject o, String offset, String key, String clock) {
        if (o.has(offset)) o.addProperty(key, LocalDate.now().plusDays(o.remove(offset).getAsLong()) + " " + clock);
    }

    private static LocalDate visitDay(JsonObject record) {
        return LocalDate.parse(text(HomeRoutes.dated(record), "dt_sch"));
    }

    private static String codeSrvtp(StandInServer s, String name) {
        return text(first(s, "srvTypes", t -> name.equals(text(t, "name_srvtp"))), "code_srvtp");
    }

    /** The number sections of a schedule: consecutive pairs of its times. */
    private static JsonArray ticks(JsonObject sch) {
        String[] t = text(sch, "times").split(",");
        JsonArray out = new JsonArray();
        for (int i = 0; i + 1 < t.length; i++) {
            JsonObject k = new JsonObject();
            k.addProperty("id_sch", text(sch, "id_sch"));
            k.addProperty("id_ticks", text(sch, "id_sch") + "-" + (i + 1));
            k.addProperty("t_b_ticks", t[i]);
            k.addProperty("t_e_ticks", t[i + 1]);
            out.add(k);
        }
        return out;
    }

    private static Set<String> taken(StandInServer s, String idSch) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : s.list("aptRecords")) {
            JsonObject a = e.getAsJsonObject();
            if (idSch.equals(text(a, "id_sch")) && Set.of("1", "3", "4").contains(text(a, "visit_flag"))) {
                out.add(text(a, "id_ticks"));
            }
        }
        return out;
    }

    private static boolean expired(JsonObject sch) {
        LocalDate day = LocalDate.parse(text(sch, "dt_sch"));
        String[] t = text(sch, "times").split(",");
        return day.isBefore(LocalDate.now()) || day.equals(LocalDate.now()) && LocalTime.parse(t[t.length - 1]).isBefore(LocalTime.now());
    }

    /** A schedule as the app's schedule rows read it (dated, with its doctor's and department's fields). */
    private static JsonObject schedule(StandInServer s, JsonObject item) {
        JsonObject sch = HomeRoutes.dated(item);
        JsonObject doc = doctor(s, text(sch, "doctor_sn"));
        JsonObject dept = CommonRoutes.find(s, "departments", "dept_sn", text(doc, "dept_sn"), "科室不存在");
        for (String k : new String[]{"doctor_name", "dept_sn", "dept_name", "name_srvtp", "price"}) if (!sch.has(k)) sch.addProperty(k, text(doc, k));
        sch.addProperty("code_srvtp", codeSrvtp(s, text(doc, "name_srvtp")));
        sch.addProperty("location", text(dept, "location"));
        int remain = ticks(sch).size() - taken(s, text(sch, "id_sch")).size();
        sch.addProperty("remain", String.valueOf(remain));
        sch.addProperty("expired_tag", expired(sch) ? 1 : 0);
        sch.addProperty("fulled_tag", remain <= 0 ? 1 : 0);
        if (!sch.has("night_tag")) sch.addProperty("night_tag", 0);
        return sch;
    }

    private static JsonObject scheduleById(StandInServer s, String idSch) {
        return schedule(s, CommonRoutes.find(s, "schedules", "id_sch", idSch, "排班不存在"));
    }

    /** The doctor's schedules from today on (within the dates when given), under the hospital's name. */
    private static JsonArray doctorSchedules(StandInServer s, Request r, Predicate<JsonObject> doctor) {
        String start = r.str("startDate"), end = r.str("endDate");
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list("schedules")) {
            JsonObject item = e.getAsJsonObject();
            if (!doctor.test(doctor(s, text(item, "doctor_sn")))) continue;
            JsonObject sch = schedule(s, item);
            LocalDate day = LocalDate.parse(text(sch, "dt_sch"));
            if (day.isBefore(LocalDate.now()) || !blank(start) && day.isBefore(LocalDate.parse(start))
                    || !blank(end) && day.isAfter(LocalDate.parse(end))) continue;
            rows.add(sch);
        }
        JsonArray out = new JsonArray();
        if (rows.size() == 0) return out;
        JsonObject area = new JsonObject();
        area.addProperty("area_name", text(s.obj("hospitalArea"), "area_name"));
        area.add("doctor_schedules", rows);
        out.add(area);
        return out;
    }

    /** Doctors as the booking list reads them, grouped by service type. */
    private static JsonArray doctorGroups(StandInServer s, Predicate<JsonObject> keep) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : s.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (!keep.test(d)) continue;
            String code = codeSrvtp(s, text(d, "name_srvtp"));
            JsonObject g = groups.computeIfAbsent(code, c -> {
                JsonObject n = new JsonObject();
                n.addProperty("code_srvtp", c);
                n.addProperty("name_srvtp", text(d, "name_srvtp"));
                n.add("doctors", new JsonArray());
                return n;
            });
            JsonObject row = new JsonObject();
            for (String k : new String[]{"doctor_sn", "doctor_name", "dept_sn", "name_srvtp", "name_emptitle", "doc_speciality"}) row.addProperty(k, text(d, k));
            row.addProperty("code_srvtp", code);
            row.addProperty("ex_des_res", text(d, "ex_des_res"));
            boolean open = false;
            for (JsonElement x : s.list("schedules")) {
                if (text(d, "doctor_sn").equals(text(x.getAsJsonObject(), "doctor_sn"))) {
                    JsonObject sch = schedule(s, x.getAsJsonObject());
                    open |= "0".equals(text(sch, "expired_tag")) && "0".equals(text(sch, "fulled_tag"));
                }
            }
            row.addProperty("can_tag", open ? 1 : 0);
            row.addProperty("night_tag", 0);
            g.getAsJsonArray("doctors").add(row);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** The department tree (first level, its groups, their departments), departments filtered. */
    private static JsonArray deptTree(StandInServer s, Predicate<JsonObject> keep, boolean svShape) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("deptGroups")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray seconds = new JsonArray();
            JsonArray flat = new JsonArray();
            for (JsonElement c : g.getAsJsonArray("children")) {
                JsonObject sub = c.getAsJsonObject();
                JsonArray thirds = new JsonArray();
                for (JsonElement d : s.list("departments")) {
                    JsonObject dept = d.getAsJsonObject();
                    if (!text(sub, "parent_sn").equals(text(dept, "parent_sn")) || !keep.test(dept)) continue;
                    JsonObject t = new JsonObject();
                    for (String k : new String[]{"area_code", "dept_name", "dept_sn", "parent_sn", "location"}) t.addProperty(k, text(dept, k));
                    if (svShape) {
                        t.addProperty("dept_id", text(dept, "dept_sn"));
                    } else {
                        t.addProperty("doctor_sn", "");
                        t.addProperty("prompt", text(dept, "prompt"));
                        t.addProperty("is_prompt", blank(text(dept, "prompt")) ? 0 : 1);
                        t.addProperty("tg_selfpay", first(s, "selfpayDepts", x -> text(dept, "dept_sn").equals(text(x, "dept_sn"))) == null ? 0 : 1);
                    }
                    thirds.add(t);
                }
                if (thirds.size() == 0) continue;
                flat.addAll(thirds);
                JsonObject second = new JsonObject();
                second.addProperty("dept_name", text(sub, "dept_name"));
                second.addProperty("dept_tag", text(sub, "dept_tag"));
                second.addProperty("checked", false);
                second.add("children", thirds);
                seconds.add(second);
            }
            if (seconds.size() == 0) continue;
            JsonObject top = new JsonObject();
            top.addProperty("dept_name", text(g, "dept_name"));
            top.addProperty("dept_tag", text(g, "dept_tag"));
            top.add("children", svShape ? flat : seconds);
            out.add(top);
        }
        return out;
    }

    private static Predicate<JsonObject> named(String keyword) {
        return d -> blank(keyword) || text(d, "dept_name").contains(keyword.trim());
    }

    private static JsonArray page(JsonArray all, Request r) {
        int page = Integer.parseInt(blank(r.str("pagenumber")) ? "1" : r.str("pagenumber"));
        int size = Integer.parseInt(blank(r.str("pagesize")) ? "20" : r.str("pagesize"));
        if (page < 1 || size < 1) throw new Fail("分页参数错误");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject total(JsonArray all, Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.add("list", page(all, r));
        return out;
    }

    private static boolean follows(StandInServer s, String section, String user, String doctorSn) {
        return user != null && first(s, section, f -> user.equals(text(f, "user_id")) && doctorSn.equals(text(f, "doctor_sn"))) != null;
    }

    private static String optionalUser(Request r) {
        JsonElement id = r.params.get("user_id");
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    /** Adds (flag 1) or removes (flag 0) the user's follow of a doctor in the section. */
    private static void follow(StandInServer s, String section, String user, Request r, String doctorSn) {
        String flag = r.need("flag", "缺少关注标识");
        JsonObject doc = doctor(s, doctorSn);
        boolean on = follows(s, section, user, doctorSn);
        if ("1".equals(flag) && !on) {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", user);
            f.addProperty("doctor_sn", doctorSn);
            f.addProperty("dept_sn", blank(r.str("dept_sn")) ? text(doc, "dept_sn") : r.str("dept_sn"));
            f.addProperty("dept_name", blank(r.str("dept_name")) ? text(doc, "dept_name") : r.str("dept_name"));
            f.addProperty("area_code", blank(r.str("area_code")) ? text(doc, "area_code") : r.str("area_code"));
            s.list(section).add(f);
        } else if ("0".equals(flag)) {
            for (Iterator<JsonElement> it = s.list(section).iterator(); it.hasNext(); ) {
                JsonObject f = it.next().getAsJsonObject();
                if (user.equals(text(f, "user_id")) && doctorSn.equals(text(f, "doctor_sn"))) it.remove();
            }
        } else if (!"1".equals(flag)) {
            throw new Fail("关注标识错误");
        }
    }

    private static JsonArray evaluations(StandInServer s, String doctorSn) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("doctorEvaluations")) if (doctorSn.equals(text(e.getAsJsonObject(), "doctor_sn"))) out.add(e);
        return out;
    }

    @Override
    public void register(StandInServer s) {
        s.route("POST", "system_maintain/scheduledept", r -> {
            JsonObject stop = s.obj("serverStops").getAsJsonObject(r.need("key", "缺少业务标识"));
            if (stop != null) return stop;
            JsonObject open = new JsonObject();
            open.addProperty("is_stop", false);
            open.addProperty("tag", "");
            return open;
        });
        s.route("POST", "sche_dept/new/list", r -> deptTree(s, named(r.str("keyword")), false));
        s.route("POST", "api/getSVDeptListData", r -> {
            String keyword = r.str("keyword");
            if (!blank(r.str("origin"))) return deptTree(s, named(keyword), true);
            String codePat = r.need("code_pat", "请先选择就诊人");
            return deptTree(s, named(keyword).and(d -> first(s, "aptRecords", a -> codePat.equals(text(a, "code_pat"))
                    && "4".equals(text(a, "visit_flag")) && text(d, "dept_sn").equals(text(a, "dept_sn"))) != null), true);
        });
        s.route("POST", "api/getDeptInfo", r -> {
            JsonObject dept = CommonRoutes.find(s, "departments", "dept_sn", r.need("dept_sn", "缺少科室编码"), "科室不存在");
            JsonObject out = new JsonObject();
            out.addProperty("dept_name", text(dept, "dept_name"));
            out.addProperty("introduction", text(first(s, "deptInfo", i -> text(dept, "dept_sn").equals(text(i, "dept_sn"))), "introduction"));
            return out;
        });
        s.route("POST", "sche_info/doc/left_doc_list", r -> {
            String dept = r.need("dept_sn", "缺少科室编码");
            return doctorGroups(s, d -> dept.equals(text(d, "dept_sn")));
        });
        s.route("POST", "day/left_doc_list", r -> {
            String dept = r.need("dept_sn", "缺少科室编码");
            String date = r.need("date", "请选择就诊日期");
            JsonArray range = new JsonArray();
            for (int i = 0; i <= 7; i++) {
                JsonObject d = new JsonObject();
                d.addProperty("date", LocalDate.now().plusDays(i).toString());
                d.addProperty("openTime", LocalDate.now() + " 14:30:00");
                range.add(d);
            }
            JsonObject out = new JsonObject();
            out.add("dateRange", range);
            out.add("schedules", doctorGroups(s, d -> dept.equals(text(d, "dept_sn")) && first(s, "schedules",
                    x -> text(d, "doctor_sn").equals(text(x, "doctor_sn")) && date.equals(text(HomeRoutes.dated(x), "dt_sch"))) != null));
            return out;
        });
        s.route("POST", "sche_info/right_doc_sche", r -> {
            String sn = r.str("doctor_sn");
            String name = blank(sn) ? r.need("doctor_name", "缺少医生") : null;
            String dept = r.str("dept_sn");
            return doctorSchedules(s, r, d -> blank(sn) ? name.equals(text(d, "doctor_name")) && (blank(dept) || dept.equals(text(d, "dept_sn")))
                    : sn.equals(text(d, "doctor_sn")));
        });
        s.route("POST", "api/getDoctorScheduleInfoFromMainSearch", r -> {
            String name = r.need("doctor_name", "缺少医生姓名");
            String dept = r.str("parent_sn");
            return doctorSchedules(s, r, d -> name.equals(text(d, "doctor_name"))
                    && (blank(dept) || dept.equals(text(d, "dept_sn")) || dept.equals(text(d, "parent_sn"))));
        });
        s.route("POST", "p_app/sche_info/num_section", r -> {
            JsonObject sch = scheduleById(s, r.need("Id_sch", "缺少排班编号"));
            if ("1".equals(text(sch, "expired_tag"))) throw new Fail("该排班已停止预约");
            Set<String> taken = taken(s, text(sch, "id_sch"));
            JsonArray free = new JsonArray();
            for (JsonElement t : ticks(sch)) if (!taken.contains(text(t.getAsJsonObject(), "id_ticks"))) free.add(t);
            if (free.size() == 0) throw new Fail("该时段号源已约满");
            return free;
        });
        s.route("POST", "p_app/doctor/info", r -> {
            JsonObject doc = doctor(s, r.need("doctor_sn", "缺少医生编码"));
            JsonObject out = new JsonObject();
            out.addProperty("avatar", text(doc, "avatar"));
            out.addProperty("interest_tag", follows(s, "focusedDoctors", optionalUser(r), text(doc, "doctor_sn")) ? 1 : 0);
            return out;
        });
        s.route("POST", "api/querySelfpayList", r -> s.list("selfpayDepts"));
        s.route("POST", "api/postLockRegistered", r -> {
            String user = HomeRoutes.user(r);
            String patientId = r.need("patient_id", "请选择就诊人");
            JsonObject patient = first(s, "patients", p -> patientId.equals(text(p, "patient_id")) && user.equals(text(p, "user_id")));
            if (patient == null) throw new Fail("就诊人不存在");
            JsonObject sch = scheduleById(s, r.need("id_sch", "请选择就诊时段"));
            String idTicks = r.need("id_ticks", "请选择就诊时段");
            if ("1".equals(text(sch, "expired_tag"))) throw new Fail("该排班已停止预约");
            JsonObject tick = null;
            int seq = 0;
            for (JsonElement t : ticks(sch)) {
                seq++;
                if (idTicks.equals(text(t.getAsJsonObject(), "id_ticks"))) { tick = t.getAsJsonObject(); break; }
            }
            if (tick == null) throw new Fail("号源不存在");
            if (taken(s, text(sch, "id_sch")).contains(idTicks)) throw new Fail("该号源已被预约，请重新选择");
            String id = "A" + System.currentTimeMillis() + RANDOM.nextInt(1000);
            JsonObject a = new JsonObject();
            a.addProperty("apt_id", id);
            a.addProperty("id_apt", id);
            a.addProperty("user_id", user);
            a.addProperty("patient_id", patientId);
            a.addProperty("patient_name", text(patient, "name"));
            a.addProperty("code_pat", text(patient, "code_pat"));
            a.addProperty("pat_type", blank(r.str("pat_type")) ? text(patient, "pat_type") : r.str("pat_type"));
            a.addProperty("area_code", text(doctor(s, text(sch, "doctor_sn")), "area_code"));
            for (String k : new String[]{"dept_sn", "dept_name", "doctor_sn", "doctor_name", "location", "code_srv", "name_srv",
                    "id_sch", "dt_sch", "name_dayslottp", "price"}) a.addProperty(k, text(sch, k));
            a.addProperty("id_ticks", idTicks);
            a.addProperty("t_b_ticks", text(tick, "t_b_ticks"));
            a.addProperty("t_e_ticks", text(tick, "t_e_ticks"));
            a.addProperty("seq_num", String.valueOf(seq));
            a.addProperty("reserve_code", String.format("%06d", RANDOM.nextInt(1000000)));
            a.addProperty("code_chltp", "15");
            a.addProperty("chltp_name", "APP预约");
            a.addProperty("out_trade_no", "");
            a.addProperty("createTime", LocalDateTime.now().format(TIME));
            a.addProperty("prompt", "");
            a.addProperty("is_prompt", 0);
            a.addProperty("prompt_time", 0);
            a.addProperty("tg_selfpay", blank(r.str("tg_selfpay")) ? 0 : Integer.parseInt(r.str("tg_selfpay")));
            a.addProperty("action", "");
            status(a, "1", "待支付");
            s.list("aptRecords").add(a);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"apt_id", "id_apt", "code_pat", "dept_sn", "code_srv", "price"}) out.addProperty(k, text(a, k));
            out.addProperty("create_time", text(a, "createTime"));
            return out;
        });
        s.route("POST", "api/postHuaJia", r -> {
            JsonObject a = record(s, r, "id_apt", r.need("id_apt", "缺少挂号编号"));
            if (!"1".equals(text(a, "visit_flag"))) throw new Fail("该挂号记录不是待支付状态");
            JsonObject out = new JsonObject();
            out.addProperty("price", text(a, "price"));
            out.addProperty("id_apt", text(a, "id_apt"));
            return out;
        });
        s.route("POST", "api/postCreatePayOrderInfo", r -> {
            JsonObject a = record(s, r, "id_apt", r.need("id_apt", "缺少挂号编号"));
            String platform = r.need("platform", "请选择支付方式");
            if (!"WX".equals(platform) && !"ZFB".equals(platform) && !"YSF".equals(platform)) throw new Fail("不支持的支付方式");
            if (!"1".equals(text(a, "visit_flag"))) throw new Fail("该挂号记录不是待支付状态");
            String no = "GH" + System.currentTimeMillis() + String.format("%04d", RANDOM.nextInt(10000));
            a.addProperty("out_trade_no", no);
            JsonObject out = new JsonObject();
            out.addProperty("out_trade_no", no);
            if ("WX".equals(platform)) {
                JsonObject wx = new JsonObject();
                // The stub builds these WeChat Pay app parameters itself. partnerid is a fixed
                // text and prepayid is made from the local order number. In a real WeChat Pay
                // flow, partnerid is the merchant id issued by WeChat Pay and prepayid comes back
                // from WeChat Pay's order call.
                wx.addProperty("partnerid", "stand-in");
                wx.addProperty("prepayid", "wx" + no);
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", BillsRoutes.sign(text(wx, "partnerid") + text(wx, "prepayid") + text(wx, "noncestr") + text(wx, "timestamp")));
                out.add("wx_order_info", wx);
            } else if ("ZFB".equals(platform)) {
                // This Alipay order string holds only the trade number and the amount, with no
                // sign. A real Alipay app order string is signed by the server and carries the app
                // id and the order content.
                out.addProperty("zfb_order_info", "out_trade_no=" + no + "&total_amount=" + text(a, "price"));
            } else {
                // The stub makes the UnionPay transaction number from the local order number. In a
                // real UnionPay flow, this tn is issued by UnionPay's server.
                out.addProperty("union_order_info", "tn" + no);
            }
            if (Double.parseDouble(text(a, "price")) == 0) pay(a, "免费");
            return out;
        });
        s.route("POST", "api/queryPayOrderInfo", r -> {
            JsonObject a = record(s, r, "out_trade_no", r.need("out_trade_no", "缺少订单号"));
            JsonObject dated = HomeRoutes.dated(a);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"out_trade_no", "pay_method", "patient_name", "dept_name", "doctor_name", "dt_sch",
                    "name_dayslottp", "t_b_ticks", "t_e_ticks", "price", "fee"}) out.addProperty(k, text(dated, k));
            int paid = a.has("paid") ? 1 : 0;
            out.addProperty("pay_status", paid);
            out.addProperty("iih_pay_status", paid);
            out.addProperty("amt", text(a, "fee"));
            out.addProperty("day_of_week", WEEK[visitDay(a).getDayOfWeek().getValue() - 1]);
            out.addProperty("tip", paid == 1 ? "挂号成功" : "订单未支付");
            return out;
        });
        s.route("POST", "api/postCancelRegistered", r -> {
            JsonObject a = record(s, r, "id_apt", r.need("id_apt", "缺少挂号编号"));
            if (!"1".equals(text(a, "visit_flag"))) throw new Fail("当前状态不能取消挂号");
            status(a, "2", "已取消");
            return null;
        });
        s.route("POST", "api/postRefundRegistered", r -> {
            JsonObject a = record(s, r, "out_trade_no", r.need("out_trade_no", "缺少订单号"));
            if (!"3".equals(text(a, "visit_flag"))) throw new Fail("当前状态不能退号");
            if (!blank(text(a, "number_chl"))) throw new Fail("已线上取号，请到窗口办理退号");
            if (visitDay(a).isBefore(LocalDate.now())) throw new Fail("已过就诊日期，不能退号");
            if (Double.parseDouble(r.need("money_refund", "缺少退款金额")) != Double.parseDouble(text(a, "price"))) throw new Fail("退款金额与挂号费不符");
            status(a, "5", "已退号");
            a.addProperty("refund_time", LocalDateTime.now().format(TIME));
            return null;
        });
        s.route("POST", "api/getGuaHaoRecordDetail", r -> {
            JsonObject a = record(s, r, "apt_id", r.need("apt_id", "缺少挂号编号"));
            JsonObject out = HomeRoutes.dated(a);
            timed(out, "pay_offset", "pay_time", "09:35:00");
            timed(out, "number_offset", "number_time", "08:40:00");
            JsonObject patient = first(s, "patients", p -> text(a, "patient_id").equals(text(p, "patient_id")));
            out.addProperty("patient_age", text(patient, "age"));
            out.addProperty("patient_sex", "1".equals(text(patient, "sex")) ? "男" : "女");
            out.addProperty("jd_pat_type", text(patient, "pat_type"));
            out.addProperty("area_name", text(s.obj("hospitalArea"), "area_name"));
            out.addProperty("is_can_number", "3".equals(text(a, "visit_flag")) && blank(text(a, "number_chl"))
                    && visitDay(a).equals(LocalDate.now()) ? "1" : "0");
            for (String k : new String[]{"seq_num", "reserve_code", "fee", "pay_method", "pay_time", "number_chl", "number_time"}) {
                if (!out.has(k)) out.addProperty(k, "");
            }
            out.remove("paid");
            return out;
        });
        s.route("POST", "api/postTakeNubmerOnLine", r -> {
            JsonObject a = record(s, r, "id_apt", r.need("id_apt", "缺少挂号编号"));
            if (!"3".equals(text(a, "visit_flag"))) throw new Fail("当前状态不能取号");
            if (!blank(text(a, "number_chl"))) throw new Fail("已取号，请勿重复操作");
            if (!visitDay(a).equals(LocalDate.now())) throw new Fail("仅可在就诊当天取号");
            a.addProperty("number_chl", "APP线上取号");
            a.addProperty("number_time", LocalDateTime.now().format(TIME));
            return null;
        });
        s.route("POST", "api/postFocusDoctor", r -> {
            follow(s, "focusedDoctors", HomeRoutes.user(r), r, r.need("doctor_sn", "缺少医生编码"));
            return null;
        });
        s.route("POST", "user_doctor/my_focused_docto", r -> {
            String user = HomeRoutes.user(r);
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("focusedDoctors")) {
                JsonObject f = e.getAsJsonObject();
                if (!user.equals(text(f, "user_id"))) continue;
                JsonObject d = doctor(s, text(f, "doctor_sn"));
                JsonObject row = new JsonObject();
                for (String k : new String[]{"area_code", "dept_name", "dept_sn"}) row.addProperty(k, text(f, k));
                for (String k : new String[]{"avatar", "doctor_name", "doctor_sn", "title"}) row.addProperty(k, text(d, k));
                row.addProperty("profession", text(d, "doc_speciality"));
                all.add(row);
            }
            return total(all, r);
        });
        s.route("POST", "api/getStopVisitListData", r -> {
            String dept = r.need("dept_sn", "缺少科室编码");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("stopVisits")) {
                JsonObject v = e.getAsJsonObject();
                LocalDate day = LocalDate.now().plusDays(v.get("day_offset").getAsLong());
                if (!dept.equals(text(v, "dept_sn")) || day.isBefore(LocalDate.now())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("doctor_name", text(v, "doctor_name"));
                row.addProperty("dept_name", text(CommonRoutes.find(s, "departments", "dept_sn", dept, "科室不存在"), "dept_name"));
                row.addProperty("area_name", text(s.obj("hospitalArea"), "area_name"));
                row.addProperty("name_scsrv", text(v, "name_scsrv"));
                row.addProperty("stop_visit_time", day + " " + text(v, "name_dayslottp"));
                out.add(row);
            }
            return out;
        });
        s.route("POST", "api/getSVDoctorInfoData", r -> {
            String sn = blank(r.str("doctor_sn")) ? r.need("doctor_id", "缺少医生编码") : r.str("doctor_sn");
            JsonObject d = doctor(s, sn);
            JsonArray evals = evaluations(s, sn);
            double sum = 0;
            for (JsonElement e : evals) sum += e.getAsJsonObject().get("score").getAsDouble();
            int fans = 0;
            for (JsonElement e : s.list("svFocusedDoctors")) if (sn.equals(text(e.getAsJsonObject(), "doctor_sn"))) fans++;
            int consults = 0;
            for (JsonElement e : s.list("expertConsults")) if (sn.equals(text(e.getAsJsonObject(), "doctor_id"))) consults++;
            JsonObject out = new JsonObject();
            for (String k : new String[]{"doctor_sn", "doctor_name", "avatar", "title", "dept_sn", "dept_name", "resume", "readme"}) out.addProperty(k, text(d, k));
            out.addProperty("doctor_id", sn);
            out.addProperty("dept_id", text(d, "dept_sn"));
            out.addProperty("profession", text(d, "doc_speciality"));
            out.addProperty("score", evals.size() == 0 ? "5.0" : String.format("%.1f", sum / evals.size()));
            out.addProperty("consult_count", String.valueOf(consults));
            out.addProperty("interest_count", String.valueOf(fans));
            out.addProperty("interest_tag", follows(s, "svFocusedDoctors", optionalUser(r), sn) ? 1 : 0);
            out.addProperty("follow_price", blank(text(d, "follow_price")) ? text(d, "price") : text(d, "follow_price"));
            out.addProperty("remain", d.has("follow_remain") ? d.get("follow_remain").getAsInt() : 0);
            out.add("FAQs", new JsonArray());
            return out;
        });
        s.route("POST", "api/getSVDoctorEvaluationDatas", r ->
                total(evaluations(s, blank(r.str("doctor_sn")) ? r.need("doctor_id", "缺少医生编码") : r.str("doctor_sn")), r));
        s.route("POST", "api/focusSVDoctor", r -> {
            follow(s, "svFocusedDoctors", HomeRoutes.user(r), r, blank(r.str("doctor_sn")) ? r.need("doctor_id", "缺少医生编码") : r.str("doctor_sn"));
            return null;
        });
    }
}
