// Stands in for the backend of RegisterApi (data/remote/register/RegisterApi.kt) and IncompleteProfileApi: OTP, sign-up, GDPR, profile steps.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * v4/login/otp (an SMS code or a call), v4/login/varify, v4/ivr/login/status, v4/register, v4/register/valid, v4/register/validate,
 * v4/motherTounge/castes, v4/{religion}/caste, v4/motherTounge/districts, v4/pincode/state, v4/gdpr,
 * and v4/profile (IncompleteProfileApi.updateProfile, MyAccountApi.editProfile).
 */
final class RegisterApiRoutes {
    /** Request keys that are protocol, not profile. */
    private static final Set<String> PROTOCOL = Set.of("regId", "regToken", "client_id", "grant_type", "os", "state",
            "signature", "section", "day", "month", "year", "mobile1", "mobile1CountryCode", "country");
    /** The education section's own details; its schools, colleges and companies (up to three each) come whole. */
    static final List<String> EDUCATION_ROWS = new java.util.ArrayList<>();
    static {
        for (int i = 1; i <= 3; i++) {
            for (String k : new String[]{"schoolName", "schoolPlace", "schoolYear", "collegeName", "collegeCourse",
                    "collegePlace", "collegeYear", "companyName", "companyPlace", "companyDesignation"}) {
                EDUCATION_ROWS.add(k + i);
            }
        }
    }

    private static List<String> educationFields() {
        List<String> fields = new java.util.ArrayList<>(List.of("education", "occupation", "educationDetail",
                "employedIn", "annualIncome", "annualIncomeCurrency"));
        fields.addAll(EDUCATION_ROWS);
        return fields;
    }

    /** The personal section: the incomplete-profile step's fields and what edit profile's PersonalEditViewModel sends. */
    private static final List<String> PERSONAL_FIELDS = List.of("name", "motherTongue", "maritalStatus", "height",
            "weight", "bloodGroup", "bodyType", "complexion", "physicalStatus", "spokenLanguages", "disabilityType",
            "disabilityValue", "disabilityStatus", "disabilityDescription", "haveChildren", "noOfChildren",
            "childrenLivingWith");
    /** Fields each IncompleteProfileApi / edit-profile section may change. */
    private static final Map<String, List<String>> SECTION_FIELDS = Map.of(
            "personal", PERSONAL_FIELDS,
            "additionalInfo", List.of("motherTongue", "religion", "star", "residentialStatus", "maritalStatus",
                    "permanentLocation"),
            "education", educationFields(),
            "aboutMe", List.of("aboutMe"),
            "lifeStyle", List.of("diet", "smokingHabit", "drinkingHabit"),
            "aboutMyFamily", List.of("aboutFamily", "familyType", "familyStatus", "familyValue", "parish",
                    "familyAnnualIncome", "familyIncomeCurrency", "fathersName", "fathersFamilyName", "ancestralPlace",
                    "fathersEducation", "fatherEmployedIn", "fathersOccupation", "fathersDesignation", "fathersCompany",
                    "fathersCompanyLocation", "mothersName", "mothersFamilyName", "mothersAncestralPlace",
                    "mothersEducation", "motherEmployedIn", "mothersOccupation", "mothersDesignation", "mothersCompany",
                    "mothersCompanyLocation"),
            "hobbies", List.of("hobbies", "musicPreference", "readingPreference", "moviesPreference", "sportsPreference",
                    "foodPreference", "dressPreference"),
            "myAddres", List.of("country", "pinCode", "cityState", "address1", "address2"),
            "references", List.of("refName1", "refAdd1", "refContactNumber1", "countryCodeRefContactNumber1",
                    "refName2", "refAdd2", "refContactNumber2", "countryCodeRefContactNumber2"),
            "preferredPartner", List.of("aboutPartner")); // with the partner* fields
    /** Edit profile's location section (LocationEditViewModel.saveProfile): its fields. */
    private static final Map<String, List<String>> LOCATION_FIELDS = Map.of("location", List.of("countryLivingIn",
            "currentLocation", "locationText", "belongsTo", "permanentLocation", "residentialStatus", "parentLocation"));
    /** Edit profile's contact section (ContactEditViewModel.submitContactDetails): its fields. */
    private static final Map<String, List<String>> CONTACT_FIELDS = Map.of("contactDetails", List.of("contactPerson",
            "preferredTimeToCall", "preferredContactType", "primaryMobile", "relationToUser", "profileCreatedBy"));
    /** Edit profile's religious section (DalnoDorEditViewModel.buildProfileMap): its fields. */
    private static final Map<String, List<String>> RELIGION_FIELDS = Map.of("religious", List.of("religion", "caste",
            "subCaste", "star", "gothram", "ornamentProfile", "chovvaDosham", "shuddhaJatakam", "papaJatakam",
            "rahuDosham", "nagaDosham", "kujaDosham", "mangalDosham"));
    /** Masters table each id field is checked against. */
    private static final Map<String, String> TABLES = Map.ofEntries(
            Map.entry("profileCreatedBy", "profileCreatedBy"), Map.entry("maritalStatus", "maritalStatus"),
            Map.entry("height", "height"), Map.entry("motherTongue", "languages"), Map.entry("religion", "religions"),
            Map.entry("residentialStatus", "residentialStatus"), Map.entry("countryLivingIn", "countries"),
            Map.entry("currentLocation", "locations"), Map.entry("education", "education"),
            Map.entry("occupation", "occupation"), Map.entry("star", "stars"), Map.entry("gender", "gender"),
            Map.entry("partnerMotherTongue", "languages"), Map.entry("partnerReligion", "religions"),
            Map.entry("partnerCaste", "castes"), Map.entry("partnerEducation", "education"),
            Map.entry("familyType", "familyType"), Map.entry("familyStatus", "familyStatus"),
            Map.entry("familyValue", "familyValue"), Map.entry("familyAnnualIncome", "income"),
            Map.entry("familyIncomeCurrency", "currency"), Map.entry("fatherEmployedIn", "employedIn"),
            Map.entry("motherEmployedIn", "employedIn"), Map.entry("hobbies", "hobbies"), Map.entry("musicPreference", "music"), Map.entry("readingPreference", "reading"),
            Map.entry("moviesPreference", "movies"), Map.entry("sportsPreference", "sports"),
            Map.entry("foodPreference", "food"), Map.entry("dressPreference", "dress"),
            Map.entry("country", "countries"), Map.entry("diet", "diet"), Map.entry("smokingHabit", "smokingHabit"), Map.entry("drinkingHabit", "drinkingHabit"));
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private RegisterApiRoutes() {}

