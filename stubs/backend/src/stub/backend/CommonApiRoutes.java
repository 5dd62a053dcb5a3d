// Stands in for the backend of CommonApi (data/remote/CommonApi.kt): member status, masters data, password recovery.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** v4/status, v4/masters, v4/password/recover. */
final class CommonApiRoutes {
    private CommonApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/status", CommonApiRoutes::status);
        s.route("GET", "v4/masters", ex -> ex.ok(ex.store.masters));
        s.route("POST", "v4/password/recover", CommonApiRoutes::recoverPassword);
    }

    private static void status(Exchange ex) throws IOException {
        ex.ok(status(ex.store, ex.member()));
    }

    /** The StatusResponse of a member; AppUtils.getUserStatus routes the app from it. */
    static JsonObject status(Store st, Member m) {
        Map<String, List<String>> missing = m.missing();
        boolean complete = missing.isEmpty();
        boolean gdpr = st.isGdprCountry(m.get("countryLivingIn")) && !m.get("gdprCompliance").equals("yes");
        String cc = m.get("mobile1CountryCode");
        String height = st.label("height", m.get("height"));
        String religion = st.label("religions", m.get("religion"));
        String caste = st.label("castes", m.get("caste"));
        String star = st.label("stars", m.get("star"));
        String country = st.label("countries", m.get("countryLivingIn"));

        JsonObject o = new JsonObject();
        o.addProperty("id", m.id());
        o.addProperty("username", m.get("username"));
        o.addProperty("name", m.get("name"));
        o.addProperty("age", Integer.toString(m.age()));
        o.addProperty("gender", m.get("gender"));
        o.addProperty("height", height);
        o.addProperty("religion", religion);
        o.addProperty("religionValue", m.get("religion"));
        o.addProperty("caste", caste);
        o.addProperty("casteValue", m.get("caste"));
        o.addProperty("star", star);
        o.addProperty("motherTongue", st.label("languages", m.get("motherTongue")));
        o.addProperty("email", m.get("email"));
        o.addProperty("emailVerified", m.has("emailVerified") ? m.get("emailVerified") : "no");
        o.addProperty("profileImage", m.get("profileImage"));
        o.addProperty("profileImagesThumb", m.get("profileImage"));
        o.addProperty("familyImagesThumb", "");
        o.addProperty("photoProtected", "no");
        o.addProperty("locationId", m.get("currentLocation"));
        o.addProperty("locationText", locationText(st, m));
        o.addProperty("countryLivingIn", m.get("countryLivingIn"));
        o.addProperty("country", country);
        o.addProperty("address1", m.get("address1"));
        o.addProperty("address2", m.get("address2"));
        o.addProperty("cityState", m.get("cityState"));
        o.addProperty("pinCode", m.get("pinCode"));
        o.addProperty("occupation", st.label("occupation", m.get("occupation")));
        o.addProperty("lastLogin", m.get("lastLogin"));
        o.addProperty("createdOn", m.get("createdOn"));
        o.addProperty("profileStatus", m.get("profileStatus"));
        o.addProperty("accountStatus", m.get("accountStatus"));
        o.addProperty("accountType", m.get("accountType"));
        o.addProperty("packageId", m.get("packageId"));
        o.addProperty("packageDescription", m.get("packageDescription"));
        o.addProperty("packageExpire", m.get("packageExpire"));
        o.addProperty("mailAlerts", "yes");
        o.addProperty("isApproved", "yes");
        o.addProperty("isCompleted", m.get("isCompleted"));
        o.addProperty("registrationStatus", m.get("isCompleted").equals("yes") ? "completed" : "incomplete");
        o.addProperty("profileCompletedStatus", complete ? "yes" : "no");
        o.addProperty("profileCompleteness", m.completeness());
        o.addProperty("primaryMobile", "mobile1");
        o.addProperty("preferredContactType", "mobile1");
        o.addProperty("phoneType", "mobile");
        o.addProperty("mobile1", m.get("mobile1"));
        o.addProperty("mobile1CountryCode", cc);
        o.addProperty("mobile1CountryCodeValue", m.get("mobile1CountryCode"));
        o.addProperty("mobile1ApprovalStatus", m.get("mobileApprovalStatus"));
        o.addProperty("mobileApprovalStatus", m.get("mobileApprovalStatus"));
        o.addProperty("mobile1Onhold", "no");
        for (String k : new String[]{"mobile2", "mobile2CountryCode", "mobile2ApprovalStatus", "mobile2Onhold",
                "landline", "landlineCountryCode", "landlineAreaCode", "landlineApprovalStatus", "landlineOnhold",
                "belongsTo"}) {
            o.addProperty(k, "");
        }
        o.addProperty("skipPhoneVerification", "0");
        o.addProperty("showSkipPhoneVerification", false);
        o.addProperty("gdprCompliance", m.get("gdprCompliance"));
        o.addProperty("showGdp", gdpr ? 1 : 0);
        o.addProperty("identityBadge", "0");
        o.addProperty("showIdentity", false);
        o.addProperty("sendLensRegistrationStatus", "0");
        o.addProperty("flushMasters", "0");
        o.add("userDetails", userDetails(st, m, cc, height, religion, caste, star, country));

        JsonObject fields = new JsonObject();
        missing.forEach((section, items) -> {
            JsonObject f = new JsonObject();
            f.addProperty("name", Member.title(section));
            JsonArray a = new JsonArray();
            items.forEach(a::add);
            f.add("items", a);
            fields.add(section, f);
        });
        o.add("fields", fields);
        JsonElement upgrade = st.settings.get("upgrade");
        if (upgrade != null) o.add("upgrade", upgrade);
        return o;
    }

    private static String locationText(Store st, Member m) {
        String city = st.label("locations", m.get("currentLocation"));
        return city.isEmpty() ? m.get("locationText") : city;
    }

    private static JsonObject userDetails(Store st, Member m, String cc, String height, String religion,
                                          String caste, String star, String country) {
        JsonObject u = new JsonObject();
        u.addProperty("name", m.get("name"));
        u.addProperty("gender", m.get("gender"));
        u.addProperty("mobile1CountryCode", cc);
        u.addProperty("mobile2CountryCode", "");
        u.addProperty("locationId", m.get("currentLocation"));
        u.addProperty("countryLivingIn", m.get("countryLivingIn"));
        u.addProperty("countryLivingInText", country);
        u.addProperty("mobile1", m.get("mobile1"));
        u.addProperty("mobile2", "");
        u.addProperty("primaryMobile", "mobile1");
        u.addProperty("preferredContactType", "mobile1");
        u.addProperty("dateOfBirth", m.get("dateOfBirth"));
        u.addProperty("age", Integer.toString(m.age()));
        u.addProperty("permanentLocation", m.get("permanentLocation"));
        u.addProperty("locationText", locationText(st, m));
        u.addProperty("residentialStatus", m.get("residentialStatus"));
        u.addProperty("religion", religion);
        u.addProperty("religionId", m.get("religion"));
        u.addProperty("religionValue", m.get("religion"));
        u.addProperty("caste", caste);
        u.addProperty("casteId", m.get("caste"));
        u.addProperty("casteValue", m.get("caste"));
        u.addProperty("subCaste", m.get("subCaste"));
        u.addProperty("height", height);
        u.addProperty("motherTongue", st.label("languages", m.get("motherTongue")));
        u.addProperty("motherTongueId", m.get("motherTongue"));
        u.addProperty("star", star);
        u.addProperty("starId", m.get("star"));
        u.addProperty("maritalStatus", m.get("maritalStatus"));
        u.addProperty("profilecreatedBy", m.get("profileCreatedBy"));
        u.addProperty("contactPerson", m.get("contactPerson"));
        u.addProperty("address1", m.get("address1"));
        u.addProperty("address2", m.get("address2"));
        u.addProperty("citystate", m.get("cityState"));
        u.addProperty("pincode", m.get("pinCode"));
        u.addProperty("country", country);
        u.addProperty("education", m.get("education"));
        u.addProperty("occupation", m.get("occupation"));
        u.addProperty("aboutMe", m.get("aboutMe"));
        u.addProperty("aboutFamily", m.get("aboutFamily"));
        u.addProperty("partnerAgeFrom", m.get("partnerAgeFrom"));
        u.addProperty("partnerAgeTo", m.get("partnerAgeTo"));
        u.addProperty("partnerMotherTongue", m.get("partnerMotherTongue"));
        u.addProperty("partnerReligion", m.get("partnerReligion"));
        u.addProperty("partnerCaste", m.get("partnerCaste"));
        List<String> partnerCastes = new java.util.ArrayList<>();
        for (String id : m.get("partnerCaste").split(",")) {
            String name = id.equals("-1") ? "Any" : st.label("castes", id);
            if (!name.isEmpty()) partnerCastes.add(name);
        }
        u.addProperty("partnerCasteText", String.join(", ", partnerCastes));
        return u;
    }

    /** CommonApi.recoverPassword: by email, id or username; a new password goes out by mail. */
    private static void recoverPassword(Exchange ex) throws IOException {
        String key = ex.param("email") != null ? ex.param("email")
                : ex.param("id") != null ? ex.param("id") : ex.param("username");
        if (key == null || key.isEmpty()) throw ApiError.invalid("Please enter your profile id, username or e-mail.");
        Member m = ex.store.findLogin(key);
        if (m == null || m.get("email").isEmpty()) {
            throw new ApiError(404, "not_found", "No profile matches " + key + ".");
        }
        String password = "rv" + Store.token().substring(0, 8);
        m.set("password", password);
        ex.store.outbox.mail(m.get("email"), "Your new password for " + m.get("username") + " is " + password);
        ex.success("A new password has been sent to " + mask(m.get("email")) + ".");
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at);
    }
}
