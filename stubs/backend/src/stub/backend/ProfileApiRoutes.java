// Stands in for the backend of ProfileApi (data/remote/ProfileApi.kt): another member's profile and what it offers.
// Kept in the members' fields (members.json): profilesVisited, blocked and favourites ("id|yyyy-MM-dd HH:mm" entries
// separated by ";", a favourite's followed by "|" and the note she gave it, as the inbox keeps a text), contactsViewed
// (ids separated by ","); interests and SMS are the inbox's (interestsSent, smsSent).
// Her photos and videos are her album's (MyAlbumApiRoutes), protected by her photoPassword / horoscopePassword; the
// password requests are the inbox's (requestsSent).
// The premium fields she was asked to fill in: premiumRequests ("herId|field|yyyy-MM-dd HH:mm[|deleted marks]" entries separated by ",").
// The members one marked as right match: rightMatchesSent ("toId|yyyy-MM-dd HH:mm|status" entries separated by ";",
// status empty while the other has not answered, "accepted" once she marked him back).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** v4/{id}/profile, v4/{id}/profileViews, v4/{id}/similar, v4/{id}/viewed/other, v4/{id}/communications, v4/{id}/photos,
 * v4/{id}/interests/valid, v4/favourites, v4/{id}/contactinfo, v4/photos/authorize, v4/horoscope/authorize, v4/video, v4/premium/request,
 * v4/rightMatch. */
final class ProfileApiRoutes {
    /** The contact views a paid package holds. */
    private static final int CONTACT_VIEWS = 50;
    /** The SMS a paid package holds. */
    private static final int SMS_ALLOWED = 50;
    private static final DateTimeFormatter SEEDED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private ProfileApiRoutes() {}

    static void register(BackendServer s) {
        QuaraNixApiRoutes.register(s); // before v4/{id}/profile, which v4/quaranix/profile would match
        s.route("GET", "v4/{id}/profile", ProfileApiRoutes::profile);
        s.route("GET", "v4/{id}/profileViews", ProfileApiRoutes::profileViews);
        s.route("GET", "v4/{id}/similar", ProfileApiRoutes::similar);
        s.route("GET", "v4/{id}/viewed/other", ProfileApiRoutes::viewedOther);
        s.route("GET", "v4/{id}/communications", ProfileApiRoutes::communications);
        s.route("GET", "v4/{id}/photos", ProfileApiRoutes::photos);
        s.route("GET", "v4/{id}/interests/valid", ProfileApiRoutes::validInterest);
        s.route("POST", "v4/favourites", ProfileApiRoutes::favourite);
        s.route("GET", "v4/{id}/contactinfo", ex -> contactInfo(ex, false));
        s.route("POST", "v4/{id}/contactinfo", ex -> contactInfo(ex, true));
        s.route("GET", "v4/sms/send", ProfileApiRoutes::prepareSms);
        s.route("POST", "v4/sms/send", ProfileApiRoutes::sendSms);
        s.route("POST", "v4/forwardProfile", ProfileApiRoutes::forward);
        s.route("POST", "v4/blockProfile", ProfileApiRoutes::block);
        s.route("POST", "v4/photos/authorize", ProfileApiRoutes::photosAuthorize);
        s.route("POST", "v4/horoscope/authorize", ProfileApiRoutes::horoscopeAuthorize);
        s.route("POST", "v4/video", ProfileApiRoutes::video);
        s.route("POST", "v4/premium/request", ProfileApiRoutes::premiumRequest);
        s.route("POST", "v4/rightMatch", ProfileApiRoutes::rightMatch);
    }

    private static Member other(Exchange ex, String id) {
        Member m = id == null ? null : ex.store.memberById(id.trim());
        if (m == null || !m.get("profileStatus").equals("active")) throw ApiError.invalid("This profile is not available.");
        return m;
    }

