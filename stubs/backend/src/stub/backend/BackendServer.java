// Stands in for the app's REST backend (the hosts named in app/di2/RetrofitModule.kt and BuildConfig.hostAPI) on 127.0.0.1.
package stub.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: an HTTP server on loopback whose routes each API class adds. Start it with
 * {@link #start(int)} from tests or with {@code main} from the command line.
 */
public final class BackendServer {
    /** One endpoint's work. */
    interface Handler {
        void handle(Exchange ex) throws IOException;
    }

    private record Route(String method, String[] segments, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        AuthApiRoutes.register(this);
        CommonApiRoutes.register(this);
        RegisterApiRoutes.register(this);
        FcmApiRoutes.register(this);
        MatchesApiRoutes.register(this);
        MyAccountApiRoutes.register(this);
        MyAlbumApiRoutes.register(this);
        StorageRoutes.register(this);
        HomeApiRoutes.register(this);
        RoyalDashboardApiRoutes.register(this);
        InboxApiRoutes.register(this);
        SearchApiRoutes.register(this);
        ProfileListsApiRoutes.register(this);
        ProfileApiRoutes.register(this);
        AccountSettingsApiRoutes.register(this);
        SuccessStoryApiRoutes.register(this);
        SubscriptionApiRoutes.register(this);
        WebPageRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the stand-in on port (0 = a free port) with the data files found by {@link Store#load}. */
    public static BackendServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts the stand-in on port (0 = a free port) with members.json and masters.json from dataDir. */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        return new BackendServer(port, Store.load(dataDir));
    }

    /** The base URL for the app's Retrofit clients, e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last OTP the stand-in's SMS gateway sent to this phone number, or null. */
    public String lastOtp(String phoneNo) {
        return store.outbox.lastCode(phoneNo);
    }

    /** The last OTP sent to any number, or null. */
    public String lastOtp() {
        return store.outbox.lastCode(null);
    }

    /** The last message sent to this e-mail address or phone number, or null. */
    public String lastMessage(String to) {
        return store.outbox.lastText(to);
    }

    Store store() {
        return store;
    }

    /** Adds an endpoint; path segments written as {name} match any value, read with ex.pathParams. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    private void dispatch(HttpExchange http) throws IOException {
        String path = http.getRequestURI().getPath().replaceAll("^/+|/+$", "").replaceAll("/+", "/"); // v4//pincode/state
        String[] parts = path.split("/");
        Exchange ex = null;
        try {
            for (Route r : routes) {
                Map<String, String> params = match(r.segments(), parts);
                if (params == null || !r.method().equals(http.getRequestMethod())) continue;
                ex = new Exchange(http, store, params);
                r.handler().handle(ex);
                return;
            }
            throw new ApiError(404, "not_found", "No such endpoint: " + http.getRequestMethod() + " /" + path);
        } catch (ApiError e) {
            if (ex == null) ex = new Exchange(http, store, Map.of());
            JsonObject inner = new JsonObject();
            inner.addProperty("code", e.status);
            inner.addProperty("type", e.type);
            inner.addProperty("message", e.getMessage());
            JsonObject body = new JsonObject();
            body.add("error", inner);
            ex.send(e.status, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            http.sendResponseHeaders(500, -1);
        } finally {
            http.close();
        }
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), parts[i]);
            } else if (!p.equals(parts[i])) {
                return null;
            }
        }
        return params;
    }

    /** Usage: BackendServer [port [dataDir]] — port 0 (default) picks a free port. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dataDir = args.length > 1 ? Path.of(args[1]) : null;
        BackendServer server = start(port, dataDir);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        System.out.println("OTP codes and mails are printed here.");
    }
}
