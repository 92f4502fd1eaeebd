package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the hospital's back end: a loopback HTTP server answering {code, message, data} as the
 * app's entities read them, {@code data} SM4-encrypted except for the app's plain-text paths, with
 * in-memory state seeded from data/seed.json. Each part registers its handlers in routes/&lt;Part&gt;Routes.
 */
public class StandInServer {
    public static final int OK = 1000;
    public static final int ERROR = 1001;
    /** The app's SM4 key (hex), the same value its SM4Utils uses. */
    static final String SM4_KEY = "0a8c1e7f035db524d0150bbb11ddde21";
    /** Paths whose answers the app reads unencrypted (a URL containing one of them is plain). */
    static final List<String> PLAIN = Arrays.asList("/p_app/electronic_invoice/info", "/v1/p_app/doctor/search",
            "/menu/andr/home_category", "/v1/sa_prompt/content", "/v1/p_app/outpatient/ith_unpaid_exam_list",
            "/p_app/doctor/info", "/v1/p_app/apt/record", "/p_app/srv_feedback/info", "/p_app/srv_feedback/record",
            "/consult/expert_consult", "/v1/p_app/electronic_invoice/list", "/v1/p_app/outpatient/ith_unpaid_test_list",
            "/p_app/apt/channel", "/v1/p_app/outpatient/ith_paid_test_list", "/v1/p_app/outpatient/paid_list",
            "/v1/p_app/exam_appoint/apted", "/v1/p_app/outpatient/ith_unpaid_test_detail", "/srv_feedback/to_list",
            "/v1/p_app/exam_appoint/items", "/user_doctor/my_focused_docto", "/v1/p_app/exam_appoint/apted_detail",
            "/push_message_user/unread_count", "/v1/p_app/consultation_test/qr_pay_status",
            "/v1/p_app/consultation_test/appl_form", "/v1/p_app/outpatient/ith_paid_test_detail",
            "/v1/chat/push_message/list", "/v1/p_app/outpatient/ith_paid_exam_detail",
            "/v1/p_app/outpatient/ith_paid_exam_list", "/v1/sa_app_version/info", "/p_app/srv_feedback/submit",
            "/v1/sa_banner/list", "v1/sa_hospital_area/info", "/v1/sa_department/feature", "v1//v1/sa_doctor/hot",
            "v1/sa_infomation/home", "v1/sa_app_version/info", "/v1/p_app/pat/original_phone",
            "/v1/p_app/pat/online_replace", "/apt_alternate/record", "/comm/dic/job_status", "/comm/dic/contact_type",
            "/comm/dic/zj_type", "/comm/dic/nation", "/comm/dic/marital_status", "/comm/dic/occupation",
            "/comm/dic/area", "/comm/dic/country", "/sche_dept/new/list", "/system_maintain/scheduledept",
            "/sche_info/doc/left_doc_list", "/day/left_doc_list", "/sche_info/right_doc_sche",
            "/p_app/sche_info/num_section", "/report/lab/detail", "system_maintain/limit_param",
            "/p_app/report/inspect/detail");
    public static final Gson GSON = new Gson();

    /** One part's routes; every class stubs.server.routes.*Routes is found and registered. */
    public interface Routes { void register(StandInServer s); }

    /** Answers a request with the {@code data} of a success answer, a {@link Reply}, or throws {@link Fail}. */
    public interface Handler { Object handle(Request r) throws Exception; }

    /** An error answer: a non-success code with a message the app shows. */
    public static class Fail extends RuntimeException {
        public final int code;
        public Fail(int code, String message) { super(message); this.code = code; }
        public Fail(String message) { this(ERROR, message); }
    }

    /** A full answer, for a success with its own message or a non-success that carries data. */
    public static class Reply {
        public final int code; public final String message; public final Object data;
        /** Fields an entity reads beside data, at the top level of the answer. */
        public final JsonObject top = new JsonObject();
        public Reply(int code, String message, Object data) { this.code = code; this.message = message; this.data = data; }
    }

    /** An answer sent as it is: another service's own format, or a web page. */
    public static class Raw {
        public final String contentType; public final String body;
        public Raw(String contentType, String body) { this.contentType = contentType; this.body = body; }
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Every request handled so far, oldest first. */
    public final List<Request> log = new CopyOnWriteArrayList<>();
    /** The in-memory state: the seed's sections, changed by the routes. */
    public JsonObject state;
    private HttpServer http;

