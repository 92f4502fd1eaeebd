/*
 * Answers the hospital app's calls for bills, invoices, prescriptions, logistics and delivery
 * addresses from the lists kept by StandInServer. It changes those JSON records in place rather
 * than calling a hospital system or a payment channel. A bill or prescription must be priced
 * first, which stores a priced amount on it. Order creation then only adds an unpaid record to
 * payOrders, and the request's amount must match that priced figure.
 */
package stubs.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import stubs.server.Request;
import stubs.server.StandInServer;
import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Reply;

/**
 * Stand-in for the hospital's back end: payments and bills (outpatient bills, pricing, pay orders,
 * electronic invoices, internet prescriptions and drug purchase, SF logistics routes, delivery
 * addresses). Pay orders stay unpaid: only {@link #markPaid} (called by tests) settles one, which
 * moves the bill to paid, or the prescription to used and, for delivery, ships it.
 */
public class BillsRoutes implements StandInServer.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final int DRUGS_PER_PRESCRIPTION = 5;

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static BigDecimal money(String s) {
        return blank(s) ? BigDecimal.ZERO : new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonObject first(StandInServer s, String section, Predicate<JsonObject> keep, String message) {
        for (JsonElement e : s.list(section)) {
            if (keep.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        throw new Fail(message);
    }

    private static JsonObject patient(StandInServer s, String user, String field, String value) {
        return first(s, "patients", p -> user.equals(text(p, "user_id")) && value.equals(text(p, field)), "就诊人不存在");
    }

    private static String date(JsonObject o, String offsetKey) {
        return o.has(offsetKey) ? LocalDate.now().plusDays(o.get(offsetKey).getAsLong()).toString() : "";
    }

    private static String platformName(String platform) {
        switch (platform == null ? "" : platform) {
            case "WX": return "微信支付";
            case "ZFB": return "支付宝支付";
            case "YSF": return "云闪付";
            default: throw new Fail("请选择支付方式");
        }
    }

    /** The amount in Chinese capital numerals, as printed on receipts (e.g. 壹佰贰拾元零伍分). */
    static String capital(BigDecimal amount) {
        String digits = "零壹贰叁肆伍陆柒捌玖", units = "元拾佰仟万拾佰仟亿拾佰仟";
        long cents = amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
        String yuan = String.valueOf(cents / 100);
        StringBuilder sb = new StringBuilder();
        boolean zero = false, group = false;
        for (int i = 0; cents >= 100 && i < yuan.length(); i++) {
            int n = yuan.charAt(i) - '0', pos = yuan.length() - 1 - i;
            if (n == 0) {
                zero = true;
            } else {
                if (zero) sb.append('零');
                sb.append(digits.charAt(n));
                if (pos % 4 != 0) sb.append(units.charAt(pos));
                zero = false;
                group = true;
            }
            if (pos % 4 == 0) {
                if (group || pos == 0) sb.append(units.charAt(pos));
                group = false;
            }
        }
        int jiao = (int) (cents / 10 % 10), fen = (int) (cents % 10);
        if (jiao == 0 && fen == 0) return (sb.length() == 0 ? "零元" : sb) + "整";
        if (jiao > 0) sb.append(digits.charAt(jiao)).append('角');
        else if (sb.length() > 0) sb.append('零');
        if (fen > 0) sb.append(digits.charAt(fen)).append('分');
        return sb.toString();
    }

    // ---- outpatient bills ----

    private static BigDecimal itemTotal(JsonObject item) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement e : item.getAsJsonArray("presitms")) {
            JsonObject i = e.getAsJsonObject();
            t = t.add(money(text(i, "price")).multiply(new BigDecimal(text(i, "quan"))));
        }
        return t.setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal billTotal(JsonObject bill) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement e : bill.getAsJsonArray("items")) t = t.add(itemTotal(e.getAsJsonObject()));
        return t;
    }

    private static JsonObject billRow(JsonObject b) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"patient_name", "code_pat", "code_ent", "code_enttp", "code_dep_or", "name_dep_or",
                "name_emp_or", "doctor_avatar", "outpatient_id", "times_op", "id_stoep"}) {
            o.addProperty(k, text(b, k));
        }
        o.addProperty("dt_acpt", date(b, "acpt_offset"));
        o.addProperty("amt_ent", billTotal(b).toPlainString());
        return o;
    }

    /** Bills of a patient of the user in one state, from the last {@code days} days, newest first. */
    private static Object bills(StandInServer s, Request r, String status, int days) {
        String user = HomeRoutes.user(r);
        String codePat = r.need("code_pat", "缺少患者编码");
        patient(s, user, "code_pat", codePat);
        LocalDate from = LocalDate.now().minusDays(days);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("opBills")) {
            JsonObject b = e.getAsJsonObject();
            if (codePat.equals(text(b, "code_pat")) && status.equals(text(b, "status"))
                    && !LocalDate.now().plusDays(b.get("acpt_offset").getAsLong()).isBefore(from)) {
                out.add(billRow(b));
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> text(o, "dt_acpt")).reversed());
        return out;
    }

    private static JsonObject bill(StandInServer s, Request r, String status) {
        String user = HomeRoutes.user(r);
        String codePat = r.need("code_pat", "缺少患者编码");
        patient(s, user, "code_pat", codePat);
        String codeEnt = r.need("Code_ent", "缺少就诊编码");
        String times = r.need("Times_op", "缺少就诊次数");
        String stoep = "unpaid".equals(status) ? null : r.need("Id_stoep", "缺少结算编号");
        return first(s, "opBills", b -> codePat.equals(text(b, "code_pat")) && codeEnt.equals(text(b, "code_ent"))
                && times.equals(text(b, "times_op")) && status.equals(text(b, "status"))
                && (stoep == null || stoep.equals(text(b, "id_stoep"))), "未查询到缴费明细");
    }

    private static Object billDetail(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        String total = billTotal(b).toPlainString();
        for (JsonElement e : b.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("amt_pres", itemTotal(item).toPlainString());
            item.addProperty("total_amount", total);
            for (JsonElement i : item.getAsJsonArray("presitms")) {
                JsonObject it = i.getAsJsonObject();
                it.addProperty("amt", money(text(it, "price")).multiply(new BigDecimal(text(it, "quan"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            out.add(item);
        }
        return out;
    }

    private static JsonObject unpaidBill(StandInServer s, Request r) {
        HomeRoutes.user(r);
        String id = r.need("outpatient_id", "缺少缴费单号");
        JsonObject b = first(s, "opBills", o -> id.equals(text(o, "outpatient_id")), "缴费单不存在");
        if (!"unpaid".equals(text(b, "status"))) throw new Fail("该缴费单已缴费，请勿重复缴费");
        return b;
    }

    private static Object opHuaJia(StandInServer s, Request r) {
        JsonObject b = unpaidBill(s, r);
        if (!text(b, "code_pat").equals(r.str("code_pat"))) throw new Fail("患者信息与缴费单不符");
        JsonElement rel = r.biz.get("outPatientRel");
        if (rel == null || !rel.isJsonArray() || rel.getAsJsonArray().size() == 0) throw new Fail("请选择缴费项目");
        Set<String> chosen = new HashSet<>();
        for (JsonElement e : rel.getAsJsonArray()) chosen.add(text(e.getAsJsonObject(), "code_apply"));
        BigDecimal price = BigDecimal.ZERO;
        Set<String> known = new HashSet<>();
        for (JsonElement e : b.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            known.add(text(item, "code_apply"));
            if (chosen.contains(text(item, "code_apply"))) price = price.add(itemTotal(item));
        }
        if (!known.containsAll(chosen)) throw new Fail("缴费项目不存在");
        b.addProperty("priced", price.toPlainString());
        JsonObject out = new JsonObject();
        out.addProperty("code_pat", text(b, "code_pat"));
        out.addProperty("price", price.toPlainString());
        return out;
    }

    private static Object opCreateOrder(StandInServer s, Request r) {
        JsonObject b = unpaidBill(s, r);
        if (!b.has("priced")) throw new Fail("请先完成划价");
        if (money(r.need("price", "缺少缴费金额")).compareTo(money(text(b, "priced"))) != 0) throw new Fail("缴费金额与划价金额不一致");
        return newOrder(s, "OP", "outpatient", text(b, "outpatient_id"), text(b, "priced"), r.str("platform"));
    }

    // ---- pay orders ----

    private static JsonObject newOrder(StandInServer s, String prefix, String kind, String ref, String price, String platform) {
        String method = platformName(platform);
        String no = prefix + LocalDateTime.now().format(STAMP) + String.format("%04d", RANDOM.nextInt(10000));
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", no);
        order.addProperty("kind", kind);
        order.addProperty("ref", ref);
        order.addProperty("price", price);
        order.addProperty("platform", platform);
        order.addProperty("pay_method", method);
        order.addProperty("paid", false);
        s.list("payOrders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", no);
        if ("WX".equals(platform)) {
            JsonObject wx = new JsonObject();
            // WeChat Pay app orders carry a real app ID and a partner ID issued to the merchant;
            // here the app ID is empty and the partner ID is a fixed value.
            wx.addProperty("appid", "");
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx" + no);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay signs the sorted key=value parameters together with the merchant's API
            // key (MD5 or HMAC-SHA256); this sign is a bare SHA-256 of four concatenated fields
            // cut to 32 hex characters, with no key.
            wx.addProperty("sign", sign(text(wx, "partnerid") + text(wx, "prepayid") + text(wx, "noncestr") + text(wx, "timestamp")));
            data.add("wx_order_info", wx);
        } else if ("ZFB".equals(platform)) {
            // Alipay's app order string has URL-encoded values and more required parameters, and
            // its sign is an RSA2 signature made with the merchant's private key; here the values
            // are not encoded and sign is the 32-character SHA-256 hex from sign, despite
            // sign_type=RSA2.
            data.addProperty("zfb_order_info", "biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + price
                    + "\"}&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=" + sign(no + price));
        } else {
            // UnionPay app payments take a transaction number issued by the UnionPay back end;
            // here it is only the digits of the order number.
            data.addProperty("union_order_info", no.replaceAll("\\D", ""));
        }
        return data;
    }

    /** The stand-in's order signature, a digest of the order's fields; the other parts' WeChat orders are signed with it too. */
    static String sign(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b));
            return sb.substring(0, 32);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject order(StandInServer s, Request r, String kind, String refKey) {
        HomeRoutes.user(r);
        String no = r.need("out_trade_no", "缺少订单号");
        JsonObject o = first(s, "payOrders", x -> no.equals(text(x, "out_trade_no")), "订单不存在");
        if (!kind.equals(text(o, "kind")) || !text(o, "ref").equals(r.str(refKey))) throw new Fail("订单信息不符");
        return o;
    }

    /** The pay status of an order; an unpaid order is a success answer whose message says so. */
    private static Object payStatus(JsonObject order, JsonObject data) {
        boolean paid = order.get("paid").getAsBoolean();
        data.addProperty("pay_status", paid ? 1 : 0);
        data.addProperty("iih_pay_status", paid ? 1 : 0);
        return paid ? data : new Reply(StandInServer.OK, "订单尚未支付，请完成支付后再查询", data);
    }

    /** Settles an order as the payment channel's notification would: only tests call this. */
    public static void markPaid(StandInServer s, String outTradeNo) {
        synchronized (s) {
            JsonObject o = first(s, "payOrders", x -> outTradeNo.equals(text(x, "out_trade_no")), "订单不存在");
            String now = LocalDateTime.now().format(TIME);
            o.addProperty("paid", true);
            o.addProperty("pay_time", now);
            if ("outpatient".equals(text(o, "kind"))) {
                JsonObject b = first(s, "opBills", x -> text(o, "ref").equals(text(x, "outpatient_id")), "缴费单不存在");
                b.addProperty("status", "paid");
                b.addProperty("id_stoep", "ST" + outTradeNo.replaceAll("\\D", ""));
                JsonObject pay = new JsonObject();
                pay.addProperty("jf_type_name", "自费");
                pay.addProperty("out_trade_no", outTradeNo);
                pay.addProperty("pay_method", text(o, "pay_method"));
                pay.addProperty("pay_time", now);
                b.add("pay", pay);
            } else {
                JsonObject p = first(s, "prescriptions", x -> text(o, "ref").equals(text(x, "prescription_id")), "处方不存在");
                p.addProperty("pres_status", "02");
                p.addProperty("use_offset", 0);
                p.addProperty("out_trade_no", outTradeNo);
                p.addProperty("pay_method", text(o, "pay_method"));
                p.addProperty("pay_time", now);
                if ("02".equals(text(p, "way"))) {
                    // SF Express waybill numbers are issued by SF's order service; here the number
                    // is SF plus 13 digits built from the order number's hash and a random part,
                    // and its route gets a single collection entry that these routes never extend.
                    String bsp = "SF" + String.format("%013d", Math.abs(outTradeNo.hashCode()) * 1000L + RANDOM.nextInt(1000));
                    p.addProperty("bsp_order_no", bsp);
                    String[] area = text(p, "district_name_receive").split("-");
                    JsonObject route = new JsonObject();
                    route.addProperty("accept_totaltime", now);
                    route.addProperty("accept_address", area.length > 1 ? area[1] : area[0]);
                    route.addProperty("remark", "顺丰速运 已收取快件");
                    route.addProperty("opcode", "50");
                    JsonArray routes = new JsonArray();
                    routes.add(route);
                    s.obj("sfRoutes").add(bsp, routes);
                }
            }
        }
    }

    // ---- invoices ----

    private static Object invoices(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        String codePat = r.need("code_pat", "缺少患者编码");
        patient(s, user, "code_pat", codePat);
        String start = r.str("startDate"), end = r.str("endDate");
        LocalDate from = blank(start) ? LocalDate.now().minusMonths(6) : LocalDate.parse(start.substring(0, 10));
        LocalDate to = blank(end) ? LocalDate.now() : LocalDate.parse(end.substring(0, 10));
        if (to.isBefore(from)) throw new Fail("结束日期不能早于开始日期");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("invoices")) {
            JsonObject i = e.getAsJsonObject();
            LocalDate issued = LocalDate.parse(date(i, "issue_offset"));
            if (codePat.equals(text(i, "code_pat")) && !issued.isBefore(from) && !issued.isAfter(to)) {
                JsonObject o = i.deepCopy();
                o.remove("issue_offset");
                o.remove("pages");
                o.addProperty("issuedate", issued.toString());
                o.addProperty("issuetime", "10:00:00");
                o.addProperty("einvoicespecimen", "医疗收费票据");
                out.add(o);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> text(o, "issuedate")).reversed());
        return out;
    }

    private static Object invoiceDetail(StandInServer s, Request r) {
        HomeRoutes.user(r);
        String code = r.need("invoiceCode", "缺少票据代码");
        String number = r.need("invoiceNumber", "缺少票据号码");
        JsonObject inv = first(s, "invoices", i -> code.equals(text(i, "einvoicecode")) && number.equals(text(i, "einvoicenumber")), "电子票据不存在");
        JsonArray files = new JsonArray();
        int pages = inv.has("pages") ? inv.get("pages").getAsInt() : 1;
        for (int p = 1; p <= pages; p++) {
            JsonObject f = new JsonObject();
            f.addProperty("fileName", number + "_" + p + ".png");
            f.addProperty("fileBase64", invoiceImage(p, pages));
            files.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("files", files);
        return data;
    }

    /** A plain drawn receipt page (border, title bar, text lines, page marks) as base64 PNG. */
    static String invoiceImage(int page, int pages) {
        BufferedImage img = new BufferedImage(240, 150, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 240, 150);
        g.setColor(new Color(0xC0392B));
        g.drawRect(4, 4, 231, 141);
        g.fillRect(70, 12, 100, 8);
        g.setColor(Color.GRAY);
        for (int y = 34; y < 120; y += 14) g.fillRect(16, y, 150 + (y % 28), 4);
        for (int i = 0; i < pages; i++) g.fillOval(110 + i * 12, 130, 6, 6);
        g.setColor(Color.BLACK);
        g.fillOval(110 + (page - 1) * 12, 130, 6, 6);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- prescriptions ----

    private static JsonObject prescription(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        String id = r.need("prescription_id", "缺少处方编号");
        JsonObject p = first(s, "prescriptions", x -> id.equals(text(x, "prescription_id")), "处方不存在");
        patient(s, user, "patient_id", text(p, "patient_id"));
        return p;
    }

    /** A prescription may be bought within three days of issue; after that an unused one is expired. */
    private static String status(JsonObject p) {
        String st = text(p, "pres_status");
        return "01".equals(st) && LocalDate.now().isAfter(LocalDate.parse(effective(p))) ? "03" : st;
    }

    private static String effective(JsonObject p) {
        return LocalDate.parse(date(p, "create_offset")).plusDays(3).toString();
    }

    private static String statusName(String st) {
        switch (st) {
            case "01": return "待使用";
            case "02": return "已使用";
            case "03": return "已过期";
            case "05": return "已退费";
            default: return "已作废";
        }
    }

    private static boolean selfPay(JsonObject p) {
        return !"12".equals(text(p, "pres_type")) || "1".equals(text(p, "selfFeeTag"));
    }

    private static JsonObject presRow(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"prescription_id", "pres_type", "pres_type_name", "pres_cate", "pres_dept_name",
                "pres_doctor_name", "take_drug_addr", "bsp_order_no"}) {
            o.addProperty(k, text(p, k));
        }
        String st = status(p);
        o.addProperty("pres_status", st);
        o.addProperty("pres_status_name", statusName(st));
        o.addProperty("effective_date", effective(p));
        o.addProperty("use_date", "03".equals(st) ? effective(p) : date(p, "use_offset"));
        o.addProperty("refund_date", date(p, "refund_offset"));
        o.addProperty("purchase_way", text(p, "way"));
        o.addProperty("bottom_message", "02".equals(st) ? ("02".equals(text(p, "way")) ? "药品已通过顺丰速运配送，请注意查收" : "请凭就诊卡到" + text(p, "pharmacy") + "取药")
                : "03".equals(st) ? "处方已过期，如需用药请重新就诊" : "");
        return o;
    }

    private static Object prescriptions(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        String patientId = r.need("patient_id", "缺少就诊人编号");
        patient(s, user, "patient_id", patientId);
        int page = blank(r.str("pagenumber")) ? 1 : Integer.parseInt(r.str("pagenumber"));
        int size = blank(r.str("pagesize")) ? 10 : Integer.parseInt(r.str("pagesize"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("prescriptions")) {
            if (patientId.equals(text(e.getAsJsonObject(), "patient_id"))) all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparing((JsonObject p) -> date(p, "create_offset")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) out.add(presRow(all.get(i)));
        return out;
    }

    private static List<JsonObject> drugs(JsonObject p, String cate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("drugs")) {
            if (cate.equals(text(e.getAsJsonObject(), "drug_cate"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static BigDecimal drugAmt(JsonObject d) {
        return money(text(d, "unit_price")).multiply(new BigDecimal(text(d, "drug_qty")));
    }

    private static BigDecimal presTotal(JsonObject p) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement e : p.getAsJsonArray("drugs")) t = t.add(drugAmt(e.getAsJsonObject()));
        return t.setScale(2, RoundingMode.HALF_UP);
    }

    /** Splits the prescription by drug category, at most five drugs a sheet, and keeps the parts. */
    private static Object split(StandInServer s, Request r) {
        JsonObject p = prescription(s, r);
        if (!p.has("parts")) {
            JsonArray parts = new JsonArray();
            for (String cate : new String[]{"101", "102"}) {
                int n = drugs(p, cate).size();
                if (n == 0) continue;
                JsonObject part = new JsonObject();
                part.addProperty("drug_cate", cate);
                part.addProperty("prescription_name", "101".equals(cate) ? "西药处方" : "中成药处方");
                part.addProperty("prescription_count", (n + DRUGS_PER_PRESCRIPTION - 1) / DRUGS_PER_PRESCRIPTION);
                parts.add(part);
            }
            p.add("parts", parts);
        }
        int total = 0;
        for (JsonElement e : p.getAsJsonArray("parts")) total += e.getAsJsonObject().get("prescription_count").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("pres_status", status(p));
        data.addProperty("total", total);
        data.add("list", p.getAsJsonArray("parts"));
        return data;
    }

    private static Object splitDetail(StandInServer s, Request r) {
        JsonObject p = prescription(s, r);
        String cate = r.need("drug_cate", "缺少药品类别");
        List<JsonObject> list = drugs(p, cate);
        if (list.isEmpty()) throw new Fail("该处方没有此类药品");
        JsonObject pat = first(s, "patients", x -> text(p, "patient_id").equals(text(x, "patient_id")), "就诊人不存在");
        JsonObject o = new JsonObject();
        o.addProperty("title", "101".equals(cate) ? "西药处方笺" : "中成药处方笺");
        o.addProperty("code_pat", text(pat, "code_pat"));
        o.addProperty("patient_name", text(pat, "name"));
        o.addProperty("patient_sex", "1".equals(text(pat, "sex")) ? "男" : "女");
        o.addProperty("patient_age", text(pat, "age") + "岁");
        o.addProperty("create_date", date(p, "create_offset"));
        String st = status(p);
        o.addProperty("pres_status", st);
        o.addProperty("pres_status_name", statusName(st));
        for (String k : new String[]{"pres_dept_name", "pres_doctor_name", "primary_diagnosis", "deputy_diagnosis", "remark",
                "audit_doctor_name"}) {
            o.addProperty(k, text(p, k));
        }
        o.addProperty("pres_doctor_sign_img", "");
        o.addProperty("audit_doctor_sign_img", "");
        JsonArray ds = new JsonArray();
        list.forEach(ds::add);
        o.add("drugs", ds);
        return o;
    }

    private static JsonObject drugsInfo(JsonObject p, String cate) {
        List<JsonObject> list = drugs(p, cate);
        if (list.isEmpty()) return null;
        JsonObject o = new JsonObject();
        BigDecimal amt = BigDecimal.ZERO;
        JsonArray arr = new JsonArray();
        for (JsonObject d : list) {
            amt = amt.add(drugAmt(d));
            JsonObject x = new JsonObject();
            for (String k : new String[]{"drug_name", "drug_spec", "unit_price", "drug_qty", "name_unit_pkgsp"}) x.addProperty(k, text(d, k));
            arr.add(x);
        }
        o.addProperty("count", String.valueOf(list.size()));
        o.addProperty("amt", amt.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.add("drugs", arr);
        return o;
    }

    private static Object purchase(StandInServer s, Request r, boolean payment) {
        JsonObject p = prescription(s, r);
        if (payment && blank(text(p, "way"))) throw new Fail("暂无订单信息");
        JsonObject pat = first(s, "patients", x -> text(p, "patient_id").equals(text(x, "patient_id")), "就诊人不存在");
        JsonObject o = new JsonObject();
        o.addProperty("patient_id", text(p, "patient_id"));
        o.addProperty("patient_name", text(pat, "name"));
        for (String k : new String[]{"pres_type", "pres_dept_name", "pres_doctor_name", "pharmacy", "take_drug_addr", "remark"}) {
            o.addProperty(k, text(p, k));
        }
        o.addProperty("selfFeeTag", selfPay(p) ? "1" : "0");
        o.addProperty("total_amt", presTotal(p).toPlainString());
        JsonObject wes = drugsInfo(p, "101"), cn = drugsInfo(p, "102");
        if (wes != null) o.add("wes_drugs", wes);
        if (cn != null) o.add("cn_drugs", cn);
        if (payment) {
            for (String k : new String[]{"way", "name_receive", "phone_receive", "district_name_receive", "address_receive",
                    "bsp_order_no", "out_trade_no", "pay_method", "pay_time"}) {
                o.addProperty(k, text(p, k));
            }
            boolean paid = "02".equals(status(p));
            boolean delivery = "02".equals(text(p, "way"));
            o.addProperty("clearing_form", selfPay(p) ? "自费结算" : "医保结算");
            o.addProperty("take_status_name", !paid ? "待支付" : delivery ? (blank(text(p, "bsp_order_no")) ? "待发货" : "已发货") : "待取药");
            o.addProperty("sec_take_status_name", !paid ? "请尽快完成支付" : delivery ? "顺丰速运 " + text(p, "bsp_order_no") : "请尽快到" + text(p, "pharmacy") + "取药");
        }
        return o;
    }

    private static JsonObject usable(StandInServer s, Request r) {
        JsonObject p = prescription(s, r);
        if (!"01".equals(status(p))) throw new Fail("该处方" + statusName(status(p)) + "，无法购药");
        return p;
    }

    private static Object presHuaJia(StandInServer s, Request r) {
        JsonObject p = usable(s, r);
        String price = presTotal(p).toPlainString();
        p.addProperty("priced", price);
        JsonObject o = new JsonObject();
        o.addProperty("price", price);
        return o;
    }

    private static Object submitWay(StandInServer s, Request r) {
        JsonObject p = usable(s, r);
        String way = r.str("way");
        if (!"01".equals(way) && !"02".equals(way)) throw new Fail("请选择取药方式");
        if (selfPay(p) && !p.has("priced")) throw new Fail("请先完成划价");
        String[] keys = {"name_receive", "phone_receive", "p_code_receive", "c_code_receive", "a_code_receive", "district_name_receive", "address_receive"};
        if ("02".equals(way)) {
            r.need("name_receive", "请选择配送地址");
            if (!r.need("phone_receive", "请选择配送地址").matches("1\\d{10}")) throw new Fail("收货人手机号格式不正确");
            r.need("district_name_receive", "请选择配送地址");
            r.need("address_receive", "请选择配送地址");
        }
        for (String k : keys) p.addProperty(k, "02".equals(way) ? r.str(k) : "");
        p.addProperty("way", way);
        p.addProperty("remark", "02".equals(way) && r.str("remark") != null ? r.str("remark") : "");
        if (!selfPay(p)) p.addProperty("pres_status", "02");
        JsonObject o = new JsonObject();
        o.addProperty("prescription_id", text(p, "prescription_id"));
        return o;
    }

    private static Object presCreateOrder(StandInServer s, Request r) {
        JsonObject p = usable(s, r);
        if (blank(text(p, "way"))) throw new Fail("请先选择取药方式");
        if (!p.has("priced")) throw new Fail("请先完成划价");
        if (money(r.need("price", "缺少支付金额")).compareTo(money(text(p, "priced"))) != 0) throw new Fail("支付金额与划价金额不一致");
        return newOrder(s, "RX", "prescription", text(p, "prescription_id"), text(p, "priced"), r.str("platform"));
    }

    private static Object sfRoutes(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        String no = r.need("bsp_order_no", "缺少运单号");
        JsonObject p = first(s, "prescriptions", x -> no.equals(text(x, "bsp_order_no")), "未查询到物流信息");
        patient(s, user, "patient_id", text(p, "patient_id"));
        JsonElement routes = s.obj("sfRoutes").get(no);
        if (routes == null) throw new Fail("未查询到物流信息");
        List<JsonElement> out = new ArrayList<>();
        routes.getAsJsonArray().forEach(e -> out.add(0, e));
        return out;
    }

    // ---- delivery addresses ----

    private static String sameUser(Request r) {
        String user = HomeRoutes.user(r);
        String id = r.str("user_id");
        if (id != null && !user.equals(id)) throw new Fail("用户信息不符");
        return user;
    }

    private static JsonObject address(StandInServer s, String user, Request r) {
        String id = r.need("id", "缺少地址编号");
        return first(s, "deliveryAddresses", a -> id.equals(text(a, "id")) && user.equals(text(a, "user_id")), "配送地址不存在");
    }

    private static void setDefault(StandInServer s, String user, JsonObject chosen, boolean on) {
        if (on) {
            for (JsonElement e : s.list("deliveryAddresses")) {
                if (user.equals(text(e.getAsJsonObject(), "user_id"))) e.getAsJsonObject().addProperty("is_default", 0);
            }
        }
        chosen.addProperty("is_default", on ? 1 : 0);
    }

    /** Fills an address from the request after the same checks the app makes, plus a known district. */
    private static void fill(StandInServer s, JsonObject a, Request r) {
        r.need("name", "请输入姓名");
        if (!r.need("phone", "请输入手机号").matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        r.need("district_name", "请选择配送地址");
        r.need("address", "请填写详细地址");
        String district = r.need("district", "请选择配送地址");
        boolean known = false;
        for (JsonElement pe : s.list("areas")) {
            for (JsonElement ce : pe.getAsJsonObject().getAsJsonArray("citys")) {
                for (JsonElement de : ce.getAsJsonObject().getAsJsonArray("a_children")) {
                    known |= district.equals(text(de.getAsJsonObject(), "code"));
                }
            }
        }
        if (!known) throw new Fail("所选地区不存在");
        for (String k : new String[]{"name", "phone", "district", "district_name", "address", "p_code", "c_code", "a_code"}) {
            a.addProperty(k, r.str(k) == null ? "" : r.str(k).trim());
        }
    }

    private static Object addAddress(StandInServer s, Request r) {
        String user = sameUser(r);
        JsonObject a = new JsonObject();
        fill(s, a, r);
        a.addProperty("id", "AD" + System.currentTimeMillis() + RANDOM.nextInt(100));
        a.addProperty("user_id", user);
        s.list("deliveryAddresses").add(a);
        setDefault(s, user, a, "1".equals(r.str("is_default")));
        return null;
    }

    @Override
    public void register(StandInServer s) {
        s.route("POST", "api/getUnpaidList", r -> bills(s, r, "unpaid", 3));
        s.route("POST", "v1/p_app/outpatient/paid_list", r -> bills(s, r, "paid", 90));
        s.route("POST", "api/getRefundOPList", r -> bills(s, r, "refunded", 90));
        s.route("POST", "api/getUnpaidDetail", r -> billDetail(bill(s, r, "unpaid")));
        s.route("POST", "api/getPaidDetail", r -> billDetail(bill(s, r, "paid")));
        s.route("POST", "api/getRefundOPDetail", r -> billDetail(bill(s, r, "refunded")));
        s.route("POST", "api/queryOutpatientPaymentPaymentDetailInfo", r -> {
            HomeRoutes.user(r);
            String codePat = r.need("code_pat", "缺少患者编码"), codeEnt = r.need("Code_ent", "缺少就诊编码"), times = r.need("Times_op", "缺少就诊次数");
            JsonObject b = first(s, "opBills", x -> codePat.equals(text(x, "code_pat")) && codeEnt.equals(text(x, "code_ent"))
                    && times.equals(text(x, "times_op")) && x.has("pay"), "未查询到缴费信息");
            JsonObject pay = b.getAsJsonObject("pay").deepCopy();
            if (pay.has("pay_offset")) pay.addProperty("pay_time", date(pay, "pay_offset") + " 10:30:00");
            pay.remove("pay_offset");
            pay.addProperty("price", billTotal(b).toPlainString());
            return pay;
        });
        s.route("POST", "api/postOutpatientPaymentHuaJia", r -> opHuaJia(s, r));
        s.route("POST", "api/postOutpatientPaymentCreatePayOrder", r -> opCreateOrder(s, r));
        s.route("POST", "api/queryOutpatientPaymentPayOrderInfo", r -> {
            JsonObject o = order(s, r, "outpatient", "outpatient_id");
            JsonObject b = first(s, "opBills", x -> text(o, "ref").equals(text(x, "outpatient_id")), "缴费单不存在");
            JsonObject data = new JsonObject();
            data.addProperty("out_trade_no", text(o, "out_trade_no"));
            data.addProperty("pay_method", text(o, "pay_method"));
            data.addProperty("amt", text(o, "price"));
            data.addProperty("amt_capital", capital(money(text(o, "price"))));
            data.addProperty("patient_name", text(b, "patient_name"));
            return payStatus(o, data);
        });

        s.route("POST", "v1/p_app/electronic_invoice/list", r -> invoices(s, r));
        s.route("POST", "p_app/electronic_invoice/info", r -> invoiceDetail(s, r));

        s.route("POST", "api/getPrescriptionListData", r -> prescriptions(s, r));
        s.route("POST", "api/postPresSplitResult", r -> split(s, r));
        s.route("POST", "api/postPresSplitDetail", r -> splitDetail(s, r));
        s.route("POST", "api/getPrescriptionOrderDetailData", r -> purchase(s, r, false));
        s.route("POST", "api/getPrescriptionOrderDetailPaymentDetail", r -> purchase(s, r, true));
        s.route("POST", "api/postSubmitPurchaseWay", r -> submitWay(s, r));
        s.route("POST", "api/postPresHuaJia", r -> presHuaJia(s, r));
        s.route("POST", "api/postPresCreatePayOrder", r -> presCreateOrder(s, r));
        s.route("POST", "api/postPresCheckPayOrder", r -> payStatus(order(s, r, "prescription", "prescription_id"), new JsonObject()));
        s.route("POST", "system_maintain/limit_param", r -> {
            JsonElement v = s.obj("limitParams").get(r.need("key", "缺少参数名"));
            if (v == null) throw new Fail("参数不存在");
            return v.getAsString();
        });
        s.route("POST", "api/postSFRoutes", r -> sfRoutes(s, r));

        s.route("POST", "api/getDeliverAddressList", r -> {
            String user = sameUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("deliveryAddresses")) {
                if (user.equals(text(e.getAsJsonObject(), "user_id"))) out.add(e.getAsJsonObject());
            }
            out.sort(Comparator.comparing((JsonObject a) -> -a.get("is_default").getAsInt()));
            return out;
        });
        s.route("POST", "api/postAddAddress", r -> addAddress(s, r));
        s.route("POST", "api/postModifyAddress", r -> {
            String user = sameUser(r);
            JsonObject a = address(s, user, r);
            fill(s, a, r);
            setDefault(s, user, a, "1".equals(r.str("is_default")));
            return null;
        });
        s.route("POST", "api/postDeleteAddress", r -> {
            String user = HomeRoutes.user(r);
            JsonObject a = address(s, user, r);
            s.list("deliveryAddresses").remove(a);
            return null;
        });
        s.route("POST", "api/postSetDefaultAddress", r -> {
            String user = sameUser(r);
            setDefault(s, user, address(s, user, r), "1".equals(r.need("is_default", "缺少默认标记")));
            return null;
        });
    }
}