    static void register(BackendServer s) {
        s.route("POST", "v4/login/otp", RegisterApiRoutes::generateOtp);
        s.route("POST", "v4/login/varify", RegisterApiRoutes::submitOtp);
        s.route("POST", "v4/ivr/login/status", RegisterApiRoutes::ivrStatus);
        s.route("POST", "v4/register/valid", RegisterApiRoutes::validate);
        s.route("POST", "v4/register/validate", RegisterApiRoutes::validate);
        s.route("POST", "v4/register", RegisterApiRoutes::registration);
        s.route("GET", "v4/motherTounge/castes", RegisterApiRoutes::castesByMotherTongue);
        s.route("GET", "v4/{religion}/caste", RegisterApiRoutes::castes);
        s.route("GET", "v4/motherTounge/districts", RegisterApiRoutes::districts);
        s.route("GET", "v4/pincode/state", RegisterApiRoutes::cityState);
        s.route("POST", "v4/gdpr", RegisterApiRoutes::gdpr);
        s.route("POST", "v4/profile", RegisterApiRoutes::updateProfile);
    }

    /**
     * AuthApi.getOtp / RegisterApi.getOtp: sends a 5-digit code by the SMS stand-in. RegisterApi.verifyIvr
     * (loginMethod=ivr): the IVR stand-in calls the number instead (GenerateIVRResponse: the call under callId).
     */
    private static void generateOtp(Exchange ex) throws IOException {
        String cc = Store.digits(ex.require("countryCode", "your country code"));
        String phone = Store.digits(ex.require("phoneNo", "your mobile number"));
        if (cc.equals("91") ? phone.length() != 10 : phone.length() < 6 || phone.length() > 15) {
            throw ApiError.invalid("Please enter a valid mobile number.");
        }
        if ("ivr".equals(ex.param("loginMethod"))) {
            String uid = MyAccountApiRoutes.placeCall(ex.store, null, callKey(cc, phone), cc, phone);
            JsonObject call = new JsonObject();
            call.addProperty("callId", uid);
            call.addProperty("CallUUID", uid);
            call.addProperty("Message", "You will get a call on +" + cc + " " + phone);
            call.addProperty("Success", "true");
            JsonObject o = new JsonObject();
            o.addProperty("msg", "Calling +" + cc + " " + phone);
            o.add("callId", call);
            ex.ok(o);
            return;
        }
        String code = ex.store.newOtp(cc, phone);
        ex.store.outbox.sms(cc, phone, "Your verification code is " + code + " (valid for "
                + Store.OTP_SECONDS + " seconds).", code);
        JsonObject o = new JsonObject();
        o.addProperty("msg", "OTP sent to +" + cc + " " + phone);
        o.addProperty("expTime", Integer.toString(Store.OTP_SECONDS));
        if (ex.store.findByMobile(cc, phone) == null) o.addProperty("leadId", "L" + cc + phone);
        ex.ok(o);
    }

