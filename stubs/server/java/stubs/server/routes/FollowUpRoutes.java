package stubs.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubs.server.Request;
import stubs.server.StandInServer;
import stubs.server.StandInServer.Fail;

/**
 * Stand-in for the hospital's back end: online follow-up visits (doctor list and search, disease search, the
 * order, insurance analysis, pricing, pay order and status, order list, detail and cancel), the chat of a
 * consultation (messages, send, withdraw, read, end), image upload tokens, doctor evaluations and service
 * feedback. Orders live in "svOrders"; a paid order becomes a consultation in "expertConsults" (listed by
 * HomeRoutes) with its messages in "chatMessages"; evaluations go to "doctorEvaluations" (read by
 * AppointmentRoutes). No route answers an order paid: only {@link #markPaid} does.
 */
public class FollowUpRoutes implements StandInServer.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> STATUS = Map.of("01", "待缴费", "02", "已取消", "03", "待执行", "04", "执行中",
            "05", "待退款", "07", "已结束", "08", "已退款");
    private static final Map<String, String> PAY_TYPES = Map.of("01", "自费", "05", "公费医疗", "12", "医保", "16", "异地医保");
    private static final Map<String, Integer> TITLES = Map.of("主任医师", 4, "副主任医师", 3, "主治医师", 2, "住院医师", 1);
    private static final int FEEDBACK_DAYS = 7;

    /** Marks an unpaid follow-up order paid, as the payment platform's notice would; only tests call it. */
    public static void markPaid(StandInServer s, String consultationId) {
        synchronized (s) {
            JsonObject o = CommonRoutes.find(s, "svOrders", "consultation_id", consultationId, "订单不存在");
            if (!"01".equals(text(o, "status"))) throw new IllegalStateException("not unpaid: " + consultationId);
            pay(s, o);
        }
    }

    private static void pay(StandInServer s, JsonObject o) {
        o.addProperty("pay_status", 1);
        o.addProperty("iih_pay_status", 1);
        o.addProperty("pay_time", now());
        if (blank(text(o, "pay_method"))) o.addProperty("pay_method", "免费");
        status(o, "03");
        JsonObject c = new JsonObject();
        for (String k : new String[]{"consultation_id", "consultation_no", "user_id", "doctor_id", "doctor_name", "doctor_title",
                "doctor_avatar", "dept_name", "patient_id", "patient_name", "code_pat", "user_im_account", "doctor_im_account",
                "chat_id", "createTime"}) c.addProperty(k, text(o, k));
        c.addProperty("evaluation_status", 0);
        c.addProperty("unreadCount", 0);
        s.list("expertConsults").add(c);
        JsonObject custom = new JsonObject();
        custom.addProperty("patient_name", text(o, "patient_name"));
        custom.addProperty("patient_sex", text(o, "patient_sex"));
        custom.addProperty("patient_age", text(o, "patient_age"));
        custom.addProperty("disease_name", text(o, "disease_name"));
        custom.addProperty("condition_desc", text(o, "condition_desc"));
        custom.add("desc_imgs", o.has("desc_imgs") && o.get("desc_imgs").isJsonArray() ? o.get("desc_imgs") : new JsonArray());
        message(s, c, "04", "01", "01", "患者信息和诊断病种", custom);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (Exception e) {
            throw new Fail("金额格式不正确");
        }
    }

    private static JsonObject first(StandInServer s, String section, Predicate<JsonObject> keep) {
        for (JsonElement e : s.list(section)) if (keep.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static void status(JsonObject o, String code) {
        o.addProperty("status", code);
        o.addProperty("status_name", STATUS.get(code));
    }

    /** Seed items give their times as days from today ("created_offset", "ended_offset"); they become dates once. */
    private static JsonObject fix(JsonObject o) {
        if (o.has("created_offset")) o.addProperty("createTime", LocalDate.now().plusDays(o.remove("created_offset").getAsLong()) + " 09:30:00");
        if (o.has("ended_offset")) o.addProperty("consult_e_time", LocalDate.now().plusDays(o.remove("ended_offset").getAsLong()) + " 10:30:00");
        if (o.has("minutes_ago")) o.addProperty("send_time", LocalDateTime.now().minusMinutes(o.remove("minutes_ago").getAsLong()).format(TIME));
        return o;
    }

    private static JsonObject order(StandInServer s, Request r, String consultationId) {
        String user = HomeRoutes.user(r);
        JsonObject o = first(s, "svOrders", a -> consultationId.equals(text(a, "consultation_id")) && user.equals(text(a, "user_id")));
        if (o == null) throw new Fail("问诊订单不存在");
        return fix(o);
    }

    private static void unpaid(JsonObject o) {
        if (!"01".equals(text(o, "status"))) throw new Fail("该订单不是待缴费状态");
    }

    /** The user's consultation of a chat. */
    private static JsonObject consult(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        String chatId = r.need("chat_id", "缺少会话编号");
        JsonObject c = first(s, "expertConsults", a -> chatId.equals(text(a, "chat_id")) && user.equals(text(a, "user_id")));
        if (c == null) throw new Fail("会话不存在");
        return c;
    }

    private static JsonObject svOrder(StandInServer s, String consultationId) {
        JsonObject o = first(s, "svOrders", a -> consultationId.equals(text(a, "consultation_id")));
        return o == null ? null : fix(o);
    }

    private static boolean ended(StandInServer s, JsonObject consult) {
        JsonObject o = svOrder(s, text(consult, "consultation_id"));
        return "07".equals(text(consult, "status")) || text(consult, "evaluation_status").equals("1") || (o != null && "07".equals(text(o, "status")));
    }

    private static List<JsonObject> messages(StandInServer s, String chatId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("chatMessages")) {
            JsonObject m = fix(e.getAsJsonObject());
            if (chatId.equals(text(m, "chat_id"))) out.add(m);
        }
        out.sort(Comparator.comparing((JsonObject m) -> text(m, "send_time")));
        return out;
    }

    /** Stores a message of the consultation's chat and makes it the consultation's last message. */
    private static JsonObject message(StandInServer s, JsonObject consult, String pattern, String type, String direction,
                                      String content, JsonObject custom) {
        boolean mine = "01".equals(direction);
        JsonObject m = new JsonObject();
        m.addProperty("msg_uuid", "M" + System.currentTimeMillis() + String.format("%04d", RANDOM.nextInt(10000)));
        m.addProperty("msg_key", Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE));
        m.addProperty("chat_id", text(consult, "chat_id"));
        m.addProperty("consultation_id", text(consult, "consultation_id"));
        m.addProperty("msg_type", type);
        m.addProperty("msg_pattern", pattern);
        m.addProperty("direction", direction);
        m.addProperty("from_account", text(consult, mine ? "user_im_account" : "doctor_im_account"));
        m.addProperty("to_account", text(consult, mine ? "doctor_im_account" : "user_im_account"));
        m.addProperty("msg_content", content);
        m.addProperty("msg_body", "");
        m.addProperty("send_time", now());
        JsonObject data = custom == null ? new JsonObject() : custom;
        data.addProperty("doctor_avatar", text(consult, "doctor_avatar"));
        m.addProperty("CloudCustomData", data.toString());
        m.addProperty("is_click", 0);
        m.addProperty("bg_color_flag", "02".equals(pattern) ? 1 : 0);
        m.addProperty("withdraw_flag", 0);
        m.addProperty("audio_read_flag", 1);
        m.addProperty("unread", mine ? 0 : 1);
        s.list("chatMessages").add(m);
        lastMessage(consult, m);
        return m;
    }

    private static void lastMessage(JsonObject consult, JsonObject m) {
        JsonObject last = new JsonObject();
        for (String k : new String[]{"msg_pattern", "msg_type", "msg_content"}) last.addProperty(k, text(m, k));
        last.addProperty("send_time", text(m, "send_time").substring(11, 16));
        last.addProperty("withdraw_flag", m.get("withdraw_flag").getAsInt());
        consult.add("lastMessage", last);
    }

    private static JsonArray page(List<JsonObject> all, Request r, String sizeDefault) {
        int page = Integer.parseInt(blank(r.str("pagenumber")) ? "1" : r.str("pagenumber"));
        int size = Integer.parseInt(blank(r.str("pagesize")) ? sizeDefault : r.str("pagesize"));
        if (page < 1 || size < 1) throw new Fail("分页参数错误");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    /** A doctor of the "doctors" section as the follow-up screens read it. */
    private static JsonObject svDoctor(StandInServer s, JsonObject d) {
        String sn = text(d, "doctor_sn");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"doctor_sn", "doctor_name", "avatar", "title", "dept_sn", "dept_name"}) o.addProperty(k, text(d, k));
        o.addProperty("doctor_id", sn);
        o.addProperty("dept_id", text(d, "dept_sn"));
        o.addProperty("profession", text(d, "doc_speciality"));
        JsonArray labels = new JsonArray();
        for (String l : text(d, "doc_speciality").split("、")) if (!l.isEmpty()) labels.add(l);
        o.add("featureLables", labels);
        double sum = 0;
        int evals = 0;
        for (JsonElement e : s.list("doctorEvaluations")) {
            if (sn.equals(text(e.getAsJsonObject(), "doctor_sn"))) {
                sum += e.getAsJsonObject().get("score").getAsDouble();
                evals++;
            }
        }
        o.addProperty("score", evals == 0 ? "5.0" : String.format("%.1f", sum / evals));
        o.addProperty("consult_count", String.valueOf(count(s, "expertConsults", "doctor_id", sn)));
        o.addProperty("interest_count", String.valueOf(count(s, "svFocusedDoctors", "doctor_sn", sn)));
        o.addProperty("follow_price", blank(text(d, "follow_price")) ? text(d, "price") : text(d, "follow_price"));
        o.addProperty("remain", d.has("follow_remain") ? d.get("follow_remain").getAsInt() : 0);
        return o;
    }

    private static int count(StandInServer s, String section, String key, String value) {
        int n = 0;
        for (JsonElement e : s.list(section)) if (value.equals(text(e.getAsJsonObject(), key))) n++;
        return n;
    }

    /** The user's doctors in the chosen department, or in the departments under the chosen group. */
    private static List<JsonObject> doctors(StandInServer s, Request r) {
        String deptSn = r.str("dept_sn");
        String parentSn = r.str("parent_sn");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject dept = first(s, "departments", x -> text(x, "dept_sn").equals(text(d, "dept_sn")));
            if (!blank(deptSn) ? deptSn.equals(text(d, "dept_sn")) : blank(parentSn) || parentSn.equals(text(dept, "parent_sn"))) {
                out.add(svDoctor(s, d));
            }
        }
        return out;
    }

    private static JsonObject evaluation(StandInServer s, String consultationId) {
        return first(s, "doctorEvaluations", e -> consultationId.equals(text(e, "consultation_id")));
    }

    /** An ended, paid order of the user that may still get a service feedback, as the feedback list shows it. */
    private static JsonObject feedbackItem(JsonObject o) {
        JsonObject f = new JsonObject();
        for (String k : new String[]{"consultation_id", "patient_id", "patient_name", "doctor_name", "consult_e_time"}) f.addProperty(k, text(o, k));
        f.addProperty("pay_fee", text(o, "now_fee"));
        LocalDate end = LocalDate.parse(text(o, "consult_e_time").substring(0, 10));
        f.addProperty("can", LocalDate.now().isAfter(end.plusDays(FEEDBACK_DAYS)) ? 0 : 1);
        return f;
    }

    private static void flow(JsonObject f, String node, String who, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("node", node);
        n.addProperty("surname", who);
        n.addProperty("flow_time", now());
        n.addProperty("display_content", content);
        n.addProperty("reject_reason", "");
        f.getAsJsonArray("flowList").add(n);
    }

    private static JsonObject feedback(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        String no = r.need("feedback_no", "缺少反馈编号");
        JsonObject f = first(s, "serviceFeedbacks", a -> no.equals(text(a, "feedback_no")) && user.equals(text(a, "user_id")));
        if (f == null) throw new Fail("服务反馈不存在");
        return f;
    }

    /** The value of one part of a multipart body, or null. */
    private static String part(String body, String name) {
        int i = body.indexOf("name=\"" + name + "\"");
        if (i < 0) return null;
        int start = body.indexOf("\r\n\r\n", i);
        int end = start < 0 ? -1 : body.indexOf("\r\n", start + 4);
        return end < 0 ? null : body.substring(start + 4, end);
    }

    @Override
    public void register(StandInServer s) {
        s.route("POST", "api/queryTitleSortOps", r -> s.obj("svSortOps").get("title"));
        s.route("POST", "api/queryCompSortOps", r -> s.obj("svSortOps").get("comp"));
        s.route("POST", "api/getSVDDoctorListData", r -> {
            List<JsonObject> list = doctors(s, r);
            String title = r.str("sort1");
            String comp = r.str("sort2");
            Comparator<JsonObject> order = (a, b) -> 0;
            if ("01".equals(comp)) order = Comparator.comparing((JsonObject d) -> -Double.parseDouble(text(d, "score")));
            if ("02".equals(comp)) order = Comparator.comparing((JsonObject d) -> -Integer.parseInt(text(d, "consult_count")));
            if ("03".equals(comp)) order = Comparator.comparing((JsonObject d) -> -Integer.parseInt(text(d, "interest_count")));
            if ("01".equals(title) || "02".equals(title)) {
                int sign = "01".equals(title) ? -1 : 1;
                order = Comparator.comparing((JsonObject d) -> sign * TITLES.getOrDefault(text(d, "title"), 0)).thenComparing(order);
            }
            list.sort(order);
            return page(list, r, "20");
        });
        s.route("POST", "api/getSVDoctorSearchData", r -> {
            String keyword = r.need("keyword", "请输入医生姓名或科室").trim();
            JsonArray out = new JsonArray();
            for (JsonObject d : doctors(s, r)) {
                if ((text(d, "doctor_name") + "|" + text(d, "dept_name") + "|" + text(d, "profession")).contains(keyword)) out.add(d);
            }
            return out;
        });
        s.route("POST", "api/getFollowAimDatas", r -> s.list("followAims"));
        s.route("POST", "api/getFollowDiseaseDatas", r -> {
            String keyword = r.need("keyword", "请输入疾病名称").trim().toUpperCase();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("followDiseases")) {
                JsonObject d = e.getAsJsonObject();
                if ((text(d, "disease_name") + "|" + text(d, "disease_code")).toUpperCase().contains(keyword)) out.add(d);
            }
            return out;
        });
        s.route("POST", "api/getQiNiuToken", r -> {
            String key = r.need("fieldname", "缺少文件名");
            String token = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
            s.obj("uploadTokens").addProperty(token, key);
            StandInServer.Reply reply = new StandInServer.Reply(StandInServer.OK, "操作成功", null);
            reply.top.addProperty("token", token);
            reply.top.addProperty("key", key);
            return reply;
        });
        s.route("POST", "api/uploadImages", r -> {
            String key = part(r.body, "x:filename");
            String token = part(r.body, "token");
            JsonElement issued = token == null ? null : s.obj("uploadTokens").remove(token);
            if (key == null || issued == null || !key.equals(issued.getAsString()) || !r.body.contains("name=\"" + key + "\"; filename=")) {
                throw new IllegalStateException("上传凭证无效");
            }
            s.obj("uploads").addProperty(key, part(r.body, "x:size"));
            return null;
        });
        s.route("POST", "api/postCreateSVOrder", r -> {
            String user = HomeRoutes.user(r);
            String patientId = r.need("patient_id", "请选择需要问诊的就诊人");
            JsonObject p = first(s, "patients", a -> patientId.equals(text(a, "patient_id")) && user.equals(text(a, "user_id")));
            if (p == null) throw new Fail("就诊人不存在");
            String sn = blank(r.str("doctor_sn")) ? r.need("doctor_id", "缺少医生编码") : r.str("doctor_sn");
            JsonObject d = CommonRoutes.find(s, "doctors", "doctor_sn", sn, "医生不存在");
            String aim = r.need("aim", "请选择本次咨询目的");
            String desc = r.need("condition_desc", "请填写疾病描述，且不得少于10个字");
            if (desc.length() < 10) throw new Fail("请填写疾病描述，且不得少于10个字");
            String payType = r.need("pay_type", "请选择费用类型");
            if (!PAY_TYPES.containsKey(payType)) throw new Fail("费用类型不正确");
            if ("12".equals(payType) && !"12".equals(text(p, "pat_type"))) throw new Fail("该就诊人不是医保患者，请选择自费");
            if (first(s, "svOrders", a -> "01".equals(text(a, "status")) && patientId.equals(text(a, "patient_id"))
                    && sn.equals(text(a, "doctor_id"))) != null) {
                throw new Fail("您与当前医生之间有未支付订单，请先支付或取消");
            }
            int remain = d.has("follow_remain") ? d.get("follow_remain").getAsInt() : 0;
            if (remain < 1) throw new Fail("该医生在线复诊号源已约满");
            d.addProperty("follow_remain", remain - 1);
            JsonObject dept = first(s, "departments", x -> text(x, "dept_sn").equals(text(d, "dept_sn")));
            String price = money(amount(blank(text(d, "follow_price")) ? text(d, "price") : text(d, "follow_price")));
            int seq = s.list("svOrders").size() + 1;
            JsonObject o = new JsonObject();
            o.addProperty("consultation_id", "SV" + System.currentTimeMillis() + seq);
            o.addProperty("consultation_no", "ZX" + LocalDate.now().toString().replace("-", "") + String.format("%04d", seq));
            o.addProperty("user_id", user);
            for (String k : new String[]{"patient_id", "code_pat", "id_type", "id_type_name", "id_num", "pat_type", "pat_type_name"}) o.addProperty(k, text(p, k));
            o.addProperty("patient_name", text(p, "name"));
            o.addProperty("patient_sex", "2".equals(text(p, "sex")) || "女".equals(text(p, "sex")) ? "女" : "男");
            o.addProperty("patient_age", text(p, "age"));
            o.addProperty("doctor_id", sn);
            o.addProperty("doctor_sn", sn);
            o.addProperty("doctor_name", text(d, "doctor_name"));
            o.addProperty("doctor_title", text(d, "title"));
            o.addProperty("doctor_avatar", text(d, "avatar"));
            o.addProperty("dept_id", text(d, "dept_sn"));
            o.addProperty("dept_sn", text(d, "dept_sn"));
            o.addProperty("dept_name", text(dept, "dept_name").isEmpty() ? text(d, "dept_name") : text(dept, "dept_name"));
            o.addProperty("code_srv", "ZXFZ");
            o.addProperty("pay_type", payType);
            o.addProperty("pay_type_name", PAY_TYPES.get(payType));
            o.addProperty("need_divide_tag", "12".equals(payType) ? "1" : "0");
            for (String k : new String[]{"order_amount", "price", "now_fee", "total_fee"}) o.addProperty(k, price);
            o.addProperty("jijin_fee", "0.00");
            o.addProperty("person_acount_pay", "0.00");
            o.addProperty("aim", aim);
            o.addProperty("disease_name", text(r.biz, "disease_name"));
            o.addProperty("disease_code", text(r.biz, "disease_code"));
            o.addProperty("condition_desc", desc);
            if (r.biz.has("desc_imgs") && r.biz.get("desc_imgs").isJsonArray()) o.add("desc_imgs", r.biz.get("desc_imgs"));
            o.addProperty("createTime", now());
            o.addProperty("pay_status", 0);
            o.addProperty("iih_pay_status", 0);
            o.addProperty("chat_id", "chat_" + text(o, "consultation_id"));
            o.addProperty("user_im_account", "im_" + user);
            o.addProperty("doctor_im_account", "im_" + sn);
            o.addProperty("evaluation_status", 0);
            status(o, "01");
            s.list("svOrders").add(o);
            return o;
        });
        s.route("POST", "api/postReadYiBaoKa", r -> {
            String user = HomeRoutes.user(r);
            String patientId = r.need("patient_id", "缺少就诊人");
            JsonObject p = first(s, "patients", a -> patientId.equals(text(a, "patient_id")) && user.equals(text(a, "user_id")));
            if (p == null) throw new Fail("就诊人不存在");
            if (!"12".equals(text(p, "pat_type"))) throw new Fail(1003, "未读取到该就诊人的医保卡信息，继续分解将以医保中心的结果为准。");
            return null;
        });
        s.route("POST", "api/postYBAnalysis", r -> {
            JsonObject o = order(s, r, r.need("consultation_id", "缺少问诊订单号"));
            unpaid(o);
            if (!"12".equals(text(o, "pay_type"))) throw new Fail("该订单不是医保订单");
            BigDecimal total = amount(text(o, "order_amount"));
            BigDecimal fund = total.multiply(amount(text(s.obj("svInsurance"), "fund_ratio"))).setScale(2, RoundingMode.HALF_UP);
            o.addProperty("jijin_fee", money(fund));
            o.addProperty("person_acount_pay", "0.00");
            o.addProperty("now_fee", money(total.subtract(fund)));
            o.addProperty("price", text(o, "now_fee"));
            JsonObject out = new JsonObject();
            for (String k : new String[]{"order_amount", "now_fee", "jijin_fee", "person_acount_pay"}) out.addProperty(k, text(o, k));
            return out;
        });
        s.route("POST", "api/postSVHuaJia", r -> {
            JsonObject o = order(s, r, r.need("consultation_id", "缺少问诊订单号"));
            unpaid(o);
            r.need("pay_type", "缺少费用类型");
            o.addProperty("priced", true);
            JsonObject out = new JsonObject();
            out.addProperty("consultation_no", text(o, "consultation_no"));
            out.addProperty("price", text(o, "now_fee"));
            return out;
        });
        s.route("POST", "api/postSVCreatePayOrder", r -> {
            JsonObject o = order(s, r, r.need("consultation_id", "缺少问诊订单号"));
            unpaid(o);
            String platform = r.need("platform", "请选择支付方式");
            if (!Map.of("WX", "", "ZFB", "", "YSF", "").containsKey(platform)) throw new Fail("不支持的支付方式");
            if (amount(r.need("price", "缺少支付金额")).compareTo(amount(text(o, "now_fee"))) != 0) throw new Fail("支付金额与订单金额不符");
            String no = "SVP" + System.currentTimeMillis() + String.format("%04d", RANDOM.nextInt(10000));
            o.addProperty("out_trade_no", no);
            o.addProperty("pay_method", Map.of("WX", "微信支付", "ZFB", "支付宝", "YSF", "云闪付").get(platform));
            JsonObject out = new JsonObject();
            out.addProperty("out_trade_no", no);
            if ("WX".equals(platform)) {
                JsonObject wx = new JsonObject();
                wx.addProperty("partnerid", "stand-in");
                wx.addProperty("prepayid", "wx" + no);
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", BillsRoutes.sign(text(wx, "partnerid") + text(wx, "prepayid") + text(wx, "noncestr") + text(wx, "timestamp")));
                out.add("wx_order_info", wx);
            } else if ("ZFB".equals(platform)) {
                out.addProperty("zfb_order_info", "out_trade_no=" + no + "&total_amount=" + text(o, "now_fee"));
            } else {
                out.addProperty("union_order_info", "tn" + no);
            }
            if (amount(text(o, "now_fee")).signum() == 0) pay(s, o);
            return out;
        });
        s.route("POST", "api/querySVPayOrderInfo", r -> {
            JsonObject o = order(s, r, r.need("consultation_id", "缺少问诊订单号"));
            String no = r.str("out_trade_no");
            if (!blank(no) && !no.equals(text(o, "out_trade_no"))) throw new Fail("支付订单不存在");
            JsonObject out = new JsonObject();
            for (String k : new String[]{"chat_id", "patient_id", "patient_name", "code_pat", "doctor_id", "doctor_name", "doctor_im_account"}) out.addProperty(k, text(o, k));
            out.addProperty("pay_status", o.get("pay_status").getAsInt());
            out.addProperty("iih_pay_status", o.get("iih_pay_status").getAsInt());
            return out;
        });
        s.route("POST", "api/getSVOrderListData", r -> {
            String user = HomeRoutes.user(r);
            String start = r.str("startDate");
            String end = r.str("endDate");
            String patientId = r.str("patient_id");
            String code = r.str("status");
            LocalDate from = blank(start) ? LocalDate.now().minusMonths(6) : LocalDate.parse(start.substring(0, 10));
            LocalDate to = blank(end) ? LocalDate.now() : LocalDate.parse(end.substring(0, 10));
            if (to.isBefore(from)) throw new Fail("结束日期不能早于开始日期");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.list("svOrders")) {
                JsonObject o = fix(e.getAsJsonObject());
                LocalDate day = LocalDate.parse(text(o, "createTime").substring(0, 10));
                if (user.equals(text(o, "user_id")) && !day.isBefore(from) && !day.isAfter(to)
                        && (blank(patientId) || patientId.equals(text(o, "patient_id")))
                        && (blank(code) || code.equals(text(o, "status")) || "06".equals(code) && "07".equals(text(o, "status")))) {
                    list.add(o);
                }
            }
            list.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
            return page(list, r, "20");
        });
        s.route("POST", "api/getSVOrderDetailData", r -> order(s, r, r.need("consultation_id", "缺少问诊订单号")));
        s.route("POST", "api/postCancelSVOrder", r -> {
            JsonObject o = order(s, r, r.need("consultation_id", "缺少问诊订单号"));
            String was = text(o, "status");
            if (!"01".equals(was) && !"03".equals(was)) throw new Fail("该订单当前状态不能取消");
            o.addProperty("cancel_time", now());
            if ("01".equals(was)) {
                status(o, "02");
            } else {
                status(o, "05");
                o.addProperty("rd_reason", "患者取消问诊");
                o.addProperty("rd_out_trade_no", "RD" + text(o, "out_trade_no"));
                JsonObject c = first(s, "expertConsults", a -> text(a, "consultation_id").equals(text(o, "consultation_id")));
                if (c != null) c.addProperty("status", "02");
            }
            JsonObject d = first(s, "doctors", a -> text(a, "doctor_sn").equals(text(o, "doctor_id")));
            if (d != null) d.addProperty("follow_remain", (d.has("follow_remain") ? d.get("follow_remain").getAsInt() : 0) + 1);
            return o;
        });
        s.route("POST", "api/getMessageList", r -> {
            JsonObject c = consult(s, r);
            List<JsonObject> all = messages(s, text(c, "chat_id"));
            for (JsonObject m : all) m.addProperty("unread", 0);
            c.addProperty("unreadCount", 0);
            int page = Integer.parseInt(r.need("pagenumber", "缺少页码"));
            int size = Integer.parseInt(r.need("pagesize", "缺少每页条数"));
            if (page < 1 || size < 1) throw new Fail("分页参数错误");
            int to = Math.max(0, all.size() - (page - 1) * size);
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject m : all.subList(Math.max(0, to - size), to)) list.add(m);
            out.add("list", list);
            return out;
        });
        s.route("POST", "api/sendMessage", r -> {
            JsonObject c = consult(s, r);
            String content = r.need("content", "消息内容不能为空");
            String type = r.need("type", "缺少消息类型");
            if (!"01".equals(type) && !"02".equals(type)) throw new Fail("不支持的消息类型");
            if (ended(s, c) || "02".equals(text(c, "status"))) throw new Fail("本次问诊已结束，无法发送消息");
            JsonObject m = message(s, c, blank(r.str("msg_pattern")) ? "01" : r.str("msg_pattern"), type, "01", content, null);
            JsonObject o = svOrder(s, text(c, "consultation_id"));
            if (o != null && "03".equals(text(o, "status"))) status(o, "04");
            JsonObject out = new JsonObject();
            out.addProperty("msgKey", text(m, "msg_key"));
            out.addProperty("msg_uuid", text(m, "msg_uuid"));
            out.addProperty("send_time", text(m, "send_time"));
            return out;
        });
        s.route("POST", "api/withdrawMessage", r -> {
            JsonObject c = consult(s, r);
            String uuid = r.need("msg_uuid", "缺少消息编号");
            JsonObject m = null;
            for (JsonObject x : messages(s, text(c, "chat_id"))) if (uuid.equals(text(x, "msg_uuid"))) m = x;
            if (m == null) throw new Fail("消息不存在");
            if (!"01".equals(text(m, "direction"))) throw new Fail("只能撤回自己发送的消息");
            if (m.get("withdraw_flag").getAsInt() == 1) throw new Fail("该消息已撤回");
            if (LocalDateTime.parse(text(m, "send_time"), TIME).isBefore(LocalDateTime.now().minusMinutes(2))) throw new Fail("发送时间超过2分钟的消息不能撤回");
            m.addProperty("withdraw_flag", 1);
            List<JsonObject> all = messages(s, text(c, "chat_id"));
            if (all.get(all.size() - 1) == m) lastMessage(c, m);
            return null;
        });
        s.route("POST", "api/postAudioReadStatus", r -> {
            JsonObject c = consult(s, r);
            String uuid = r.need("msg_uuid", "缺少消息编号");
            for (JsonObject m : messages(s, text(c, "chat_id"))) if (uuid.equals(text(m, "msg_uuid"))) m.addProperty("audio_read_flag", 1);
            return null;
        });
        s.route("POST", "api/postFinishZiXunOrder", r -> {
            JsonObject c = consult(s, r);
            if (!text(c, "consultation_id").equals(r.str("consultation_id"))) throw new Fail("问诊订单与会话不符");
            if (ended(s, c)) throw new Fail("本次问诊已结束");
            c.addProperty("status", "07");
            JsonObject o = svOrder(s, text(c, "consultation_id"));
            if (o != null) {
                status(o, "07");
                o.addProperty("consult_e_time", now());
            }
            message(s, c, "02", "01", "03", "系统提示：本次问诊已结束，欢迎您对医生的服务进行评价", null);
            return null;
        });
        s.route("POST", "api/getDoctorEvaluateInfo", r -> {
            String id = r.need("consultation_id", "缺少问诊订单号");
            HomeRoutes.user(r);
            JsonObject e = evaluation(s, id);
            JsonObject out = e == null ? new JsonObject() : e.deepCopy();
            out.addProperty("evaluation_status", e == null ? 0 : 1);
            JsonObject o = svOrder(s, id);
            JsonObject c = first(s, "expertConsults", a -> id.equals(text(a, "consultation_id")));
            JsonObject src = o != null ? o : c;
            out.addProperty("title", text(src, "doctor_title"));
            out.addProperty("dept_name", text(src, "dept_name"));
            return out;
        });
        s.route("POST", "api/postDoctorEvaluate", r -> {
            String user = HomeRoutes.user(r);
            String id = r.need("consultation_id", "缺少问诊订单号");
            JsonObject o = svOrder(s, id);
            JsonObject c = first(s, "expertConsults", a -> id.equals(text(a, "consultation_id")));
            JsonObject src = o != null ? o : c;
            if (src == null || !user.equals(text(src, "user_id"))) throw new Fail("问诊订单不存在");
            if (!(o != null ? "07".equals(text(o, "status")) : "07".equals(text(c, "status")))) throw new Fail("问诊结束后才能评价");
            if (evaluation(s, id) != null) throw new Fail("您已评价过本次问诊");
            String[] names = {"整体评价", "问诊结果", "服务态度", "专业度"};
            String[] keys = {"score", "evaluate_score1", "evaluate_score2", "evaluate_score3"};
            JsonObject e = new JsonObject();
            for (int i = 0; i < keys.length; i++) {
                int v = (int) Double.parseDouble(r.need(keys[i], "请选择" + names[i]));
                if (v < 1 || v > 5) throw new Fail("请选择" + names[i]);
                e.addProperty(keys[i], v);
            }
            String content = r.need("content", "请填写评价");
            boolean anon = "1".equals(r.str("is_anon"));
            String name = text(src, "patient_name");
            e.addProperty("doctor_sn", text(src, "doctor_id"));
            e.addProperty("consultation_id", id);
            e.addProperty("patient_id", text(src, "patient_id"));
            e.addProperty("name", anon || name.isEmpty() ? "匿名" : name.charAt(0) + "**");
            e.addProperty("content", content);
            e.addProperty("evaluate_time", now());
            e.add("evaluate_list", r.biz.has("evaluate_list") && r.biz.get("evaluate_list").isJsonArray() ? r.biz.get("evaluate_list") : new JsonArray());
            s.list("doctorEvaluations").add(e);
            if (o != null) o.addProperty("evaluation_status", 1);
            if (c != null) c.addProperty("evaluation_status", 1);
            return null;
        });
        s.route("POST", "srv_feedback/to_list", r -> {
            String user = HomeRoutes.user(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.list("svOrders")) {
                JsonObject o = fix(e.getAsJsonObject());
                String id = text(o, "consultation_id");
                if (user.equals(text(o, "user_id")) && "07".equals(text(o, "status"))
                        && first(s, "serviceFeedbacks", f -> id.equals(text(f, "consultation_id")) && !"07".equals(text(f, "status"))) == null) {
                    list.add(feedbackItem(o));
                }
            }
            list.sort(Comparator.comparing((JsonObject f) -> text(f, "consult_e_time")).reversed());
            return page(list, r, "20");
        });
        s.route("POST", "p_app/srv_feedback/record", r -> {
            String user = HomeRoutes.user(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.list("serviceFeedbacks")) if (user.equals(text(e.getAsJsonObject(), "user_id"))) list.add(e.getAsJsonObject());
            list.sort(Comparator.comparing((JsonObject f) -> text(f, "feedback_time")).reversed());
            return page(list, r, "20");
        });
        s.route("POST", "api/getServiceFeedbackReasonList", r -> s.list("feedbackReasons"));
        s.route("POST", "p_app/srv_feedback/submit", r -> {
            JsonObject o = order(s, r, r.need("consultation_id", "缺少问诊订单号"));
            String reason = r.need("reason", "请选择反馈目的");
            String desc = r.need("fk_desc", "问题描述不能少于10个字");
            if (desc.length() < 10) throw new Fail("问题描述不能少于10个字");
            if (!"07".equals(text(o, "status"))) throw new Fail("问诊结束后才能提交服务反馈");
            if (feedbackItem(o).get("can").getAsInt() == 0) throw new Fail("该订单已超过反馈期限");
            String id = text(o, "consultation_id");
            if (first(s, "serviceFeedbacks", f -> id.equals(text(f, "consultation_id")) && !"07".equals(text(f, "status"))) != null) {
                throw new Fail("该订单已提交过服务反馈");
            }
            JsonObject f = feedbackItem(o);
            f.remove("can");
            f.addProperty("feedback_no", "FK" + System.currentTimeMillis() + String.format("%03d", RANDOM.nextInt(1000)));
            f.addProperty("user_id", text(o, "user_id"));
            f.addProperty("consul_e_time", text(o, "consult_e_time"));
            f.addProperty("out_trade_no", text(o, "out_trade_no"));
            f.addProperty("feedback_time", now());
            f.addProperty("reason", reason);
            f.addProperty("fk_desc", desc);
            f.add("desc_imgs", r.biz.has("desc_imgs") && r.biz.get("desc_imgs").isJsonArray() ? r.biz.get("desc_imgs") : new JsonArray());
            f.addProperty("status", "01");
            f.addProperty("status_name", "待审核");
            f.add("flowList", new JsonArray());
            flow(f, "提交反馈", text(o, "patient_name"), "您的服务反馈已提交，等待医院审核");
            s.list("serviceFeedbacks").add(f);
            return null;
        });
        s.route("POST", "p_app/srv_feedback/info", r -> feedback(s, r));
        s.route("POST", "api/cancelServiceFeedback", r -> {
            JsonObject f = feedback(s, r);
            if (!"01".equals(text(f, "status")) && !"04".equals(text(f, "status"))) throw new Fail("该服务反馈当前状态不能取消");
            f.addProperty("status", "07");
            f.addProperty("status_name", "已撤销");
            flow(f, "撤销反馈", text(f, "patient_name"), "您已撤销本次服务反馈");
            return null;
        });
    }
}
