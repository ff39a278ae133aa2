// Stand-in for the app's servers: the driver REST API, the pay API, the web pages, the socket.io
// push channel (netty-socketio) and the MQTT broker (Moquette), all on loopback. Tests and the
// start command run it; the app finds it through helper.ApiUrls (system property rennevio.backend).
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

public final class Backend {

    /** One API group: answers the request, or returns null when the path is not one of its own. */
    interface Api {
        Res handle(Req r) throws Exception;
    }

    /** Ends a request early with the given answer (a 401, a 422, ...). */
    static final class Halt extends RuntimeException {
        final Res res;

        Halt(Res res) {
            super(null, null, false, false);
            this.res = res;
        }
    }

    /** An uploaded multipart part. */
    static final class Part {
        String name;
        String filename;
        byte[] data;
    }

    /** A parsed request: path, query, form, multipart parts or JSON body, and the caller's token. */
    static final class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, Part> files = new LinkedHashMap<>();
        JsonObject json;
        List<String> authorization = Collections.emptyList();
        State state;

        String param(String name) {
            if (json != null && json.has(name)) {
                return State.str(json, name);
            }
            if (form.containsKey(name)) {
                return form.get(name);
            }
            return query.get(name);
        }

        String param(String name, String fallback) {
            String v = param(name);
            return v == null ? fallback : v;
        }

        double number(String name) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String token() {
            for (String value : authorization) {
                String t = value.startsWith("Bearer ") ? value.substring(7).trim() : value.trim();
                if (state.tokens.containsKey(t) || state.payTokens.contains(t)) {
                    return t;
                }
            }
            return null;
        }

