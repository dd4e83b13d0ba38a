/*
 * Stand-in for the app's backend server, which cannot be had here. A small HTTP server on
 * 127.0.0.1 that answers the endpoints of ApiService from an in-memory store (BackendStore)
 * seeded from /backend-seed.json.
 *
 * Protocol: every designed answer is HTTP 200 with
 *   {"success": bool, "code": int, "message": string, "data": ..., "total": int}
 * (success has code 200). Requests other than checkVersion and login/ need the header
 * "token: <token>"; a missing or unknown token gives HTTP 401 (code 401), an unknown path
 * HTTP 404 (code 404), both in the same envelope.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackendStub {

    static final String MSG_OK = "操作成功";
    static final String MSG_LOGIN_OK = "登录成功";
    static final String MSG_LOGOUT_OK = "退出成功";
    /** login/ with an empty mobileNo or password (code 400). */
    static final String MSG_LOGIN_EMPTY = "手机号和密码不能为空";
    /** login/ with an unknown phone or a wrong password (code 500). */
    static final String MSG_LOGIN_WRONG = "账号或密码错误";
    static final String MSG_TOKEN_INVALID = "登录已失效，请重新登录";
    static final String MSG_NOT_FOUND = "接口不存在";
    static final String MSG_BAD_REQUEST = "请求参数错误";
    static final String MSG_SERVER_ERROR = "服务器内部错误";

    /** The job areas: each has its routes class and its seed file seed-<area>.json. */
    static final String[] AREAS = {"home", "account", "data", "agent", "addagent", "addagentsteps", "merchant", "device", "money", "push"};
    private static final Routes[] AREA_ROUTES = {new HomeRoutes(), new AccountRoutes(), new DataRoutes(), new AgentRoutes(),
            new AddAgentRoutes(), new AddAgentStepRoutes(), new MerchantRoutes(), new DeviceRoutes(), new MoneyRoutes(), new PushRoutes()};

    private static final int DEFAULT_PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final BackendStore store;
    private final List<Route> routes = new ArrayList<>();

    private BackendStub(HttpServer server, BackendStore store) {
        this.server = server;
        this.store = store;
        defineRoutes();
        for (Routes area : AREA_ROUTES) {
            area.define(this, store);
        }
        server.createContext("/", this::handle);
    }

    /** Starts a server with a fresh copy of the seed data; port 0 = any free port. */
    public static BackendStub start(int port) {
        BackendStore store = BackendStore.fromClassPath();
        try {
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            BackendStub stub = new BackendStub(server, store);
            server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the backend stand-in on port " + port, e);
        }
    }

    /** For example "http://127.0.0.1:8089/" (with trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        System.out.println(start(port).baseUrl());
    }

    // ==================================================================== what a phone or an operator sees

    /** The last SMS code sent to the mobile number (what its phone would show), or null. */
    public String lastSmsCode(String mobile) {
        return AccountRoutes.lastSmsCode(store, mobile);
    }

    /** The text of the last image captcha handed out (what the picture shows), or null. */
    public String lastCaptcha() {
        return AccountRoutes.lastCaptcha(store);
    }

    /** Lets the SMS codes sent so far run out, as when their time has passed. */
    public void expireSmsCodes() {
        AccountRoutes.expireSmsCodes(store);
    }

    /** Publishes a release of the app: checkVersion answers it, download/ serves its package. */
    public void publishRelease(String version, String downFlag) {
        AccountRoutes.publishRelease(store, baseUrl(), version, downFlag);
    }

    // ==================================================================== endpoints

    private void defineRoutes() {
        route("POST", "checkVersion", false, req -> ok(store.version(), 0));

        route("POST", "login/", false, req -> {
            String mobile = text(req.body(), "mobileNo");
            String password = text(req.body(), "password");
            if (mobile.isEmpty() || password.isEmpty()) {
                return fail(400, MSG_LOGIN_EMPTY);
            }
            JsonObject agent = store.checkCredentials(mobile, password);
            if (agent == null) {
                return fail(500, MSG_LOGIN_WRONG);
            }
            return answer(true, 200, MSG_LOGIN_OK, store.login(agent), 0);
        });

        route("GET", "logout/", true, req -> {
            store.logout(req.token);
            return answer(true, 200, MSG_LOGOUT_OK, JsonNull.INSTANCE, 0);
        });

        route("POST", "publicData/getPublicData", true, req -> ok(store.publicData(req.agentNo), 0));

        route("GET", "merchant/queryMerchantParams", true, req -> ok(store.merchantParams(), 0));

        route("POST", "notice/getHomeMsg", true, req ->
                ok(toArray(store.homeNotices(req.agentNo)), store.popupStatus(req.agentNo)));

        route("POST", "notice/getMsgList", true, req -> {
            JsonObject body = req.body();
            List<JsonObject> found = store.messages(req.agentNo, text(body, "type"));
            return ok(page(found, number(body.get("pageNo"), 1), number(body.get("pageSize"), DEFAULT_PAGE_SIZE)),
                    found.size());
        });

        route("POST", "aatActivity/getAgentSuspendConfig", true, req -> ok(store.suspendConfig(), 0));

        route("POST", "agentLowerLevel/getAgentLowerLevelToBeSetList/{pageNo}/{pageSize}", true, req -> {
            List<JsonObject> found = store.subAgentsToBeSet(req.agentNo);
            return ok(page(found, number(req.path("pageNo"), 1), number(req.path("pageSize"), DEFAULT_PAGE_SIZE)),
                    found.size());
        });
    }

    // ==================================================================== routing

    /** One job area's endpoints. */
    interface Routes {
        void define(BackendStub stub, BackendStore store);
    }

    interface Action {
        Answer run(Request req);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean needsToken;
        final Action action;

        Route(String method, String path, boolean needsToken, Action action) {
            this.method = method;
            this.pattern = segments(path);
            this.needsToken = needsToken;
            this.action = action;
        }

        /** The path parameters when method and path match, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || pattern.length != path.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
                } else if (!pattern[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    static final class Request {
        final Map<String, String> pathParams;
        final Map<String, String> queryParams = new HashMap<>();
        final String rawBody;
        String token;
        String agentNo;
        private JsonObject body;

        Request(Map<String, String> pathParams, String rawBody) {
            this.pathParams = pathParams;
            this.rawBody = rawBody;
        }

        String query(String name) {
            return queryParams.get(name);
        }

        String path(String name) {
            return pathParams.get(name);
        }

        /** The JSON body; an empty body reads as {}. */
        JsonObject body() {
            if (body == null) {
                if (rawBody.trim().isEmpty()) {
                    body = new JsonObject();
                } else {
                    JsonElement parsed = JsonParser.parseString(rawBody);
                    if (!parsed.isJsonObject()) {
                        throw new BadRequest();
                    }
                    body = parsed.getAsJsonObject();
                }
            }
            return body;
        }
    }

    static final class Answer {
        final int httpStatus;
        final JsonObject envelope;
        /** A file answered as it is instead of the envelope, with its content type (see file()). */
        byte[] raw;
        String contentType;

        Answer(int httpStatus, JsonObject envelope) {
            this.httpStatus = httpStatus;
            this.envelope = envelope;
        }
    }

    /** A malformed request: answered with success false, code 400. */
    private static final class BadRequest extends RuntimeException {
    }

    void route(String method, String path, boolean needsToken, Action action) {
        routes.add(new Route(method, path, needsToken, action));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = dispatch(exchange);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = new Answer(500, envelope(false, 500, MSG_SERVER_ERROR, JsonNull.INSTANCE, 0));
        }
        byte[] bytes = answer.raw != null ? answer.raw : GSON.toJson(answer.envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.raw != null ? answer.contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Answer dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = segments(exchange.getRequestURI().getPath());
        String rawBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (Route route : routes) {
            Map<String, String> params = route.match(method, path);
            if (params == null) {
                continue;
            }
            Request req = new Request(params, rawBody);
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    req.queryParams.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            if (route.needsToken) {
                req.token = exchange.getRequestHeaders().getFirst("token");
                req.agentNo = store.agentForToken(req.token);
                if (req.agentNo == null) {
                    return new Answer(401, envelope(false, 401, MSG_TOKEN_INVALID, JsonNull.INSTANCE, 0));
                }
            }
            try {
                return route.action.run(req);
            } catch (BadRequest | JsonParseException | NumberFormatException e) {
                return fail(400, MSG_BAD_REQUEST);
            }
        }
        return new Answer(404, envelope(false, 404, MSG_NOT_FOUND, JsonNull.INSTANCE, 0));
    }

    // ==================================================================== helpers

    static Answer ok(JsonElement data, int total) {
        return answer(true, 200, MSG_OK, data, total);
    }

    /** The bytes of a file (an image, a package) answered as they are, without the envelope. */
    static Answer file(byte[] content, String contentType) {
        Answer answer = new Answer(200, null);
        answer.raw = content;
        answer.contentType = contentType;
        return answer;
    }

    static Answer fail(int code, String message) {
        return answer(false, code, message, JsonNull.INSTANCE, 0);
    }

    static Answer answer(boolean success, int code, String message, JsonElement data, int total) {
        return new Answer(200, envelope(success, code, message, data, total));
    }

    private static JsonObject envelope(boolean success, int code, String message, JsonElement data, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        o.addProperty("total", total);
        return o;
    }

    /** Path segments without empty ones, so "/login/" and "login/" both give ["login"]. */
    private static String[] segments(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts.toArray(new String[0]);
    }

    /** A body field as trimmed text; missing or null gives "". */
    static String text(JsonObject body, String field) {
        JsonElement e = body.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (!e.isJsonPrimitive()) {
            throw new BadRequest();
        }
        return e.getAsString().trim();
    }

    /** A page number/size from a body field or path segment; missing, blank or below 1 gives the default. */
    static int number(Object value, int defaultValue) {
        String s;
        if (value == null || value instanceof JsonNull) {
            return defaultValue;
        } else if (value instanceof JsonElement) {
            if (!((JsonElement) value).isJsonPrimitive()) {
                throw new BadRequest();
            }
            s = ((JsonElement) value).getAsString().trim();
        } else {
            s = value.toString().trim();
        }
        if (s.isEmpty()) {
            return defaultValue;
        }
        int n = (int) Double.parseDouble(s);
        return n < 1 ? defaultValue : n;
    }

    /** Page pageNo (1-based) of pageSize items. */
    static JsonArray page(List<JsonObject> items, int pageNo, int pageSize) {
        long from = (long) (pageNo - 1) * pageSize;
        JsonArray result = new JsonArray();
        for (long i = from; i < items.size() && i < from + pageSize; i++) {
            result.add(items.get((int) i));
        }
        return result;
    }

    static JsonArray toArray(List<JsonObject> items) {
        JsonArray result = new JsonArray();
        items.forEach(result::add);
        return result;
    }
}