    private static List<String> list(Member m, String field) {
        List<String> out = new ArrayList<>();
        for (String s : m.get(field).split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    private static boolean paid(Member m) {
        return m.get("accountStatus").equals("paid") || m.get("accountType").equals("royale");
    }

    /** The members whose profilesVisited names m. */
    static int visitors(Store st, Member m) {
        int n = 0;
        for (Member v : st.members()) {
            if (v == m) continue;
            for (String entry : v.get("profilesVisited").split(";")) {
                if (entry.split("\\|")[0].trim().equals(m.id())) n++;
            }
        }
        return n;
    }

    /** ProfileApi.profile: the member {id} as ProfileDto, with what is between the signed-in member and her. */
    private static void profile(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.pathParams.get("id"));
        Store st = ex.store;
        JsonObject basic = new JsonObject();
        basic.addProperty("name", m.get("name"));
        basic.addProperty("age", Integer.toString(m.age()));
        basic.addProperty("gender", st.label("gender", m.get("gender")));
        basic.addProperty("profileCreatedBy", st.label("profileCreatedBy", m.get("profileCreatedBy")));
        basic.addProperty("maritalStatus", st.label("maritalStatus", m.get("maritalStatus")));
        basic.addProperty("height", st.label("height", m.get("height")));
        basic.addProperty("religion", st.label("religions", m.get("religion")));
        basic.addProperty("religionId", m.get("religion"));
        basic.addProperty("caste", st.label("castes", m.get("caste")));
        basic.addProperty("education", st.label("education", m.get("education")));
        basic.addProperty("occupation", st.label("occupation", m.get("occupation")));
        basic.addProperty("currentLocation", location(st, m));
        basic.addProperty("aboutMe", m.get("aboutMe"));
        basic.addProperty("profileCompleteness", Integer.toString(m.completeness()));
        basic.addProperty("lastLogin", m.get("lastLogin"));
        JsonObject personal = new JsonObject();
        personal.addProperty("motherTongue", st.label("languages", m.get("motherTongue")));
        personal.addProperty("motherTongueId", m.get("motherTongue"));
        personal.addProperty("dateOfBirth", m.get("dateOfBirth"));
        JsonObject religious = new JsonObject();
        religious.addProperty("subCaste", m.get("subCaste"));
        religious.addProperty("star", starLabel(st, m));
        JsonObject education = new JsonObject();
        education.addProperty("education", st.label("education", m.get("education")));
        education.addProperty("occupation", st.label("occupation", m.get("occupation")));
        JsonObject location = new JsonObject();
        location.addProperty("countryLivingIn", st.label("countries", m.get("countryLivingIn")));
        location.addProperty("currentLocation", location(st, m));
        location.addProperty("permanentLocation", st.label("locations", m.get("permanentLocation")));
        location.addProperty("residentialStatus", st.label("residentialStatus", m.get("residentialStatus")));
        location.addProperty("parentLocation", m.get("parentLocation"));
        JsonObject contact = new JsonObject();
        contact.addProperty("contactPerson", m.get("contactPerson"));
        contact.addProperty("profileCreatedBy", st.label("profileCreatedBy", m.get("profileCreatedBy")));
        JsonObject showContact = new JsonObject();
        showContact.addProperty("showContactDetails", paid(me));
        JsonObject details = new JsonObject();
        details.add("basicDetails", basic);
        details.addProperty("profileGender", m.get("gender").equals("m") ? "male" : "female");
        details.addProperty("profileMainImage", StorageRoutes.photo(ex, m));
        details.addProperty("profileMainThumbImage", StorageRoutes.photo(ex, m));
        details.addProperty("photoProtected", false);
        details.addProperty("totalPhotos", m.get("profileImage").isEmpty() ? 0 : 1);
        details.addProperty("familyPhotosCount", 0);
        details.addProperty("profileStatus", m.get("profileStatus"));
        details.add("personalDetails", personal);
        details.add("religiousDetails", religious);
        details.add("educationDetails", education);
        details.add("locationDetails", location);
        details.addProperty("aboutFamily", m.get("aboutFamily"));
        ownSections(st, m, details);
        details.add("contactDetails", contact);
        details.addProperty("aboutPartner", m.get("aboutPartner")); // her partner preference in her words
        details.addProperty("accountStatus", m.get("accountStatus"));
        details.addProperty("packageId", m.get("packageId"));
        details.addProperty("packageName", m.get("packageDescription"));
        details.addProperty("religion", st.label("religions", m.get("religion")));
        details.addProperty("online", false);
        details.addProperty("contactVerifyStatus", m.get("mobileApprovalStatus").equals("yes"));
        details.add("showContactStatus", showContact);
        details.addProperty("profileView", visitors(st, m));
        details.addProperty("profilePhoneNumberExists", !m.get("mobile1").isEmpty());
        JsonObject o = new JsonObject();
        o.addProperty("profileId", m.id());
        o.add("profileDetails", details);
        String[] favourite = ProfileListsApiRoutes.entries(me, "favourites").stream().filter(e -> e[0].equals(m.id()))
                .findFirst().orElse(null);
        o.addProperty("favourite", favourite != null);
        o.addProperty("favouriteIdentifier", favourite == null ? "" : InboxApiRoutes.unstored(favourite[2]));
        boolean sent = sentInterest(st, me, m);
        o.addProperty("interestExpressed", sent);
        o.addProperty("sendReminderDisplay", false);
        o.addProperty("blockedStatus", false);
        o.addProperty("profileBlockedStatus", ProfileListsApiRoutes.entries(me, "blocked").stream().anyMatch(e -> e[0].equals(m.id())));
        o.addProperty("forwardDisplay", true);
        media(ex, me, m, o, details);
        o.add("premEmptyFieldsData", premiumFields(me, m));
        o.addProperty("virtualmeetsAllowed", Integer.toString(QuaraNixApiRoutes.allowed(st, me)));
        // Right match: I may send one while I marked none and she has no mutual one with me; her open one I answer.
        String[] hers = rightMatch(m, me);
        o.addProperty("canSendMutualMatch", rightMatch(me, m) == null && (hers == null || hers[2].isEmpty()));
        o.addProperty("mutualMatchType", hers == null ? "send" : "reply");
        ex.ok(o);
    }

    /** Her own sections as she saved them on v4/profile: the family, hobbies and interests, references. */
    private static void ownSections(Store st, Member m, JsonObject details) {
        JsonObject family = new JsonObject();
        for (String k : new String[]{"familyType", "familyStatus", "familyValue"}) family.addProperty(k, st.label(k, m.get(k)));
        family.addProperty("familyAnnualIncome", st.label("income", m.get("familyAnnualIncome")));
        family.addProperty("familyIncomeCurrency", st.label("currency", m.get("familyIncomeCurrency")));
        family.addProperty("fatherEmployedIn", st.label("employedIn", m.get("fatherEmployedIn")));
        family.addProperty("motherEmployedIn", st.label("employedIn", m.get("motherEmployedIn")));
        for (String k : new String[]{"parish", "fathersName", "fathersFamilyName", "ancestralPlace", "fathersEducation",
                "fathersOccupation", "fathersDesignation", "fathersCompany", "fathersCompanyLocation", "mothersName",
                "mothersFamilyName", "mothersAncestralPlace", "mothersEducation", "mothersOccupation",
                "mothersDesignation", "mothersCompany", "mothersCompanyLocation"}) {
            family.addProperty(k, m.get(k));
        }
        family.addProperty("noOfBrothers", m.get("noOfBrothers"));
        family.addProperty("noOfSisters", m.get("noOfSisters"));
        details.add("familyDetails", family);
        JsonObject siblings = new JsonObject(); // Siblings: each kind numbered from 1
        for (String kind : new String[]{"brothers", "sisters"}) {
            JsonObject numbered = new JsonObject();
            int n = 0;
            for (JsonElement e : HomeApiRoutes.siblings(m, kind)) numbered.add(Integer.toString(++n), e);
            siblings.add(kind, numbered);
        }
        details.add("siblings", siblings);
        JsonObject hobbies = new JsonObject();
        String[][] lists = {{"hobbies", "hobbies"}, {"musicPreference", "music"}, {"readingPreference", "reading"},
                {"moviesPreference", "movies"}, {"sportsPreference", "sports"}, {"foodPreference", "food"},
                {"dressPreference", "dress"}};
        for (String[] l : lists) {
            JsonArray items = new JsonArray();
            for (String id : list(m, l[0])) {
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("name", st.label(l[1], id));
                items.add(item);
            }
            hobbies.add(l[0], items);
        }
        details.add("hobbies", hobbies);
        JsonObject references = new JsonObject();
        for (String k : new String[]{"refName1", "refAdd1", "refContactNumber1", "refName2", "refAdd2", "refContactNumber2"}) {
            references.addProperty(k, m.get(k));
        }
        details.add("references", references);
    }

    private static String location(Store st, Member m) {
        String city = st.label("locations", m.get("currentLocation"));
        return city.isEmpty() ? m.get("locationText") : city;
    }

    private static String starLabel(Store st, Member m) {
        return m.get("star").isEmpty() ? "" : st.label("stars", m.get("star"));
    }

    private static boolean sentInterest(Store st, Member from, Member to) {
        for (InboxApiRoutes.Item i : InboxApiRoutes.items(st)) {
            if (i.section().equals("interest") && i.from() == from && i.to() == to) return true;
        }
        return false;
    }

    /** The fields of hers, sent in the profile, that a member may ask her to fill in (ProfileApi.requestPremiumField). */
    private static final List<String> PREMIUM = List.of("parentLocation", "contactPerson");

    /** PremiumEmptyFieldsData: each of her empty premium fields, "request" or, once I asked (premiumRequests), "requested". */
    private static JsonObject premiumFields(Member me, Member m) {
        JsonObject profile = new JsonObject();
        for (String field : PREMIUM) {
            if (!m.get(field).isEmpty()) continue;
            JsonObject f = new JsonObject();
            f.addProperty("fieldId", field);
            f.addProperty("actionType", asked(me, m, field) ? "requested" : "request");
            profile.add(field, f);
        }
        JsonObject o = new JsonObject();
        o.add("profile", profile);
        o.add("user", new JsonObject());
        return o;
    }

    /** Whether I asked m to fill in her field (premiumRequests). */
    private static boolean asked(Member me, Member m, String field) {
        return list(me, "premiumRequests").stream().anyMatch(e -> e.startsWith(m.id() + "|" + field + "|"));
    }

    /** ProfileApi.requestPremiumField: asks {profileId} to fill in her empty {field}; kept in my premiumRequests. */
    private static void premiumRequest(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.require("profileId", "a profile"));
        String field = ex.require("field", "a field");
        if (!PREMIUM.contains(field) || !m.get(field).isEmpty()) throw ApiError.invalid("This detail cannot be requested.");
        synchronized (me) {
            List<String> asked = list(me, "premiumRequests");
            if (asked(me, m, field)) throw ApiError.invalid("You have already sent this request.");
            asked.add(m.id() + "|" + field + "|" + LocalDateTime.now().format(SEEDED));
            me.set("premiumRequests", String.join(",", asked));
        }
        ex.success("Your request has been sent to " + m.get("name") + ".");
    }

