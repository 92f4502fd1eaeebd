/*
 * Routes every call through call. It looks up the caller's app and removes the signature stored
 * under the request's msgId from xaidSigns, so each signature passes only once; a bad one gets
 * retCode "9". It then decrypts the data with the app's des3Key and hands it, with any file
 * object, to the business lambda. That result is encrypted back under retCode "0", while a Refused
 * becomes its own retCode and message. Handlers change the server's seeded sections in place, so
 * call order matters. An SMS code from sendCode is used up by checkCode, and a bsn from uniteapply
 * is used up by get, receive/result or bsn/sign. auth/get stores pending ruleIds that
 * auth/scene/confirm turns into a grant. One later auth/data or auth/confirm call uses that grant
 * up, unless the app's terms are remembered.
 */
package stubs.server.routes;

import static stubs.server.routes.IdentityRoutes.app;
import static stubs.server.routes.IdentityRoutes.result;
import static stubs.server.routes.IdentityRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.server.Request;
import stubs.server.StandInServer;

/**
 * Stand-in for the digital-identity service's calls made by the module's own screens: the identity
 * QR code, freeze/unfreeze/cancel, the wallet (status, bank cards, card types, verify codes, security
 * password and safe lock, balance, traffic, digital RMB white list), carriers, other persons and data
 * authorisations, the app's functions (xaidApps), the identity status, applying and signing, dictionaries and
 * data authorisation. Requests and answers go through the service's signed envelope as in IdentityRoutes.
 * State: xaidWallets, xaidBankCards, xaidOtherPersons, xaidCarriers, xaidAuthApps, xaidAuthHistory, xaidTerms,
 * xaidApplies (lists) and xaidSmsCodes (phone -> code), xaidSecurityCodes (openId -> {code, fails}), xaidDicts
 * (type -> list), xaidAuthPending (openId -> ruleIds asked), xaidAuthGranted (openId|appId -> ruleIds) (objects).
 * Payments and recharges are never completed: they answer that the payment was not made.
 */
