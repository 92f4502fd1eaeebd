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
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import stubs.server.Request;
import stubs.server.StandInServer;
import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Reply;

/**
 * Stand-in for the hospital's back end: inpatient services. Admission permits (state "admisPermits", each
 * with its registration form, costs and discharge medication), deposit payments and refunds
 * ("advanceRecords"), top-ups ("rechargeRecords"), their pay orders ("hrPayOrders", settled only by
 * {@link #markPaid}), the insured-place search and the job-status / contact-type dictionaries.
 */
public class InpatientRoutes implements StandInServer.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static BigDecimal money(String s) {
        try {
            return blank(s) ? BigDecimal.ZERO : new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail("金额格式不正确");
        }
    }

    private static LocalDate day(JsonObject o, String offsetKey) {
        return o.has(offsetKey) ? LocalDate.now().plusDays(o.get(offsetKey).getAsLong()) : null;
    }

    private static List<JsonObject> all(StandInServer s, String section, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(section)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject first(StandInServer s, String section, Predicate<JsonObject> keep, String message) {
        List<JsonObject> found = all(s, section, keep);
        if (found.isEmpty()) throw new Fail(message);
        return found.get(0);
    }

    private static JsonObject patient(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        String id = r.need("patient_id", "请选择就诊人");
        return first(s, "patients", p -> user.equals(text(p, "user_id")) && id.equals(text(p, "patient_id")), "就诊人不存在");
    }

    private static JsonObject permitBy(StandInServer s, Request r, String key, String message) {
        HomeRoutes.user(r);
        String v = r.need(key, message);
        return first(s, "admisPermits", p -> v.equals(text(p, key)), "住院记录不存在");
    }

    private static JsonObject stay(StandInServer s, Request r) {
        HomeRoutes.user(r);
        String codePat = r.need("code_pat", "缺少患者编号"), amr = r.need("code_amr_ip", "缺少住院号");
        return first(s, "admisPermits", p -> codePat.equals(text(p, "code_pat")) && amr.equals(text(p, "code_amr_ip")), "住院记录不存在");
    }

    private static String admisStatusName(JsonObject p) {
        switch (text(p, "admis_status")) {
            case "Y": return "住院中";
            case "O": return "已出院";
            case "B": return "已退院";
            default: return "未住院";
        }
    }

    private static String regStatusName(JsonObject p) {
        if (!"N".equals(text(p, "admis_status"))) return admisStatusName(p);
        if ("N".equals(text(p, "reg_status"))) return "待登记";
        return "N".equals(text(p, "yjj_status")) ? "已登记" : "已缴预交金";
    }

    /** A permit as the list rows read it; dates from the seed's day offsets. */
    private static JsonObject row(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"patient_id", "code_pat", "code_amr_ip", "times_ip", "id_aptip", "pat_type", "admis_dep", "admis_ward", "admis_status"}) {
            o.addProperty(k, text(p, k));
        }
        o.addProperty("patient_name", text(p, "patient_name"));
        o.addProperty("admis_status_name", admisStatusName(p));
        o.addProperty("reg_status_name", regStatusName(p));
        o.addProperty("dt_insert", day(p, "insert_offset") + " 09:00:00");
        LocalDate acpt = day(p, "acpt_offset"), end = day(p, "end_offset");
        if (acpt != null) {
            JsonObject d = new JsonObject();
            d.addProperty("code_ent", text(p, "code_ent"));
            d.addProperty("admis_ward", text(p, "admis_ward"));
            d.addProperty("name_bed", text(p, "name_bed"));
            d.addProperty("dt_acpt", acpt.toString());
            d.addProperty("dt_end", end == null ? "" : end.toString());
            d.addProperty("total_days", String.valueOf(ChronoUnit.DAYS.between(acpt, end == null ? LocalDate.now() : end)));
            o.add("detailInfo", d);
        }
        return o;
    }

    /** The patient's permits in the chosen (or the last 90 days') range, by insert or discharge date. */
    private static JsonArray permits(StandInServer s, Request r, Predicate<JsonObject> keep, String dateKey) {
        JsonObject pat = patient(s, r);
        String codePat = r.need("code_pat", "缺少患者编号");
        LocalDate from = blank(r.str("startDate")) ? LocalDate.now().minusDays(90) : LocalDate.parse(r.str("startDate"));
        LocalDate to = blank(r.str("endDate")) ? LocalDate.now() : LocalDate.parse(r.str("endDate"));
        JsonArray out = new JsonArray();
        for (JsonObject p : all(s, "admisPermits", p -> codePat.equals(text(p, "code_pat")) && text(pat, "patient_id").equals(text(p, "patient_id")) && keep.test(p))) {
            LocalDate d = day(p, dateKey);
            if (d == null || d.isBefore(from) || d.isAfter(to)) continue;
            JsonObject o = row(p);
            o.addProperty("patient_name", text(pat, "name"));
            out.add(o);
        }
        return out;
    }

    private static Object detail(StandInServer s, Request r) {
        JsonObject pat = patient(s, r);
        String id = r.need("id_aptip", "缺少住院证编号");
        JsonObject p = first(s, "admisPermits", x -> id.equals(text(x, "id_aptip")) && text(pat, "patient_id").equals(text(x, "patient_id")), "住院证不存在");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"registration_id", "code_pat", "pat_type", "admis_ward", "amt_deposit", "name_didef_op", "name_emp_phy_op",
                "admis_status", "reg_status", "yjj_status"}) {
            o.addProperty(k, text(p, k));
        }
        o.addProperty("patient_name", text(pat, "name"));
        o.addProperty("sex_name", "1".equals(text(pat, "sex")) ? "男" : "女");
        o.addProperty("age", text(pat, "age"));
        o.addProperty("patient_phone", text(pat, "phone"));
        o.addProperty("id_num", text(pat, "id_num"));
        o.addProperty("id_type_name", text(pat, "id_type_name"));
        o.addProperty("name_dep_op", text(p, "admis_dep"));
        o.addProperty("dt_insert", day(p, "insert_offset") + " 09:00:00");
        return o;
    }

    private static Object saveForm(StandInServer s, Request r, boolean edit) {
        JsonObject p = permitBy(s, r, "registration_id", "缺少登记编号");
        if (!"N".equals(text(p, "admis_status"))) throw new Fail("已办理入院，不能修改预住院信息");
        if (edit != "Y".equals(text(p, "reg_status"))) throw new Fail(edit ? "尚未填写预住院信息" : "已填写预住院信息，请勿重复提交");
        r.need("patient_name", "请填写姓名");
        r.need("sex", "请选择性别");
        r.need("cont_name", "请填写联系人姓名");
        if (!r.need("cont_tel", "请填写联系人电话").matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new Fail("联系人电话格式不正确");
        p.add("form", r.biz.deepCopy());
        p.addProperty("reg_status", "Y");
        JsonObject out = new JsonObject();
        out.addProperty("registration_id", text(p, "registration_id"));
        return out;
    }

    // ---- pay orders ----

    private static String platformName(String platform) {
        switch (platform == null ? "" : platform) {
            case "WX": return "微信";
            case "ZFB": return "支付宝";
            case "YSF": return "云闪付";
            default: throw new Fail("请选择支付方式");
        }
    }

    private static JsonObject newOrder(StandInServer s, String kind, String ref, BigDecimal price, String platform) {
        String method = platformName(platform);
        String no = ("deposit".equals(kind) ? "HR" : "HC") + LocalDateTime.now().format(STAMP) + String.format("%04d", RANDOM.nextInt(10000));
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", no);
        order.addProperty("kind", kind);
        order.addProperty("ref", ref);
        order.addProperty("price", price.toPlainString());
        order.addProperty("pay_method", method);
        order.addProperty("paid", false);
        s.list("hrPayOrders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", no);
        // The WeChat app payment fields built here leave appid empty, and sign comes from
        // BillsRoutes.sign over only partnerid, prepayid, noncestr and timestamp. A real WeChat
        // app payment needs the merchant's appid and a signature computed by WeChat Pay's own
        // rules.
        if ("WX".equals(platform)) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "");
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx" + no);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", BillsRoutes.sign(text(wx, "partnerid") + text(wx, "prepayid") + text(wx, "noncestr") + text(wx, "timestamp")));
            data.add("wx_order_info", wx);
        } else if ("ZFB".equals(platform)) {
            // The Alipay order string here holds only biz_content and method, without the app_id,
            // charset, timestamp, sign_type and sign that Alipay's alipay.trade.app.pay order
            // string carries. The total_amount is also not signed.
            data.addProperty("zfb_order_info", "biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + price + "\"}&method=alipay.trade.app.pay");
        } else {
            data.addProperty("union_order_info", no.replaceAll("\\D", ""));
        }
        return data;
    }

    private static JsonObject order(StandInServer s, Request r, String kind) {
        HomeRoutes.user(r);
        String no = r.need("out_trade_no", "缺少订单号");
        JsonObject o = first(s, "hrPayOrders", x -> no.equals(text(x, "out_trade_no")), "订单不存在");
        if (!kind.equals(text(o, "kind"))) throw new Fail("订单信息不符");
        return o;
    }

    /** The pay status of an order; an unpaid order is a success answer whose message says so. */
    private static Object payStatus(JsonObject order, JsonObject permit, String patientName) {
        boolean paid = order.get("paid").getAsBoolean();
        BigDecimal price = money(text(order, "price"));
        JsonObject d = new JsonObject();
        d.addProperty("out_trade_no", text(order, "out_trade_no"));
        d.addProperty("pay_method", text(order, "pay_method"));
        d.addProperty("pay_status", paid ? 1 : 0);
        d.addProperty("iih_pay_status", paid ? 1 : 0);
        d.addProperty("patient_name", patientName);
        d.addProperty("dept_name", text(permit, "admis_dep"));
        d.addProperty("price", price.toPlainString());
        d.addProperty("fee", price.toPlainString());
        d.addProperty("amt", price.toPlainString());
        d.addProperty("amt_capital", BillsRoutes.capital(price));
        d.addProperty("code_amr_ip", text(permit, "code_amr_ip"));
        d.addProperty("tip", "请于入院当日携带身份证到住院处办理入院手续。");
        return paid ? d : new Reply(StandInServer.OK, "订单尚未支付，请完成支付后再查询", d);
    }

    private static String patientName(StandInServer s, JsonObject permit) {
        for (JsonElement e : s.list("patients")) {
            if (text(permit, "patient_id").equals(text(e.getAsJsonObject(), "patient_id"))) return text(e.getAsJsonObject(), "name");
        }
        return "";
    }

    /** Settles an order as the payment channel's notification would: only tests call this. */
    public static void markPaid(StandInServer s, String outTradeNo) {
        synchronized (s) {
            JsonObject o = first(s, "hrPayOrders", x -> outTradeNo.equals(text(x, "out_trade_no")), "订单不存在");
            if (o.get("paid").getAsBoolean()) return;
            o.addProperty("paid", true);
            JsonObject rec = new JsonObject();
            rec.addProperty("out_trade_no", outTradeNo);
            rec.addProperty("trade_no", "42" + outTradeNo.replaceAll("\\D", ""));
            rec.addProperty("pay_time", LocalDateTime.now().format(TIME));
            rec.addProperty("status_name", "缴费成功");
            if ("deposit".equals(text(o, "kind"))) {
                first(s, "admisPermits", p -> text(o, "ref").equals(text(p, "registration_id")), "住院记录不存在").addProperty("yjj_status", "Y");
                rec.addProperty("record_id", "AR" + outTradeNo.replaceAll("\\D", ""));
                rec.addProperty("registration_id", text(o, "ref"));
                rec.addProperty("amount", text(o, "price"));
                rec.addProperty("pay_method", text(o, "pay_method"));
                rec.add("appliRecord", new JsonArray());
                s.list("advanceRecords").add(rec);
            } else {
                rec.addProperty("record_id", "RR" + outTradeNo.replaceAll("\\D", ""));
                rec.addProperty("inp_recharge_id", text(o, "ref"));
                rec.addProperty("fee", text(o, "price"));
                rec.addProperty("platform", text(o, "pay_method"));
                s.list("rechargeRecords").add(rec);
            }
        }
    }

    // ---- deposit and top-up records ----

    private static String time(JsonObject rec) {
        return rec.has("pay_time") ? text(rec, "pay_time") : day(rec, "pay_offset") + " 10:00:00";
    }

    private static JsonArray records(List<JsonObject> recs, boolean deposit) {
        recs.sort((a, b) -> time(b).compareTo(time(a)));
        JsonArray out = new JsonArray();
        for (JsonObject rec : recs) {
            JsonObject o = new JsonObject();
            o.addProperty("record_id", text(rec, "record_id"));
            o.addProperty("pay_time", time(rec));
            o.addProperty("status_name", text(rec, "status_name"));
            if (deposit) {
                o.addProperty("record_time", time(rec));
                o.addProperty("amount", text(rec, "amount"));
                o.addProperty("tp_pay", "住院预交金");
                o.addProperty("io_flag", "退款成功".equals(text(rec, "status_name")) ? "退" : "收");
                o.addProperty("pay_method", text(rec, "pay_method"));
            } else {
                o.addProperty("fee", text(rec, "fee"));
                o.addProperty("fee_type", "住院充值");
                o.addProperty("platform", text(rec, "platform"));
            }
            out.add(o);
        }
        return out;
    }

    private static JsonObject record(StandInServer s, Request r, String section) {
        HomeRoutes.user(r);
        String id = r.need("record_id", "缺少记录编号");
        return first(s, section, x -> id.equals(text(x, "record_id")), "缴费记录不存在");
    }

    private static Object recordDetail(JsonObject rec, boolean deposit) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"record_id", "out_trade_no", "trade_no", "status_name", "rd_amount", "refund_time"}) o.addProperty(k, text(rec, k));
        o.addProperty("pay_time", time(rec));
        if (deposit) {
            o.addProperty("amount", text(rec, "amount"));
            o.addProperty("pay_method", text(rec, "pay_method"));
            o.add("appliRecord", rec.has("appliRecord") ? rec.get("appliRecord") : new JsonArray());
        } else {
            o.addProperty("fee", text(rec, "fee"));
            o.addProperty("platform", text(rec, "platform"));
            o.addProperty("status_name_sub", "您已充值成功");
        }
        return o;
    }

    private static Object applyRefund(StandInServer s, Request r) {
        JsonObject rec = record(s, r, "advanceRecords");
        String reason = r.need("appli_reason", "请填写退款原因");
        String status = text(rec, "status_name");
        if (!"缴费成功".equals(status) && !"退款拒绝".equals(status)) throw new Fail("当前状态不能申请退款");
        JsonObject p = first(s, "admisPermits", x -> text(rec, "registration_id").equals(text(x, "registration_id")), "住院记录不存在");
        if (!"N".equals(text(p, "admis_status"))) throw new Fail("已办理入院，不能申请退款");
        JsonObject appli = new JsonObject();
        appli.addProperty("appli_reason", reason);
        appli.addProperty("appli_time", LocalDateTime.now().format(TIME));
        appli.addProperty("audit_refuse_reason", "");
        appli.addProperty("audit_time", "");
        if (!rec.has("appliRecord")) rec.add("appliRecord", new JsonArray());
        rec.getAsJsonArray("appliRecord").add(appli);
        rec.addProperty("status_before", status);
        rec.addProperty("status_name", "退款申请中");
        return new Reply(StandInServer.OK, "退款申请已提交", null);
    }

    private static Object cancelRefund(StandInServer s, Request r) {
        JsonObject rec = record(s, r, "advanceRecords");
        if (!"退款申请中".equals(text(rec, "status_name"))) throw new Fail("没有审核中的退款申请");
        JsonArray appli = rec.getAsJsonArray("appliRecord");
        appli.remove(appli.size() - 1);
        rec.addProperty("status_name", text(rec, "status_before"));
        rec.remove("status_before");
        return new Reply(StandInServer.OK, "已取消退款申请", null);
    }

    // ---- costs ----

    private static BigDecimal costs(JsonObject p, JsonArray out) {
        BigDecimal total = BigDecimal.ZERO;
        JsonArray cats = p.has("costs") ? p.getAsJsonArray("costs") : new JsonArray();
        for (JsonElement e : cats) {
            JsonObject cat = e.getAsJsonObject();
            BigDecimal sum = BigDecimal.ZERO;
            JsonArray items = new JsonArray();
            for (JsonElement i : cat.getAsJsonArray("srvinfos")) {
                JsonObject it = i.getAsJsonObject().deepCopy();
                BigDecimal amt = money(text(it, "price")).multiply(new BigDecimal(text(it, "quan"))).setScale(2, RoundingMode.HALF_UP);
                it.addProperty("amt", amt.toPlainString());
                items.add(it);
                sum = sum.add(amt);
            }
            JsonObject c = new JsonObject();
            c.addProperty("name_inccaitm", text(cat, "name_inccaitm"));
            c.addProperty("amt_inccaitm", sum.toPlainString());
            c.add("srvinfos", items);
            out.add(c);
            total = total.add(sum);
        }
        return total;
    }

    private static Object balance(StandInServer s, JsonObject p) {
        BigDecimal prepay = BigDecimal.ZERO;
        for (JsonObject rec : all(s, "advanceRecords", x -> text(p, "registration_id").equals(text(x, "registration_id")) && !"退款成功".equals(text(x, "status_name")))) {
            prepay = prepay.add(money(text(rec, "amount")));
        }
        for (JsonObject rec : all(s, "rechargeRecords", x -> text(p, "inp_recharge_id").equals(text(x, "inp_recharge_id")))) {
            prepay = prepay.add(money(text(rec, "fee")));
        }
        BigDecimal total = costs(p, new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("amt_total", total.toPlainString());
        o.addProperty("amt_prepay", prepay.toPlainString());
        o.addProperty("amt_balance", prepay.subtract(total).toPlainString());
        return o;
    }

    @Override
    public void register(StandInServer s) {
        s.route("POST", "comm/dic/job_status", r -> s.list("jobStatuses"));
        s.route("POST", "comm/dic/contact_type", r -> s.list("contactTypes"));
        s.route("POST", "api/getInsuplcList", r -> {
            String keyword = r.need("keyword", "请输入参保地关键字").trim();
            return all(s, "insuplcs", x -> text(x, "name").contains(keyword));
        });

        s.route("POST", "api/getAdmisPermitList", r -> permits(s, r, p -> true, "insert_offset"));
        s.route("POST", "api/getRechargePermitList", r -> permits(s, r, p -> "Y".equals(text(p, "admis_status")), "acpt_offset"));
        s.route("POST", "api/getPermitCostList", r -> permits(s, r, p -> p.has("acpt_offset"), "acpt_offset"));
        s.route("POST", "api/queryPermitMedicationList", r -> permits(s, r, p -> "O".equals(text(p, "admis_status")), "end_offset"));
        s.route("POST", "api/getAdmisPermitDetailInfo", r -> detail(s, r));

        s.route("POST", "api/getRegDetailData", r -> {
            JsonObject p = permitBy(s, r, "registration_id", "缺少登记编号");
            if (!p.has("form")) throw new Fail("尚未填写预住院信息");
            return p.get("form");
        });
        s.route("POST", "api/postPatientRegData", r -> saveForm(s, r, false));
        s.route("POST", "api/postEditPatientRegData", r -> saveForm(s, r, true));

        s.route("POST", "api/postCreateHRPayOrderInfo", r -> {
            JsonObject p = permitBy(s, r, "registration_id", "缺少登记编号");
            if (!"Y".equals(text(p, "reg_status"))) throw new Fail("请先填写预住院信息");
            if (!"N".equals(text(p, "yjj_status"))) throw new Fail("已缴纳住院预交金");
            BigDecimal price = money(r.need("price", "缺少缴费金额"));
            if (price.compareTo(money(text(p, "amt_deposit"))) != 0) throw new Fail("缴费金额与应缴预交金不一致");
            return newOrder(s, "deposit", text(p, "registration_id"), price, r.str("platform"));
        });
        s.route("POST", "api/queryHRPayOrderInfo", r -> {
            JsonObject o = order(s, r, "deposit");
            if (!text(o, "ref").equals(r.str("registration_id"))) throw new Fail("订单信息不符");
            JsonObject p = first(s, "admisPermits", x -> text(o, "ref").equals(text(x, "registration_id")), "住院记录不存在");
            return payStatus(o, p, patientName(s, p));
        });
        s.route("POST", "api/getAdvanceRecordList", r -> {
            JsonObject p = permitBy(s, r, "registration_id", "缺少登记编号");
            return records(all(s, "advanceRecords", x -> text(p, "registration_id").equals(text(x, "registration_id"))), true);
        });
        s.route("POST", "api/getAdvanceRecordDetailInfo", r -> recordDetail(record(s, r, "advanceRecords"), true));
        s.route("POST", "api/postAdvanceRAppliRD", r -> applyRefund(s, r));
        s.route("POST", "api/postCancelAdvanceRAppliRD", r -> cancelRefund(s, r));

        s.route("POST", "api/getRechargePermitDetail", r -> {
            JsonObject p = stay(s, r);
            if (!"Y".equals(text(p, "admis_status"))) throw new Fail("该住院记录不在院，不能充值");
            JsonObject row = row(p), d = row.getAsJsonObject("detailInfo"), o = new JsonObject();
            for (String k : new String[]{"inp_recharge_id", "code_ent", "code_amr_ip", "times_ip", "admis_dep", "admis_ward", "name_emp_nur"}) o.addProperty(k, text(p, k));
            o.addProperty("patient_name", patientName(s, p));
            o.addProperty("dt_acpt", text(d, "dt_acpt"));
            o.addProperty("total_days", text(d, "total_days"));
            o.addProperty("name_emp_phy", text(p, "name_emp_phy_op"));
            return o;
        });
        s.route("POST", "api/postCreateHRRechargePayOrderInfo", r -> {
            HomeRoutes.user(r);
            String id = r.need("inp_recharge_id", "缺少充值编号");
            JsonObject p = first(s, "admisPermits", x -> id.equals(text(x, "inp_recharge_id")), "住院记录不存在");
            if (!"Y".equals(text(p, "admis_status"))) throw new Fail("该住院记录不在院，不能充值");
            BigDecimal price = money(r.need("price", "请输入充值金额"));
            if (price.signum() <= 0) throw new Fail("请输入充值金额");
            return newOrder(s, "recharge", id, price, r.str("platform"));
        });
        s.route("POST", "api/queryHRRechargePayOrderInfo", r -> {
            JsonObject o = order(s, r, "recharge");
            JsonObject p = first(s, "admisPermits", x -> text(o, "ref").equals(text(x, "inp_recharge_id")), "住院记录不存在");
            return payStatus(o, p, patientName(s, p));
        });
        s.route("POST", "api/getRechargeRecordList", r -> {
            JsonObject p = stay(s, r);
            return records(all(s, "rechargeRecords", x -> text(p, "inp_recharge_id").equals(text(x, "inp_recharge_id"))), false);
        });
        s.route("POST", "api/getRechargeRecordDetailInfo", r -> recordDetail(record(s, r, "rechargeRecords"), false));

        s.route("POST", "api/getAmtCost", r -> {
            JsonObject p = stay(s, r), o = new JsonObject();
            JsonArray cats = new JsonArray();
            costs(p, cats);
            o.addProperty("note", "Y".equals(text(p, "admis_status")) ? "费用明细以出院结算为准" : "");
            o.add("costs", cats);
            return o;
        });
        s.route("POST", "api/getInpatientRechargeBalance", r -> balance(s, stay(s, r)));
        s.route("POST", "api/queryPermitMedicationDetails", r -> {
            HomeRoutes.user(r);
            String codePat = r.need("code_pat", "缺少患者编号"), ent = r.need("code_ent", "缺少就诊编号");
            JsonObject p = first(s, "admisPermits", x -> codePat.equals(text(x, "code_pat")) && ent.equals(text(x, "code_ent")), "住院记录不存在");
            if (!p.has("medications")) throw new Fail("暂无出院带药信息");
            return p.get("medications");
        });
    }
}
