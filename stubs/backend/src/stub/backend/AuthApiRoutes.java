// Stands in for the backend of AuthApi (data/remote/auth/AuthApi.kt): client token, password login, refresh, logout.
package stub.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** token, v4/authorize/token (password and refresh_token grants), v4/logout, v4/logout/all. */
final class AuthApiRoutes {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private AuthApiRoutes() {}

    static void register(BackendServer s) {
        s.route("POST", "token", AuthApiRoutes::clientToken);
        s.route("POST", "v4/authorize/token", AuthApiRoutes::authorize);
        s.route("GET", "v4/logout", AuthApiRoutes::logout);
        s.route("POST", "v4/logout/all", AuthApiRoutes::logoutAll);
    }

    /** The AuthResponse / LoginResponse / SubmitOtpResponse token fields for a session. */
    static JsonObject tokens(Store.Session session, String state) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", session.access);
        o.addProperty("expires_in", Store.TOKEN_SECONDS);
        o.addProperty("token_type", "Bearer");
        o.addProperty("scope", session.memberId == null ? "client" : "member");
        o.addProperty("refresh_token", session.refresh);
        if (state != null) o.addProperty("state", state);
        return o;
    }

    /** Tokens for a member who proved who they are, with the LoginResponse extras. */
    static JsonObject login(Store store, Member m, String state) {
        switch (m.get("profileStatus")) {
            case "hold" -> throw new ApiError(403, "profile_hold", "This profile is on hold. Please contact customer care.");
            case "inactive" -> throw new ApiError(403, "profile_inactive", "This profile is inactive. Please contact customer care.");
            default -> { }
        }
        m.set("lastLogin", LocalDateTime.now().format(STAMP));
        JsonObject o = tokens(store.issue(m.id()), state);
        o.addProperty("accountType", m.get("accountType"));
        o.addProperty("uid", m.id());
        return o;
    }

    /** AuthApi.token: a client token for the app install, before any member signs in. */
    private static void clientToken(Exchange ex) throws IOException {
        String client = ex.header("Authorization");
        if (client == null || client.isBlank()) throw new ApiError(401, "invalid_client", "Client credentials are missing.");
        JsonObject body = ex.json();
        if (!body.has("device") || !body.has("app")) throw ApiError.invalid("device and app are required.");
        ex.ok(tokens(ex.store.issue(null), null));
    }

    /** AuthApi.authorizeToken (grant_type=password) and AuthApi.refreshToken (grant_type=refresh_token). */
    private static void authorize(Exchange ex) throws IOException {
        String grant = ex.require("grant_type", "the grant type");
        String state = ex.param("state");
        switch (grant) {
            case "password" -> {
                String username = ex.require("username", "your username, e-mail or mobile number");
                String password = ex.require("password", "your password");
                Member m = ex.store.findLogin(username);
                if (m == null || !m.get("password").equals(password) || m.get("profileStatus").equals("deleted")) {
                    throw new ApiError(400, "invalid_credentials",
                            "The username or password you entered is incorrect.");
                }
                ex.ok(login(ex.store, m, state));
            }
            case "refresh_token" -> {
                Store.Session s = ex.store.refresh(ex.param("refresh_token"));
                if (s == null) throw new ApiError(400, "invalid_grant", "Your session has expired. Please log in again.");
                JsonObject o = tokens(s, state);
                Member m = s.memberId == null ? null : ex.store.memberById(s.memberId);
                if (m != null) {
                    o.addProperty("accountType", m.get("accountType"));
                    o.addProperty("uid", m.id());
                }
                ex.ok(o);
            }
            default -> throw new ApiError(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
        }
    }

    /** AuthApi.logout: ends the session of the Bearer token. */
    private static void logout(Exchange ex) throws IOException {
        ex.store.revoke(ex.session());
        ex.success("You have been logged out.");
    }

    /** AuthApi.logoutFromAll: ends every session of the member. */
    private static void logoutAll(Exchange ex) throws IOException {
        Member m = ex.member();
        int n = ex.store.revokeAll(m.id());
        ex.success("You have been logged out from " + n + (n == 1 ? " device." : " devices."));
    }
}
