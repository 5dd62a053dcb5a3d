// Stands in for the backend of MyAccountApi (data/remote/MyAccountApi.kt): the signed-in member's account summary, the
// member's number verified by an SMS code or by a call of the IVR stand-in, her activity timeline, her notifications,
// and her horoscopes (one uploaded, kept by StorageRoutes
// and approved by hand in members.json, one generated as a plain page of the birth details sent; no chart is drawn), and
// her horoscope matched with another member's (a plain report of both members' birth details; nothing is computed).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** v4/myAccounts, v4/otp, v4/otp/varify, v4/ivr, v4/ivr/status, v4/requests/recent, v4/timeline, v4/notification/hub,
 * v4/horoscope/*, v4/matchHoroscope, v4/astroMatch, v4/email, v4/email/verify (the mailed link: email/confirm/{token}),
 * v4/welnezo/dashboard, v4/welnezo/shortlist, v4/welnezo/communication, v4/welnezo/messages (GET and POST),
 * v4/welnezo/contacts, v4/shortlist. */
final class MyAccountApiRoutes {
    private MyAccountApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/myAccounts", MyAccountApiRoutes::myAccount);
        s.route("POST", "v4/email", MyAccountApiRoutes::changeEmail);
        s.route("GET", "v4/email/verify", MyAccountApiRoutes::verifyEmail);
        s.route("GET", "email/confirm/{token}", MyAccountApiRoutes::confirmEmail);
        s.route("POST", "v4/otp", MyAccountApiRoutes::generateOtp);
        s.route("POST", "v4/otp/varify", MyAccountApiRoutes::submitOtp);
        s.route("POST", "v4/ivr", MyAccountApiRoutes::verifyIvr);
        s.route("POST", "v4/ivr/status", MyAccountApiRoutes::verifyIvrStatus);
        s.route("GET", "v4/requests/recent", MyAccountApiRoutes::recentRequests);
        s.route("POST", "v4/changePhotoPassword", ex -> mediaPassword(ex, "protectPhoto", "photoPassword", "retypePhotoPassword"));
        s.route("POST", "v4/horoscopePassword", ex -> mediaPassword(ex, "protectHoroscope", "horoscopePassword", "retypeHoroscopePassword"));
        s.route("GET", "v4/timeline", MyAccountApiRoutes::timeline);
        s.route("GET", "v4/notification/hub", MyAccountApiRoutes::notifications);
        s.route("POST", "v4/notification", MyAccountApiRoutes::readNotification);
        s.route("GET", "v4/horoscope", MyAccountApiRoutes::horoscope);
        s.route("POST", "v4/horoscope", MyAccountApiRoutes::uploadHoroscope);
        s.route("POST", "v4/horoscope/generate", MyAccountApiRoutes::generateHoroscope);
        s.route("POST", "v4/horoscope/places", MyAccountApiRoutes::birthPlaces);
        s.route("POST", "v4/horoscope/primary", MyAccountApiRoutes::primaryHoroscope);
        s.route("POST", "v4/horoscope/delete", ex -> deleteHoroscope(ex, "horoscope"));
        s.route("POST", "v4/horoscope/deleteGenerated", ex -> deleteHoroscope(ex, "generatedHoroscope"));
        s.route("GET", "horoscope/{page}", MyAccountApiRoutes::generatedPage);
        s.route("POST", "v4/matchHoroscope", MyAccountApiRoutes::matchHoroscope);
        s.route("GET", "v4/astroMatch", MyAccountApiRoutes::astroMatches);
        s.route("GET", "v4/welnezo/dashboard", MyAccountApiRoutes::welnezoDashboard);
        s.route("GET", "v4/welnezo/shortlist", MyAccountApiRoutes::welnezoShortlist);
        s.route("GET", "v4/welnezo/communication", MyAccountApiRoutes::welnezoCommunications);
        s.route("GET", "v4/welnezo/messages", MyAccountApiRoutes::welnezoMessages);
        s.route("POST", "v4/welnezo/messages", MyAccountApiRoutes::welnezoSendMessage);
        s.route("GET", "v4/welnezo/contacts", MyAccountApiRoutes::welnezoContacts);
        s.route("POST", "v4/shortlist", MyAccountApiRoutes::welnezoDecide);
    }

    /** MyAccountApi.myAccount: the member's profile summary, package and match counts. */
    private static void myAccount(Exchange ex) throws IOException {
        Member me = ex.member();
        int matches = 0;
        int mutual = 0;
        for (Member m : ex.store.members()) {
            if (MatchesApiRoutes.fits(me, m)) {
                matches++;
                if (MatchesApiRoutes.fits(m, me)) mutual++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", me.id());
        o.addProperty("name", me.get("name"));
        o.addProperty("gender", me.get("gender"));
        o.addProperty("email", me.get("email"));
        o.addProperty("profileImagesThumb", me.get("profileImage"));
        o.addProperty("photoProtected", "no");
        o.addProperty("isCompleted", me.get("isCompleted"));
        o.addProperty("isApproved", "yes");
        o.addProperty("profileStatus", me.get("profileStatus"));
        o.addProperty("createdOn", me.get("createdOn"));
        o.addProperty("lastLogin", me.get("lastLogin"));
        // who visited her, who viewed her photos and who viewed her contact, as ProfileListsApiRoutes lists them
        o.addProperty("profileVisitedCount", Integer.toString(ProfileListsApiRoutes.others(ex.store, me, "profilesVisited", null).size()));
        o.addProperty("profileImageViews", Integer.toString(ProfileListsApiRoutes.others(ex.store, me, "photosViewed", "image").size()));
        o.addProperty("myContactViewed", Integer.toString(ProfileListsApiRoutes.others(ex.store, me, "contactsViewed", null).size()));
        o.addProperty("profileCompleteness", me.completeness());
        o.addProperty("accountStatus", me.get("accountStatus"));
        o.addProperty("showAstro", Boolean.parseBoolean(me.get("showAstro")));
        o.addProperty("showHoroscope", Boolean.parseBoolean(me.get("showHoroscope")));
        JsonObject astro = new JsonObject(); // the astro matches her package left her
        astro.addProperty("horoscopeMatches", me.get("horoscopeMatches"));
        astro.addProperty("expiryDate", me.get("packageExpire"));
        o.add("astro", astro);
        JsonObject account = new JsonObject();
        account.addProperty("packageDescription", me.get("packageDescription"));
        account.addProperty("packageExpire", me.get("packageExpire"));
        account.addProperty("showPackageBanner", false);
        account.add("addons", addons(me));
        account.add("future", SubscriptionApiRoutes.futureJson(me));
        o.addProperty("activateFuturePackage", !SubscriptionApiRoutes.future(me).isEmpty());
        o.add("account", account);
        o.add("newMatches", total(matches));
        o.add("mutualMatches", total(mutual));
        o.add("quaraNix", total(QuaraNixApiRoutes.upcoming(ex.store, me)));
        // what her package has left: contact views, SMS and virtual meetings
        o.addProperty("remainingContactViews", Integer.toString(ProfileApiRoutes.contactViewsLeft(me)));
        o.addProperty("smsAllowed", ProfileApiRoutes.smsLeft(me));
        o.addProperty("virtualmeetsAllowed", Integer.toString(QuaraNixApiRoutes.allowed(ex.store, me)));
        ex.ok(o);
    }

    /** The member's add-on packages ("addons": id|name|group|from|to|amount, ";" between them). */
    private static JsonArray addons(Member me) {
        JsonArray out = new JsonArray();
        for (String a : me.get("addons").split(";")) {
            if (a.isBlank()) continue;
            String[] f = a.split("\\|");
            JsonObject o = new JsonObject();
            o.addProperty("packageId", f[0]);
            o.addProperty("packageName", f[1]);
            o.addProperty("groupName", f[2]);
            o.addProperty("activeFromDate", f[3]);
            o.addProperty("expiryDate", f[4]);
            o.addProperty("amount", f[5]);
            out.add(o);
        }
        return out;
    }

    private static JsonObject total(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("total", n);
        return o;
    }

    /** MyAccountApi.generateOtp: sends a 5-digit code by the SMS stand-in to the member's number of that type. */
    private static void generateOtp(Exchange ex) throws IOException {
        Member m = ex.member();
        String type = number(m, ex.require("type", "the number to verify"));
        String cc = m.get(type + "CountryCode");
        String code = ex.store.newOtp(cc, m.get(type));
        ex.store.outbox.sms(cc, m.get(type), "Your verification code is " + code + " (valid for "
                + Store.OTP_SECONDS + " seconds).", code);
        ex.success("OTP sent to +" + cc + " " + m.get(type));
    }

    /** MyAccountApi.submitOtp: the right code marks that number of the member verified. */
    private static void submitOtp(Exchange ex) throws IOException {
        Member m = ex.member();
        String type = number(m, ex.require("type", "the number to verify"));
        String code = ex.require("code", "the verification code");
        if (!ex.store.useOtp(m.get(type + "CountryCode"), m.get(type), code)) {
            throw new ApiError(400, "invalid_otp", "The verification code is incorrect or has expired.");
        }
        m.set(type.equals("mobile1") ? "mobileApprovalStatus" : "mobile2ApprovalStatus", "yes");
        ex.success("Your mobile number is verified.");
    }

    /**
     * MyAccountApi.verifyIvr: the IVR stand-in calls the member's number of that type; its console tells what the
     * member does on the call (she presses 1 after Store.CALL_SECONDS seconds).
     */
    private static void verifyIvr(Exchange ex) throws IOException {
        Member m = ex.member();
        String type = ex.require("type", "the number to verify");
        if (!m.has(type)) throw ApiError.invalid("There is no " + type + " number on your profile.");
        String uid = placeCall(ex.store, m.id(), type, m.get(type + "CountryCode"), m.get(type));
        JsonObject success = new JsonObject();
        success.addProperty("code", 200);
        success.addProperty("message", "You will get a call on +" + m.get(type + "CountryCode") + " " + m.get(type));
        JsonObject data = new JsonObject();
        data.addProperty("calluid", uid);
        JsonObject o = new JsonObject();
        o.add("success", success);
        o.add("data", data);
        ex.ok(o);
    }

    /**
     * The IVR stand-in calls +countryCode phone for the member (or, at registration, for no member: then type is the
     * number, RegisterApiRoutes.callKey); its console tells what is done on the call. The call's uid.
     */
    static String placeCall(Store st, String memberId, String type, String countryCode, String phone) {
        String uid = st.newCall(memberId, type);
        System.out.println("[call to +" + countryCode + " " + phone + "] The IVR asks to press 1 to confirm this "
                + "number; 1 is pressed after " + Store.CALL_SECONDS + " seconds (call " + uid + ").");
        return uid;
    }

    /** MyAccountApi.verifyIvrStatus: "pending" until the member confirmed on the call; then that number is verified. */
    private static void verifyIvrStatus(Exchange ex) throws IOException {
        Store.Call call = ex.store.call(ex.require("calluid", "the call"));
        if (call == null || call.memberId() == null) throw new ApiError(404, "no_call", "There is no such verification call.");
        String status = "pending";
        if (Store.answered(call)) {
            ex.store.memberById(call.memberId()).set(call.type().equals("mobile1") ? "mobileApprovalStatus"
                    : call.type() + "ApprovalStatus", "yes");
            status = "approved";
        }
        JsonObject o = new JsonObject();
        o.addProperty("approvalStatus", status);
        ex.ok(o);
    }

    /** The member's field of a mobile type ("mobile1" / "mobile2"); a code cannot be sent to a landline. */
    private static String number(Member m, String type) {
        if (!type.equals("mobile1") && !type.equals("mobile2")) {
            throw ApiError.invalid("A verification code can be sent to a mobile number only.");
        }
        if (!m.has(type)) throw ApiError.invalid("There is no " + type + " number on your profile.");
        return type;
    }

    /**
     * MyAccountApi.recentRequests: the interests other members sent the signed-in member (the inbox's, members.json
     * interestsSent), newest first, but those she deleted from her inbox, as RecentRequestDto.
     */
    private static void recentRequests(Exchange ex) throws IOException {
        Member me = ex.member();
        JsonArray requests = new JsonArray();
        for (InboxApiRoutes.Item i : InboxApiRoutes.items(ex.store, "interest")) {
            if (i.to() != me || !i.visibleTo(me)) continue;
            Member from = i.from();
            JsonObject user = new JsonObject();
            user.addProperty("profileId", from.id());
            user.addProperty("name", from.get("name"));
            user.addProperty("gender", from.get("gender"));
            user.addProperty("profileThumbImages", from.get("profileImage"));
            user.addProperty("photoProtected", from.get("photoPassword").isEmpty() ? "n" : "y");
            user.addProperty("currentLocation", ex.store.label("locations", from.get("currentLocation")));
            JsonObject o = new JsonObject();
            o.addProperty("id", from.id());
            o.addProperty("section", "Interest received");
            o.addProperty("sectionCode", "interest");
            o.addProperty("message", ex.store.label("expressInterestMessage", InboxApiRoutes.textId(i)));
            o.addProperty("date", i.get("date").trim());
            o.addProperty("inboxType", "received");
            o.addProperty("profileStatus", from.get("profileStatus"));
            o.add("userDetails", user);
            requests.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("requests", requests);
        ex.ok(o);
    }

    /**
     * MyAccountApi.photoPassword / horoscopePassword: protect "yes" keeps the new password on the member (another
     * member then needs it), "no" drops it. An empty password means not protected.
     */
    private static void mediaPassword(Exchange ex, String protect, String field, String retype) throws IOException {
        Member me = ex.member();
        String what = field.startsWith("photo") ? "photo" : "horoscope";
        if (ex.require(protect, "whether to protect your " + what).equals("yes")) {
            String password = ex.require(field, "a password");
            String again = ex.param(retype);
            if (again != null && !again.equals(password)) throw ApiError.invalid("The passwords do not match.");
            me.set(field, password);
            ex.success("Your " + what + " password has been set.");
        } else {
            me.set(field, "");
            ex.success("Your " + what + " password has been removed.");
        }
    }

    // ---- the member's activity timeline ----

    private static final int TIMELINE_PAGE = 10;

    /**
     * MyAccountApi.timeline: what the signed-in member did, newest first, from her own fields (the profiles she
     * viewed, profilesVisited, and the interests she sent, interestsSent), a page of ten at a time (offset = page
     * number, from 1), as ActivityLogResponse; logTime reads "dd-MMM-yyyy HH:mm aa".
     */
    private static void timeline(Exchange ex) throws IOException {
        Member me = ex.member();
        java.util.List<String[]> found = new java.util.ArrayList<>(); // time, action, other member's id
        for (String entry : me.get("profilesVisited").split(";")) {
            String[] f = entry.split("\\|");
            if (f.length >= 2) found.add(new String[]{f[1].trim(), "profileView", f[0].trim()});
        }
        for (String entry : me.get("interestsSent").split(";")) {
            String[] f = entry.split("\\|");
            if (f.length >= 2) found.add(new String[]{f[1].trim(), "interest", f[0].trim()});
        }
        found.sort((a, b) -> b[0].compareTo(a[0]));
        int page;
        try {
            page = Math.max(1, Integer.parseInt(ex.require("offset", "the page").trim()));
        } catch (NumberFormatException e) {
            throw ApiError.invalid("The offset must be a page number.");
        }
        java.time.format.DateTimeFormatter in = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        java.time.format.DateTimeFormatter out = java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm a",
                java.util.Locale.ENGLISH);
        JsonArray activities = new JsonArray();
        for (int i = (page - 1) * TIMELINE_PAGE; i < Math.min(found.size(), page * TIMELINE_PAGE); i++) {
            String[] a = found.get(i);
            Member other = ex.store.memberById(a[2]);
            String name = other == null ? a[2] : other.get("name") + " (" + other.id() + ")";
            JsonObject o = new JsonObject();
            o.addProperty("action", a[1]);
            o.addProperty("log", a[1].equals("interest") ? "You sent an interest to " + name + "."
                    : "You viewed the profile of " + name + ".");
            o.addProperty("logTime", java.time.LocalDateTime.parse(a[0], in).format(out));
            if (other != null) {
                JsonObject details = new JsonObject();
                details.addProperty("name", other.get("name"));
                details.addProperty("age", Integer.toString(other.age()));
                details.addProperty("gender", other.get("gender"));
                details.addProperty("currentLocation", ex.store.label("locations", other.get("currentLocation")));
                o.add("basicDetails", details);
            }
            activities.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", found.size());
        o.addProperty("count", activities.size());
        o.addProperty("limit", TIMELINE_PAGE);
        o.addProperty("page", page);
        o.addProperty("totalPages", (found.size() + TIMELINE_PAGE - 1) / TIMELINE_PAGE);
        o.add("activites", activities);
        ex.ok(o);
    }

    /** The notification topics (tid, name) and the topic identifiers each one holds. */
    private static final String[][] NOTIFICATION_TOPICS = {
            {"1", "Interests", "sendInterest", "acceptInterest", "declineInterest"},
            {"2", "Messages", "sentNewMessage"},
    };
    private static final int NOTIFICATION_PAGE = 10;

    /**
     * The member's notifications, newest first, made from the inbox: interests and messages sent to her, and the
     * answers to the interests she sent. Each is {messageId, profileId, topicIdentifier, message, pushtime, read} and
     * the other member's details; her notificationsRead field lists the messageIds she opened.
     */
    static List<JsonObject> notificationsOf(Store st, Member me) {
        List<JsonObject> found = new ArrayList<>();
        java.time.format.DateTimeFormatter in = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        java.time.format.DateTimeFormatter out = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        List<String> read = List.of(me.get("notificationsRead").split(","));
        for (InboxApiRoutes.Item i : InboxApiRoutes.items(st)) {
            boolean answered = i.from() == me && i.section().equals("interest") && !i.get("answered").isEmpty();
            if (!answered && (i.to() != me || i.section().equals("sms"))) continue;
            Member other = answered ? i.to() : i.from();
            String topic = answered ? i.get("status").equals("accepted") ? "acceptInterest" : "declineInterest"
                    : i.section().equals("interest") ? "sendInterest" : "sentNewMessage";
            String text = switch (topic) {
                case "sendInterest" -> other.get("name") + " sent you an interest.";
                case "acceptInterest" -> other.get("name") + " accepted your interest.";
                case "declineInterest" -> other.get("name") + " declined your interest.";
                default -> other.get("name") + " sent you a message: " + i.get("text");
            };
            JsonObject n = new JsonObject();
            n.addProperty("messageId", i.id() + (answered ? "a" : ""));
            n.addProperty("profileId", other.id());
            n.addProperty("topicIdentifier", topic);
            n.addProperty("message", text);
            n.addProperty("pushtime", java.time.LocalDateTime.parse(answered ? i.get("answered") : i.get("date"), in).format(out));
            n.addProperty("read", read.contains(n.get("messageId").getAsString()) ? "1" : "0");
            n.addProperty("name", other.get("name"));
            n.addProperty("age", Integer.toString(other.age()));
            n.addProperty("gender", other.get("gender"));
            n.addProperty("currentLocation", st.label("locations", other.get("currentLocation")));
            n.addProperty("profileImage", other.get("profileImage"));
            n.addProperty("photoProtected", "no");
            n.addProperty("profileStatus", other.get("profileStatus"));
            found.add(n);
        }
        found.sort((a, b) -> b.get("pushtime").getAsString().compareTo(a.get("pushtime").getAsString()));
        return found;
    }

    /**
     * MyAccountApi.notifications: a page (offset, from 1) of the member's notifications, read ones (type 1) or unread
     * ones (type 0, the default), of the topics listed (tids, comma-separated) or of all, with the topics to filter by.
     */
    private static void notifications(Exchange ex) throws IOException {
        String type = ex.param("type") == null ? "0" : ex.param("type");
        List<String> tids = ex.param("topics") == null ? null : List.of(ex.param("topics").split(","));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : notificationsOf(ex.store, ex.member())) {
            if (!n.get("read").getAsString().equals(type)) continue;
            boolean inTopics = tids == null;
            for (String[] t : NOTIFICATION_TOPICS) {
                if (tids != null && tids.contains(t[0]) && List.of(t).contains(n.get("topicIdentifier").getAsString())) inTopics = true;
            }
            if (inTopics) mine.add(n);
        }
        int page = Math.max(1, ex.param("offset") == null ? 1 : Integer.parseInt(ex.param("offset")));
        JsonArray messages = new JsonArray();
        for (int k = (page - 1) * NOTIFICATION_PAGE; k < Math.min(mine.size(), page * NOTIFICATION_PAGE); k++) {
            messages.add(mine.get(k));
        }
        JsonArray topics = new JsonArray();
        for (String[] t : NOTIFICATION_TOPICS) {
            JsonObject o = new JsonObject();
            o.addProperty("tid", t[0]);
            o.addProperty("name", t[1]);
            topics.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", Integer.toString(mine.size()));
        o.addProperty("page", Integer.toString(page));
        o.addProperty("totalPages", (mine.size() + NOTIFICATION_PAGE - 1) / NOTIFICATION_PAGE);
        o.addProperty("count", messages.size());
        o.add("messages", messages);
        o.add("topics", topics);
        ex.ok(o);
    }

    /** MyAccountApi.readNotification: the notification msgId is read (it leaves the unread list). */
    private static void readNotification(Exchange ex) throws IOException {
        read(ex);
        ex.success("The notification has been read.");
    }

    /** InboxApi.pushMessageDetails: the notification msgId (a push opened), which is read now. */
    static void pushMessageDetails(Exchange ex) throws IOException {
        JsonObject n = read(ex);
        n.addProperty("profileThumbImages", n.get("profileImage").getAsString());
        n.addProperty("actionId", "0");
        ex.ok(n);
    }

    /** The signed-in member's notification msgId, marked read. */
    private static JsonObject read(Exchange ex) {
        Member me = ex.member();
        String id = ex.require("msgId", "the notification");
        for (JsonObject n : notificationsOf(ex.store, me)) {
            if (!n.get("messageId").getAsString().equals(id)) continue;
            synchronized (me) {
                if (!List.of(me.get("notificationsRead").split(",")).contains(id)) {
                    me.set("notificationsRead", me.get("notificationsRead").isEmpty() ? id : me.get("notificationsRead") + "," + id);
                }
            }
            return n;
        }
        throw ApiError.invalid("There is no such notification.");
    }

    // ---- the member's horoscopes ----

    /**
     * The horoscope fields of her own profile (v4/profile): the uploaded file's address and its approval, the
     * generated page's address, and which of the two is primary.
     */
    static void horoscopeFields(Exchange ex, Member me, JsonObject d) {
        String uploaded = me.get("horoscope").isEmpty() ? "" : StorageRoutes.url(ex, me.get("horoscope"));
        d.addProperty("horoscope", uploaded);
        d.addProperty("generatedHoroscope", !me.get("generatedHoroscope").equals("yes") ? ""
                : "http://" + ex.header("Host") + "/horoscope/" + me.id() + ".html");
        d.addProperty("primaryHoroscope", me.get("primaryHoroscope"));
        JsonObject latest = new JsonObject();
        latest.addProperty("horoscopeImage", uploaded);
        latest.addProperty("approvalStatus", me.get("horoscopeStatus"));
        JsonObject details = new JsonObject();
        details.add("latest", latest);
        d.add("horoscopeDetails", details);
    }

    /** MyAccountApi.horoscope: the birth details her horoscope was last generated from (HoroscopeResponse). */
    private static void horoscope(Exchange ex) throws IOException {
        Member me = ex.member();
        JsonObject o = new JsonObject();
        o.addProperty("horoscopeType", me.get("primaryHoroscope"));
        o.addProperty("showPrimaryHoroscope", !me.get("horoscope").isEmpty() && me.get("generatedHoroscope").equals("yes"));
        if (!me.get("astroDetails").isEmpty()) {
            JsonObject a = com.google.gson.JsonParser.parseString(me.get("astroDetails")).getAsJsonObject();
            String[] dob = a.has("dateOfBirth") ? a.get("dateOfBirth").getAsString().split("-") : new String[0];
            if (dob.length == 3) {
                a.addProperty("day", dob[0]);
                a.addProperty("month", dob[1]);
                a.addProperty("year", dob[2]);
            }
            String[] lat = a.get("latitude").getAsString().split(" "), lng = a.get("longitude").getAsString().split(" ");
            for (int i = 0; i < 3 && lat.length == 3 && lng.length == 3; i++) { // "9 57 00": degrees, minutes, seconds
                a.addProperty("lat" + (i + 1), lat[i]);
                a.addProperty("long" + (i + 1), lng[i]);
            }
            a.addProperty("name", me.get("name"));
            o.add("astroDetails", a);
        }
        ex.ok(o);
    }

    /** MyAccountApi.uploadHoroscope: the file (the form's horoscope file part) is kept and waits for approval. */
    private static void uploadHoroscope(Exchange ex) throws IOException {
        Member me = ex.member();
        StorageRoutes.Part file = StorageRoutes.part(StorageRoutes.multipart(ex), "horoscope", true);
        if (file == null || file.bytes().length == 0) throw ApiError.invalid("Please choose your horoscope.");
        String name = file.fileName().substring(file.fileName().lastIndexOf('/') + 1);
        String key = "horoscope_" + me.id() + "_" + System.nanoTime() + "_" + name;
        synchronized (me) {
            if (!me.get("horoscope").isEmpty()) StorageRoutes.remove(ex.store, me.get("horoscope"));
            StorageRoutes.put(ex.store, key, new StorageRoutes.Blob(me.id(), file.type(), file.bytes()));
            me.set("horoscope", key);
            me.set("horoscopeStatus", "pending");
        }
        ex.success("Your horoscope has been uploaded.");
    }

    /**
     * MyAccountApi.generateFreeHoroscope: the birth details sent are kept (astro matches read them); with generateFree
     * "y" her horoscope is generated from them: a page that shows them.
     */
    private static void generateHoroscope(Exchange ex) throws IOException {
        Member me = ex.member();
        JsonObject a = new JsonObject();
        a.addProperty("dateOfBirth", ex.require("dateOfBirth", "your date of birth"));
        ex.require("hour", "your time of birth");
        for (String k : new String[]{"hour", "minute", "second", "period", "birthTimeCorrection", "placeOfBirth",
                "latitude", "longitude", "timeZone", "chartFormat", "language"}) {
            a.addProperty(k, ex.param(k) == null ? "" : ex.param(k));
        }
        synchronized (me) {
            me.set("astroDetails", a.toString());
            if (!"y".equals(ex.param("generateFree"))) {
                ex.success("Your birth details have been saved.");
                return;
            }
            me.set("generatedHoroscope", "yes");
            if (me.get("primaryHoroscope").isEmpty()) me.set("primaryHoroscope", "generated");
        }
        ex.success("Your horoscope has been generated.");
    }

    /** The generated horoscope: a plain page of the birth details it was made from. */
    private static void generatedPage(Exchange ex) throws IOException {
        Member m = ex.store.memberById(ex.pathParams.get("page").replaceFirst("\\.html$", ""));
        if (m == null || !m.get("generatedHoroscope").equals("yes")) throw new ApiError(404, "not_found", "No such horoscope.");
        JsonObject a = com.google.gson.JsonParser.parseString(m.get("astroDetails")).getAsJsonObject();
        StringBuilder html = new StringBuilder("<html><body><h1>Horoscope of " + escape(m.get("name")) + "</h1><table>");
        for (String k : a.keySet()) {
            html.append("<tr><td>").append(k).append("</td><td>").append(escape(a.get(k).getAsString())).append("</td></tr>");
        }
        byte[] bytes = html.append("</table></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ex.http.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.http.sendResponseHeaders(200, bytes.length);
        try (java.io.OutputStream out = ex.http.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** MyAccountApi.birthPlaces: the places of masters.json locations whose name holds the text typed (BirthPlaceDto). */
    private static void birthPlaces(Exchange ex) throws IOException {
        String place = ex.require("place", "a place").toLowerCase();
        JsonArray places = new JsonArray();
        for (com.google.gson.JsonElement e : ex.store.birthPlaces) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("place").getAsString().toLowerCase().contains(place)) places.add(l);
        }
        JsonObject headers = new JsonObject();
        headers.addProperty("total", places.size());
        headers.addProperty("searchString", place);
        JsonObject o = new JsonObject();
        o.add("headers", headers);
        o.add("places", places);
        ex.ok(o);
    }

    /** MyAccountApi.changePrimaryHoroscope: the one shown to others; an uploaded one only once approved. */
    private static void primaryHoroscope(Exchange ex) throws IOException {
        Member me = ex.member();
        String primary = ex.require("primaryHoroscope", "the horoscope");
        boolean has = primary.equals("uploaded") ? me.get("horoscopeStatus").equals("approved")
                : primary.equals("generated") && me.get("generatedHoroscope").equals("yes");
        if (!has) throw ApiError.invalid("That horoscope is not available.");
        me.set("primaryHoroscope", primary);
        ex.success("Your primary horoscope has been changed.");
    }

    /** MyAccountApi.deleteUploadedHoroscope / deleteGeneratedHoroscope; the other one, if any, becomes primary. */
    private static void deleteHoroscope(Exchange ex, String field) throws IOException {
        Member me = ex.member();
        boolean uploaded = field.equals("horoscope");
        synchronized (me) {
            if (uploaded) {
                StorageRoutes.remove(ex.store, me.get("horoscope"));
                me.set("horoscope", "");
                me.set("horoscopeStatus", "");
            } else {
                me.set("generatedHoroscope", "");
            }
            String other = uploaded ? (me.get("generatedHoroscope").equals("yes") ? "generated" : "")
                    : (me.get("horoscopeStatus").equals("approved") ? "uploaded" : "");
            me.set("primaryHoroscope", other);
        }
        ex.success("Your horoscope has been deleted.");
    }

    /**
     * MyAccountApi.matchHoroscope: one of her astro matches (horoscopeMatches) spent on the member of profileId; both
     * need birth details. The report is a plain page of both members' details and the options asked for.
     */
    private static void matchHoroscope(Exchange ex) throws IOException {
        Member me = ex.member();
        String id = ex.require("profileId", "a profile ID").trim();
        Member other = null;
        for (Member m : ex.store.members()) {
            if (m.get("username").equalsIgnoreCase(id) || m.id().equals(id)) other = m;
        }
        if (other == null || other == me) throw ApiError.invalid("Please enter a valid profile ID.");
        if (me.get("astroDetails").isEmpty()) throw ApiError.invalid("Please add your birth details first.");
        if (other.get("astroDetails").isEmpty()) throw ApiError.invalid("This member has not added birth details.");
        int left;
        synchronized (me) {
            left = me.get("horoscopeMatches").isEmpty() ? 0 : Integer.parseInt(me.get("horoscopeMatches"));
            if (left <= 0) throw ApiError.invalid("You have no astro matches left.");
            me.set("horoscopeMatches", Integer.toString(--left));
            java.util.List<String> done = new java.util.ArrayList<>(java.util.List.of(me.get("astroMatched").split(";")));
            done.remove(other.id());
            done.add(0, other.id());
            me.set("astroMatched", String.join(";", done).replaceAll(";$", ""));
        }
        StringBuilder html = new StringBuilder("<html><body><h1>Horoscope match</h1>");
        for (Member m : new Member[]{me, other}) {
            html.append("<h2>").append(escape(m.get("name"))).append(" (").append(m.get("username")).append(")</h2><table>");
            JsonObject a = com.google.gson.JsonParser.parseString(m.get("astroDetails")).getAsJsonObject();
            for (String k : a.keySet()) {
                html.append("<tr><td>").append(k).append("</td><td>").append(escape(a.get(k).getAsString())).append("</td></tr>");
            }
            html.append("</table>");
        }
        html.append("<h2>Options</h2><table>");
        for (java.util.Map.Entry<String, String> e : ex.params().entrySet()) {
            html.append("<tr><td>").append(escape(e.getKey())).append("</td><td>").append(escape(e.getValue())).append("</td></tr>");
        }
        JsonObject o = new JsonObject();
        o.addProperty("horoMatchLeft", Integer.toString(left));
        JsonObject details = com.google.gson.JsonParser.parseString(other.get("astroDetails")).getAsJsonObject();
        details.addProperty("name", other.get("name"));
        o.add("astroDetails", details);
        o.addProperty("matchReport", html.append("</table></body></html>").toString());
        ex.ok(o);
    }

    /** ListingApi.getJallaVan: the members she matched her horoscope with, the latest first, a page at a time. */
    private static void astroMatches(Exchange ex) throws IOException {
        java.util.List<Member> found = new java.util.ArrayList<>();
        for (String id : ex.member().get("astroMatched").split(";")) {
            Member m = ex.store.memberById(id);
            if (m != null) found.add(m);
        }
        HomeApiRoutes.page(ex, found, "profiles");
    }

    /** MyAccountApi.editAndVerifyEmail: her new e-mail address (not verified yet), and the mail that verifies it. */
    private static void changeEmail(Exchange ex) throws IOException {
        Member me = ex.member();
        String email = ex.require("email", "your e-mail address").trim();
        if (!email.equalsIgnoreCase(me.get("email"))) {
            RegisterApiRoutes.check(ex.store, java.util.Map.of("email", email), me);
            me.set("email", email);
        }
        me.set("emailVerified", "no");
        mailVerification(ex, me);
        ex.success("We have sent a verification link to " + email + ".");
    }

    /** MyAccountApi.verifyEmail: mails her address the link that verifies it. */
    private static void verifyEmail(Exchange ex) throws IOException {
        Member me = ex.member();
        if (me.get("email").isEmpty()) throw ApiError.invalid("Please enter your e-mail address.");
        JsonObject o = new JsonObject();
        if (me.get("emailVerified").equals("yes")) {
            o.addProperty("status", "verified");
            o.addProperty("message", "Your e-mail address is already verified.");
        } else {
            mailVerification(ex, me);
            o.addProperty("status", "success");
            o.addProperty("message", "We have sent a verification link to " + me.get("email") + ".");
        }
        ex.ok(o);
    }

    private static void mailVerification(Exchange ex, Member me) {
        String token = java.util.UUID.randomUUID().toString();
        me.set("emailToken", token);
        ex.store.outbox.mail(me.get("email"), "Verify your e-mail address: http://" + ex.header("Host") + "/email/confirm/" + token);
    }

    /** The mailed link: the address it was sent to is verified. */
    private static void confirmEmail(Exchange ex) throws IOException {
        String token = ex.pathParams.get("token");
        for (Member m : ex.store.members()) {
            if (!token.isEmpty() && token.equals(m.get("emailToken"))) {
                m.set("emailVerified", "yes");
                m.set("emailToken", "");
                ex.success("Your e-mail address " + m.get("email") + " is verified.");
                return;
            }
        }
        throw ApiError.invalid("This verification link is not valid any more.");
    }

    // ---- the assisted service's dashboard (welnezo): her matches as her shortlist, her inbox's messages ----

    /** ShortlistedDataSource.PAGE_SIZE: the rows of one page (offset = the page, from 1). */
    private static final int WELNEZO_PAGE_SIZE = 10;

    /** Her decision on a match: as she answered it on her shortlist (welnezoDecisions), else no (she blocked the member), yes (she sent an interest) or pending. */
    private static String decision(Member me, Member m, InboxApiRoutes.Item interest) {
        for (String[] e : ProfileListsApiRoutes.entries(me, "welnezoDecisions")) if (e[0].equals(m.id())) return e[1];
        if (ProfileListsApiRoutes.entries(me, "blocked").stream().anyMatch(e -> e[0].equals(m.id()))) return "no";
        return interest != null ? "yes" : "pending";
    }

    /** Her interest sent to m, or null. */
    private static InboxApiRoutes.Item interestTo(Exchange ex, Member me, Member m) {
        for (InboxApiRoutes.Item i : InboxApiRoutes.items(ex.store)) {
            if (i.section().equals("interest") && i.from() == me && i.to() == m) return i;
        }
        return null;
    }

    /** Her shortlist: the members who fit her partner preference, each as a ShortlistedDto.Shortlisted. */
    private static List<JsonObject> shortlist(Exchange ex, Member me) {
        List<JsonObject> out = new ArrayList<>();
        for (Member m : ex.store.members()) {
            if (m == me || !MatchesApiRoutes.fits(me, m)) continue;
            InboxApiRoutes.Item interest = interestTo(ex, me, m);
            JsonObject o = new JsonObject();
            o.addProperty("shortListId", m.id());
            o.addProperty("profileId", m.id());
            o.addProperty("proceedStatus", decision(me, m, interest));
            o.addProperty("status", interest == null || interest.get("status").isEmpty() ? "pending" : interest.get("status"));
            o.addProperty("date", interest == null ? "" : interest.get("date"));
            o.addProperty("online", false);
            o.addProperty("profileStatus", m.get("profileStatus"));
            o.add("basicDetails", RoyalDashboardApiRoutes.basicDetails(ex.store, m));
            out.add(o);
        }
        return out;
    }

    /** Her message threads of the inbox, by the other member, newest first: {the latest message, the thread's size}. */
    private static java.util.Map<Member, List<InboxApiRoutes.Item>> threads(Exchange ex, Member me) {
        java.util.Map<Member, List<InboxApiRoutes.Item>> threads = new java.util.LinkedHashMap<>();
        for (InboxApiRoutes.Item i : InboxApiRoutes.items(ex.store)) {
            if (!i.section().equals("message") || !i.visibleTo(me) || (i.from() != me && i.to() != me)) continue;
            threads.computeIfAbsent(i.from() == me ? i.to() : i.from(), k -> new ArrayList<>()).add(i);
        }
        return threads;
    }

    /** A thread's state by its latest message: awaiting (hers), read (theirs, opened here) or unread. */
    private static String threadState(Member me, InboxApiRoutes.Item latest) {
        if (latest.from() == me) return "awaiting";
        return List.of(me.get("welnezoRead").split(",")).contains(latest.id()) ? "read" : "unread";
    }

    /** One page (offset, from 1) of the rows under key, with the counts the app reads (count: the pages). */
    private static void welnezoPage(Exchange ex, String key, List<JsonObject> all) throws IOException {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(ex.param("offset")));
        } catch (NumberFormatException e) {
            // no offset: the first page
        }
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * WELNEZO_PAGE_SIZE; i < Math.min(all.size(), page * WELNEZO_PAGE_SIZE); i++) a.add(all.get(i));
        int pages = (all.size() + WELNEZO_PAGE_SIZE - 1) / WELNEZO_PAGE_SIZE;
        JsonObject o = new JsonObject();
        o.addProperty("total", Integer.toString(all.size()));
        o.addProperty("page", Integer.toString(page));
        o.addProperty("totalPages", pages);
        o.addProperty("count", pages);
        o.add(key, a);
        ex.ok(o);
    }

    /** MyAccountApi.dashboardCount: the contacts she viewed, her shortlist by her decision, her threads by state. */
    private static void welnezoDashboard(Exchange ex) throws IOException {
        Member me = ex.member();
        List<JsonObject> shortlist = shortlist(ex, me);
        JsonObject counts = new JsonObject();
        for (String k : new String[]{"pending", "yes", "no"}) {
            counts.addProperty(k, Long.toString(shortlist.stream().filter(o -> o.get("proceedStatus").getAsString().equals(k)).count()));
        }
        counts.addProperty("total", shortlist.size());
        JsonObject messages = new JsonObject();
        for (String k : new String[]{"read", "unread", "awaiting"}) {
            messages.addProperty(k.equals("awaiting") ? "awaitingReply" : k,
                    threads(ex, me).values().stream().filter(t -> threadState(me, t.get(0)).equals(k)).count());
        }
        JsonObject o = new JsonObject();
        o.addProperty("DSContactViewed", Integer.toString(ProfileListsApiRoutes.entries(me, "contactsViewed").size()));
        o.add("SLProfileCnt", counts);
        o.add("messageCnt", messages);
        ex.ok(o);
    }

    /** MyAccountApi.shortlisted: her shortlist of one tab (status pending / yes / no by her decision, declined, all). */
    private static void welnezoShortlist(Exchange ex) throws IOException {
        String tab = ex.param("status") == null ? "all" : ex.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : shortlist(ex, ex.member())) {
            boolean in = switch (tab) {
                case "pending", "yes", "no" -> o.get("proceedStatus").getAsString().equals(tab);
                case "declined" -> o.get("status").getAsString().equals("declined");
                default -> true;
            };
            if (in) rows.add(o);
        }
        welnezoPage(ex, "shortlisted", rows);
    }

    /** MyAccountApi.communications: her message threads in one state (status unread / read / awaiting). */
    private static void welnezoCommunications(Exchange ex) throws IOException {
        Member me = ex.member();
        String state = ex.param("status") == null ? "unread" : ex.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (java.util.Map.Entry<Member, List<InboxApiRoutes.Item>> t : threads(ex, me).entrySet()) {
            if (!threadState(me, t.getValue().get(0)).equals(state)) continue;
            Member other = t.getKey();
            JsonObject o = new JsonObject();
            o.addProperty("shortListId", other.id());
            o.addProperty("profileId", other.id());
            o.addProperty("online", false);
            o.addProperty("groupCount", t.getValue().size());
            o.addProperty("profileStatus", other.get("profileStatus"));
            o.addProperty("message", t.getValue().get(0).get("text"));
            o.add("basicDetails", RoyalDashboardApiRoutes.basicDetails(ex.store, other));
            rows.add(o);
        }
        welnezoPage(ex, "messages", rows);
    }

    /** MyAccountApi.messages: her thread with the member threadId, oldest first, now read. */
    private static void welnezoMessages(Exchange ex) throws IOException {
        Member me = ex.member();
        Member other = ex.store.memberById(ex.require("threadId", "the conversation"));
        if (other == null || other == me) throw new ApiError(404, "not_found", "No such conversation.");
        List<InboxApiRoutes.Item> thread = threads(ex, me).getOrDefault(other, new ArrayList<>());
        JsonArray a = new JsonArray();
        for (int k = thread.size() - 1; k >= 0; k--) {
            InboxApiRoutes.Item i = thread.get(k);
            JsonObject m = new JsonObject();
            m.addProperty("messageText", i.get("text"));
            m.addProperty("replyId", i.id());
            m.addProperty("sentDate", i.date().toString().replace('T', ' '));
            m.addProperty("messageFrom", i.from() == me ? "user" : "member");
            a.add(m);
        }
        if (!thread.isEmpty() && thread.get(0).from() != me) {
            synchronized (me) {
                me.set("welnezoRead", me.get("welnezoRead").isEmpty() ? thread.get(0).id() : me.get("welnezoRead") + "," + thread.get(0).id());
            }
        }
        InboxApiRoutes.Item interest = interestTo(ex, me, other);
        JsonObject user = new JsonObject();
        user.addProperty("name", other.get("name"));
        user.addProperty("profileId", other.id());
        user.addProperty("proceedStatus", decision(me, other, interest));
        user.addProperty("status", interest == null || interest.get("status").isEmpty() ? "pending" : interest.get("status"));
        user.addProperty("profileImage", other.get("profileImage"));
        JsonObject o = new JsonObject();
        o.add("messages", a);
        o.add("userDetails", user);
        ex.ok(o);
    }

    /** MyAccountApi.sendMessage: her message (textMessage) to the member threadId, kept with her inbox's messages. */
    private static void welnezoSendMessage(Exchange ex) throws IOException {
        Member me = ex.member();
        Member other = ex.store.memberById(ex.require("threadId", "the conversation"));
        if (other == null || other == me) throw new ApiError(404, "not_found", "No such conversation.");
        String text = ex.require("textMessage", "a message").trim();
        InboxApiRoutes.append(me, "message", other.id(),
                java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), text, "", "", "");
        ex.success("Your message has been sent to " + other.get("name") + ".");
    }

    /** MyAccountApi.contactsViewed: the members whose contact she viewed (her contactsViewed), the latest first. */
    private static void welnezoContacts(Exchange ex) throws IOException {
        Member me = ex.member();
        List<JsonObject> rows = new ArrayList<>();
        for (String[] e : ProfileListsApiRoutes.entries(me, "contactsViewed")) {
            Member m = ex.store.memberById(e[0]);
            if (m == null || m == me) continue;
            JsonObject o = new JsonObject();
            o.addProperty("profileId", m.id());
            o.addProperty("online", false);
            o.addProperty("profileStatus", m.get("profileStatus"));
            o.add("basicDetails", RoyalDashboardApiRoutes.basicDetails(ex.store, m));
            o.getAsJsonObject("basicDetails").addProperty("profileImage", StorageRoutes.photo(ex, m));
            rows.add(0, o);
        }
        welnezoPage(ex, "contactViewed", rows);
    }

    /** MyAccountApi.acceptProfile: her answer (action accept or rejected) to the shortlisted member threadId, kept. */
    private static void welnezoDecide(Exchange ex) throws IOException {
        Member me = ex.member();
        String id = ex.require("threadId", "the profile");
        if (shortlist(ex, me).stream().noneMatch(o -> o.get("shortListId").getAsString().equals(id))) {
            throw new ApiError(404, "not_found", "This profile is not on your shortlist.");
        }
        String decision = switch (ex.require("action", "an action")) {
            case "accept" -> "yes";
            case "rejected" -> "no";
            default -> throw ApiError.invalid("Please accept or reject the profile.");
        };
        synchronized (me) {
            List<String> kept = new ArrayList<>();
            for (String[] e : ProfileListsApiRoutes.entries(me, "welnezoDecisions")) if (!e[0].equals(id)) kept.add(e[0] + "|" + e[1]);
            kept.add(id + "|" + decision);
            me.set("welnezoDecisions", String.join(";", kept));
        }
        ex.success(decision.equals("yes") ? "You accepted this profile." : "You rejected this profile.");
    }
}
