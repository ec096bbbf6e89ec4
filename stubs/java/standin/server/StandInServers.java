/*
 * Stand-in for the servers the app talks to (none of them can be reached from here): the hub
 * (HTTP on 127.0.0.1:8083, the app's fixed hub port), the cloud remote-access service and the
 * help service (both HTTPS on 127.0.0.1:<cloud port>, 8443 by default, with a self-signed
 * certificate, which getCertificate() gives to a client's trust store). Replaces a real hub, the cloud host
 * and the help host; the app is pointed at the HTTPS one by the setting that ServiceUrlComposer
 * reads (set it to getServiceHost()). Endpoints, parameters, cookies and response shapes follow
 * the app's callers: IRetrofitService, AuthApiService, ZWayBaseApiService, CacheService,
 * ContentUseCaseImpl and the push-token requests. Credentials, sessions and cookies are checked
 * for real; the state is readable through the getters. Runs from tests (start()/stop()) or by
 * itself (main()).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Serves both listeners from one cached pool of daemon threads, so a running instance does not
 * keep the process alive on its own. Every request goes through handle, which sends it to the
 * cloud or hub routing, turns any RuntimeException into a 500 reply and always closes the
 * exchange. A request on the HTTPS side that is neither a cloud login nor the help file is handled
 * as a hub request once it carries a known cloud session, and the hub still checks its own
 * session. The session maps, push registrations, command log and device list are shared across
 * request threads and are read and changed under the instance lock.
 */
public class StandInServers {
    public static final int HUB_PORT = 8083;
    public static final int DEFAULT_CLOUD_PORT = 8443;
    public static final String DEFAULT_LOGIN = "admin";
    public static final String DEFAULT_PASSWORD = "admin";
    public static final String DEFAULT_REMOTE_ID = "12345";

    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final String API = "/ZAutomation/api/v1/";
    private static final String SHORTCUT_ICON_PATH = "/smarthome/img/shortcut.png";
    private static final byte[] SHORTCUT_ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mPQqzUiCTGMahjVMHw1AAB63t0BySdljwAAAABJRU5ErkJggg==");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    /** login -> password */
    private final Map<String, String> users;
    private final String remoteId;
    private final int cloudPort;
    private volatile boolean firstAccess;

    /** hub session id (ZWAYSession) -> login */
    private final Map<String, String> hubSessions = new HashMap<>();
    /** cloud session id (ZBW_SESSID) -> hub session id */
    private final Map<String, String> cloudSessions = new HashMap<>();
    private final List<PushRegistration> pushRegistrations = new ArrayList<>();
    private final List<String> deviceCommands = new ArrayList<>();
    private final List<Map<String, Object>> devices = new ArrayList<>();

    private HttpServer hubServer;
    private HttpsServer cloudServer;
    private HeldCertificate certificate;
    private ExecutorService executor;

    /** One user admin/admin, remote id 12345, cloud and help service on port 8443. */
    public StandInServers() {
        this(Collections.singletonMap(DEFAULT_LOGIN, DEFAULT_PASSWORD), DEFAULT_REMOTE_ID, DEFAULT_CLOUD_PORT);
    }

    /**
     * @param users     login -> password of the hub's users (also valid through the cloud)
     * @param remoteId  the hub's remote id, used to log in through the cloud
     * @param cloudPort port of the HTTPS cloud and help service
     */
    public StandInServers(Map<String, String> users, String remoteId, int cloudPort) {
        this.users = new LinkedHashMap<>(users);
        this.remoteId = remoteId;
        this.cloudPort = cloudPort;
        long now = nowSeconds();
        devices.add(device("switch_1", "switchBinary", "Lamp", "off", now));
        devices.add(device("sensor_1", "sensorMultilevel", "Temperature", 21.5, now));
    }

    public void start() throws IOException {
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        InetAddress loopback = InetAddress.getLoopbackAddress();

        hubServer = HttpServer.create(new InetSocketAddress(loopback, HUB_PORT), 0);
        hubServer.createContext("/", exchange -> handle(exchange, false));
        hubServer.setExecutor(executor);

        certificate = new HeldCertificate.Builder()
                .commonName("localhost")
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName(loopback.getHostAddress())
                .build();
        HandshakeCertificates handshakeCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build();
        cloudServer = HttpsServer.create(new InetSocketAddress(loopback, cloudPort), 0);
        cloudServer.setHttpsConfigurator(new HttpsConfigurator(handshakeCertificates.sslContext()));
        cloudServer.createContext("/", exchange -> handle(exchange, true));
        cloudServer.setExecutor(executor);

        hubServer.start();
        cloudServer.start();
    }