public class IdentityNativeRoutes implements StandInServer.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A business rule refused the call: retCode and a Chinese message. */
    static class Refused extends RuntimeException {
        final String code;
        JsonObject data;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }

        Refused(String code, String message, JsonObject data) {
            this(code, message);
            this.data = data;
        }

        Refused(String message) {
            this("1", message);
        }
    }

    interface Biz {
        JsonObject handle(JsonObject d) throws Exception;
    }

    static String need(JsonObject d, String key, String message) {
        String v = text(d, key).trim();
        if (v.isEmpty()) throw new Refused(message);
        return v;
    }

    /**
     * Checks the signature handed out for the call, decrypts its data, runs the business part and
     * answers: the returned object is the data (its "file" member, if any, goes beside it), a
     * Refused is a non-zero retCode.
     */
    static StandInServer.Raw call(StandInServer s, Request r, Biz biz) throws Exception {
        JsonObject app = app(s, r);
        JsonElement sign = app == null ? null : s.obj("xaidSigns").remove(text(r.params, "msgId"));
        if (sign == null || !sign.getAsString().equals(text(r.params, "sign"))) return result("9", "签名无效，请重试", "", null);
        String key = text(app, "des3Key");
        String raw = text(r.params, "data");
        JsonObject d = raw.isEmpty() ? new JsonObject() : JsonParser.parseString(IdentityRoutes.crypt(false, key, raw)).getAsJsonObject();
        JsonElement extra = r.params.get("file");
        if (extra != null && extra.isJsonObject()) d.add("file", extra);
        try {
            JsonObject out = biz.handle(d);
            JsonObject file = out == null ? null : (JsonObject) out.remove("file");
            return result("0", "成功", IdentityRoutes.crypt(true, key, (out == null ? new JsonObject() : out).toString()), file);
        } catch (Refused e) {
            return result(e.code, e.getMessage(), e.data == null ? "" : IdentityRoutes.crypt(true, key, e.data.toString()), null);
        }
    }

    static JsonObject find(JsonArray list, String k1, String v1, String k2, String v2) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (v1.equals(text(o, k1)) && (k2 == null || v2.equals(text(o, k2)))) return o;
        }
        return null;
    }

    static JsonObject identity(StandInServer s, JsonObject d, String key) {
        String openId = need(d, key, "缺少用户标识");
        JsonObject id = find(s.list("xaidIdentities"), "openId", openId, null, null);
        if (id == null) throw new Refused("未查询到您的数字身份，请先申领");
        return id;
    }

    static JsonObject wallet(StandInServer s, String openId) {
        return find(s.list("xaidWallets"), "openId", openId, null, null);
    }

    static JsonObject openWallet(StandInServer s, String openId) {
        JsonObject w = wallet(s, openId);
        if (w == null || !"0".equals(text(w, "status"))) throw new Refused("请先开通零钱包");
        return w;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }

    /** The SMS code last sent to the phone, or null: for tests that type it in. */
    public static String sentCode(StandInServer s, String phone) {
        JsonElement e = s.obj("xaidSmsCodes").get(phone);
        return e == null ? null : e.getAsString();
    }

    static String sendCode(StandInServer s, JsonObject d, String key) {
        String phone = need(d, key, "请输入手机号码");
        if (!phone.matches("1\\d{10}")) throw new Refused("手机号码错误");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.obj("xaidSmsCodes").addProperty(phone, code);
        return code;
    }

    static void checkCode(StandInServer s, String phone, String code) {
        JsonElement sent = s.obj("xaidSmsCodes").get(phone);
        if (sent == null || !sent.getAsString().equals(code)) throw new Refused("验证码错误或已过期");
        s.obj("xaidSmsCodes").remove(phone);
    }

    /** Bank of a card number by its first six digits. */
    static JsonObject bankOf(String cardNo) {
        String[][] banks = {{"622202", "中国工商银行", "102"}, {"622848", "中国农业银行", "103"}, {"621661", "中国银行", "104"},
                {"621700", "中国建设银行", "105"}, {"622262", "交通银行", "301"}, {"621799", "中国邮政储蓄银行", "403"}};
        for (String[] b : banks) {
            if (cardNo.startsWith(b[0])) return obj("bankName", b[1], "bankNo", b[2], "cardType", "1", "isEwalletCard", true);
        }
        return null;
    }

    @Override
    public void register(StandInServer s) {
        registerIdentity(s);
        registerWallet(s);
        registerSecurity(s);
        registerPersonalData(s);
        registerOthers(s);
        registerReceive(s);
        registerAuth(s);
    }

    /** The identity code of an identity or an other person, unless frozen. */
    static JsonObject qrcode(JsonObject id) {
        if (!"1".equals(text(id, "szsfBidStatus"))) throw new Refused("数字身份已冻结，请解冻后再使用身份码");
        String roundId = Long.toString(System.currentTimeMillis(), 36) + RANDOM.nextInt(1000);
        return obj("width", "420", "roundId", roundId, "file", obj("imgStream", "XAID:" + text(id, "openId") + ":" + roundId));
    }

    private void registerIdentity(StandInServer s) {
        s.route("POST", "api/basic/qrcode/generate", r -> call(s, r, d -> qrcode(identity(s, d, "openId"))));
        s.route("POST", "api/basic/account/qrcode", r -> call(s, r, d -> {
            String main = text(identity(s, d, "openIdMain"), "openId");
            JsonObject other = find(s.list("xaidOtherPersons"), "openIdMain", main, "openId", need(d, "openIdRel", "缺少代办人标识"));
            if (other == null) throw new Refused("未查询到该代办身份");
            return qrcode(other);
        }));
        s.route("POST", "api/basic/frozen", r -> call(s, r, d -> {
            JsonObject id = identity(s, d, "openId");
            if (!"1".equals(text(id, "szsfBidStatus"))) throw new Refused("数字身份当前不可冻结");
            id.addProperty("szsfBidStatus", "2");
            return new JsonObject();
        }));
        s.route("POST", "api/basic/unfreeze", r -> call(s, r, d -> {
            JsonObject id = identity(s, d, "openId");
            if (!"2".equals(text(id, "szsfBidStatus"))) throw new Refused("数字身份未冻结");
            id.addProperty("szsfBidStatus", "1");
            return obj("openId", text(id, "openId"), "szsfId", "szsf-" + text(id, "openId"), "szsfLevel", id.get("szsfLevel").getAsInt());
        }));
        s.route("POST", "api/basic/cancel", r -> call(s, r, d -> {
            JsonObject id = identity(s, d, "openId");
            id.addProperty("szsfBidStatus", "0");
            id.addProperty("szsfStatus", "0");
            return new JsonObject();
        }));
        s.route("POST", "api/basic/phone/code", r -> call(s, r, d -> {
            sendCode(s, d, "userPhone");
            return new JsonObject();
        }));
        s.route("POST", "api/basic/sign/smscode", r -> call(s, r, d -> {
            need(d, "bsn", "缺少申领流水号");
            sendCode(s, d, "userPhone");
            return new JsonObject();
        }));
    }

    private void registerWallet(StandInServer s) {
        s.route("POST", "api/payment/wallet/account/check", r -> call(s, r, d -> {
            JsonObject id = identity(s, d, "openId");
            if (!"1".equals(text(id, "szsfBidStatus"))) throw new Refused("数字身份状态异常，暂不能使用电子钱包");
            return new JsonObject();
        }));
        s.route("POST", "api/payment/wallet/status/query", r -> call(s, r, d -> {
            JsonObject w = wallet(s, identity(s, d, "openId").get("openId").getAsString());
            return w == null ? new JsonObject() : obj("lockStatus", text(w, "lockStatus"), "payStatus", text(w, "payStatus"));
        }));
        s.route("POST", "api/payment/wallet/ewallet/account/isOpenWallet", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            JsonObject w = wallet(s, openId);
            if ("open".equals(text(d, "operType"))) {
                if (w != null && "0".equals(text(w, "status"))) throw new Refused("零钱包已开通");
                if (w == null) {
                    w = obj("openId", openId, "lockStatus", "2", "payStatus", "1", "hasPayment", "0", "trafficOpen", "0");
                    s.list("xaidWallets").add(w);
                }
                w.addProperty("status", "0");
                w.addProperty("signStatus", "1");
                w.addProperty("signNo", "sign-wallet-" + System.nanoTime());
                w.addProperty("balance", "0.00");
            }
            return w == null ? obj("status", "1") : obj("status", text(w, "status"), "cardNo", text(w, "cardNo"),
                    "signStatus", text(w, "signStatus"), "reservePhone", text(w, "reservePhone"));
        }));
        s.route("POST", "api/payment/wallet/ewallet/balance/query", r -> call(s, r, d ->
                obj("accountBalance", text(openWallet(s, text(identity(s, d, "openId"), "openId")), "balance"))));
        s.route("POST", "api/payment/wallet/ewallet/recharge", r -> call(s, r, d -> {
            openWallet(s, text(identity(s, d, "openId"), "openId"));
            need(d, "amount", "请输入充值金额");
            throw new Refused("2", "充值未完成：支付渠道未确认扣款");
        }));
        s.route("POST", "api/payment/wallet/ewallet/pay", r -> call(s, r, d -> {
            identity(s, d, "openId");
            throw new Refused("2", "付款未完成：支付渠道未确认扣款");
        }));
        s.route("POST", "api/payment/wallet/bankcard/pay", r -> call(s, r, d -> {
            identity(s, d, "openId");
            need(d, "signNo", "请选择付款银行卡");
            throw new Refused("2", "付款未完成：支付渠道未确认扣款");
        }));
        s.route("POST", "api/payment/wallet/manage/query", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            JsonObject w = wallet(s, openId);
            JsonObject card = find(s.list("xaidBankCards"), "openId", openId, null, null);
            return obj("hasPayment", w == null ? "0" : text(w, "hasPayment"), "isEwallet", w != null && "0".equals(text(w, "status")) ? "1" : "0",
                    "bankName", card == null ? "" : text(card, "bankName"), "bankCardTail", card == null ? "" : text(card, "bankCardTail"),
                    "bankIcon", "", "cardType", card == null ? "" : text(card, "cardType"));
        }));
        for (String path : new String[] {"api/payment/wallet/bankcard/query", "api/payment/wallet/bank/query", "api/payment/wallet/ewallet/bankcard/list"}) {
            s.route("POST", path, r -> call(s, r, d -> {
                String openId = text(identity(s, d, "openId"), "openId");
                JsonArray list = new JsonArray();
                for (JsonElement e : s.list("xaidBankCards")) {
                    if (openId.equals(text(e.getAsJsonObject(), "openId"))) list.add(e.deepCopy());
                }
                for (JsonElement e : list) e.getAsJsonObject().addProperty("bindStatus", "1");
                return obj("exist", list.size() > 0 ? "1" : "0", "list", list);
            }));
        }
        s.route("POST", "api/payment/wallet/ewallet/bind/query", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            return obj("ewalletBindStatus", find(s.list("xaidBankCards"), "openId", openId, null, null) == null ? "0" : "1");
        }));
        s.route("POST", "api/payment/wallet/qrcode/order", r -> call(s, r, d -> {
            identity(s, d, "openId");
            need(d, "roundId", "缺少付款码标识");
            throw new Refused("1600", "等待商户收款");
        }));
        s.route("POST", "api/payment/wallet/cardType/query", r -> call(s, r, d -> {
            String cardNo = need(d, "cardNo", "请输入银行卡号").replace(" ", "");
            if (!cardNo.matches("\\d{15,19}")) throw new Refused("请输入正确的银行卡号");
            JsonObject bank = bankOf(cardNo);
            if (bank == null) throw new Refused("4205", "未能识别发卡银行，请补充银行卡信息");
            return bank;
        }));
        s.route("POST", "api/payment/wallet/verifyCode/resend", r -> call(s, r, d -> {
            sendCode(s, d, "phone");
            return new JsonObject();
        }));
        s.route("POST", "api/payment/wallet/bankcard/bind", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            String cardNo = need(d, "cardNo", "缺少银行卡号").replace(" ", "");
            String phone = need(d, "phone", "请输入银行预留手机号");
            checkCode(s, phone, need(d, "verifyCode", "请输入短信验证码"));
            if (find(s.list("xaidBankCards"), "openId", openId, "enBankCard", cardNo) != null) throw new Refused("该银行卡已绑定");
            JsonObject bank = bankOf(cardNo);
            String tail = cardNo.substring(cardNo.length() - 4);
            JsonObject card = obj("openId", openId, "cardId", "card-" + System.nanoTime(), "bankCard", cardNo.substring(0, 4) + " **** **** " + tail,
                    "enBankCard", cardNo, "bankName", bank != null ? text(bank, "bankName") : text(d, "bankName"),
                    "bankNo", bank != null ? text(bank, "bankNo") : text(d, "bankNo"), "cardType", text(d, "cardType").isEmpty() ? "1" : text(d, "cardType"),
                    "isAble", "1", "bankCardTail", tail, "bankIcon", "", "serialNo", Integer.toString(s.list("xaidBankCards").size() + 1),
                    "signNo", "sign-" + System.nanoTime(), "phone", phone);
            s.list("xaidBankCards").add(card);
            return obj("cardId", text(card, "cardId"), "signNo", text(card, "signNo"), "enBankCard", cardNo);
        }));
        s.route("POST", "api/payment/wallet/bankcard/unbinging", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            String cardId = need(d, "cardId", "缺少银行卡标识");
            JsonArray cards = s.list("xaidBankCards");
            JsonObject card = find(cards, "openId", openId, "cardId", cardId);
            if (card == null) throw new Refused("该银行卡未绑定");
            cards.remove(card);
            return new JsonObject();
        }));
        s.route("POST", "api/payment/wallet/paydesk/cards", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            JsonArray list = new JsonArray();
            JsonObject w = wallet(s, openId);
            if (w != null) {
                list.add(obj("isEwallet", "1", "openStatus", "0".equals(text(w, "status")) ? "1" : "0", "balance", text(w, "balance"), "isPay", "1",
                        "bindStatus", text(w, "signStatus"), "signNo", text(w, "signNo"), "enBankCard", text(w, "cardNo")));
            }
            for (JsonElement e : s.list("xaidBankCards")) {
                JsonObject c = e.getAsJsonObject();
                if (!openId.equals(text(c, "openId"))) continue;
                list.add(obj("isEwallet", "2", "openStatus", "1", "isPay", "1", "bankCard", text(c, "bankCard"), "bankName", text(c, "bankName"),
                        "cardId", text(c, "cardId"), "cardType", text(c, "cardType"), "bankCardTail", text(c, "bankCardTail"), "bankIcon", "",
                        "enBankCard", text(c, "enBankCard"), "signNo", text(c, "signNo"), "bindStatus", "1"));
            }
            return obj("list", list);
        }));
        s.route("POST", "api/payment/wallet/whitelist/query", r -> call(s, r, d ->
                obj("isWhitelist", text(identity(s, d, "openId"), "oldmanWhitelist").isEmpty() ? "0" : "1")));
        s.route("POST", "api/payment/wallet/white/status", r -> call(s, r, d -> {
            JsonObject w = wallet(s, text(identity(s, d, "openId"), "openId"));
            String walletId = w == null ? "" : text(w, "decpWalletId");
            return obj("isWhiteUser", w == null ? "0" : "1", "isRegister", walletId.isEmpty() ? "0" : "1", "decpWalletId", walletId,
                    "maskedWalletId", walletId.length() > 8 ? walletId.substring(0, 4) + "****" + walletId.substring(walletId.length() - 4) : walletId);
        }));
        s.route("POST", "api/payment/wallet/white/submit", r -> call(s, r, d -> {
            JsonObject w = openWallet(s, text(identity(s, d, "openId"), "openId"));
            if ("2".equals(text(d, "operType"))) return new JsonObject();
            String walletId = text(d, "decpWalletId");
            if (walletId.isEmpty() && "1".equals(text(d, "operType"))) throw new Refused("请输入数字人民币钱包编号");
            w.addProperty("decpWalletId", walletId);
            return new JsonObject();
        }));
        s.route("POST", "api/payment/wallet/note", r -> call(s, r, d -> obj("applyLinkIsShow", 1, "noteContentIsShow", 0, "noteContent", "")));
        s.route("POST", "api/payment/wallet/pay/flag", r -> call(s, r, d -> {
            JsonObject w = wallet(s, text(identity(s, d, "openId"), "openId"));
            return obj("hasPubGoPay", w != null && "1".equals(text(w, "trafficOpen")) ? "1" : "0");
        }));
        s.route("POST", "api/payment/wallet/limit/query", r -> call(s, r, d -> {
            JsonObject w = openWallet(s, text(identity(s, d, "openId"), "openId"));
            return obj("comparFlag", Double.parseDouble(text(w, "balance")) >= 2 ? "1" : "0", "limit", "2.00");
        }));
        s.route("POST", "api/payment/traffic/open", r -> call(s, r, d -> {
            openWallet(s, text(identity(s, d, "openId"), "openId")).addProperty("trafficOpen", "1");
            return new JsonObject();
        }));
        s.route("POST", "api/payment/traffic/records", r -> call(s, r, d -> {
            identity(s, d, "openId");
            return obj("strokeInfo", obj("total", 0, "list", new JsonArray()));
        }));
    }

    private void registerSecurity(StandInServer s) {
        s.route("POST", "api/payment/wallet/security/securityCodeState/query", r -> call(s, r, d ->
                obj("enablestates", s.obj("xaidSecurityCodes").has(text(identity(s, d, "openId"), "openId")))));
        s.route("POST", "api/payment/wallet/security/setSecurityCode", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            String code = need(d, "securityCode", "请输入安全密码");
            if (!code.matches("\\d{6}")) throw new Refused("安全密码须为6位数字");
            s.obj("xaidSecurityCodes").add(openId, obj("code", code, "fails", 0));
            return new JsonObject();
        }));
        s.route("POST", "api/payment/wallet/security/verifySecurityCode", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            JsonElement e = s.obj("xaidSecurityCodes").get(openId);
            if (e == null) throw new Refused("未设置安全密码");
            JsonObject sc = e.getAsJsonObject();
            int fails = sc.get("fails").getAsInt();
            if (fails >= 5) throw new Refused("-2", "安全密码已锁定，请3小时后再试");
            if (sc.get("code").getAsString().equals(text(d, "securityCode"))) {
                sc.addProperty("fails", 0);
                return new JsonObject();
            }
            sc.addProperty("fails", ++fails);
            if (fails >= 5) throw new Refused("-2", "安全密码已锁定，请3小时后再试");
            throw new Refused("-1", "安全密码不正确", obj("count", Integer.toString(fails)));
        }));
        s.route("POST", "api/payment/wallet/security/lockStatus/update", r -> call(s, r, d -> {
            String lock = need(d, "lockStatus", "缺少安全锁状态");
            if (!"1".equals(lock) && !"2".equals(lock)) throw new Refused("安全锁状态不正确");
            openWallet(s, text(identity(s, d, "openId"), "openId")).addProperty("lockStatus", lock);
            return new JsonObject();
        }));
    }

    /** The fields of the personal data (基本信息) kept in xaidPersonalData beside the identity's name and number. */
    static final String[] PERSONAL_FIELDS = {"gender", "nation", "birthDate", "userCertType", "permanentAddress", "isChooseAddress",
            "nationality", "expiryDate", "certificateAuthority"};

    /** The identity or the other person named by the request's openId. */
    static JsonObject person(StandInServer s, JsonObject d) {
        JsonObject id = anyIdentity(s, need(d, "openId", "缺少用户标识"));
        if (id == null) throw new Refused("未查询到您的数字身份，请先申领");
        return id;
    }

    /** The personal data kept for the identity or other person (xaidPersonalData, by openId), created empty. */
    static JsonObject personalData(StandInServer s, String openId) {
        JsonObject all = s.obj("xaidPersonalData");
        if (!all.has(openId)) all.add(openId, new JsonObject());
        return all.getAsJsonObject(openId);
    }

    /** The scenes (common_segment, health_code, prevent_loss -> "1"/"0") the person has set. */
    static JsonObject scenes(StandInServer s, String openId) {
        JsonObject p = personalData(s, openId);
        if (!p.has("scenes")) p.add("scenes", new JsonObject());
        return p.getAsJsonObject("scenes");
    }

    static String mask(String certNo) {
        return certNo.replaceAll("(?<=.{4}).(?=.{4})", "*");
    }

    /**
     * Personal data (基本信息 and 防走失授权), the real-name data of a phone with no identity, and the two calls
     * that read a picture: an ID card or bank card photo (OCRinfo) and a face photo (data/face). Nothing here
     * reads a picture: both answer that it could not be read. A code the app scans (scan/check, from the scan
     * helper calls) is a third party's, and the service holds none: each is refused.
     */
    private void registerPersonalData(StandInServer s) {
        s.route("POST", "api/basic/oldman/get", r -> call(s, r, d -> {
            JsonObject id = person(s, d);
            JsonObject p = personalData(s, text(id, "openId"));
            String certNo = text(id, "certNo");
            JsonObject out = obj("userName", text(id, "userName"), "userCertNo", certNo, "starUserCertNo", mask(certNo), "userCertType", "1");
            for (String k : PERSONAL_FIELDS) {
                if (p.has(k)) out.add(k, p.get(k));
            }
            out.add("file", obj("idcardPortraitFace", text(p, "idcardPortraitFace"), "idcardNationalEmblem", text(p, "idcardNationalEmblem")));
            return out;
        }));
        s.route("POST", "api/basic/oldman/save", r -> call(s, r, d -> {
            JsonObject id = person(s, d);
            if (!text(id, "userName").equals(text(d, "userName").trim())) throw new Refused("姓名与证件号码不一致");
            if (!text(id, "certNo").equalsIgnoreCase(text(d, "userCertNo").trim())) throw new Refused("证件号码不一致");
            JsonObject file = d.getAsJsonObject("file");
            if (file == null || text(file, "idcardPortraitFace").isEmpty()) throw new Refused("请上传人像面");
            if (text(file, "idcardNationalEmblem").isEmpty()) throw new Refused("请上传国徽面");
            JsonObject p = personalData(s, text(id, "openId"));
            for (String k : PERSONAL_FIELDS) {
                if (d.has(k)) p.addProperty(k, text(d, k));
            }
            p.addProperty("idcardPortraitFace", text(file, "idcardPortraitFace"));
            p.addProperty("idcardNationalEmblem", text(file, "idcardNationalEmblem"));
            return new JsonObject();
        }));
        s.route("POST", "api/basic/scene/auth", r -> call(s, r, d -> {
            String openId = text(person(s, d), "openId");
            String scene = need(d, "scene", "缺少授权场景");
            if (!scene.matches("common_segment|health_code|prevent_loss")) throw new Refused("未知的授权场景");
            String enable = need(d, "isEnable", "缺少授权状态");
            if (!enable.matches("[01]")) throw new Refused("授权状态不正确");
            scenes(s, openId).addProperty(scene, enable);
            return new JsonObject();
        }));
        s.route("POST", "api/basic/scene/findable", r -> call(s, r, d -> {
            String openId = text(person(s, d), "openId");
            String findable = need(d, "findable", "缺少授权状态");
            if (!findable.matches("[01]")) throw new Refused("授权状态不正确");
            scenes(s, openId).addProperty("prevent_loss", findable);
            return new JsonObject();
        }));
        s.route("POST", "api/basic/user/query", r -> call(s, r, d -> {
            JsonObject id = find(s.list("xaidIdentities"), "phoneNo", need(d, "userPhone", "请输入手机号码"), null, null);
            if (id == null) throw new Refused("未查询到该手机号的实名信息");
            String userName = text(id, "userName");
            return obj("userName", userName, "enUserName", "**" + userName.substring(userName.length() - 1), "userCertNo", text(id, "certNo"),
                    "enUserCertNo", mask(text(id, "certNo")));
        }));
        s.route("POST", "api/payment/wallet/account/OCRinfo", r -> call(s, r, d -> {
            throw new Refused("照片无法识别，请重新拍摄");
        }));
        s.route("POST", "api/basic/data/face", r -> call(s, r, d -> {
            throw new Refused("1052", "未识别到相关人员信息");
        }));
        s.route("POST", "api/basic/scan/check", r -> call(s, r, d -> {
            person(s, d);
            need(d, "qrCode", "二维码内容为空");
            throw new Refused("二维码无效或已过期，请重新扫码");
        }));
    }

    private void registerOthers(StandInServer s) {
        s.route("POST", "api/basic/other/list", r -> call(s, r, d -> {
            String main = text(identity(s, d, "openIdMain"), "openId");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("xaidOtherPersons")) {
                if (main.equals(text(e.getAsJsonObject(), "openIdMain"))) list.add(e.deepCopy());
            }
            return obj("otherList", list);
        }));
        s.route("POST", "api/basic/other/sign", r -> call(s, r, d -> {
            String main = text(identity(s, d, "openIdMain"), "openId");
            String userName = need(d, "userName", "请输入姓名");
            String certNo = need(d, "userCertNo", "请输入证件号码").toUpperCase();
            checkCode(s, need(d, "userPhone", "请输入手机号码"), need(d, "smsCode", "请输入短信验证码"));
            JsonArray others = s.list("xaidOtherPersons");
            if (find(others, "openIdMain", main, "certNo", certNo) != null) throw new Refused("已为该用户代领数字身份");
            int count = 0;
            for (JsonElement e : others) {
                if (main.equals(text(e.getAsJsonObject(), "openIdMain"))) count++;
            }
            if (count >= 10) throw new Refused("为他人领取超过上限，不可领取");
            String openId = "xaid-other-" + System.nanoTime();
            others.add(obj("openIdMain", main, "openId", openId, "userName", userName, "certNo", certNo, "ctid", "",
                    "szsfBidStatus", "1", "szsfId", "szsf-" + openId, "szsfStatus", "1", "relation", "", "status", "1"));
            return obj("openId", openId, "szsfLevel", 1);
        }));
        s.route("POST", "api/basic/other/delete", r -> call(s, r, d -> {
            String main = text(identity(s, d, "openIdMain"), "openId");
            JsonArray others = s.list("xaidOtherPersons");
            JsonObject other = find(others, "openIdMain", main, "openId", need(d, "openIdRel", "缺少代办人标识"));
            if (other == null) throw new Refused("该身份已移除");
            others.remove(other);
            return new JsonObject();
        }));
        s.route("POST", "api/basic/other/update", r -> call(s, r, d -> {
            String main = text(identity(s, d, "openIdMain"), "openId");
            String rel = d.has("relation") ? need(d, "openId", "缺少代办人标识") : need(d, "openIdRel", "缺少代办人标识");
            JsonObject other = find(s.list("xaidOtherPersons"), "openIdMain", main, "openId", rel);
            if (other == null) throw new Refused("未查询到该代办身份");
            if (!d.has("relation")) {
                need(d, "bsn", "缺少申领流水号");
                return obj("openId", rel, "szsfId", text(other, "szsfId"), "bindingStatus", 1);
            }
            String relation = need(d, "relation", "请选择与本人关系");
            if (!relation.matches("[0-4]")) throw new Refused("与本人关系不正确");
            other.addProperty("relation", relation);
            return new JsonObject();
        }));
        s.route("POST", "api/basic/carrier/list", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            JsonObject groups = new JsonObject();
            for (JsonElement e : s.list("xaidCarriers")) {
                JsonObject c = e.getAsJsonObject();
                if (!openId.equals(text(c, "openId"))) continue;
                String appId = text(c, "appId");
                if (!groups.has(appId)) groups.add(appId, obj("appId", appId, "appName", text(c, "appName"), "carrierList", new JsonArray()));
                groups.getAsJsonObject(appId).getAsJsonArray("carrierList").add(c.deepCopy());
            }
            JsonArray list = new JsonArray();
            groups.entrySet().forEach(g -> list.add(g.getValue()));
            return obj("list", list);
        }));
        s.route("POST", "api/basic/carrier/unbind", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            String appId = need(d, "unbindAppId", "缺少应用标识");
            JsonArray carriers = s.list("xaidCarriers");
            int removed = 0;
            for (int i = carriers.size() - 1; i >= 0; i--) {
                JsonObject c = carriers.get(i).getAsJsonObject();
                if (openId.equals(text(c, "openId")) && appId.equals(text(c, "appId"))) {
                    carriers.remove(i);
                    removed++;
                }
            }
            if (removed == 0) throw new Refused("该应用没有绑定的载体");
            return new JsonObject();
        }));
        s.route("POST", "api/basic/auth/app/list", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("xaidAuthApps")) {
                JsonObject a = e.getAsJsonObject();
                if (openId.equals(text(a, "openId"))) list.add(obj("appId", text(a, "appId"), "appName", text(a, "appName"), "appIcon", text(a, "appIcon")));
            }
            return obj("list", list);
        }));
        s.route("POST", "api/basic/auth/app/terms", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            JsonObject a = find(s.list("xaidAuthApps"), "openId", openId, "appId", need(d, "authAppId", "缺少应用标识"));
            if (a == null) throw new Refused("未查询到该应用的授权");
            return obj("termTypes", text(a, "termTypes"), "termList", a.getAsJsonArray("termList").deepCopy());
        }));
        s.route("POST", "api/basic/auth/delete", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            JsonObject a = find(s.list("xaidAuthApps"), "openId", openId, "appId", need(d, "authAppId", "缺少应用标识"));
            JsonObject term = a == null ? null : find(a.getAsJsonArray("termList"), "termId", need(d, "termId", "缺少授权项"), null, null);
            if (term == null) throw new Refused("该授权数据已删除");
            a.getAsJsonArray("termList").remove(term);
            return new JsonObject();
        }));
        s.route("POST", "api/basic/auth/history", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            int after = d.has("maxHistoryId") ? d.get("maxHistoryId").getAsInt() : 0;
            JsonArray page = new JsonArray();
            int count = 0;
            int max = after;
            JsonObject types = new JsonObject();
            for (JsonElement e : s.list("xaidAuthHistory")) {
                JsonObject h = e.getAsJsonObject();
                if (!openId.equals(text(h, "openId"))) continue;
                count++;
                types.addProperty(text(h, "termEnTypeName"), true);
                int id = h.get("id").getAsInt();
                if (id > after && page.size() < 20) {
                    page.add(h.deepCopy());
                    max = Math.max(max, id);
                }
            }
            return obj("termTypes", String.join(",", types.keySet()), "maxHistoryId", max, "historyCount", count, "histories", page);
        }));
    }

    /** The identity, or the other person received for someone, with this openId; null when neither. */
    static JsonObject anyIdentity(StandInServer s, String openId) {
        JsonObject id = find(s.list("xaidIdentities"), "openId", openId, null, null);
        return id != null ? id : find(s.list("xaidOtherPersons"), "openId", openId, null, null);
    }

    /** The identities not cancelled whose field (deviceId, phoneNo) has this value, as the bid lists answer them. */
    static JsonObject bidlist(StandInServer s, String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("xaidIdentities")) {
            JsonObject id = e.getAsJsonObject();
            if (value.equals(text(id, field)) && !"0".equals(text(id, "szsfStatus"))) {
                list.add(obj("szsfBid", text(id, "openId"), "userName", text(id, "userName"), "szsfBidStatus", text(id, "szsfBidStatus"),
                        "szsfLevel", id.get("szsfLevel").getAsInt()));
            }
        }
        return obj("bidlist", list);
    }

    private void registerReceive(StandInServer s) {
        s.route("POST", "api/manage/functionInfo/unAuth/v4/getFunctionInfoCtidInfoByApp", r -> call(s, r, d -> {
            String appId = text(d, "appId").isEmpty() ? text(r.params, "appId") : text(d, "appId");
            JsonObject a = find(s.list("xaidApps"), "appId", appId, null, null);
            if (a == null) throw new Refused("未查询到该应用");
            return obj("appId", appId, "appName", text(a, "appName"), "appIcon", text(a, "appIcon"), "isBankFaceSDK", text(a, "isBankFaceSDK"),
                    "ctidInfo", obj("ctidAppId", text(a, "ctidAppId"), "ctidOrgId", text(a, "ctidOrgId")),
                    "configInfo", obj("serviceTab", text(a, "serviceTab")), "functionInfo", obj("list", a.getAsJsonArray("functions").deepCopy()));
        }));
        s.route("POST", "api/basic/bid/status", r -> call(s, r, d -> {
            JsonObject id = anyIdentity(s, need(d, "openId", "缺少用户标识"));
            if (id == null) throw new Refused("1030", "未查询到您的数字身份，请先申领");
            return obj("szsfBidStatus", text(id, "szsfBidStatus"), "szsfStatus", text(id, "szsfStatus"), "userName", text(id, "userName"),
                    "ctid", text(id, "ctid"), "szsfLevel", id.has("szsfLevel") ? id.get("szsfLevel").getAsInt() : 1);
        }));
        s.route("POST", "api/basic/device/bidlist", r -> call(s, r, d -> {
            return bidlist(s, "deviceId", need(d, "deviceId", "缺少设备标识"));
        }));
        s.route("POST", "api/basic/dict/query", r -> call(s, r, d -> {
            JsonElement list = s.obj("xaidDicts").get(need(d, "dictType", "缺少字典类型"));
            if (list == null) throw new Refused("未查询到该字典");
            return obj("dictList", list.deepCopy());
        }));
        s.route("POST", "api/basic/uniteapply", r -> call(s, r, d -> {
            need(d, "bizType", "缺少业务类型");
            String openId = text(d, "openId");
            if (!openId.isEmpty() && "2".equals(text(identity(s, d, "openId"), "szsfBidStatus"))) throw new Refused("1301", "数字身份已冻结，请解冻后重试");
            String bsn = "bsn-" + System.nanoTime();
            s.list("xaidApplies").add(obj("bsn", bsn, "openId", openId, "bizType", text(d, "bizType")));
            return obj("bsn", bsn, "randomNum", String.format("%06d", RANDOM.nextInt(1000000)), "szsfId", openId.isEmpty() ? "" : "szsf-" + openId, "ctid", "");
        }));
        s.route("POST", "api/basic/device/bidlist/deleteone", r -> call(s, r, d -> {
            String deviceId = need(d, "deviceId", "缺少设备标识");
            JsonObject id = find(s.list("xaidIdentities"), "openId", need(d, "szsfBid", "缺少数字身份标识"), "deviceId", deviceId);
            if (id == null) throw new Refused("该数字身份已从本设备移除");
            id.remove("deviceId");
            return new JsonObject();
        }));
        s.route("POST", "api/basic/phone/bidlist", r -> call(s, r, d -> {
            return bidlist(s, "phoneNo", need(d, "userPhone", "请输入手机号码"));
        }));
        s.route("POST", "api/basic/quick/details", r -> call(s, r, d -> {
            JsonObject id = identity(s, d, "openId");
            return obj("userCertType", 1, "userCertNo", text(id, "certNo"), "userName", text(id, "userName"), "szsfId", "szsf-" + text(id, "openId"));
        }));
        s.route("POST", "api/basic/user/phone", r -> call(s, r, d -> obj("userPhone", text(identity(s, d, "openId"), "phoneNo"))));
        s.route("POST", "api/basic/identity/status", r -> call(s, r, d -> {
            String main = text(identity(s, d, "openIdMain"), "openId");
            String certNo = need(d, "userCertNo", "请输入证件号码").toUpperCase();
            if (find(s.list("xaidOtherPersons"), "openIdMain", main, "certNo", certNo) != null) throw new Refused("已为该用户代领数字身份");
            JsonObject own = find(s.list("xaidIdentities"), "certNo", certNo, null, null);
            if (own != null && "2".equals(text(own, "szsfBidStatus"))) throw new Refused("1301", "数字身份已冻结");
            return new JsonObject();
        }));
        s.route("POST", "api/payment/wallet/status", r -> call(s, r, d -> {
            JsonObject own = find(s.list("xaidIdentities"), "certNo", need(d, "userCertNo", "请输入证件号码").toUpperCase(), null, null);
            JsonObject w = own == null ? null : wallet(s, text(own, "openId"));
            return obj("hasPayment", w != null && "1".equals(text(w, "hasPayment")) ? "1" : "0", "hasUnpaidOrders", "0");
        }));
        for (String path : new String[] {"api/basic/get/v1", "api/basic/other/get"}) {
            s.route("POST", path, r -> call(s, r, d -> {
                JsonObject apply = find(s.list("xaidApplies"), "bsn", need(d, "bsn", "缺少申领流水号"), null, null);
                if (apply == null) throw new Refused("申领流水号无效，请重新申领");
                String userName = need(d, "userName", "请输入姓名");
                String certNo = need(d, "userCertNo", "请输入证件号码").toUpperCase();
                s.list("xaidApplies").remove(apply);
                if (!text(d, "openIdMain").isEmpty()) {
                    String main = text(identity(s, d, "openIdMain"), "openId");
                    if (find(s.list("xaidOtherPersons"), "openIdMain", main, "certNo", certNo) != null) throw new Refused("已为该用户代领数字身份");
                    String openId = "xaid-other-" + System.nanoTime();
                    s.list("xaidOtherPersons").add(obj("openIdMain", main, "openId", openId, "userName", userName, "certNo", certNo, "ctid", "",
                            "szsfBidStatus", "1", "szsfId", "szsf-" + openId, "szsfStatus", "1", "relation", "", "status", "1"));
                    return obj("openId", openId, "szsfId", "szsf-" + openId, "szsfLevel", 1);
                }
                JsonObject id = find(s.list("xaidIdentities"), "certNo", certNo, null, null);
                if (id != null && !userName.equals(text(id, "userName"))) throw new Refused("姓名与证件号码不一致");
                if (id != null && "2".equals(text(id, "szsfBidStatus"))) throw new Refused("1301", "数字身份已冻结");
                if (id == null) {
                    id = obj("openId", "xaid-open-" + System.nanoTime(), "userName", userName, "certNo", certNo, "phoneNo", "", "szsfLevel", 1);
                    s.list("xaidIdentities").add(id);
                }
                id.addProperty("szsfStatus", "1");
                id.addProperty("szsfBidStatus", "1");
                id.addProperty("deviceId", text(d, "deviceId"));
                return obj("openId", text(id, "openId"), "szsfId", "szsf-" + text(id, "openId"), "szsfLevel", id.get("szsfLevel").getAsInt());
            }));
        }
        s.route("POST", "api/basic/receive/result", r -> call(s, r, d -> {
            JsonObject id = identity(s, d, "openId");
            JsonObject apply = find(s.list("xaidApplies"), "bsn", need(d, "bsn", "缺少申领流水号"), null, null);
            if (apply == null) throw new Refused("申领流水号无效，请重新申领");
            s.list("xaidApplies").remove(apply);
            id.addProperty("szsfLevel", Math.max(id.get("szsfLevel").getAsInt(), 2));
            return obj("openId", text(id, "openId"), "szsfId", "szsf-" + text(id, "openId"), "szsfLevel", id.get("szsfLevel").getAsInt());
        }));
        for (String path : new String[] {"api/basic/update", "api/basic/idcard/update"}) {
            s.route("POST", path, r -> call(s, r, d -> {
                need(d, "bsn", "缺少申领流水号");
                JsonObject id = text(d, "openIdRel").isEmpty() ? identity(s, d, "openId")
                        : find(s.list("xaidOtherPersons"), "openIdMain", text(d, "openIdMain"), "openId", text(d, "openIdRel"));
                if (id == null) throw new Refused("未查询到该代办身份");
                return obj("openId", text(id, "openId"), "szsfId", "szsf-" + text(id, "openId"), "bindingStatus", 1);
            }));
        }
        s.route("POST", "api/basic/bsn/sign", r -> call(s, r, d -> {
            JsonObject apply = find(s.list("xaidApplies"), "bsn", need(d, "bsn", "缺少申领流水号"), null, null);
            if (apply == null) throw new Refused("申领流水号无效，请重新申领");
            String phone = need(d, "userPhone", "请输入手机号码");
            checkCode(s, phone, need(d, "smsCode", "请输入短信验证码"));
            JsonObject id = find(s.list("xaidIdentities"), "openId", text(apply, "openId"), null, null);
            if (id == null) throw new Refused("1030", "未查询到申领信息，请重新申领");
            s.list("xaidApplies").remove(apply);
            id.addProperty("phoneNo", phone);
            id.addProperty("deviceId", text(d, "deviceId"));
            return obj("openId", text(id, "openId"), "szsfLevel", id.get("szsfLevel").getAsInt());
        }));
        s.route("POST", "api/basic/sign/confirm", r -> call(s, r, d -> {
            JsonObject id = identity(s, d, "openId");
            String phone = need(d, "userPhone", "请输入手机号码");
            checkCode(s, phone, need(d, "smsCode", "请输入短信验证码"));
            id.addProperty("phoneNo", phone);
            return obj("openId", text(id, "openId"), "szsfLevel", id.get("szsfLevel").getAsInt());
        }));
    }

    /** The terms (xaidTerms, by termEnName) that a comma-separated ruleIds names; refused when one is unknown. */
    static JsonArray terms(StandInServer s, String ruleIds) {
        JsonArray out = new JsonArray();
        for (String id : ruleIds.split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject t = find(s.list("xaidTerms"), "termEnName", id.trim(), null, null);
            if (t == null) throw new Refused("未知的授权项：" + id.trim());
            out.add(t);
        }
        if (out.size() == 0) throw new Refused("缺少授权项");
        return out;
    }

    /** Whether the app holds a remembered authorisation of every term for the identity. */
    static boolean remembered(StandInServer s, String openId, String appId, JsonArray terms) {
        JsonObject a = find(s.list("xaidAuthApps"), "openId", openId, "appId", appId);
        if (a == null) return false;
        for (JsonElement t : terms) {
            if (find(a.getAsJsonArray("termList"), "termEnName", text(t.getAsJsonObject(), "termEnName"), null, null) == null) return false;
        }
        return true;
    }

    /** The identity's data for the terms, once the app is authorised (remembered, or a grant just confirmed). */
    static JsonObject authData(StandInServer s, JsonObject d, String appId) {
        JsonObject id = identity(s, d, "openId");
        String openId = text(id, "openId");
        JsonArray terms = terms(s, need(d, "ruleIds", "缺少授权项"));
        JsonElement granted = s.obj("xaidAuthGranted").remove(openId + "|" + appId);
        if (!remembered(s, openId, appId, terms) && granted == null) throw new Refused("未授权，请先确认授权");
        JsonObject data = new JsonObject();
        for (JsonElement t : terms) {
            String key = text(t.getAsJsonObject(), "termEnName");
            data.addProperty(key, text(id, key));
        }
        return obj("getData", data, "orderId", text(d, "orderId"), "dataUrl", "");
    }

    private void registerAuth(StandInServer s) {
        s.route("POST", "api/basic/auth/get", r -> call(s, r, d -> {
            JsonObject id = identity(s, d, "openId");
            if (!"1".equals(text(id, "szsfBidStatus"))) throw new Refused("1301", "数字身份已冻结，请解冻后重试");
            JsonArray terms = terms(s, need(d, "ruleIds", "缺少授权项"));
            s.obj("xaidAuthPending").addProperty(text(id, "openId"), text(d, "ruleIds"));
            String remembered = remembered(s, text(id, "openId"), text(r.params, "appId"), terms) ? "1" : "0";
            return obj("isAuth", "1", "rememberMe", remembered, "isCheckAll", "1");
        }));
        s.route("POST", "api/basic/auth/data", r -> call(s, r, d -> authData(s, d, text(r.params, "appId"))));
        s.route("POST", "api/basic/auth/confirm", r -> call(s, r, d -> authData(s, d, text(r.params, "appId"))));
        s.route("POST", "api/basic/auth/terms", r -> call(s, r, d -> {
            identity(s, d, "openId");
            JsonArray terms = terms(s, need(d, "ruleIds", "缺少授权项"));
            java.util.List<String> names = new java.util.ArrayList<>();
            java.util.Set<String> sources = new java.util.LinkedHashSet<>();
            for (JsonElement t : terms) {
                names.add(text(t.getAsJsonObject(), "termZhName"));
                sources.add(text(t.getAsJsonObject(), "source"));
            }
            return obj("termsInfo", String.join("、", names), "termsSourceInfo", String.join("、", sources));
        }));
        s.route("POST", "api/basic/check/all", r -> call(s, r, d -> {
            identity(s, d, "openId");
            terms(s, need(d, "ruleIds", "缺少授权项"));
            return obj("isCheckAll", "1");
        }));
        s.route("POST", "api/basic/auth/scene/confirm", r -> call(s, r, d -> {
            String openId = text(identity(s, d, "openId"), "openId");
            String appId = text(d, "authAppId").isEmpty() ? text(r.params, "appId") : text(d, "authAppId");
            JsonElement pending = s.obj("xaidAuthPending").remove(openId);
            if (pending == null) throw new Refused("授权已失效，请重新发起");
            if (!"1".equals(text(d, "isAgree"))) return new JsonObject();
            s.obj("xaidAuthGranted").addProperty(openId + "|" + appId, pending.getAsString());
            if ("1".equals(text(d, "rememberMe"))) {
                JsonObject a = find(s.list("xaidAuthApps"), "openId", openId, "appId", appId);
                if (a == null) {
                    JsonObject app = find(s.list("xaidApps"), "appId", appId, null, null);
                    a = obj("openId", openId, "appId", appId, "appName", app == null ? "" : text(app, "appName"), "appIcon", "", "termTypes", "",
                            "termList", new JsonArray());
                    s.list("xaidAuthApps").add(a);
                }
                for (JsonElement t : terms(s, pending.getAsString())) {
                    JsonObject term = t.getAsJsonObject();
                    if (find(a.getAsJsonArray("termList"), "termEnName", text(term, "termEnName"), null, null) != null) continue;
                    a.getAsJsonArray("termList").add(obj("termId", "term-" + System.nanoTime(), "termZhName", text(term, "termZhName"),
                            "termEnName", text(term, "termEnName"), "termZhTypeName", text(term, "termZhTypeName"),
                            "termEnTypeName", text(term, "termZhTypeName"), "authType", "1"));
                }
            }
            return new JsonObject();
        }));
        s.route("POST", "api/basic/face/upload", r -> call(s, r, d -> {
            person(s, d);
            JsonObject file = d.getAsJsonObject("file");
            if (file == null || text(file, "userFaceImg").isEmpty()) throw new Refused("人脸照片为空，请重新采集");
            return new JsonObject();
        }));
        s.route("POST", "api/basic/scene/query", r -> call(s, r, d -> {
            String openId = text(person(s, d), "openId");
            JsonObject set = scenes(s, openId);
            JsonObject a = find(s.list("xaidAuthApps"), "openId", openId, "appId", text(d, "authAppId"));
            JsonArray list = new JsonArray();
            JsonElement scenes = d.get("scenes");
            if (scenes != null && scenes.isJsonArray()) {
                for (JsonElement scene : scenes.getAsJsonArray()) {
                    String isAuth = set.has(scene.getAsString()) ? text(set, scene.getAsString()) : a == null ? "0" : "1";
                    list.add(obj("scene", scene.getAsString(), "isAuth", isAuth, "isShow", "1", "showContent", "", "isNeedPrompt", "0",
                            "appName", a == null ? "" : text(a, "appName"), "appIcon", "", "termsInfo", "", "termsSourceInfo", ""));
                }
            }
            return obj("batchQueryResult", list);
        }));
        s.route("POST", "api/basic/auth/submit", r -> call(s, r, d -> {
            identity(s, d, "openId");
            need(d, "serialNumber", "缺少授权流水号");
            return new JsonObject();
        }));
    }
}