    /**
     * RegisterApi.submitOtp: a right code signs a member in (200, tokens, mobile now verified); for a
     * number with no account it answers 201 with a registration id and token, which RegisterInterceptor
     * marks isRegister.
     */
    private static void submitOtp(Exchange ex) throws IOException {
        String cc = Store.digits(ex.require("countryCode", "your country code"));
        String phone = Store.digits(ex.require("phoneNo", "your mobile number"));
        String code = ex.require("code", "the verification code");
        if (!ex.store.useOtp(cc, phone, code)) {
            throw new ApiError(400, "invalid_otp", "The verification code is incorrect or has expired.");
        }
        verified(ex, cc, phone);
    }

    /**
     * RegisterApi.verifyIvrStatus: an error (the app polls again) until 1 is pressed on the call to that number;
     * then as a right code (submitOtp).
     */
    private static void ivrStatus(Exchange ex) throws IOException {
        String cc = Store.digits(ex.require("countryCode", "your country code"));
        String phone = Store.digits(ex.require("phoneNo", "your mobile number"));
        Store.Call call = ex.store.call(ex.require("calluid", "the call"));
        if (call == null || call.memberId() != null || !call.type().equals(callKey(cc, phone))) {
            throw new ApiError(404, "no_call", "There is no such verification call.");
        }
        if (!Store.answered(call)) throw new ApiError(400, "call_pending", "The call has not been answered yet.");
        verified(ex, cc, phone);
    }

    /** A registration call's type (it has no member yet): the number called. */
    private static String callKey(String countryCode, String phone) {
        return countryCode + ":" + phone;
    }

    /** The number is verified: its member is signed in, or a registration starts (201). */
    private static void verified(Exchange ex, String cc, String phone) throws IOException {
        Member m = ex.store.findByMobile(cc, phone);
        if (m != null) {
            m.set("mobileApprovalStatus", "yes");
            ex.ok(AuthApiRoutes.login(ex.store, m, ex.param("state")));
            return;
        }
        Store.Registration r = ex.store.startRegistration(cc, phone);
        JsonObject o = new JsonObject();
        o.addProperty("regid", r.regId());
        o.addProperty("token", r.token());
        o.addProperty("register", "yes");
        if (ex.param("state") != null) o.addProperty("state", ex.param("state"));
        ex.send(201, o);
    }

    /** RegisterApi.validRegister / validate: checks the fields of one sign-up step. */
    private static void validate(Exchange ex) throws IOException {
        Map<String, String> p = ex.params();
        if (p.containsKey("regId") && ex.store.registration(p.get("regId"), null) == null) throw expired();
        check(ex.store, p, null);
        JsonObject inner = new JsonObject();
        inner.addProperty("message", "Valid");
        JsonObject o = new JsonObject();
        o.add("success", inner);
        ex.ok(o);
    }

    private static ApiError expired() {
        return new ApiError(410, "registration_expired",
                "Your mobile verification has expired. Please verify your number again.");
    }

