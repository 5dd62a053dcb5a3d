// Stands in for the app's REST backend's storage: members, masters, sessions, OTPs, registrations and devices, in memory.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** All the stand-in's data, seeded from members.json and masters.json; every method is synchronized. */
final class Store {
    static final int TOKEN_SECONDS = 3600;
    static final int OTP_SECONDS = 120;
    /** Seconds after which the member, called by the IVR stand-in, presses the key that confirms the number. */
    static final int CALL_SECONDS = 3;
    static final int REGISTRATION_SECONDS = 1800;

    static final class Session {
        String access;
        final String refresh;
        final String memberId;
        long expiresAt;

        Session(String access, String refresh, String memberId, long expiresAt) {
            this.access = access;
            this.refresh = refresh;
            this.memberId = memberId;
            this.expiresAt = expiresAt;
        }
    }

    record Otp(String code, long expiresAt) {}

    /** A verification call the IVR stand-in placed; the member confirms it by key press at confirmedAt. */
    record Call(String memberId, String type, long confirmedAt) {}

    record Registration(String regId, String token, String countryCode, String phone, long expiresAt) {}

    private static final SecureRandom RANDOM = new SecureRandom();

    final Outbox outbox = new Outbox();
    final JsonObject masters;
    final JsonObject castesByReligion;
    final JsonObject pincodes;
    /** masters.json successStories: the success stories, newest first (SuccessStoryApiRoutes). */
    final JsonArray successStories;
    /** masters.json birthPlaces: places of birth with their coordinates and time zone (MyAccountApi.birthPlaces). */
    final JsonArray birthPlaces;
    final JsonObject settings;
    private final List<Member> members = new ArrayList<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, Registration> registrations = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    private long nextId;
    private long nextRegId = 500001;