        /** The signed-in driver, or a 401 answer. */
        JsonObject driver() {
            String t = token();
            JsonObject d = t == null ? null : state.driverByToken(t);
            if (d == null) {
                throw new Halt(Res.error(401, "Unauthenticated."));
            }
            return d;
        }
    }

    /** An answer: status, content type, body and an optional redirect. */
    static final class Res {
        int code;
        String type;
        byte[] body;
        String location;

        static Res json(int code, JsonElement body) {
            Res r = new Res();
            r.code = code;
            r.type = "application/json; charset=utf-8";
            r.body = body.toString().getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Res ok(JsonElement body) {
            return json(200, body);
        }

        static Res message(String message) {
            return ok(State.obj("status", true, "message", message));
        }

        static Res error(int code, String message) {
            return json(code, State.obj("message", message, "error", message));
        }

        static Res html(String title, String body) {
            Res r = new Res();
            r.code = 200;
            r.type = "text/html; charset=utf-8";
            r.body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Res redirect(String location) {
            Res r = new Res();
            r.code = 303;
            r.type = "text/plain";
            r.body = new byte[0];
            r.location = location;
            return r;
        }

        static Res bytes(String type, byte[] body) {
            Res r = new Res();
            r.code = 200;
            r.type = type;
            r.body = body;
            return r;
        }
    }

    final State state = new State();
    private final int port;
    private HttpServer http;
    private SocketIOServer socket;
    private Server mqtt;
    private final List<Api> apis = new ArrayList<>();
    private final java.util.concurrent.atomic.AtomicLong requests = new java.util.concurrent.atomic.AtomicLong();

    private Backend(int port) {
        this.port = port;
        state.baseUrl = "http://127.0.0.1:" + port + "/";
        apis.add(new PayApi(this));
        apis.add(new AuthApi(this));
        apis.add(new ProfileApi(this));
        apis.add(new RideApi(this));
        apis.add(new FoodApi(this));
        apis.add(new EarningApi(this));
        apis.add(new ProxyApi(this));
        apis.add(new WebApi(this));
    }

    /**
     * Starts the HTTP server on 127.0.0.1:httpPort, the MQTT broker on httpPort+1 and the
     * socket.io server on httpPort+2.
     */
    public static Backend start(int httpPort) throws IOException {
        Backend b = new Backend(httpPort);
        b.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        b.http.createContext("/", b::serve);
        b.http.start();

        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(httpPort + 1));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        b.mqtt = new Server();
        b.mqtt.startServer(new MemoryConfig(p), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "backend-stand-in";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                byte[] data = new byte[msg.getPayload().readableBytes()];
                msg.getPayload().getBytes(msg.getPayload().readerIndex(), data);
                b.received(msg.getTopicName(), new String(data, StandardCharsets.UTF_8));
            }
        }));

        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(httpPort + 2);
        config.setTransports(Transport.WEBSOCKET, Transport.POLLING);
        b.socket = new SocketIOServer(config);
        b.socket.addConnectListener(client -> {
            String channel = client.getHandshakeData().getSingleUrlParam("channel_id");
            if (channel != null) {
                client.joinRoom(channel);
            }
        });
        b.socket.addEventListener("broadcast-acknowledgement", Object.class, (client, data, ack) -> {
            synchronized (b.state) {
                b.state.socketAcks.add(String.valueOf(data));
            }
        });
        b.socket.start();
        return b;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (socket != null) {
            socket.stop();
        }
        if (mqtt != null) {
            mqtt.stopServer();
        }
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    // ---- the API for tests and the start command ------------------------------------------------

    /** Queues a copy of the seed's pending ride request; returns its request id. */
    public int queueRideRequest() {
        JsonObject copy = state.seedRideRequest.deepCopy();
        copy.remove("id");
        copy.remove("booking_id");
        return queueRideRequest(copy);
    }

    /**
     * Queues a ride request (fields as in the seed's ride_requests: rider_id, service_type_id,
     * payment_mode, s_/d_ address, latitude, longitude). It is offered, and pushed over socket.io,
     * to an online idle driver of its service type. Returns its request id.
     */
    public int queueRideRequest(JsonObject request) {
        synchronized (state) {
            JsonObject t = request.deepCopy();
            state.addRideRequest(t);
            dispatch();
            return State.integer(t, "id");
        }
    }

    /** How many HTTP requests arrived so far (a test waits for an app to go quiet). */
    public long requestCount() {
        return requests.get();
    }

    /** The driver's service status as the operator's panel sets it ("active" or "offline"). */
    public void setServiceStatus(String mobile, String status) {
        synchronized (state) {
            state.driverByMobile(mobile).addProperty("service_status", status);
        }
    }

    /** The riders withdraw every ride request not yet picked up: waiting, offered, accepted or arrived at. */
    public void withdrawRideRequests() {
        synchronized (state) {
            for (JsonObject t : state.trips) {
                String status = State.str(t, "status");
                if ("SEARCHING".equals(status) || "OFFERED".equals(status) || "ACCEPTED".equals(status) || "ARRIVED".equals(status)) {
                    t.addProperty("status", "CANCELLED");
                    t.addProperty("cancelled_by", "USER");
                    JsonObject d = t.has("driver_id") ? state.driverById(State.integer(t, "driver_id")) : null;
                    if (d != null && "riding".equals(State.str(d, "service_status"))) {
                        d.addProperty("service_status", "active");
                    }
                }
            }
        }
    }

    /** Queues a copy of the seed's food order; returns its order id. */
    public int queueFoodOrder() {
        JsonObject copy = state.seedFoodOrder.deepCopy();
        copy.remove("id");
        copy.remove("order_id");
        copy.remove("booking_id");
        return queueFoodOrder(copy);
    }

    /**
     * Queues a food order (fields as in the seed's food_orders); returns its order id. With a provider_id the
     * operator assigns it to that driver (manually_assigned 1; ACCEPTED unless another status is given with the
     * fields it carries, e.g. placed_at and preparation_time for ORDER-PLACED) and pushes it to the driver's channel.
     */
    public int queueFoodOrder(JsonObject order) {
        synchronized (state) {
            JsonObject o = order.deepCopy();
            state.addFoodOrder(o);
            if (o.has("provider_id")) {
                JsonObject d = state.driverById(State.integer(o, "provider_id"));
                push(d, State.obj("reference_id", State.randomHex(8), "message", state.pushBody(d)));
            }
            dispatch();
            return State.integer(o, "order_id");
        }
    }

    /** The live server settings (handshake values and gates: min_app_version, enable_emulator, ...). */
    public JsonObject settings() {
        return state.settings;
    }

    /** The last code sent to the mobile number (sign-up, reset) or to a driver's new device ("device:ID"). */
    public String otp(String key) {
        synchronized (state) {
            return state.otps.get(key);
        }
    }

    /** The operator's decision on an account: "approved", "onboarding", "banned", "suspended"; approval activates its documents. */
    public void setAccountStatus(String mobile, String status) {
        synchronized (state) {
            JsonObject d = state.driverByMobile(mobile);
            d.addProperty("status", status);
            if ("approved".equals(status)) {
                for (Map.Entry<String, JsonElement> doc : d.getAsJsonObject("documents").entrySet()) {
                    doc.getValue().getAsJsonObject().addProperty("status", "ACTIVE");
                }
            }
        }
    }

    public JsonObject driver(String mobile) {
        synchronized (state) {
            JsonObject d = state.driverByMobile(mobile);
            return d == null ? null : d.deepCopy();
        }
    }

    public JsonObject trip(int requestId) {
        synchronized (state) {
            JsonObject t = state.trip(requestId);
            return t == null ? null : t.deepCopy();
        }
    }

    public JsonObject order(int orderId) {
        synchronized (state) {
            JsonObject o = state.order(orderId);
            return o == null ? null : o.deepCopy();
        }
    }

    /** The form fields of every handshake received, oldest first. */
    public List<Map<String, String>> handshakes() {
        synchronized (state) {
            return new ArrayList<>(state.handshakes);
        }
    }

    /** Every MQTT publish received, as {topic, payload}, oldest first. */
    public List<String[]> mqttMessages() {
        synchronized (state) {
            return new ArrayList<>(state.mqttMessages);
        }
    }

    /** The last location published over MQTT (its JSON payload), or null when none arrived. */
    public JsonObject lastLocation() {
        synchronized (state) {
            if (state.mqttMessages.isEmpty()) {
                return null;
            }
            String[] last = state.mqttMessages.get(state.mqttMessages.size() - 1);
            try {
                return JsonParser.parseString(last[1]).getAsJsonObject();
            } catch (RuntimeException e) {
                return State.obj("topic", last[0], "payload", last[1]);
            }
        }
    }

    /** The names of the stored uploads (served at uploads/NAME). */
    public List<String> uploadNames() {
        synchronized (state) {
            return new ArrayList<>(state.uploads.keySet());
        }
    }

    public byte[] upload(String name) {
        synchronized (state) {
            return state.uploads.get(name);
        }
    }

    /** The SOS alerts and fake-GPS reports drivers sent, as JSON, oldest first. */
    public List<String> sosAlerts() {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (JsonObject alert : state.sosAlerts) {
                out.add(alert.toString());
            }
            return out;
        }
    }

    public List<String> fakeGpsReports() {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (JsonObject report : state.fakeGpsReports) {
                out.add(report.toString());
            }
            return out;
        }
    }

    /** The acknowledgements the app sent back on socket.io. */
    public List<String> socketAcks() {
        synchronized (state) {
            return new ArrayList<>(state.socketAcks);
        }
    }

    /** The Driver Doctor reports received (JSON text each), oldest first. */
    public List<String> doctorReports() {
        synchronized (state) {
            List<String> reports = new ArrayList<>();
            for (JsonObject report : state.doctorReports) {
                reports.add(report.toString());
            }
            return reports;
        }
    }

    /** Whether an app is connected on the driver's socket.io channel. */
    public boolean socketConnected(int driverId) {
        return !socket.getRoomOperations(String.valueOf(driverId)).getClients().isEmpty();
    }

    // ---- pushes ------------------------------------------------------------------------------

    /** Offers waiting requests and orders and pushes each new offer to its driver's channel. */
    void dispatch() {
        for (JsonObject d : state.dispatch()) {
            push(d, State.obj("reference_id", State.randomHex(8), "message", state.pushBody(d)));
        }
    }

    void push(JsonObject driver, JsonObject message) {
        String channel = String.valueOf(State.integer(driver, "id"));
        socket.getRoomOperations(channel).sendEvent(channel, message.toString());
    }

    private void received(String topic, String payload) {
        synchronized (state) {
            state.mqttMessages.add(new String[]{topic, payload});
            try {
                JsonObject o = JsonParser.parseString(payload).getAsJsonObject();
                JsonObject d = null;
                for (String key : new String[]{"provider_id", "driver_id", "providerId", "id"}) {
                    if (d == null && o.has(key)) {
                        d = state.driverById(State.integer(o, key));
                    }
                }
                String lat = o.has("lat") ? "lat" : "latitude";
                String lng = o.has("lng") ? "lng" : "longitude";
                if (d != null && o.has(lat) && o.has(lng)) {
                    RideApi.locate(d, State.num(o, lat), State.num(o, lng));
                }
            } catch (RuntimeException e) {
                // a payload that is not a JSON object is only kept
            }
        }
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        Res res;
        try {
            Req r = read(ex);
            synchronized (state) {
                res = route(r);
                dispatch();
            }
        } catch (Halt h) {
            res = h.res;
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.error(500, "Server error: " + e);
        }
        if (res.location != null) {
            ex.getResponseHeaders().set("Location", res.location);
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Res route(Req r) throws Exception {
        try {
            for (Api api : apis) {
                Res res = api.handle(r);
                if (res != null) {
                    return res;
                }
            }
            return Res.error(404, "No route for " + r.method + " " + r.path);
        } catch (Halt h) {
            return h.res;
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.state = state;
        r.method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        String path = uri.getRawPath();
        // The rides client is built on the pay base, and some callers build the driver API on
        // another base: the driver API answers under any of them.
        for (String mount : new String[]{"/pay", "/proxy", "/places"}) {
            for (String api : new String[]{"/api/v2/", "/zoho/", "/foods/"}) {
                if (path.startsWith(mount + api)) {
                    path = path.substring(mount.length());
                }
            }
        }
        r.path = path;
        decode(uri.getRawQuery(), r.query);
        List<String> auth = ex.getRequestHeaders().get("Authorization");
        r.authorization = auth == null ? Collections.emptyList() : auth;
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), r.form);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (body.length > 0 && type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            r.json = e.isJsonObject() ? e.getAsJsonObject() : null;
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void decode(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            Part p = new Part();
            p.name = attribute(headers, "name=\"");
            p.filename = attribute(headers, "filename=\"");
            p.data = data;
            if (p.filename != null) {
                r.files.put(p.name, p);
            } else {
                r.form.put(p.name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(key);
        if (key.startsWith("name") && i > 0 && headers.charAt(i - 1) != ' ' && headers.charAt(i - 1) != ';') {
            i = headers.indexOf(" " + key) + 1;
        }
        if (i <= 0) {
            return null;
        }
        int from = i + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Starts the stand-in on the port of the system property rennevio.backend (default 8089) and waits. */
    public static void main(String[] args) throws Exception {
        URI base = URI.create(System.getProperty("rennevio.backend", "http://127.0.0.1:8089/"));
        Backend b = start(base.getPort());
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println("Backend stand-in on " + b.baseUrl() + " (MQTT " + (base.getPort() + 1) + ", socket.io " + (base.getPort() + 2) + ")");
        new CountDownLatch(1).await();
    }
}
