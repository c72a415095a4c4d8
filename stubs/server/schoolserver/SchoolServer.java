// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Small in-memory HTTP server answering the app's requests the way the school's server does.
 * Every answer is HTTP 200 with {"code":..,"message":..,"content":..}. State is loaded from the
 * seed file (system property "school.seed", else "stubs/school.json") on every start().
 */
public class SchoolServer {
    /** A route handler: returns the success content (any Gson-serialisable value, or null; a byte[] is sent as a file) or throws ApiError. */
    interface Handler {
        Object handle(Call call) throws IOException;
    }

    static final String CLIENT_PREFIX = "/gateway/exueyun-client-consumer/";
    static final String GATEWAY_PREFIX = "/gateway/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    // ---- state, fresh from the seed on every start() ----
    final JsonObject school;
    final JsonArray teachers;
    final JsonArray classes;
    final Map<String, JsonObject> tokens = new HashMap<>();      // token -> teacher
    private final Map<String, String> lastCodes = new HashMap<>(); // phone -> last code sent
    private final Set<String> usedCodes = new HashSet<>();         // phones whose last code was consumed

    private SchoolServer(JsonObject seed, int port) throws IOException {
        school = seed.getAsJsonObject("school");
        teachers = seed.getAsJsonArray("teachers");
        classes = seed.getAsJsonArray("classes");
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static SchoolServer start(int port) throws IOException {
        Path seedFile = Path.of(System.getProperty("school.seed", "stubs/school.json"));
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return new SchoolServer(GSON.fromJson(r, JsonObject.class), port);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code sent to that phone, or null if none. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    public static void main(String[] args) throws Exception {
        SchoolServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("School stand-in server at " + server.url());
        Thread.currentThread().join(); // serve until killed
    }

    // ---- routing ----

    private void registerRoutes() {
        routes.put("clientUser/clientLogin", this::login);
        routes.put("clientUser/clientSendMobile", this::sendCode);
        routes.put("clientUser/checkVerificationCode", this::checkCode);
        routes.put("clientUser/updateClientUserPassword", this::resetPassword);
        routes.put("clientUser/loginOut", this::logout);
        routes.put("myOwner/updatePassword", this::changePassword);
        routes.put("jpush/updataUserRegister", this::registerPush);
        ProfileRoutes.register(this, routes);
        new FamilyRoutes(this).register(routes);
        new AttendanceRoutes(this).register(routes);
        new HealthRoutes(this).register(routes);
        new TemperatureRoutes(this).register(routes);
        new QuietRoutes(this).register(routes);
        new ImRoutes(this).register(routes);
        new UploadRoutes(this).register(routes);
        new HomeworkRoutes(this).register(routes);
        new NoticeRoutes(this).register(routes);
        new CircleRoutes(this).register(routes);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String route = path.startsWith(CLIENT_PREFIX) ? path.substring(CLIENT_PREFIX.length())
                : path.startsWith(GATEWAY_PREFIX) ? path.substring(GATEWAY_PREFIX.length()) : path;
        JsonObject answer;
        try {
            Handler h = routes.get(route);
            if (h == null) throw new ApiError(404, "未知接口 " + path);
            Object content = h.handle(new Call(ex, route));
            if (content instanceof byte[]) { // a stored file, answered as it is
                reply(ex, (byte[]) content, "application/octet-stream");
                return;
            }
            answer = envelope(200, "success", GSON.toJsonTree(content));
        } catch (ApiError e) {
            answer = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope(500, "服务器内部错误", JsonNull.INSTANCE);
        }
        reply(ex, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private static void reply(HttpExchange ex, byte[] out, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("content", content);
        return o;
    }

    // ---- reusable helpers ----

    /** A member as a string (numbers and booleans as their text), or null if absent/null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first element of the array whose member key equals value, or null. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject teacherByPhone(String phone) {
        return find(teachers, "phone", phone);
    }

    /** The logged-in teacher for the request's token; code 401 if missing or unknown. */
    JsonObject teacher(Call call) {
        JsonObject t = tokens.get(call.token());
        if (t == null) throw new ApiError(401, "登录已失效，请重新登录");
        return t;
    }

    /** Fails with "验证码错误" unless code is the last one sent to phone and not yet consumed. */
    private void verifyCode(String phone, String code) {
        if (code == null || !code.equals(lastCodes.get(phone)) || usedCodes.contains(phone)) {
            throw new ApiError("验证码错误");
        }
    }

    private static void samePasswords(String password, String confirm) {
        if (password == null || password.isEmpty()) throw new ApiError("密码不能为空");
        if (!password.equals(confirm)) throw new ApiError("两次密码不一致");
    }

    // ---- account endpoints ----

    private Object login(Call c) throws IOException {
        String phone = c.str("phone");
        JsonObject t = teacherByPhone(phone);
        if (t == null) throw new ApiError("该手机号未注册");
        String type = c.str("loginType");
        if ("0".equals(type)) {
            if (!str(t, "password").equals(c.str("password"))) throw new ApiError("密码错误");
        } else if ("1".equals(type)) {
            verifyCode(phone, c.str("code"));
            usedCodes.add(phone);
        } else {
            throw new ApiError("登录方式错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, t);
        JsonObject content = new JsonObject();
        content.addProperty("token", token);
        for (String k : new String[] {"scode", "userSign", "userId"}) content.addProperty(k, str(t, k));
        content.addProperty("schoolId", str(school, "schoolId"));
        content.addProperty("teacherName", str(t, "teacherName"));
        return content;
    }

    private Object sendCode(Call c) throws IOException {
        String phone = c.str("phone");
        if (teacherByPhone(phone) == null) throw new ApiError("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        lastCodes.put(phone, code);
        usedCodes.remove(phone);
        System.out.println("code for " + phone + ": " + code);
        return null;
    }

    private Object checkCode(Call c) throws IOException {
        verifyCode(c.str("phone"), c.str("code"));
        return null;
    }

    private Object resetPassword(Call c) throws IOException {
        String phone = c.str("phone");
        verifyCode(phone, c.str("code"));
        String password = c.str("password");
        samePasswords(password, c.str("confirmPassword"));
        JsonObject t = teacherByPhone(phone);
        if (t == null) throw new ApiError("该手机号未注册");
        t.addProperty("password", password);
        usedCodes.add(phone);
        return null;
    }

    private Object changePassword(Call c) throws IOException {
        JsonObject t = teacher(c);
        String password = c.str("password");
        samePasswords(password, c.str("confirmPassword"));
        t.addProperty("password", password);
        return null;
    }

    private Object registerPush(Call c) throws IOException {
        JsonObject t = find(teachers, "userId", c.str("userId"));
        if (t == null) throw new ApiError("用户不存在");
        t.addProperty("registrationId", c.str("registrationId"));
        return null;
    }

    private Object logout(Call c) {
        teacher(c);
        tokens.remove(c.token());
        return null;
    }
}