    /** RegisterApi.registration: creates the account of a verified number and signs it in. */
    private static void registration(Exchange ex) throws IOException {
        Map<String, String> p = ex.params();
        Store.Registration r = ex.store.registration(p.get("regId"), p.get("regToken"));
        if (r == null) throw expired();
        if (ex.store.findByMobile(r.countryCode(), r.phone()) != null) {
            throw new ApiError(409, "mobile_exists", "This mobile number is already registered. Please log in.");
        }
        String[][] required = {{"profileCreatedBy", "who the profile is for"}, {"name", "the name"},
                {"gender", "the gender"}, {"day", "the date of birth"}, {"month", "the date of birth"},
                {"year", "the date of birth"}, {"maritalStatus", "the marital status"},
                {"motherTongue", "the mother tongue"}, {"religion", "the religion"}, {"caste", "the caste"},
                {"countryLivingIn", "the country"}, {"email", "your e-mail"}, {"password", "a password"}};
        for (String[] f : required) ex.require(f[0], f[1]);
        check(ex.store, p, null);

        Map<String, String> fields = new LinkedHashMap<>();
        p.forEach((k, v) -> {
            if (!PROTOCOL.contains(k) && !v.isEmpty()) fields.put(k, v);
        });
        fields.put("dateOfBirth", dateOfBirth(p).toString());
        fields.put("mobile1CountryCode", r.countryCode());
        fields.put("mobile1", r.phone());
        fields.put("mobileApprovalStatus", "yes");
        fields.put("isCompleted", "no");
        fields.put("profileStatus", "active");
        fields.put("accountType", "free");
        fields.put("accountStatus", "free");
        fields.put("createdOn", LocalDateTime.now().format(STAMP));
        Member m = ex.store.addMember(fields);
        ex.store.endRegistration(r.regId());
        System.out.println("[backend] new member " + m.get("username") + " (" + m.get("name") + ")");
        ex.ok(AuthApiRoutes.login(ex.store, m, p.get("state")));
    }

    /** RegisterApi.getCaste: {castes:{id:name}, religion}. */
    private static void castes(Exchange ex) throws IOException {
        String religion = ex.pathParams.get("religion");
        if (!ex.store.inTable("religions", religion)) throw ApiError.invalid("Please select a valid religion.");
        JsonObject o = new JsonObject();
        o.add("castes", casteList(ex.store, religion));
        o.addProperty("religion", religion);
        ex.ok(o);
    }

    private static JsonObject casteList(Store st, String religion) {
        JsonObject castes = new JsonObject();
        JsonElement ids = st.castesByReligion.get(religion);
        if (ids != null) {
            for (JsonElement id : ids.getAsJsonArray()) castes.addProperty(id.getAsString(), st.label("castes", id.getAsString()));
        }
        return castes;
    }

    /** RegisterApi.getCastes: one list of castes of the religion per mother tongue asked for. */
    private static void castesByMotherTongue(Exchange ex) throws IOException {
        String religion = ex.require("religion", "a religion");
        if (!ex.store.inTable("religions", religion)) throw ApiError.invalid("Please select a valid religion.");
        bodyHeader(ex, religion, mt -> casteList(ex.store, religion));
    }

    /** RegisterApi.getMenuDistrict: the districts (masters districtsAll) of each mother tongue asked for. */
    private static void districts(Exchange ex) throws IOException {
        bodyHeader(ex, "", mt -> {
            JsonElement d = ex.store.masters.getAsJsonObject("districtsAll").get(mt);
            return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        });
    }

    private static void bodyHeader(Exchange ex, String religion, java.util.function.Function<String, JsonObject> lists)
            throws IOException {
        String tongues = ex.require("motherTounge", "a mother tongue");
        JsonArray body = new JsonArray();
        JsonArray header = new JsonArray();
        for (String mt : tongues.split(",")) {
            mt = mt.trim();
            if (!ex.store.inTable("languages", mt)) throw ApiError.invalid("Please select a valid mother tongue.");
            JsonObject item = new JsonObject();
            item.addProperty("name", ex.store.label("languages", mt));
            item.add("lists", lists.apply(mt));
            body.add(item);
            header.add(mt);
        }
        JsonObject h = new JsonObject();
        h.add("motherTounge", header);
        h.addProperty("religion", religion);
        JsonObject o = new JsonObject();
        o.add("body", body);
        o.add("header", h);
        ex.ok(o);
    }

    /** RegisterApi.getCity: the city and state of an Indian PIN code. */
    private static void cityState(Exchange ex) throws IOException {
        String pin = Store.digits(ex.require("pincode", "a PIN code"));
        JsonElement e = ex.store.pincodes.get(pin);
        if (e == null) throw new ApiError(404, "not_found", "We could not find PIN code " + pin + ".");
        JsonObject o = e.getAsJsonObject().deepCopy();
        o.addProperty("pincode", pin);
        ex.ok(o);
    }

