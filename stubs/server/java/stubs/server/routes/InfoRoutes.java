/*
 * Serves survey, feedback, message-center, help-center and health-news routes from the server's
 * shared JSON state sections, with the caller taken from HomeRoutes.user and bad input rejected by
 * throwing Fail with a user-facing message. Listings pass through select, which runs dated on the
 * stored items before filtering, so offset fields become dates relative to the current day at the
 * moment they are listed. Writes change that state: survey answers and feedback entries are
 * appended to their sections, the per-user receive switch is stored in messageReceive, and paging
 * through messages sets is_read on the stored items that were returned. A survey is accepted only
 * when the visit belongs to the caller, has no stored answer yet, and every question marked
 * is_must has an option or text answer. Once it is stored, the visit lists report tg_evaluated as
 * 1 for that visit.
 */
package stubs.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import stubs.server.Request;
import stubs.server.StandInServer;
import stubs.server.StandInServer.Fail;

/**
 * Stand-in for the hospital's back end: info and messages (satisfaction surveys, feedback, message
 * center, help center, health news). A seed item's "day_offset" / "created_offset" / "acpt_offset" /
 * "push_offset" (days from today) become its dates when it is listed.
 */
public class InfoRoutes implements StandInServer.Routes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final List<String> FEEDBACK_TYPES = Arrays.asList("功能异常", "体验问题", "建议", "注销账号", "其他");

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A field of the request's outer parameters (for the requests that send no biz_content). */
    private static String param(Request r, String key) {
        JsonElement e = r.params.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static LocalDate day(String text) {
        return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
    }

    private static JsonObject dated(JsonObject item) {
        JsonObject o = HomeRoutes.dated(item);
        if (o.has("acpt_offset")) o.addProperty("dt_acpt", LocalDate.now().plusDays(o.remove("acpt_offset").getAsLong()).toString());
        if (o.has("push_offset")) o.addProperty("push_time", LocalDate.now().plusDays(o.remove("push_offset").getAsLong()) + " 10:00:00");
        return o;
    }

    private static List<JsonObject> select(StandInServer s, String section, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(section)) {
            JsonObject o = dated(e.getAsJsonObject());
            if (keep.test(o)) out.add(o);
        }
        return out;
    }

    private static JsonObject first(StandInServer s, String section, Predicate<JsonObject> keep) {
        for (JsonElement e : s.list(section)) {
            if (keep.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k));
        return out;
    }

    /** A patient's records of the section whose date field lies in the range (default: the last given days). */
    private static JsonArray visits(StandInServer s, Request r, String section, String idKey, String dateKey, int defaultDays) {
        String user = HomeRoutes.user(r);
        String patientId = r.need("patient_id", "缺少就诊人信息");
        String codePat = r.need("code_pat", "缺少就诊人信息");
        String start = r.str("startDate");
        String end = r.str("endDate");
        LocalDate from = blank(start) ? LocalDate.now().minusDays(defaultDays) : day(start);
        LocalDate to = blank(end) ? LocalDate.now() : day(end);
        if (to.isBefore(from)) throw new Fail("结束日期不能早于开始日期");
        List<JsonObject> list = select(s, section, o -> user.equals(text(o, "user_id")) && patientId.equals(text(o, "patient_id"))
                && codePat.equals(text(o, "code_pat")) && !day(text(o, dateKey)).isBefore(from) && !day(text(o, dateKey)).isAfter(to));
        list.sort(Comparator.comparing((JsonObject o) -> text(o, dateKey)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            String pri = text(o, idKey);
            o.addProperty("tg_evaluated", first(s, "satisfactionAnswers", a -> pri.equals(text(a, "evaluate_pri"))) == null ? 0 : 1);
            o.remove("user_id");
            out.add(o);
        }
        return out;
    }

    /** Stores a survey's answers: every required question answered, one survey a visit. */
    private static Object submitSurvey(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        String pri = r.need("evaluate_pri", "缺少就诊记录");
        String type = r.need("evaluate_type", "缺少问卷类型");
        JsonObject form = s.obj("satisfactionForms").getAsJsonObject(type);
        if (form == null) throw new Fail("问卷不存在");
        String section = "E3783424".equals(type) ? "satisfactionApts" : "satisfactionInhospitals";
        String idKey = "E3783424".equals(type) ? "id_apt" : "id_ent";
        if (first(s, section, o -> pri.equals(text(o, idKey)) && user.equals(text(o, "user_id"))) == null) throw new Fail("就诊记录不存在");
        if (first(s, "satisfactionAnswers", a -> pri.equals(text(a, "evaluate_pri"))) != null) throw new Fail("该次就诊已评价");
        JsonElement answers = r.biz.get("evaluate_array");
        JsonElement questions = r.biz.get("question_json");
        if (answers == null || !answers.isJsonArray() || questions == null || !questions.isJsonArray()) throw new Fail("请完成问卷后提交");
        for (JsonElement q : form.getAsJsonArray("list")) {
            JsonObject question = q.getAsJsonObject();
            if (!"1".equals(text(question, "is_must"))) continue;
            boolean answered = false;
            for (JsonElement a : answers.getAsJsonArray()) {
                JsonObject ao = a.getAsJsonObject();
                answered |= text(question, "code").equals(text(ao, "question_code")) && (!blank(text(ao, "option_code")) || !blank(text(ao, "answer")));
            }
            if (!answered) throw new Fail("请完成第" + text(question, "topic_number") + "题");
        }
        JsonArray shown = new JsonArray();
        for (JsonElement q : questions.getAsJsonArray()) {
            JsonObject o = q.getAsJsonObject().deepCopy();
            if (o.has("options") && o.get("options").isJsonArray()) {
                for (JsonElement opt : o.getAsJsonArray("options")) {
                    JsonObject oo = opt.getAsJsonObject();
                    oo.addProperty("isSelected", oo.has("selected") && oo.remove("selected").getAsBoolean());
                }
            }
            o.remove("result");
            shown.add(o);
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("evaluate_pri", pri);
        saved.addProperty("evaluate_type", type);
        saved.addProperty("user_id", user);
        saved.addProperty("code_pat", r.str("code_pat"));
        saved.addProperty("patient_name", r.str("patient_name"));
        saved.addProperty("title", text(form.getAsJsonObject("evaluate"), "title"));
        saved.addProperty("remark", text(form.getAsJsonObject("evaluate"), "remark"));
        saved.add("evaluate_array", answers);
        saved.addProperty("question_json", shown.toString());
        s.list("satisfactionAnswers").add(saved);
        return null;
    }

    private static Object submitFeedback(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        String type = r.need("content_type", "请选择反馈类型");
        if (!FEEDBACK_TYPES.contains(type)) throw new Fail("反馈类型不正确");
        String content = r.need("content", "反馈内容不能为空");
        if (content.length() > 300) throw new Fail("问题描述最多300字");
        JsonArray images = new JsonArray();
        JsonElement keys = r.biz.get("images");
        if (keys != null && keys.isJsonArray()) {
            for (JsonElement k : keys.getAsJsonArray()) {
                if (k.isJsonNull() || !s.obj("uploads").has(k.getAsString())) throw new Fail("图片上传失败，请重新上传");
                images.add(s.baseUrl() + k.getAsString());
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", "F" + (s.list("feedbacks").size() + 1));
        f.addProperty("user_id", user);
        f.addProperty("content_type", type);
        f.addProperty("content", content);
        f.add("images", images);
        f.addProperty("createTime", LocalDateTime.now().format(TIME));
        f.addProperty("reply_status", 0);
        f.addProperty("reply_content", "");
        f.add("reply_images", new JsonArray());
        f.addProperty("app_version", param(r, "app_version"));
        f.addProperty("phone_model", param(r, "phone_model"));
        s.list("feedbacks").add(f);
        return null;
    }

    private static int receive(StandInServer s, String user) {
        JsonElement e = s.obj("messageReceive").get(user);
        return e == null ? 1 : e.getAsInt();
    }

    private static Object messageTypes(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("messageTypes")) {
            JsonObject type = e.getAsJsonObject().deepCopy();
            String uuid = text(type, "msg_type_uuid");
            List<JsonObject> msgs = select(s, "pushMessages", m -> user.equals(text(m, "user_id")) && uuid.equals(text(m, "msg_type_uuid")));
            msgs.sort(Comparator.comparing((JsonObject m) -> text(m, "push_time")).reversed());
            JsonObject last = new JsonObject();
            last.addProperty("msg_info", msgs.isEmpty() ? "" : text(msgs.get(0), "content"));
            last.addProperty("push_time", msgs.isEmpty() ? "" : text(msgs.get(0), "push_time"));
            last.addProperty("unReadcount", msgs.stream().filter(m -> !"1".equals(text(m, "is_read"))).count());
            type.add("childLastMsg", last);
            list.add(type);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_receive", receive(s, user));
        data.add("list", list);
        return data;
    }

    /** A page of a message type's messages, newest first; the messages listed are read from now on. */
    private static Object messages(StandInServer s, Request r) {
        String user = HomeRoutes.user(r);
        String uuid = param(r, "msg_type_uuid");
        if (blank(uuid)) throw new Fail("缺少消息类型");
        int page = Integer.parseInt(param(r, "pagenumber"));
        int size = Integer.parseInt(param(r, "pagesize"));
        if (page < 1 || size < 1) throw new Fail("分页参数错误");
        List<JsonObject> msgs = select(s, "pushMessages", m -> user.equals(text(m, "user_id")) && uuid.equals(text(m, "msg_type_uuid")));
        msgs.sort(Comparator.comparing((JsonObject m) -> text(m, "push_time")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject m : msgs.subList(Math.min(msgs.size(), (page - 1) * size), Math.min(msgs.size(), page * size))) {
            JsonObject o = pick(m, "msg_code", "push_time", "msg_body");
            o.addProperty("msg_title", text(m, "title"));
            o.addProperty("msg_info", text(m, "content"));
            out.add(o);
            first(s, "pushMessages", x -> text(m, "id").equals(text(x, "id"))).addProperty("is_read", "1");
        }
        return out;
    }

    @Override
    public void register(StandInServer s) {
        s.route("POST", "api/querySatisfactionAptList", r -> visits(s, r, "satisfactionApts", "id_apt", "dt_sch", 30));
        s.route("POST", "api/querySatisfactionInhospitalList", r -> visits(s, r, "satisfactionInhospitals", "id_ent", "dt_acpt", 90));
        s.route("POST", "api/querySatisfactionEvaluateTypeList", r -> {
            JsonObject form = s.obj("satisfactionForms").getAsJsonObject(r.need("type", "缺少问卷类型"));
            if (form == null) throw new Fail("问卷不存在");
            return form;
        });
        s.route("POST", "api/satisfactionSubmit", r -> submitSurvey(s, r));
        s.route("POST", "api/satisfactionDetails", r -> {
            String user = HomeRoutes.user(r);
            String pri = r.need("evaluate_pri", "缺少就诊记录");
            JsonObject a = first(s, "satisfactionAnswers", o -> pri.equals(text(o, "evaluate_pri")) && user.equals(text(o, "user_id")));
            if (a == null) throw new Fail("暂无评价记录");
            return pick(a, "evaluate_pri", "code_pat", "patient_name", "evaluate_type", "title", "remark", "question_json");
        });

        s.route("POST", "api/postFeedBackContent", r -> submitFeedback(s, r));
        s.route("POST", "api/getFeedBackHistoryData", r -> {
            String user = HomeRoutes.user(r);
            List<JsonObject> list = select(s, "feedbacks", o -> user.equals(text(o, "user_id")));
            list.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
            return list;
        });
        s.route("POST", "api/getFeedBackDetailData", r -> {
            String user = HomeRoutes.user(r);
            String id = r.need("id", "缺少反馈编号");
            List<JsonObject> found = select(s, "feedbacks", o -> id.equals(text(o, "id")) && user.equals(text(o, "user_id")));
            if (found.isEmpty()) throw new Fail("反馈不存在");
            return found.get(0);
        });

        s.route("POST", "api/getMessageCenterList", r -> messageTypes(s, r));
        s.route("POST", "api/postMessageCenterOnOff", r -> {
            String user = HomeRoutes.user(r);
            String on = param(r, "is_receive");
            if (!"0".equals(on) && !"1".equals(on)) throw new Fail("开关状态不正确");
            s.obj("messageReceive").addProperty(user, Integer.parseInt(on));
            return null;
        });
        s.route("POST", "v1/chat/push_message/list", r -> messages(s, r));

        s.route("POST", "api/getHelpCenterData", r -> {
            JsonArray common = new JsonArray();
            for (JsonElement e : s.list("helpQuestions")) {
                if ("1".equals(text(e.getAsJsonObject(), "is_common"))) common.add(pick(e.getAsJsonObject(), "id", "name"));
            }
            JsonObject data = new JsonObject();
            data.add("list", common);
            data.add("types", s.list("helpTypes"));
            return data;
        });
        s.route("POST", "api/getHelpCenterListData", r -> {
            String code = r.need("code", "缺少问题分类");
            if (first(s, "helpTypes", t -> code.equals(text(t, "code"))) == null) throw new Fail("问题分类不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("helpQuestions")) {
                if (code.equals(text(e.getAsJsonObject(), "type_code"))) out.add(pick(e.getAsJsonObject(), "id", "name"));
            }
            return out;
        });
        s.route("POST", "api/getHelpCenterListItemData", r -> {
            String id = r.need("id", "缺少问题编号");
            JsonObject q = first(s, "helpQuestions", o -> id.equals(text(o, "id")));
            if (q == null) throw new Fail("问题不存在");
            JsonObject out = pick(q, "name", "description");
            out.addProperty("type_name", text(first(s, "helpTypes", t -> text(q, "type_code").equals(text(t, "code"))), "name"));
            return out;
        });

        s.route("GET", "api/getHomeInfoTypeList", r -> s.list("newsTypes"));
        s.route("POST", "api/getHomeInfoList", r -> {
            String type = r.str("type_code");
            String keyword = r.str("keyword");
            List<JsonObject> list = select(s, "healthNews", o -> (blank(type) || type.equals(text(o, "type_code")))
                    && (blank(keyword) || (text(o, "headline") + text(o, "summary")).contains(keyword.trim())));
            list.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject o : list) out.add(pick(o, "id", "type", "headline", "summary", "cover_url", "createTime"));
            return out;
        });
        s.route("POST", "api/getHomeInfoDetailData", r -> {
            String id = r.need("id", "缺少资讯编号");
            JsonObject n = first(s, "healthNews", o -> id.equals(text(o, "id")));
            if (n == null) throw new Fail("资讯不存在");
            return pick(n, "content", "link_url", "link_video_url");
        });
    }
}
