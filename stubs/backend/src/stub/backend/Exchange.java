// Stands in for the request/response handling of the app's REST backend: form, query, JSON bodies and Bearer tokens.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request to the stand-in, with the parsed parameters and helpers to answer it. */
final class Exchange {
    private static final Gson GSON = new Gson();
    private static final Pattern ARRAY_KEY = Pattern.compile("^(.+)\\[(\\d*)]$");

    final HttpExchange http;
    final Store store;
    final Map<String, String> pathParams;
    private final String body;
    final byte[] raw;
    private final Map<String, String> query;
    private final Map<String, String> form;

    Exchange(HttpExchange http, Store store, Map<String, String> pathParams) throws IOException {
        this.http = http;
        this.store = store;
        this.pathParams = pathParams;
        this.raw = http.getRequestBody().readAllBytes();
        this.body = new String(raw, StandardCharsets.UTF_8);
        this.query = parse(http.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? parse(body) : new LinkedHashMap<>();
    }

    /**
     * Parses a urlencoded string. Retrofit sends lists as "key[0]=a&key[1]=b" or "key[]=a"; they are
     * joined into "key" = "a,b" in index order, the way the app stores such lists.
     */
    static Map<String, String> parse(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        Map<String, TreeMap<Integer, String>> lists = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            Matcher m = ARRAY_KEY.matcher(key);
            if (m.matches()) {
                TreeMap<Integer, String> list = lists.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                list.put(m.group(2).isEmpty() ? list.size() : Integer.parseInt(m.group(2)), value);
            } else {
                out.put(key, value);
            }
        }
        lists.forEach((k, v) -> out.put(k, String.join(",", v.values()).replaceAll("^,+|,+$", "")));
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A form field, else a query parameter; null when absent. Kotlin's "null" text counts as absent. */
    String param(String name) {
        String v = form.containsKey(name) ? form.get(name) : query.get(name);
        return v == null || v.equals("null") ? null : v;
    }

    String require(String name, String label) {
        String v = param(name);
        if (v == null || v.isBlank()) throw ApiError.invalid("Please enter " + label + ".");
        return v;
    }

    Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>(query);
        all.putAll(form);
        all.values().removeIf(v -> v == null || v.equals("null"));
        return all;
    }

    JsonObject json() {
        try {
            JsonObject o = GSON.fromJson(body, JsonObject.class);
            return o == null ? new JsonObject() : o;
        } catch (RuntimeException e) {
            throw ApiError.invalid("The request body is not valid JSON.");
        }
    }

    String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    /** Every Bearer token the request carries (the app may send two Authorization headers). */
    List<String> bearerTokens() {
        List<String> tokens = new ArrayList<>();
        List<String> values = http.getRequestHeaders().get("Authorization");
        if (values == null) return tokens;
        for (String value : values) {
            for (String part : value.split(",")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "Bearer ", 0, 7)) tokens.add(p.substring(7).trim());
            }
        }
        return tokens;
    }

    /** The session of the first Bearer token this server issued and still honours; 401 otherwise. */
    Store.Session session() {
        for (String token : bearerTokens()) {
            Store.Session s = store.sessionForAccess(token);
            if (s != null) return s;
        }
        throw ApiError.unauthorized();
    }

    /** The member signed in with the request's Bearer token; 401 for any token not issued to a member. */
    Member member() {
        Store.Session s = session();
        Member m = s.memberId == null ? null : store.memberById(s.memberId);
        if (m == null) throw ApiError.unauthorized();
        return m;
    }

    void send(int status, JsonElement json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        http.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (status == 401) http.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"invalid_token\"");
        http.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(bytes);
        }
    }

    void ok(JsonElement json) throws IOException {
        send(200, json);
    }

    /** The PostResponse shape: {"success":{"code":200,"message":...}}. */
    void success(String message) throws IOException {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", 200);
        inner.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("success", inner);
        ok(o);
    }
}