    private Store(JsonObject membersFile, JsonObject mastersFile) {
        Gson gson = new Gson();
        List<Map<String, String>> seeded = gson.fromJson(membersFile.get("members"),
                new TypeToken<List<Map<String, String>>>() {}.getType());
        long max = 100000;
        for (Map<String, String> fields : seeded) {
            Member m = new Member(fields);
            members.add(m);
            max = Math.max(max, Long.parseLong(m.id()));
        }
        nextId = max + 1;
        settings = obj(membersFile, "settings");
        masters = obj(mastersFile, "masters");
        castesByReligion = obj(mastersFile, "castesByReligion");
        pincodes = obj(mastersFile, "pincodes");
        successStories = mastersFile.has("successStories") ? mastersFile.getAsJsonArray("successStories") : new JsonArray();
        birthPlaces = mastersFile.has("birthPlaces") ? mastersFile.getAsJsonArray("birthPlaces") : new JsonArray();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /**
     * Loads members.json and masters.json from dataDir when given, else from ./stubs/backend/, else
     * from the class path root.
     */
    static Store load(Path dataDir) throws IOException {
        return new Store(read(dataDir, "members.json"), read(dataDir, "masters.json"));
    }

    private static JsonObject read(Path dataDir, String name) throws IOException {
        Path file = dataDir != null ? dataDir.resolve(name) : Path.of("stubs", "backend", name);
        InputStream in = Files.isRegularFile(file) ? Files.newInputStream(file)
                : Store.class.getResourceAsStream("/" + name);
        if (in == null) throw new IOException("Backend data file not found: " + file.toAbsolutePath() + " or /" + name);
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    static String token() {
        byte[] b = new byte[20];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    // ---- masters ----

    /** The label of id in masters table, or "" when the table or id is unknown. */
    synchronized String label(String table, String id) {
        JsonObject t = obj(masters, table);
        JsonElement e = id == null ? null : t.get(id);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    synchronized boolean inTable(String table, String id) {
        return id != null && obj(masters, table).has(id);
    }

    synchronized boolean isGdprCountry(String countryId) {
        for (Map.Entry<String, JsonElement> e : obj(masters, "gdprCountries").entrySet()) {
            if (e.getValue().getAsString().trim().equals(countryId)) return true;
        }
        return false;
    }

    // ---- members ----

    synchronized Member memberById(String id) {
        for (Member m : members) if (m.id().equals(id)) return m;
        return null;
    }

    /** The member a login name stands for: username, e-mail, profile id or mobile number. */
    synchronized Member findLogin(String login) {
        String l = login.trim();
        String d = digits(l);
        for (Member m : members) {
            if (l.equalsIgnoreCase(m.get("username")) || l.equalsIgnoreCase(m.get("email")) || l.equals(m.id())) {
                return m;
            }
            if (d.length() >= 6 && (d.equals(m.get("mobile1")) || d.equals(m.get("mobile1CountryCode") + m.get("mobile1")))) {
                return m;
            }
        }
        return null;
    }

    synchronized Member findByMobile(String countryCode, String phone) {
        for (Member m : members) {
            if (m.get("mobile1").equals(digits(phone)) && m.get("mobile1CountryCode").equals(digits(countryCode))) return m;
        }
        return null;
    }

    synchronized boolean emailTaken(String email) {
        for (Member m : members) if (m.get("email").equalsIgnoreCase(email)) return true;
        return false;
    }

    synchronized Member addMember(Map<String, String> fields) {
        String id = Long.toString(nextId++);
        fields.put("id", id);
        fields.put("username", "RV" + id);
        Member m = new Member(fields);
        members.add(m);
        return m;
    }

    synchronized List<Member> members() {
        return new ArrayList<>(members);
    }

    // ---- sessions ----

    /** A new session for the member, or a client session when memberId is null. */
    synchronized Session issue(String memberId) {
        Session s = new Session(token(), token(), memberId, now() + TOKEN_SECONDS * 1000L);
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    synchronized Session sessionForAccess(String access) {
        Session s = byAccess.get(access);
        return s != null && s.expiresAt > now() ? s : null;
    }

    /** Issues a new access token for the session of refreshToken; the previous access token stops working. */
    synchronized Session refresh(String refreshToken) {
        Session s = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (s == null) return null;
        byAccess.remove(s.access);
        s.access = token();
        s.expiresAt = now() + TOKEN_SECONDS * 1000L;
        byAccess.put(s.access, s);
        return s;
    }

    synchronized void revoke(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    synchronized int revokeAll(String memberId) {
        List<Session> all = new ArrayList<>();
        for (Session s : byRefresh.values()) if (memberId.equals(s.memberId)) all.add(s);
        all.forEach(this::revoke);
        return all.size();
    }

    // ---- OTPs and registrations ----

    synchronized String newOtp(String countryCode, String phone) {
        String code = String.format("%05d", RANDOM.nextInt(100000));
        otps.put(digits(countryCode) + ":" + digits(phone), new Otp(code, now() + OTP_SECONDS * 1000L));
        return code;
    }

    /** True when code is the unexpired code last sent to the number; a matching code is used up. */
    synchronized boolean useOtp(String countryCode, String phone, String code) {
        String key = digits(countryCode) + ":" + digits(phone);
        Otp otp = otps.get(key);
        if (otp == null || otp.expiresAt() < now() || !otp.code().equals(code)) return false;
        otps.remove(key);
        return true;
    }

    /** Places a verification call to the member's number of that type; its uid. */
    synchronized String newCall(String memberId, String type) {
        String uid = "C" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        calls.put(uid, new Call(memberId, type, now() + CALL_SECONDS * 1000L));
        return uid;
    }

    /** The call of that uid, or null. */
    synchronized Call call(String uid) {
        return uid == null ? null : calls.get(uid);
    }

    static boolean answered(Call c) {
        return c.confirmedAt() <= now();
    }

    /** A registration for a verified number that has no account yet; the same number keeps its regId. */
    synchronized Registration startRegistration(String countryCode, String phone) {
        String regId = null;
        for (Registration r : registrations.values()) {
            if (r.phone().equals(digits(phone)) && r.countryCode().equals(digits(countryCode))) regId = r.regId();
        }
        if (regId == null) regId = Long.toString(nextRegId++);
        Registration r = new Registration(regId, token(), digits(countryCode), digits(phone),
                now() + REGISTRATION_SECONDS * 1000L);
        registrations.put(regId, r);
        return r;
    }

    /** The registration regId stands for, when its token matches (if given) and it has not expired. */
    synchronized Registration registration(String regId, String token) {
        Registration r = regId == null ? null : registrations.get(regId);
        if (r == null || r.expiresAt() < now() || (token != null && !r.token().equals(token))) return null;
        return r;
    }

    synchronized void endRegistration(String regId) {
        registrations.remove(regId);
    }

    // ---- push devices ----

    synchronized void putDevice(String deviceUid, Map<String, String> fields) {
        devices.put(deviceUid, new LinkedHashMap<>(fields));
    }

    synchronized Map<String, String> device(String deviceUid) {
        return devices.get(deviceUid);
    }

    /** The push tokens of the devices registered while the member was signed in. */
    synchronized List<String> pushTokens(String memberId) {
        List<String> tokens = new ArrayList<>();
        for (Map<String, String> d : devices.values()) if (memberId.equals(d.get("memberId"))) tokens.add(d.get("devicetoken"));
        return tokens;
    }

    synchronized boolean removeDevice(String deviceUid) {
        return devices.remove(deviceUid) != null;
    }
}