    public void stop() {
        if (hubServer != null) hubServer.stop(0);
        if (cloudServer != null) cloudServer.stop(0);
        if (executor != null) executor.shutdownNow();
        hubServer = null;
        cloudServer = null;
        executor = null;
    }

    /** Runs the servers with the default users until the process is killed. */
    public static void main(String[] args) throws Exception {
        StandInServers servers = new StandInServers();
        servers.start();
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
        System.out.println("Hub: http://127.0.0.1:" + HUB_PORT + "  cloud and help service: https://"
                + servers.getServiceHost() + "  user " + DEFAULT_LOGIN + "/" + DEFAULT_PASSWORD
                + "  remote id " + DEFAULT_REMOTE_ID);
        Thread.currentThread().join();
    }

    // ---- state, for tests ----

    /** host:port of the cloud and help service, the value for the app's service-host setting. */
    public String getServiceHost() {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + cloudPort;
    }

    /** The HTTPS service's self-signed certificate, set by start(). */
    public X509Certificate getCertificate() {
        return certificate.certificate();
    }

    public String getRemoteId() {
        return remoteId;
    }

    /** Whether first-access reports the hub as new, with a default profile that is logged in. */
    public void setFirstAccess(boolean firstAccess) {
        this.firstAccess = firstAccess;
    }

    /** hub session id (the ZWAYSession cookie) -> login */
    public synchronized Map<String, String> getHubSessions() {
        return new HashMap<>(hubSessions);
    }

    /** cloud session id (the ZBW_SESSID cookie) -> hub session id */
    public synchronized Map<String, String> getCloudSessions() {
        return new HashMap<>(cloudSessions);
    }

    public synchronized List<PushRegistration> getPushRegistrations() {
        return new ArrayList<>(pushRegistrations);
    }

    /** "deviceId/command" of every device command received, in order. */
    public synchronized List<String> getDeviceCommands() {
        return new ArrayList<>(deviceCommands);
    }

    /** One push-token registration, as the app sent it. */
    public static class PushRegistration {
        private final String os;
        private final String title;
        private final String profileId;
        private final String token;
        private final String profileName;

        PushRegistration(String os, String title, String profileId, String token, String profileName) {
            this.os = os;
            this.title = title;
            this.profileId = profileId;
            this.token = token;
            this.profileName = profileName;
        }

        public String getOs() {
            return os;
        }

        public String getTitle() {
            return title;
        }

        public String getProfileId() {
            return profileId;
        }

        public String getToken() {
            return token;
        }

        public String getProfileName() {
            return profileName;
        }
    }

    // ---- requests ----