    public StandInServer() {
        reset();
        try {
            URL dir = StandInServer.class.getResource("routes");
            String[] names = dir == null ? new String[0] : new File(dir.toURI()).list();
            Arrays.sort(names);
            for (String f : names) {
                if (f.endsWith("Routes.class") && !f.contains("$")) {
                    Class<?> c = Class.forName("stubs.server.routes." + f.substring(0, f.length() - 6));
                    if (Routes.class.isAssignableFrom(c) && !c.isInterface()) ((Routes) c.getDeclaredConstructor().newInstance()).register(this);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("routes", e);
        }
    }

    /** Reloads the state from the seed file; the log is cleared. */
    public synchronized void reset() {
        try (InputStream in = openSeed(); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        log.clear();
    }

    private static InputStream openSeed() throws Exception {
        InputStream in = StandInServer.class.getResourceAsStream("/seed.json");
        if (in != null) return in;
        File f = new File(System.getProperty("standin.seed", "stubs/server/data/seed.json"));
        return Files.newInputStream(f.toPath());
    }

    /** A seed section that is a list (created empty if absent). */
    public JsonArray list(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** A seed section that is an object (created empty if absent). */
    public JsonObject obj(String name) {
        if (!state.has(name)) state.add(name, new JsonObject());
        return state.getAsJsonObject(name);
    }

    /** Registers a handler; path as the app's ApiService names it, with or without its leading slash. */
    public void route(String method, String path, Handler h) {
        routes.put(method.toUpperCase() + " " + path.replaceFirst("^/+", ""), h);
    }

    /** Starts on the given loopback port (0: a free one). */
    public synchronized StandInServer start(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The base URL the app's settings take, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange ex) {
        int status = 200;
        JsonObject answer = new JsonObject();
        Raw raw = null;
        try {
            String uri = ex.getRequestURI().toString();
            Request req = new Request(ex);
            log.add(req);
            Handler h = routes.get(req.method + " " + req.path);
            Reply reply;
            if (h == null) {
                status = 404;
                reply = new Reply(404, "接口不存在：" + req.path, null);
            } else {
                try {
                    Object out;
                    synchronized (this) { out = h.handle(req); }
                    if (out instanceof Raw) raw = (Raw) out;
                    reply = out instanceof Reply ? (Reply) out : new Reply(OK, "操作成功", out);
                } catch (Fail f) {
                    reply = new Reply(f.code, f.getMessage(), null);
                }
            }
            answer.addProperty("code", reply.code);
            answer.addProperty("message", reply.message);
            reply.top.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
            if (reply.data != null) {
                JsonElement data = GSON.toJsonTree(reply.data);
                boolean plain = reply.code == ERROR || PLAIN.stream().anyMatch(uri::contains);
                if (plain) answer.add("data", data);
                else answer.addProperty("data", encrypt(data.isJsonPrimitive() ? data.getAsString() : data.toString()));
            }
        } catch (Exception e) {
            status = 500;
            answer.addProperty("code", 500);
            answer.addProperty("message", "服务器内部错误：" + e);
        }
        try {
            byte[] body = (raw != null ? raw.body : answer.toString()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", raw != null ? raw.contentType : "application/json;charset=UTF-8");
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    /** SM4 ECB, PKCS7, lower-case hex, as the app's SM4Utils encrypts. */
    public static String encrypt(String text) {
        return Hex.toHexString(sm4(true, text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String hex) {
        return new String(sm4(false, Hex.decode(hex)), StandardCharsets.UTF_8);
    }

    private static byte[] sm4(boolean encrypt, byte[] in) {
        try {
            PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
            c.init(encrypt, new KeyParameter(Hex.decode(SM4_KEY)));
            byte[] out = new byte[c.getOutputSize(in.length)];
            int n = c.processBytes(in, 0, in.length, out, 0);
            n += c.doFinal(out, n);
            return Arrays.copyOf(out, n);
        } catch (Exception e) {
            throw new IllegalArgumentException("SM4", e);
        }
    }
}