    /** ProfileApi.rightMatch: marks {profileId} as my right match; answering hers to me makes it mutual (accepted). */
    private static void rightMatch(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.require("profileId", "a profile"));
        String[] hers = rightMatch(m, me);
        if (hers != null && hers[2].isEmpty()) {
            saveRightMatch(m, me, "accepted");
            ex.success("You and " + m.get("name") + " are now a mutual right match.");
            return;
        }
        if (rightMatch(me, m) != null) throw ApiError.invalid("You have already marked " + m.get("name") + " as your right match.");
        saveRightMatch(me, m, "");
        ex.success("You marked " + m.get("name") + " as your right match.");
    }

    /** The right match from marked to: {toId, date, status}, or null. */
    static String[] rightMatch(Member from, Member to) {
        for (String entry : from.get("rightMatchesSent").split(";")) {
            String[] f = entry.split("\\|", -1);
            if (f.length == 3 && f[0].trim().equals(to.id())) return f;
        }
        return null;
    }

    /** Sets the status of from's right match to, adding it (dated now) when there is none. */
    private static void saveRightMatch(Member from, Member to, String status) {
        synchronized (from) {
            List<String> out = new ArrayList<>();
            boolean found = false;
            for (String entry : from.get("rightMatchesSent").split(";")) {
                if (entry.isBlank()) continue;
                String[] f = entry.split("\\|", -1);
                if (f[0].trim().equals(to.id())) {
                    entry = f[0] + "|" + f[1] + "|" + status;
                    found = true;
                }
                out.add(entry);
            }
            if (!found) out.add(to.id() + "|" + LocalDateTime.now().format(SEEDED) + "|" + status);
            from.set("rightMatchesSent", String.join(";", out));
        }
    }

    /** ProfileApi.profileViews: the signed-in member viewed {id}; the visit counts among her visitors. */
    private static void profileViews(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.pathParams.get("id"));
        if (m != me) {
            synchronized (me) {
                List<String> entries = new ArrayList<>();
                for (String e : me.get("profilesVisited").split(";")) {
                    if (!e.isBlank() && !e.split("\\|")[0].trim().equals(m.id())) entries.add(e);
                }
                entries.add(0, m.id() + "|" + LocalDateTime.now().format(SEEDED));
                me.set("profilesVisited", String.join(";", entries));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "Profile viewed.");
        ex.ok(o);
    }

    /** ProfileApi.similarProfiles: other members of her gender who fit the signed-in member's preference. */
    private static void similar(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.pathParams.get("id"));
        JsonArray matches = new JsonArray();
        for (Member s : ex.store.members()) {
            if (s == m || !s.get("gender").equals(m.get("gender")) || !MatchesApiRoutes.fits(me, s)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(s.id()));
            o.addProperty("name", s.get("name"));
            o.addProperty("age", s.age());
            o.addProperty("gender", s.get("gender"));
            o.addProperty("religion", ex.store.label("religions", s.get("religion")));
            o.addProperty("caste", ex.store.label("castes", s.get("caste")));
            o.addProperty("occupation", ex.store.label("occupation", s.get("occupation")));
            o.addProperty("currentLocation", location(ex.store, s));
            o.addProperty("images", s.get("profileImage"));
            matches.add(o);
            if (matches.size() == 10) break;
        }
        JsonObject o = new JsonObject();
        o.add("matches", matches);
        o.addProperty("total", matches.size());
        ex.ok(o);
    }

    /**
     * ProfileApi.otherViewedProfiles: the profiles that the members who visited {id} visited too (in their
     * profilesVisited), of the other gender than the signed-in member, as ProfilesViewedDto.
     */
    private static void viewedOther(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.pathParams.get("id"));
        List<Member> found = new ArrayList<>();
        for (Member v : ex.store.members()) {
            if (v == me || !v.get("profilesVisited").matches("(.*;)?\\s*" + m.id() + "\\|.*")) continue;
            for (String entry : v.get("profilesVisited").split(";")) {
                Member s = ex.store.memberById(entry.split("\\|")[0].trim());
                if (s != null && s != m && !found.contains(s) && MatchesApiRoutes.fits(me, s)) found.add(s);
            }
        }
        JsonArray matches = new JsonArray();
        for (Member s : found.subList(0, Math.min(found.size(), 10))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(s.id()));
            o.addProperty("name", s.get("name"));
            o.addProperty("age", s.age());
            o.addProperty("gender", s.get("gender"));
            o.addProperty("occupation", ex.store.label("occupation", s.get("occupation")));
            o.addProperty("images", s.get("profileImage"));
            matches.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("matches", matches);
        o.addProperty("total", found.size());
        ex.ok(o);
    }

    /** ProfileApi.recentCommunications: the interests and messages between the signed-in member and {id}. */
    private static void communications(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.pathParams.get("id"));
        JsonArray inbox = new JsonArray();
        for (InboxApiRoutes.Item i : InboxApiRoutes.items(ex.store)) {
            boolean mine = i.from() == me && i.to() == m;
            if (!mine && !(i.from() == m && i.to() == me)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("section", i.section());
            o.addProperty("id", i.id());
            o.addProperty("type", mine ? "sent" : "received");
            String text = i.section().equals("interest") ? ex.store.label("expressInterestMessage", i.get("text").trim())
                    : i.get("text");
            o.addProperty("message", text);
            o.addProperty("status", i.section().equals("interest") && !i.get("status").isEmpty() ? i.get("status") : "pending");
            o.addProperty("date", i.date().format(SEEDED));
            inbox.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("inbox", inbox);
        o.addProperty("total", inbox.size());
        o.addProperty("count", inbox.size());
        o.addProperty("totalPages", 1);
        o.addProperty("page", 1);
        ex.ok(o);
    }

    /** ProfileApi.prepareMedia: her photos (her album's, else her main photo); none while she protects them. */
    private static void photos(Exchange ex) throws IOException {
        ex.member();
        Member m = other(ex, ex.pathParams.get("id"));
        JsonArray photos = albumPhotos(ex, m);
        if (photos.isEmpty() && !m.get("profileImage").isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("thumb", m.get("profileImage"));
            p.addProperty("main", m.get("profileImage"));
            p.addProperty("type", "profile");
            photos.add(p);
        }
        boolean locked = !m.get("photoPassword").isEmpty();
        ex.ok(prepared(ex, m, locked ? new JsonArray() : photos, locked ? m.get("name") + "'s photos are protected by a password." : ""));
    }

    /** ProfileApi.validInterests: whether the signed-in member may send {id} an interest. */
    private static void validInterest(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.pathParams.get("id"));
        JsonObject o = new JsonObject();
        if (m == me || m.get("gender").equals(me.get("gender"))) {
            o.addProperty("status", "error");
            o.addProperty("msg", "You cannot send an interest to this profile.");
        } else if (sentInterest(ex.store, me, m)) {
            o.addProperty("status", "error");
            o.addProperty("msg", "You have already sent an interest to " + m.get("name") + ".");
        } else {
            o.addProperty("status", "success");
            o.addProperty("msg", "");
        }
        ex.ok(o);
    }

    /**
     * ProfileApi/ListingApi.addRemoveFavourite: adds {profileId} to the member's favourites with her note (identifier),
     * or removes it (method delete).
     */
    private static void favourite(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.require("profileId", "a profile"));
        synchronized (me) {
            List<String[]> favourites = ProfileListsApiRoutes.entries(me, "favourites");
            boolean remove = "delete".equals(ex.param("method"));
            favourites.removeIf(e -> e[0].equals(m.id()));
            String note = ex.param("identifier") == null ? "" : InboxApiRoutes.stored(ex.param("identifier").trim());
            if (!remove) favourites.add(new String[]{m.id(), LocalDateTime.now().format(SEEDED), note});
            me.set("favourites", String.join(";", favourites.stream().map(e -> e[0] + "|" + e[1] + "|" + e[2]).toList()));
            ex.success(remove ? m.get("name") + " has been removed from your favourites."
                    : m.get("name") + " has been added to your favourites.");
        }
    }

    /**
     * ProfileApi.contactViews / contactViewed (record): her contact numbers, for a member with a paid package only
     * (each new profile uses one of the package's contact views; before that showMessage asks to confirm); a free
     * member gets no numbers (showContactDetails false) and the message to upgrade.
     */
    private static void contactInfo(Exchange ex, boolean record) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.pathParams.get("id"));
        JsonObject show = new JsonObject();
        JsonObject o = new JsonObject();
        if (!paid(me)) {
            show.addProperty("showContactDetails", false);
            show.addProperty("welneZoMessage", "Upgrade to a paid package to view contact numbers.");
            o.add("showContactStatus", show);
            o.addProperty("remainingContactViews", 0);
            o.addProperty("remainingSmsViews", 0);
            ex.ok(o);
            return;
        }
        List<String> viewed = list(me, "contactsViewed");
        int allowed = CONTACT_VIEWS;
        if (record && !viewed.contains(m.id())) {
            if (viewed.size() >= allowed) throw ApiError.invalid("You have no contact views left in your package.");
            synchronized (me) {
                viewed.add(m.id());
                me.set("contactsViewed", String.join(",", viewed));
            }
        }
        show.addProperty("showContactDetails", true);
        o.add("showContactStatus", show);
        o.addProperty("remainingContactViews", allowed - viewed.size());
        o.addProperty("remainingSmsViews", smsLeft(me));
        JsonObject c = new JsonObject();
        c.addProperty("showMessage", !viewed.contains(m.id()));
        o.add("contactDetails", c);
        if (viewed.contains(m.id())) {
            c.addProperty("mobile1CountryCode", m.get("mobile1CountryCode"));
            c.addProperty("mobile1", m.get("mobile1"));
            c.addProperty("mobile1ApprovalStatus", m.get("mobileApprovalStatus"));
            c.addProperty("primaryMobile", "mobile1");
            c.addProperty("address1", m.get("address1"));
            c.addProperty("cityState", m.get("cityState"));
            c.addProperty("pinCode", m.get("pinCode"));
        }
        ex.ok(o);
    }

    /** The contact views a paid package holds, less the profiles the member viewed. */
    static int contactViewsLeft(Member me) {
        return paid(me) ? Math.max(0, CONTACT_VIEWS - list(me, "contactsViewed").size()) : 0;
    }

    /** The SMS a paid package holds, less those the member sent. */
    static int smsLeft(Member me) {
        return paid(me) ? Math.max(0, SMS_ALLOWED - ProfileListsApiRoutes.entries(me, "smsSent").size()) : 0;
    }

    /** ProfileApi.prepareToSendSms: the SMS the member has left and her own numbers, one of which the SMS gives. */
    private static void prepareSms(Exchange ex) throws IOException {
        Member me = ex.member();
        other(ex, ex.require("profileId", "a profile"));
        if (!paid(me)) throw ApiError.invalid("Upgrade to a paid package to send SMS.");
        JsonArray phones = new JsonArray();
        for (String k : new String[]{"mobile1", "mobile2"}) {
            if (me.get(k).isEmpty()) continue;
            JsonObject p = new JsonObject();
            p.addProperty("number", me.get(k));
            p.addProperty("phone", "+" + me.get(k + "CountryCode") + "-" + me.get(k));
            phones.add(p);
        }
        JsonObject mine = new JsonObject();
        mine.add("phone", phones);
        mine.addProperty("approval", me.get("mobileApprovalStatus").equals("yes"));
        JsonObject o = new JsonObject();
        o.addProperty("showMesasgeBox", true);
        o.addProperty("smsRem", Integer.toString(smsLeft(me)));
        o.addProperty("memberType", me.get("accountStatus"));
        o.add("myphones", mine);
        ex.ok(o);
    }

    /** ProfileApi.sendSMs: an SMS to her mobile that the member is interested and can be called on that number. */
    private static void sendSms(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.require("profileId", "a profile"));
        String phone = ex.require("phone", "your mobile number");
        if (!phone.equals(me.get("mobile1")) && !phone.equals(me.get("mobile2"))) {
            throw ApiError.invalid("Select one of your mobile numbers.");
        }
        if (smsLeft(me) == 0) throw ApiError.invalid("You have no SMS left in your package.");
        String text = me.get("name") + " (" + me.get("username") + ") is interested in your profile. Call +"
                + (phone.equals(me.get("mobile1")) ? me.get("mobile1CountryCode") : me.get("mobile2CountryCode"))
                + "-" + phone + ".";
        InboxApiRoutes.append(me, "sms", m.id(), LocalDateTime.now().format(SEEDED), text, "", "");
        ex.store.outbox.sms(m.get("mobile1CountryCode"), m.get("mobile1"), text, null);
        ex.success("Your SMS has been sent to " + m.get("name") + ".");
    }

    /** ProfileApi.forwardProfile: mails her profile's link, with the member's message, to the address given. */
    private static void forward(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.require("profileId", "a profile"));
        String to = ex.require("emailTo", "an e-mail address");
        if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.invalid("Enter a valid e-mail address.");
        String message = ex.param("emailMessage") == null ? "" : ex.param("emailMessage").trim();
        ex.store.outbox.mail(to, me.get("name") + " forwarded you the profile of " + m.get("name") + " (" + m.get("username")
                + ", " + m.age() + ")." + (message.isEmpty() ? "" : " " + message));
        ex.success("The profile of " + m.get("name") + " has been forwarded to " + to + ".");
    }

    /** ProfileApi.blockProfile / ListingApi.unblocK: adds {profileId} to the member's blocked, or takes it out (unblock). */
    private static void block(Exchange ex) throws IOException {
        Member me = ex.member();
        String id = ex.require("profileId", "a profile").trim();
        String action = ex.require("action", "block or unblock");
        if (!action.equals("block") && !action.equals("unblock")) throw ApiError.invalid("Block or unblock a profile.");
        Member m = ex.store.memberById(id);
        for (Member u : ex.store.members()) if (m == null && u.get("username").equalsIgnoreCase(id)) m = u;
        if (m == null || m == me) throw ApiError.invalid("Enter a valid profile id.");
        synchronized (me) {
            String blockedId = m.id();
            List<String[]> blocked = ProfileListsApiRoutes.entries(me, "blocked");
            blocked.removeIf(e -> e[0].equals(blockedId));
            if (action.equals("block")) blocked.add(new String[]{blockedId, LocalDateTime.now().format(SEEDED)});
            me.set("blocked", String.join(";", blocked.stream().map(e -> e[0] + "|" + e[1]).toList()));
        }
        ex.success(m.get("name") + (action.equals("block") ? " has been blocked." : " has been unblocked."));
    }

    /** Her approved album photos (profile and family), as PrepareMediaDto's photos, with the URLs of their files. */
    private static JsonArray albumPhotos(Exchange ex, Member m) {
        JsonArray photos = new JsonArray();
        for (JsonElement e : MyAlbumApiRoutes.list(m, "album")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("status").getAsString().equals("approved")) continue;
            JsonObject p = new JsonObject();
            String url = StorageRoutes.url(ex, a.get("image").getAsString());
            p.addProperty("thumb", url);
            p.addProperty("main", url);
            p.addProperty("type", a.get("imageType").getAsString().equals("family") ? "family" : "profile");
            photos.add(p);
        }
        return photos;
    }

    /** Whether from asked to (still unanswered) for that kind of request (requestsSent: "to|date|type|status|..."). */
    private static boolean requested(Member from, Member to, String type) {
        for (String entry : from.get("requestsSent").split(";")) {
            String[] f = entry.split("\\|", -1);
            if (f.length > 2 && f[0].trim().equals(to.id()) && f[2].equals(type) && (f.length < 4 || f[3].isEmpty())) return true;
        }
        return false;
    }

    /** The profile's photo, video and horoscope state: protected by her passwords, and what I asked her for. */
    private static void media(Exchange ex, Member me, Member m, JsonObject o, JsonObject details) {
        int photos = albumPhotos(ex, m).size();
        details.addProperty("totalPhotos", photos > 0 ? photos : m.get("profileImage").isEmpty() ? 0 : 1);
        details.addProperty("photoProtected", !m.get("photoPassword").isEmpty());
        details.addProperty("horoscopeProtected", !m.get("horoscopePassword").isEmpty());
        JsonObject videos = new JsonObject();
        videos.addProperty("hasvideos", MyAlbumApiRoutes.list(m, "videos").size() > 0);
        details.add("videos", videos);
        details.getAsJsonObject("religiousDetails").addProperty("horoscope", m.get("horoscope"));
        details.getAsJsonObject("religiousDetails").addProperty("primaryHoroscope", m.get("horoscope").isEmpty() ? "" : "uploaded");
        o.addProperty("photoPwdRequestStatus", requested(me, m, "photopassword"));
        o.addProperty("horoscopeRequestStatus", requested(me, m, "horoscopepassword") || requested(me, m, "horoscope"));
    }

    /** PrepareMediaDto: her photos and first video, or none with the prompt's message. */
    private static JsonObject prepared(Exchange ex, Member m, JsonArray photos, String message) {
        JsonObject images = new JsonObject();
        images.add("photos", photos);
        images.addProperty("profileCount", photos.size());
        images.addProperty("familyCount", 0);
        JsonObject wrapper = new JsonObject();
        wrapper.add("images", images);
        JsonObject prompt = new JsonObject();
        prompt.addProperty("status", !photos.isEmpty());
        prompt.addProperty("showInfo", false);
        prompt.addProperty("msg", message);
        prompt.addProperty("member", m.get("name"));
        JsonObject o = new JsonObject();
        o.add("prompt", prompt);
        o.add("photos", wrapper);
        o.add("videos", new JsonArray());
        return o;
    }

    /** ProfileApi.photosAuthorize: her photos for the right photo password (profileId, password); a wrong one is refused. */
    private static void photosAuthorize(Exchange ex) throws IOException {
        ex.member();
        Member m = other(ex, ex.require("profileId", "a profile"));
        if (!ex.require("password", "the password").equals(m.get("photoPassword"))) {
            throw ApiError.invalid("The photo password is not correct.");
        }
        ex.ok(prepared(ex, m, albumPhotos(ex, m), ""));
    }

    /** ProfileApi.horoscopeAuthorize: her horoscope's file for the right horoscope password; a wrong one is refused. */
    private static void horoscopeAuthorize(Exchange ex) throws IOException {
        ex.member();
        Member m = other(ex, ex.require("profileId", "a profile"));
        if (!ex.require("password", "the password").equals(m.get("horoscopePassword"))) {
            throw ApiError.invalid("The horoscope password is not correct.");
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("type", "uploaded");
        o.addProperty("url", StorageRoutes.url(ex, m.get("horoscope")));
        ex.ok(o);
    }

    /** ProfileApi.prepareVideo: where her first video (profileId) plays from. */
    private static void video(Exchange ex) throws IOException {
        ex.member();
        Member m = other(ex, ex.require("profileId", "a profile"));
        JsonArray videos = MyAlbumApiRoutes.list(m, "videos");
        if (videos.isEmpty()) throw ApiError.invalid(m.get("name") + " has no video.");
        JsonObject o = new JsonObject();
        o.addProperty("status", "approved");
        o.addProperty("uri", StorageRoutes.url(ex, videos.get(0).getAsJsonObject().get("videoUrl").getAsString()));
        ex.ok(o);
    }

    /**
     * ProfileApi.requestPassword (v4/{id}/requests with a source; InboxApi answers a request on the same path): asks her
     * for her photo or horoscope password (photopwd, horoscopepwd) or to add photos or a horoscope (photo, horoscope);
     * the request is kept in my requestsSent, as the inbox lists it.
     */
    static void requestMedia(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = other(ex, ex.pathParams.get("id"));
        String type = switch (ex.require("source", "what to request")) {
            case "photopwd" -> "photopassword";
            case "horoscopepwd" -> "horoscopepassword";
            case "photo" -> "uploadphoto";
            case "horoscope" -> "horoscope";
            default -> throw ApiError.invalid("Unknown request.");
        };
        if (type.endsWith("password") && m.get(type.replace("password", "Password")).isEmpty()) {
            throw ApiError.invalid(m.get("name") + " has not protected it with a password.");
        }
        synchronized (me) {
            if (requested(me, m, type)) throw ApiError.invalid("You have already sent " + m.get("name") + " this request.");
            String entry = m.id() + "|" + LocalDateTime.now().format(SEEDED) + "|" + type;
            me.set("requestsSent", me.get("requestsSent").isBlank() ? entry : me.get("requestsSent") + ";" + entry);
        }
        ex.success("Your request has been sent to " + m.get("name") + ".");
    }
}