    /** RegisterApi.updateGDPRPolicy: records the member's consent ("yes") or refusal ("no"). */
    private static void gdpr(Exchange ex) throws IOException {
        Member m = ex.member();
        String answer = ex.require("gdprCompliance", "your choice");
        if (!answer.equals("yes") && !answer.equals("no")) throw ApiError.invalid("gdprCompliance must be yes or no.");
        m.set("gdprCompliance", answer);
        ex.success(answer.equals("yes") ? "Thank you for accepting the privacy policy."
                : "You have declined the privacy policy.");
    }

    /** IncompleteProfileApi.updateProfile: stores one section of the signed-in member's profile. */
    private static void updateProfile(Exchange ex) throws IOException {
        Member m = ex.member();
        Map<String, String> p = new LinkedHashMap<>();
        Map<String, String> sent = new LinkedHashMap<>(ex.params());
        String type = ex.header("Content-Type");
        JsonObject body = type != null && type.startsWith("application/json") ? ex.json() : null;
        if (body != null) { // the family section comes as a JSON body
            body.entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) sent.put(e.getKey(), e.getValue().getAsString());
            });
        }
        sent.forEach((k, v) -> { // a list comes as hobbies[0]=1&hobbies[1]=4 (hobbies[]= for none): hobbies=1,4
            int b = k.indexOf('[');
            if (b < 0) p.put(k, v);
            else p.merge(k.substring(0, b), v, (a, c) -> a.isEmpty() ? c : c.isEmpty() ? a : a + "," + c);
        });
        String section = p.get("section");
        if (section == null || section.isEmpty()) throw ApiError.invalid("Please enter the profile section.");
        List<String> allowed = SECTION_FIELDS.getOrDefault(section,
                LOCATION_FIELDS.getOrDefault(section, CONTACT_FIELDS.getOrDefault(section, RELIGION_FIELDS.get(section))));
        if (allowed == null) throw ApiError.invalid("Unknown profile section: " + section);
        Map<String, String> changes = new LinkedHashMap<>();
        // the incomplete-profile steps send a list as education[0], education[1] ...
        p.forEach((k, v) -> {
            if (k.matches("education\\[\\d+]") && !v.isEmpty()) changes.merge("education", v, (a, b) -> a + "," + b);
        });
        p.forEach((k, v) -> {
            boolean partner = section.equals("preferredPartner") && k.startsWith("partner");
            if ((allowed.contains(k) || partner) && !v.isEmpty()) changes.put(k, v);
        });
        if (p.containsKey("day") && p.containsKey("month") && p.containsKey("year")) {
            changes.put("day", p.get("day"));
            changes.put("month", p.get("month"));
            changes.put("year", p.get("year"));
        }
        if (changes.isEmpty()) throw ApiError.invalid("Nothing to update in " + section + ".");
        check(ex.store, changes, m);
        if (changes.containsKey("day")) {
            changes.put("dateOfBirth", dateOfBirth(changes).toString());
            changes.remove("day");
            changes.remove("month");
            changes.remove("year");
        }
        if (section.equals("education") && p.containsKey("educationDetail")) { // the edit screen: an institution not sent again was removed
            for (String k : EDUCATION_ROWS) if (!changes.containsKey(k)) m.set(k, "");
        }
        changes.forEach(m::set);
        if (body != null) siblings(m, body);
        m.set("lastUpdate", LocalDateTime.now().format(STAMP)); // My activity's "last edited on"
        if (m.missing().isEmpty()) m.set("isCompleted", "yes");
        ex.success("Your profile has been updated.");
    }

    /**
     * The family's brothers and sisters (EditFamilyRequest.brother / sister): as many entries as she has, those with
     * a name kept (with an id) in the member's brothers / sisters as JSON, their number in noOfBrothers / noOfSisters.
     */
    private static void siblings(Member m, JsonObject body) {
        String[][] kinds = {{"brother", "brothers", "noOfBrothers"}, {"sister", "sisters", "noOfSisters"}};
        for (String[] k : kinds) {
            if (!body.has(k[0]) || !body.get(k[0]).isJsonArray()) continue;
            JsonArray kept = new JsonArray();
            JsonArray sent = body.getAsJsonArray(k[0]);
            for (JsonElement e : sent) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                if (!s.has("name") || s.get("name").isJsonNull() || s.get("name").getAsString().isBlank()) continue;
                if (!s.has("siblingId") || s.get("siblingId").isJsonNull() || s.get("siblingId").getAsString().isBlank()) {
                    s.addProperty("siblingId", m.id() + "-" + k[0] + "-" + System.nanoTime());
                }
                s.addProperty("type", k[0]);
                s.remove("userId");
                kept.add(s);
            }
            m.set(k[1], kept.toString());
            m.set(k[2], Integer.toString(sent.size()));
        }
    }

    private static LocalDate dateOfBirth(Map<String, String> p) {
        try {
            return LocalDate.of(Integer.parseInt(p.get("year")), Integer.parseInt(p.get("month")),
                    Integer.parseInt(p.get("day")));
        } catch (NumberFormatException | DateTimeException e) {
            throw ApiError.invalid("Please enter a valid date of birth.");
        }
    }

    /** Checks every known field present in p; member gives the current values (gender, religion) when editing. */
    static void check(Store st, Map<String, String> p, Member member) {
        String gender = p.getOrDefault("gender", member == null ? "" : member.get("gender"));
        String religion = p.getOrDefault("religion", member == null ? "" : member.get("religion"));
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey(), v = e.getValue().trim();
            if (v.isEmpty()) continue;
            String table = TABLES.get(k);
            if (table != null) {
                for (String id : v.split(",")) {
                    if (k.startsWith("partner") && id.equals("-1")) continue;
                    if (!st.inTable(table, id.trim())) throw ApiError.invalid("Please select a valid " + label(k) + ".");
                }
            }
            switch (k) {
                case "name", "contactPerson" -> {
                    if (!v.matches("[\\p{L} .']{2,50}")) throw ApiError.invalid("Please enter a valid name.");
                }
                case "caste" -> {
                    JsonElement ids = st.castesByReligion.get(religion);
                    if (ids == null || !ids.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(v))) {
                        throw ApiError.invalid("Please select a valid caste.");
                    }
                }
                case "email" -> {
                    if (!v.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) {
                        throw ApiError.invalid("Please enter a valid e-mail address.");
                    }
                    if (st.emailTaken(v)) throw new ApiError(409, "email_exists", "This e-mail address is already registered.");
                }
                case "password" -> {
                    if (v.length() < 8 || v.length() > 32 || !v.matches(".*[A-Za-z].*")) {
                        throw ApiError.invalid("The password must be 8 to 32 characters long and contain a letter.");
                    }
                }
                case "year" -> {
                    int age = Period.between(dateOfBirth(p), LocalDate.now()).getYears();
                    int min = gender.equals("m") ? 21 : 18;
                    if (age < min) throw ApiError.invalid("The minimum age is " + min + " years.");
                    if (age > 70) throw ApiError.invalid("Please enter a valid date of birth.");
                }
                case "pinCode" -> {
                    if ("101".equals(p.get("countryLivingIn")) && !Store.digits(v).matches("\\d{6}")) {
                        throw ApiError.invalid("Please enter a valid 6-digit PIN code.");
                    }
                }
                case "partnerAgeFrom", "partnerAgeTo" -> {
                    if (!v.matches("\\d{2}")) throw ApiError.invalid("Please select a valid partner age.");
                    String from = p.get("partnerAgeFrom"), to = p.get("partnerAgeTo");
                    if (from != null && to != null && from.matches("\\d+") && to.matches("\\d+")
                            && Integer.parseInt(from) > Integer.parseInt(to)) {
                        throw ApiError.invalid("The partner age range is not valid.");
                    }
                }
                case "aboutMe" -> {
                    if (v.length() > 600 || v.trim().split("\\s+").length < 10) {
                        throw ApiError.invalid("Please write at least 10 words (600 characters at most) about yourself.");
                    }
                }
                case "gdprCompliance" -> {
                    if (!v.equals("yes") && !v.equals("no")) throw ApiError.invalid("gdprCompliance must be yes or no.");
                }
                default -> { }
            }
        }
    }

    private static String label(String field) {
        return field.replaceAll("([A-Z])", " $1").toLowerCase();
    }
}
