// Stands in for the backend of AccountSettingsApi (data/remote/AccountSettingsApi.kt): the member's login password,
// profile status (active, hidden, deleted), e-mail alerts and visibility preferences, kept on the member.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

/** v4/changePassword, v4/profileStatus, v4/email/alerts (GET and POST), v4/user/preferences, v4/recommended. */
final class AccountSettingsApiRoutes {
    /** The e-mail alerts a member can switch: key, name. Each is on ("yes") until the member turns it off. */
    static final String[][] EMAIL_ALERTS = {
            {"newMatches", "New matches"},
            {"interests", "Interests and messages"},
            {"profileViews", "Who viewed my profile"},
            {"newsletter", "Newsletter and offers"},
    };

    private AccountSettingsApiRoutes() {}

    static void register(BackendServer s) {
        s.route("POST", "v4/changePassword", AccountSettingsApiRoutes::changePassword);
        s.route("POST", "v4/profileStatus", AccountSettingsApiRoutes::profileStatus);
        s.route("GET", "v4/email/alerts", AccountSettingsApiRoutes::emailAlerts);
        s.route("POST", "v4/email/alerts", AccountSettingsApiRoutes::setEmailAlerts);
        s.route("POST", "v4/user/preferences", AccountSettingsApiRoutes::preferences);
        s.route("POST", "v4/recommended", AccountSettingsApiRoutes::recommended);
    }

    /** The new password replaces the old one when the current password is right; other sessions stay. */
    private static void changePassword(Exchange ex) throws IOException {
        Member m = ex.member();
        String old = ex.require("oldPassword", "your current password");
        String next = ex.require("newPassword", "a new password");
        if (!m.get("password").equals(old)) {
            throw ApiError.invalid("The current password you entered is incorrect.");
        }
        String retype = ex.param("retypeNewPassword");
        if (retype != null && !retype.equals(next)) throw ApiError.invalid("The new passwords do not match.");
        if (next.equals(old)) throw ApiError.invalid("The new password must differ from the current one.");
        m.set("password", next);
        ex.success("Your password has been changed.");
    }

    /**
     * active, hidden (for hideDuration days) or delete (with a reason). A deleted member can no longer log in
     * (AuthApiRoutes) and all sessions end; a hidden one leaves the other members' lists.
     */
    private static void profileStatus(Exchange ex) throws IOException {
        Member m = ex.member();
        String status = ex.require("profileStatus", "the profile status");
        switch (status) {
            case "active" -> {
                m.set("profileStatus", "active");
                m.set("hiddenUntil", "");
                ex.success("Your profile is active.");
            }
            case "hidden" -> {
                String days = ex.require("hideDuration", "how long to hide your profile");
                m.set("profileStatus", "hidden");
                m.set("hiddenUntil", java.time.LocalDate.now().plusDays(Long.parseLong(Store.digits(days).isEmpty()
                        ? "0" : Store.digits(days))).toString());
                ex.success("Your profile is hidden.");
            }
            case "delete" -> {
                String reason = ex.param("reasonToDelete");
                String other = ex.param("otherReason");
                if ((reason == null || reason.isBlank()) && (other == null || other.isBlank())) {
                    throw ApiError.invalid("Please select a reason.");
                }
                m.set("profileStatus", "deleted");
                m.set("deleteReason", reason != null ? reason : other);
                ex.store.revokeAll(m.id());
                ex.success("Your profile has been deleted.");
            }
            default -> throw ApiError.invalid("Unknown profile status: " + status);
        }
    }

    /** The member's e-mail alerts: key, name and value ("yes" / "no"). */
    private static void emailAlerts(Exchange ex) throws IOException {
        Member m = ex.member();
        JsonArray list = new JsonArray();
        for (String[] alert : EMAIL_ALERTS) {
            JsonObject o = new JsonObject();
            o.addProperty("key", alert[0]);
            o.addProperty("name", alert[1]);
            o.addProperty("value", m.get("emailAlert." + alert[0]).equals("no") ? "no" : "yes");
            list.add(o);
        }
        ex.ok(list);
    }

    /** Each known alert key sent with "yes" or "no" is kept. */
    private static void setEmailAlerts(Exchange ex) throws IOException {
        Member m = ex.member();
        int n = 0;
        for (String[] alert : EMAIL_ALERTS) {
            String v = ex.param(alert[0]);
            if (v == null) continue;
            m.set("emailAlert." + alert[0], v.equalsIgnoreCase("no") ? "no" : "yes");
            n++;
        }
        if (n == 0) throw ApiError.invalid("Please choose your e-mail alerts.");
        ex.success("Your e-mail alerts have been saved.");
    }

    /** type astro, horoscope or successStory; show true or false. */
    private static void preferences(Exchange ex) throws IOException {
        Member m = ex.member();
        String type = ex.require("type", "the preference");
        String show = ex.require("show", "the preference's value");
        String field = switch (type) {
            case "astro" -> "showAstro";
            case "horoscope" -> "showHoroscope";
            case "successStory" -> "showSuccessStory";
            default -> throw ApiError.invalid("Unknown preference: " + type);
        };
        m.set(field, Boolean.toString(Boolean.parseBoolean(show)));
        ex.success("Your preference has been saved.");
    }

    /** Whether the member's profile is recommended to others: the app sends "yes" to show it, "no" to stop. */
    private static void recommended(Exchange ex) throws IOException {
        Member m = ex.member();
        String value = ex.require("disableRecommendations", "the recommendation setting");
        m.set("recommendations", value.equalsIgnoreCase("no") ? "no" : "yes");
        ex.success("Your recommendation setting has been saved.");
    }
}