    private void handle(HttpExchange exchange, boolean cloud) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (cloud) {
                handleCloud(exchange, path);
            } else {
                handleHub(exchange, path);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, TEXT, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void handleCloud(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        if (path.equals("/zboxweb") && method.equals("POST")) {
            cloudLogin(exchange);
        } else if (path.equals("/zboxweb") && method.equals("GET")) {
            cloudSessionLogin(exchange);
        } else if (path.equals("/mobile/help/help.json") && method.equals("GET")) {
            send(exchange, 200, JSON, gson.toJson(helpData()));
        } else if (cloudSession(exchange) != null) {
            // with a cloud session, everything else goes on to the hub, which checks its own session
            handleHub(exchange, path);
        } else {
            send(exchange, 401, TEXT, "Not logged in to the remote-access service");
        }
    }

    /** POST /zboxweb with act=auth, login=<remote id>/<login>, pass */
    private void cloudLogin(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseParams(readBody(exchange));
        if (!"auth".equals(form.get("act"))) {
            send(exchange, 400, TEXT, "Unknown act");
            return;
        }
        String remoteLogin = form.get("login");
        int slash = remoteLogin == null ? -1 : remoteLogin.indexOf('/');
        String login = slash < 0 ? null : remoteLogin.substring(slash + 1);
        if (slash < 0 || !remoteId.equals(remoteLogin.substring(0, slash)) || !checkPassword(login, form.get("pass"))) {
            send(exchange, 401, TEXT, "Wrong remote id, login or password");
            return;
        }
        String hubSid;
        String zbwSid;
        synchronized (this) {
            hubSid = newHubSession(login);
            zbwSid = newCloudSession(hubSid);
        }
        exchange.getResponseHeaders().add("Set-Cookie", "ZBW_SESSID=" + zbwSid + "; Path=/");
        exchange.getResponseHeaders().add("Set-Cookie", "ZWAYSession=" + hubSid + "; Path=/");
        send(exchange, 200, TEXT, "OK");
    }

    /**
     * GET /zboxweb?act=session_login&zboxid=<remote id> with "Authorization: Bearer <x>/<hub
     * session id>": a new cloud session for a valid hub session.
     */
    private void cloudSessionLogin(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseParams(exchange.getRequestURI().getRawQuery());
        String hubSid = bearerPart(exchange, true);
        String zbwSid = null;
        if ("session_login".equals(query.get("act")) && remoteId.equals(query.get("zboxid"))) {
            synchronized (this) {
                if (hubSid != null && hubSessions.containsKey(hubSid)) {
                    zbwSid = newCloudSession(hubSid);
                }
            }
        }
        if (zbwSid == null) {
            send(exchange, 401, TEXT, "Not logged in to the hub");
            return;
        }
        exchange.getResponseHeaders().add("Set-Cookie", "ZBW_SESSID=" + zbwSid + "; Path=/");
        send(exchange, 200, TEXT, "OK");
    }

    /** The cloud session from the ZBW_SESSID cookie or from the bearer token's part before the last '/'. */
    private synchronized String cloudSession(HttpExchange exchange) {
        String cookie = cookie(exchange, "ZBW_SESSID");
        if (cookie != null && cloudSessions.containsKey(cookie)) return cookie;
        String bearer = bearerPart(exchange, false);
        if (bearer != null && cloudSessions.containsKey(bearer)) return bearer;
        return null;
    }

    private void handleHub(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        if (path.equals(API + "system/first-access") && method.equals("GET")) {
            firstAccess(exchange);
            return;
        }
        if (path.equals(API + "login") && method.equals("POST")) {
            hubLogin(exchange);
            return;
        }
        if (path.equals(SHORTCUT_ICON_PATH) && method.equals("GET")) {
            send(exchange, 200, "image/png", SHORTCUT_ICON);
            return;
        }

        String sid = hubSession(exchange);
        boolean api = path.startsWith("/ZAutomation/") || path.startsWith("/MobileAppSupportAPI/");
        if (sid == null) {
            if (api) {
                send(exchange, 401, JSON, gson.toJson(apiResponse(null, 401, "Not logged in")));
            } else {
                send(exchange, 401, HTML, "<html><body>401 Unauthorized</body></html>");
            }
            return;
        }

        if (path.equals(API + "session") && method.equals("GET")) {
            String login;
            synchronized (this) {
                login = hubSessions.get(sid);
            }
            send(exchange, 200, JSON, gson.toJson(apiResponse(profile(login, sid), 200, null)));
        } else if (path.equals(API + "devices") && method.equals("GET")) {
            String since = parseParams(exchange.getRequestURI().getRawQuery()).get("since");
            send(exchange, 200, JSON, devicesJson(since));
        } else if (path.startsWith(API + "devices/") && path.contains("/command/") && method.equals("GET")) {
            deviceCommand(exchange, path.substring((API + "devices/").length()));
        } else if (path.equals("/MobileAppSupportAPI/app") && method.equals("POST")) {
            pushToken(exchange);
        } else if ((path.equals("/smarthome") || path.equals("/smarthome/") || path.equals("/smarthome/index.html"))
                && method.equals("GET")) {
            send(exchange, 200, HTML, page("Smart home"));
        } else if ((path.equals("/lite") || path.equals("/lite/") || path.equals("/lite/index.html"))
                && method.equals("GET")) {
            send(exchange, 200, HTML, page("Lite"));
        } else if (api) {
            send(exchange, 404, JSON, gson.toJson(apiResponse(null, 404, "Not found")));
        } else {
            send(exchange, 404, TEXT, "Not found");
        }
    }

    /** GET /ZAutomation/api/v1/system/first-access */
    private void firstAccess(HttpExchange exchange) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("firstaccess", firstAccess);
        data.put("remote_id", remoteId);
        if (firstAccess) {
            // a new hub offers its first user, already logged in
            String login = users.keySet().iterator().next();
            String sid;
            synchronized (this) {
                sid = newHubSession(login);
            }
            Map<String, Object> defaultProfile = new LinkedHashMap<>();
            defaultProfile.put("id", profileId(login));
            defaultProfile.put("login", login);
            defaultProfile.put("role", 1);
            defaultProfile.put("sid", sid);
            data.put("defaultProfile", defaultProfile);
        }
        send(exchange, 200, JSON, gson.toJson(apiResponse(data, 200, null)));
    }

