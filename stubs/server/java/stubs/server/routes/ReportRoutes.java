package stubs.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import stubs.server.Request;
import stubs.server.StandInServer;
import stubs.server.StandInServer.Fail;

/**
 * Stand-in for the hospital's back end: reports and lookups (exam / lab / electrophysiology reports with
 * their PDF, cloud film page, medical records, exam appointments, waiting queue, drug and price lookup).
 * A seed item's "day_offset" (days from today) becomes its date. Report and record PDFs are made on the
 * fly, one page of plain text, sent base64 as the app decodes them.
 */
public class ReportRoutes implements StandInServer.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String HTML = "text/html;charset=UTF-8";
    /** How many days ahead an exam can be booked (from tomorrow). */
    private static final int EXAM_DAYS = 7;

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static List<JsonObject> select(StandInServer s, String section, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(section)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject first(StandInServer s, String section, Predicate<JsonObject> keep) {
        List<JsonObject> all = select(s, section, keep);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The logged-in user's patient whose field has the value, or the error answer. */
    private static JsonObject patient(StandInServer s, Request r, String field, String value) {
        String user = HomeRoutes.user(r);
        JsonObject p = first(s, "patients", o -> value.equals(text(o, field)) && user.equals(text(o, "user_id")));
        if (p == null) throw new Fail("就诊人不存在");
        return p;
    }

    private static LocalDate day(String text, String message) {
        try {
            return LocalDate.parse(text.trim().length() > 10 ? text.trim().substring(0, 10) : text.trim());
        } catch (Exception e) {
            throw new Fail(message);
        }
    }

    /** The request's startDate..endDate, or the last defaultDays days when none is chosen. */
    private static LocalDate[] range(Request r, int defaultDays) {
        String start = r.str("startDate");
        String end = r.str("endDate");
        LocalDate from = blank(start) ? LocalDate.now().minusDays(defaultDays) : day(start, "开始日期格式不正确");
        LocalDate to = blank(end) ? LocalDate.now() : day(end, "结束日期格式不正确");
        if (to.isBefore(from)) throw new Fail("开始时间不能晚于结束时间");
        return new LocalDate[]{from, to};
    }

    private static String dated(JsonObject o, String clock) {
        return LocalDate.now().plusDays(o.get("day_offset").getAsLong()) + " " + clock;
    }

    private static boolean within(String time, LocalDate[] range) {
        LocalDate d = LocalDate.parse(time.substring(0, 10));
        return !d.isBefore(range[0]) && !d.isAfter(range[1]);
    }

    /** A one-page PDF showing the lines (ASCII) in Helvetica. */
    static byte[] pdf(String... lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 24 150 Td");
        for (int i = 0; i < lines.length; i++) {
            content.append(i == 0 ? "" : " 0 -22 Td").append(" (").append(lines[i].replaceAll("([\\\\()])", "\\\\$1")).append(") Tj");
        }
        content.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 320 200] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static String reportPdf(JsonObject report) {
        return base64(pdf(text(report, "title") + " " + text(report, "report_sn"), "Patient " + text(report, "code_pat"),
                "Date " + dated(report, text(report, "clock"))));
    }

    /** The user's reports of one kind (exam, lab, ep) in the range, newest first; ep rows carry their PDF. */
    private static JsonArray reports(StandInServer s, Request r, String kind, int maxDays) {
        JsonObject p = patient(s, r, "code_pat", r.need("code_pat", "请选择就诊人"));
        LocalDate[] range = range(r, 180);
        if (maxDays > 0 && range[0].isBefore(LocalDate.now().minusDays(maxDays))) range[0] = LocalDate.now().minusDays(maxDays);
        List<JsonObject> list = select(s, "reports", o -> kind.equals(text(o, "kind")) && text(p, "code_pat").equals(text(o, "code_pat"))
                && within(dated(o, text(o, "clock")), range));
        list.sort(Comparator.comparing((JsonObject o) -> dated(o, text(o, "clock"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"report_sn", "report_name", "patient_type"}) row.addProperty(k, text(o, k));
            row.addProperty("report_time", dated(o, text(o, "clock")));
            if ("ep".equals(kind)) row.addProperty("pdfbase64", reportPdf(o));
            out.add(row);
        }
        return out;
    }

    private static String reportDetail(StandInServer s, Request r, String kind) {
        String sn = r.need("report_sn", "缺少报告编号");
        JsonObject report = first(s, "reports", o -> sn.equals(text(o, "report_sn")) && kind.equals(text(o, "kind")));
        if (report == null) throw new Fail("报告不存在");
        patient(s, r, "code_pat", text(report, "code_pat"));
        return reportPdf(report);
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static JsonObject examItem(StandInServer s, String codePat, String form) {
        JsonObject item = first(s, "examItems", o -> form.equals(text(o, "no_applyform")) && codePat.equals(text(o, "code_pat")));
        if (item == null) throw new Fail("检查申请单不存在");
        return item;
    }

    private static JsonObject booking(StandInServer s, String form) {
        return first(s, "examAppointments", o -> form.equals(text(o, "no_applyform")));
    }

    private static List<String> examDates() {
        List<String> out = new ArrayList<>();
        for (int i = 1; i <= EXAM_DAYS; i++) out.add(LocalDate.now().plusDays(i).toString());
        return out;
    }

    /** The free slots of the item's exam department on the date: room, time and how many remain. */
    private static JsonArray slots(StandInServer s, JsonObject item, String date) {
        JsonArray out = new JsonArray();
        for (JsonObject room : select(s, "examRooms", o -> text(item, "code_dep_mp").equals(text(o, "code_dep_mp")))) {
            JsonArray times = room.getAsJsonArray("slots");
            for (int i = 0; i < times.size(); i++) {
                JsonObject t = times.get(i).getAsJsonObject();
                String stEt = text(t, "st_et");
                int left = t.get("count").getAsInt() - select(s, "examAppointments", a -> date.equals(text(a, "appoint_date"))
                        && text(room, "room_id").equals(text(a, "room_id")) && stEt.equals(text(a, "st_et"))).size();
                if (left <= 0) continue;
                JsonObject slot = new JsonObject();
                slot.addProperty("apppoint_source_id", date.replace("-", "") + "-" + text(room, "room_id") + "-" + i);
                for (String k : new String[]{"room_id", "room_name", "exam_place"}) slot.addProperty(k, text(room, k));
                slot.addProperty("st_et", stEt);
                slot.addProperty("valid_count", String.valueOf(left));
                out.add(slot);
            }
        }
        return out;
    }

    private static void patientFields(JsonObject out, JsonObject p) {
        out.addProperty("patient_id", text(p, "patient_id"));
        out.addProperty("patient_name", text(p, "name"));
        out.addProperty("patient_age", text(p, "age"));
        out.addProperty("patient_sex", "1".equals(text(p, "sex")) ? "男" : "女");
        out.addProperty("code_pat", text(p, "code_pat"));
    }

    private static JsonArray search(StandInServer s, String section, Request r, String message, String... fields) {
        String keyword = r.need("keyword", message).trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject o : select(s, section, o -> {
            for (String f : fields) if (text(o, f).toLowerCase(Locale.ROOT).contains(keyword)) return true;
            return false;
        })) out.add(o);
        return out;
    }

    @Override
    public void register(StandInServer s) {
        s.route("POST", "api/queryJianChaList", r -> reports(s, r, "exam", 0));
        s.route("POST", "api/queryJianYanList", r -> reports(s, r, "lab", 365));
        s.route("POST", "api/queryElectrophyList", r -> reports(s, r, "ep", 0));
        s.route("POST", "p_app/report/inspect/detail", r -> reportDetail(s, r, "exam"));
        s.route("POST", "report/lab/detail", r -> reportDetail(s, r, "lab"));
        s.route("POST", "api/getBackendParams", r -> {
            JsonElement v = s.obj("backendParams").get(r.need("key", "缺少参数标识"));
            if (v == null) throw new Fail("参数不存在");
            return v;
        });

        s.route("POST", "api/queryCloudFilm", r -> {
            JsonObject p = patient(s, r, "id_num", r.need("id_num", "缺少证件号码"));
            if (select(s, "cloudFilms", o -> text(p, "id_num").equalsIgnoreCase(text(o, "id_num"))).isEmpty()) return null;
            String key = String.format("%016x", RANDOM.nextLong());
            s.obj("filmLinks").addProperty(key, text(p, "id_num"));
            return s.baseUrl() + "film/index.html?key=" + key;
        });
        s.route("GET", "film/index.html", r -> {
            JsonElement idNum = s.obj("filmLinks").get(blank(r.str("key")) ? "" : r.str("key"));
            if (idNum == null) return new StandInServer.Raw(HTML, html("云影像", "<p>链接已失效，请重新查询</p>"));
            StringBuilder body = new StringBuilder("<ul>");
            for (JsonObject o : select(s, "cloudFilms", f -> idNum.getAsString().equalsIgnoreCase(text(f, "id_num")))) {
                body.append("<li>").append(text(o, "study_name")).append(" · ").append(text(o, "modality")).append(" · ")
                        .append(dated(o, "").trim()).append(" · ").append(text(o, "images")).append("幅</li>");
            }
            return new StandInServer.Raw(HTML, html("云影像", body.append("</ul>").toString()));
        });

        s.route("POST", "api/queryMedListData", r -> {
            JsonObject p = patient(s, r, "code_pat", r.need("code_pat", "请选择就诊人"));
            LocalDate[] range = range(r, 7);
            JsonArray out = new JsonArray();
            for (JsonObject o : select(s, "medRecords", m -> text(p, "code_pat").equals(text(m, "code_pat")) && within(dated(m, text(m, "clock")), range))) {
                JsonObject row = new JsonObject();
                row.addProperty("id_emr", text(o, "id_emr"));
                row.addProperty("name_emr", text(o, "name_emr"));
                row.addProperty("dt_rd", dated(o, text(o, "clock")));
                row.addProperty("pdf_emr", base64(pdf("Medical record " + text(o, "id_emr"), "Patient " + text(o, "code_pat"),
                        "Date " + dated(o, text(o, "clock")))));
                out.add(row);
            }
            return out;
        });

        s.route("POST", "v1/p_app/exam_appoint/items", r -> {
            JsonObject p = patient(s, r, "patient_id", r.need("patient_id", "请选择就诊人"));
            JsonArray out = new JsonArray();
            for (JsonObject o : select(s, "examItems", i -> text(p, "code_pat").equals(text(i, "code_pat")) && booking(s, text(i, "no_applyform")) == null)) {
                JsonObject row = o.deepCopy();
                row.remove("day_offset");
                row.addProperty("dt_effe", dated(o, "").trim());
                row.addProperty("status_name", "1".equals(text(o, "status")) ? "待预约" : "暂不可预约");
                patientFields(row, p);
                out.add(row);
            }
            return out;
        });
        s.route("POST", "api/queryExamAppointAptDateList", r -> {
            JsonObject item = examItem(s, r.need("code_pat", "请选择就诊人"), r.need("no_applyform", "缺少申请单号"));
            if (!"1".equals(text(item, "status"))) throw new Fail(text(item, "tip"));
            return examDates();
        });
        s.route("POST", "api/queryExamAppointAptTimeList", r -> {
            JsonObject item = examItem(s, r.need("code_pat", "请选择就诊人"), r.need("no_applyform", "缺少申请单号"));
            String date = r.need("appoint_date", "请选择预约日期");
            if (!examDates().contains(date)) throw new Fail("该日期不可预约");
            JsonArray free = slots(s, item, date);
            if (free.size() == 0) throw new Fail("该日期号源已约满");
            return free;
        });
        s.route("POST", "api/queryExamAppointSubmit", r -> {
            JsonObject p = patient(s, r, "patient_id", r.need("patient_id", "请选择就诊人"));
            JsonObject item = examItem(s, text(p, "code_pat"), r.need("no_applyform", "缺少申请单号"));
            if (!"1".equals(text(item, "status"))) throw new Fail(text(item, "tip"));
            if (booking(s, text(item, "no_applyform")) != null) throw new Fail("该检查项目已预约");
            String date = r.need("appoint_date", "请选择预约日期");
            if (!examDates().contains(date)) throw new Fail("该日期不可预约");
            String source = r.need("apppoint_source_id", "请选择预约时间");
            JsonObject found = null;
            for (JsonElement e : slots(s, item, date)) if (source.equals(text(e.getAsJsonObject(), "apppoint_source_id"))) found = e.getAsJsonObject();
            if (found == null) throw new Fail("该时段已约满，请重新选择");
            JsonObject slot = found;
            JsonObject room = first(s, "examRooms", o -> text(o, "room_id").equals(text(slot, "room_id")));
            JsonObject a = new JsonObject();
            a.addProperty("appoint_id", "EA" + System.currentTimeMillis() + RANDOM.nextInt(1000));
            patientFields(a, p);
            for (String k : new String[]{"code_dep_or", "name_dep_or", "code_dep_mp", "name_dep_mp", "no_applyform", "code_srv_exam", "name_srv_exam"}) {
                a.addProperty(k, text(item, k));
            }
            a.addProperty("dt_effe", dated(item, "").trim());
            a.addProperty("appoint_date", date);
            for (String k : new String[]{"room_id", "room_name", "exam_place", "st_et"}) a.addProperty(k, text(slot, k));
            a.addProperty("apt_time", date + " " + text(slot, "st_et"));
            a.addProperty("status", "2");
            a.addProperty("status_name", "已预约");
            a.addProperty("attention", text(room, "attention"));
            a.addProperty("createTime", LocalDateTime.now().format(TIME));
            s.list("examAppointments").add(a);
            return null;
        });
        s.route("POST", "v1/p_app/exam_appoint/apted", r -> {
            JsonObject p = patient(s, r, "patient_id", r.need("patient_id", "请选择就诊人"));
            List<JsonObject> list = select(s, "examAppointments", a -> text(p, "patient_id").equals(text(a, "patient_id")));
            list.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
            JsonArray out = new JsonArray();
            list.forEach(out::add);
            return out;
        });
        s.route("POST", "v1/p_app/exam_appoint/apted_detail", r -> {
            String id = r.need("appoint_id", "缺少预约编号");
            JsonObject a = first(s, "examAppointments", o -> id.equals(text(o, "appoint_id")));
            if (a == null) throw new Fail("预约记录不存在");
            patient(s, r, "patient_id", text(a, "patient_id"));
            return a;
        });

        s.route("POST", "api/queryQueueData", r -> {
            JsonObject p = patient(s, r, "code_pat", r.need("code_pat", "请选择就诊人"));
            JsonArray out = new JsonArray();
            for (JsonObject o : select(s, "waitingQueue", q -> text(p, "code_pat").equals(text(q, "code_pat")))) {
                JsonObject row = o.deepCopy();
                row.remove("day_offset");
                row.remove("clock");
                row.addProperty("dt_sch", dated(o, text(o, "clock")));
                row.addProperty("patient_name", text(p, "name"));
                out.add(row);
            }
            return out;
        });

        s.route("POST", "api/getDrugRecommendList", r -> {
            JsonArray out = new JsonArray();
            select(s, "drugCatalog", o -> o.has("recommend") && o.get("recommend").getAsBoolean()).forEach(out::add);
            return out;
        });
        s.route("POST", "api/getDrugList", r -> search(s, "drugCatalog", r, "请输入药品名称", "name", "name_mmca"));
        s.route("POST", "api/getDrugDetail", r -> {
            String code = r.need("drug_code", "缺少药品编码");
            JsonObject d = first(s, "drugCatalog", o -> code.equals(text(o, "drug_code")));
            if (d == null) throw new Fail("药品不存在");
            String pkg = r.str("code_mmpkgutp");
            if (!blank(pkg) && !pkg.equals(text(d, "code_mmpkgutp"))) throw new Fail("该包装规格不存在");
            JsonObject row = new JsonObject();
            row.addProperty("drug_code", code);
            row.addProperty("drug_name", text(d, "name"));
            row.addProperty("drug_spec", text(d, "spec"));
            row.addProperty("drug_form", text(d, "name_mmtp"));
            row.addProperty("name_mmca", text(d, "name_mmca"));
            row.addProperty("name_unit_pkgsp", text(d, "name_pkgu_sp"));
            row.addProperty("unit_price", text(d, "price"));
            row.addProperty("stock", text(d, "stock"));
            row.addProperty("fg_stop", text(d, "fg_stop"));
            JsonArray out = new JsonArray();
            out.add(row);
            return out;
        });
        s.route("POST", "api/queryPhhcwsiInfo", r -> {
            String code = r.need("drug_code", "缺少药品编码");
            if (first(s, "drugCatalog", o -> code.equals(text(o, "drug_code"))) == null) throw new Fail("药品不存在");
            return s.baseUrl() + "drug/instructions.html?drug_code=" + code;
        });
        s.route("GET", "drug/instructions.html", r -> {
            String code = r.str("drug_code");
            JsonObject d = first(s, "drugCatalog", o -> text(o, "drug_code").equals(code));
            if (d == null) return new StandInServer.Raw(HTML, html("药品说明", "<p>药品不存在</p>"));
            return new StandInServer.Raw(HTML, html(text(d, "name"), "<p>规格：" + text(d, "spec") + "</p><p>生产厂家：" + text(d, "name_fac")
                    + "</p><p>" + text(d, "instructions") + "</p>"));
        });
        s.route("POST", "api/getArticleList", r -> search(s, "priceItems", r, "请输入项目名称", "name", "code"));
    }
}