    /** POST /ZAutomation/api/v1/login with JSON {login, password} */
    private void hubLogin(HttpExchange exchange) throws IOException {
        Map<?, ?> body;
        try {
            body = gson.fromJson(readBody(exchange), Map.class);
        } catch (JsonSyntaxException e) {
            body = null;
        }
        if (body == null || !(body.get("login") instanceof String) || !(body.get("password") instanceof String)) {
            send(exchange, 400, JSON, gson.toJson(apiResponse(null, 400, "login and password expected")));
            return;
        }
        String login = (String) body.get("login");
        if (!checkPassword(login, (String) body.get("password"))) {
            send(exchange, 401, JSON, gson.toJson(apiResponse(null, 401, "Wrong login or password")));
            return;
        }
        String sid;
        synchronized (this) {
            sid = newHubSession(login);
        }
        exchange.getResponseHeaders().add("Set-Cookie", "ZWAYSession=" + sid + "; Path=/");
        send(exchange, 200, JSON, gson.toJson(apiResponse(profile(login, sid), 200, null)));
    }

    /** The hub session from the bearer token's part after the last '/' or from the ZWAYSession cookie. */
    private synchronized String hubSession(HttpExchange exchange) {
        String bearer = bearerPart(exchange, true);
        if (bearer != null && hubSessions.containsKey(bearer)) return bearer;
        String cookie = cookie(exchange, "ZWAYSession");
        if (cookie != null && hubSessions.containsKey(cookie)) return cookie;
        return null;
    }

    /** GET /ZAutomation/api/v1/devices/<id>/command/<command>; on and off set a device's level. */
    private void deviceCommand(HttpExchange exchange, String idAndCommand) throws IOException {
        String id = idAndCommand.substring(0, idAndCommand.indexOf("/command/"));
        String command = idAndCommand.substring(idAndCommand.indexOf("/command/") + "/command/".length());
        synchronized (this) {
            Map<String, Object> device = null;
            for (Map<String, Object> d : devices) {
                if (d.get("id").equals(id)) device = d;
            }
            if (device == null) {
                send(exchange, 404, JSON, gson.toJson(apiResponse(null, 404, "Device not found")));
                return;
            }
            deviceCommands.add(id + "/" + command);
            if (command.equals("on") || command.equals("off")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> metrics = (Map<String, Object>) device.get("metrics");
                metrics.put("level", command);
                device.put("updateTime", nowSeconds());
            }
        }
        send(exchange, 200, JSON, gson.toJson(apiResponse(null, 200, null)));
    }

    /**
     * POST /MobileAppSupportAPI/app: a body with a profileId registers (or updates) that
     * profile's token; a body with only a token deletes that token.
     */
    private void pushToken(HttpExchange exchange) throws IOException {
        PushRegistration request;
        try {
            request = gson.fromJson(readBody(exchange), PushRegistration.class);
        } catch (JsonSyntaxException e) {
            request = null;
        }
        if (request == null || request.token == null) {
            send(exchange, 400, JSON, gson.toJson(apiResponse(null, 400, "token expected")));
            return;
        }
        synchronized (this) {
            if (request.profileId != null) {
                String profileId = request.profileId;
                pushRegistrations.removeIf(r -> profileId.equals(r.profileId));
                pushRegistrations.add(request);
            } else {
                String token = request.token;
                pushRegistrations.removeIf(r -> token.equals(r.token));
            }
        }
        send(exchange, 200, JSON, gson.toJson(apiResponse(null, 200, null)));
    }

    // ---- data ----

    private static Map<String, Object> device(String id, String type, String title, Object level, long updateTime) {
        Map<String, Object> metrics = new LinkedHashMap<>();
        metrics.put("title", title);
        metrics.put("level", level);
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", id);
        device.put("deviceType", type);
        device.put("metrics", metrics);
        device.put("updateTime", updateTime);
        return device;
    }

    /** Devices in the shape CacheService reads: all of them, or those updated since a time (seconds). */
    private synchronized String devicesJson(String since) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> device : devices) {
            if (since == null || (Long) device.get("updateTime") >= Long.parseLong(since)) {
                list.add(device);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("structureChanged", since == null);
        data.put("updateTime", nowSeconds());
        data.put("devices", list);
        return gson.toJson(apiResponse(data, 200, null));
    }

    private Map<String, Object> profile(String login, String sid) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("id", profileId(login));
        profile.put("role", 1);
        profile.put("login", login);
        profile.put("name", login);
        profile.put("lang", "en");
        profile.put("sid", sid);
        return profile;
    }

    private int profileId(String login) {
        return new ArrayList<>(users.keySet()).indexOf(login) + 1;
    }

    private static Map<String, Object> apiResponse(Object data, int code, String error) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("data", data);
        response.put("code", code);
        response.put("message", code == 200 ? "200 OK" : code + " " + error);
        response.put("error", error);
        return response;
    }

    private static List<Map<String, Object>> helpData() {
        return Arrays.asList(
                help("hub_settings",
                        slide("hub_name", "Any name for this hub in the app.", "Любое имя хаба в приложении."),
                        slide("hub_user_name", "The user name you log in to the hub with.", "Имя пользователя для входа в хаб."),
                        slide("hub_remote_id", "The hub's remote id, for access through the cloud.", "Удалённый id хаба для доступа через облако."),
                        slide("hub_local_ip", "The hub's address in your local network.", "Адрес хаба в локальной сети."),
                        slide("hub_remote_ip", "An alternative address of the hub.", "Альтернативный адрес хаба."),
                        slide("hub_start_page", "The page that opens first.", "Страница, которая открывается первой.")),
                help("add_phone",
                        slide("guide", "Open the hub's settings and scan the QR code it shows.", "Откройте настройки хаба и отсканируйте QR-код.")),
                help("dsk_code",
                        slide("wrong_code", "This is a device's code, not a hub's code.", "Это код устройства, а не хаба.")),
                help("need_a_hub",
                        slide("need_a_hub", "You need a hub to use this app.", "Для работы приложения нужен хаб.")));
    }

    @SafeVarargs
    private static Map<String, Object> help(String key, Map<String, Object>... slides) {
        Map<String, Object> help = new LinkedHashMap<>();
        help.put("key", key);
        help.put("slides", Arrays.asList(slides));
        return help;
    }

    private static Map<String, Object> slide(String key, String textEn, String textRu) {
        Map<String, Object> slide = new LinkedHashMap<>();
        slide.put("key", key);
        slide.put("text_en", textEn);
        slide.put("text_ru", textRu);
        slide.put("image", "");
        return slide;
    }

    /** The web interface page, with the hub-list and create-shortcut links the app handles. */
    private String page(String title) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1><ul>");
        synchronized (this) {
            for (Map<String, Object> device : devices) {
                Map<?, ?> metrics = (Map<?, ?>) device.get("metrics");
                html.append("<li id=\"").append(device.get("id")).append("\">").append(metrics.get("title"))
                        .append(": ").append(metrics.get("level")).append("</li>");
            }
        }
        return html.append("</ul>")
                .append("<a id=\"hubs\" href=\"/htdocs/android/index.htm\">Hubs</a> ")
                .append("<a id=\"shortcut\" href=\"/create-shortcut?name=Lamp%20on")
                .append("&url=%2FZAutomation%2Fapi%2Fv1%2Fdevices%2Fswitch_1%2Fcommand%2Fon")
                .append("&icon=").append(SHORTCUT_ICON_PATH.replace("/", "%2F"))
                .append("&authenticate=true\">Create shortcut</a>")
                .append("</body></html>").toString();
    }

    // ---- sessions and helpers ----

    private boolean checkPassword(String login, String password) {
        return login != null && password != null && password.equals(users.get(login));
    }

    /** Call holding the lock. */
    private String newHubSession(String login) {
        String sid = randomToken();
        hubSessions.put(sid, login);
        return sid;
    }

    /** Call holding the lock. */
    private String newCloudSession(String hubSid) {
        String zbwSid = randomToken();
        cloudSessions.put(zbwSid, hubSid);
        return zbwSid;
    }

    private String randomToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        return token.toString();
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The part of "Authorization: Bearer <x>/<y>" after the last '/' (afterSlash) or before it;
     * null without a bearer token or, for the part before, without a '/'.
     */
    private static String bearerPart(HttpExchange exchange, boolean afterSlash) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String token = authorization.substring("Bearer ".length()).trim();
        int slash = token.lastIndexOf('/');
        if (afterSlash) return token.substring(slash + 1);
        return slash < 0 ? null : token.substring(0, slash);
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        String value = null;
        for (String header : headers) {
            for (String pair : header.split(";")) {
                String[] keyValue = pair.trim().split("=", 2);
                if (keyValue.length == 2 && keyValue[0].equalsIgnoreCase(name)) value = keyValue[1];
            }
        }
        return value;
    }

    private static Map<String, String> parseParams(String encoded) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], "UTF-8"),
                    keyValue.length == 2 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        return params;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String contentType, String body) throws IOException {
        send(exchange, code, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
