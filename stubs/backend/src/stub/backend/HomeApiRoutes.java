// Stands in for the backend of the home dashboard's listings (MatchesApi.getMatches, SearchApi.search, MyAccountApi.myProfile):
// the signed-in member's premium, new and mutual matches, the automatic search and the member's own profile; and of the
// dashboard's HomeApi sections: recent inbox, who visited me (members.json field profilesVisited: entries
// "visitedId|yyyy-MM-dd HH:mm" separated by ";"), location matches and the success stories (masters.json successStories).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

/** v4/premiumMatches, v4/newmatches, v4/preferred, v4/reverseMatches, v4/profile/status, v4/search, v4/my/profile, v4/inbox/recent, v4/profilesVisited/others,
 * v4/location/matches, v4/sucessStory/Home, v4/sucessStory. */
final class HomeApiRoutes {
    private static final int PAGE_SIZE = 10;
    private static final int STORY_PAGE = 2;

    /** The profile fields MyProfileDto.profileDetails reads as they are stored on the member. */
    private static final String[] PROFILE_FIELDS = {"email", "username", "name", "gender", "dateOfBirth", "aboutMe",
            "maritalStatus", "motherTongue", "countryLivingIn", "permanentLocation", "residentialStatus", "education",
            "occupation", "accountStatus", "profileStatus", "createdOn", "lastLogin", "emailVerified", "mobile1",
            "mobile1CountryCode", "contactPerson", "profileCreatedBy", "address1", "address2", "cityState", "pinCode",
            "religion", "caste", "subCaste", "star", "aboutFamily", "partnerAgeFrom", "partnerAgeTo",
            "partnerReligion", "partnerCaste", "partnerMotherTongue", "height", "currentLocation", "profileImage",
            "diet", "smokingHabit", "drinkingHabit", "refName1", "refAdd1", "refContactNumber1", "refName2", "refAdd2",
            "refContactNumber2", "hobbies", "musicPreference", "readingPreference", "moviesPreference", "sportsPreference",
            "foodPreference", "dressPreference", "familyType", "familyStatus", "familyValue", "parish",
            "familyAnnualIncome", "fathersName", "fathersFamilyName", "ancestralPlace", "fathersEducation",
            "fatherEmployedIn", "fathersOccupation", "fathersDesignation", "fathersCompany", "fathersCompanyLocation",
            "mothersName", "mothersFamilyName", "mothersAncestralPlace", "mothersEducation", "motherEmployedIn",
            "mothersOccupation", "mothersDesignation", "mothersCompany", "mothersCompanyLocation"};

    private HomeApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/premiumMatches", ex -> matches(ex, (me, m) -> m.get("accountStatus").equals("paid")));
        s.route("GET", "v4/newmatches", ex -> matches(ex, (me, m) -> joinedAfter(m, me)));
        s.route("GET", "v4/preferred", ex -> matches(ex, (me, m) -> MatchesApiRoutes.fits(m, me)));
        s.route("GET", "v4/reverseMatches", HomeApiRoutes::reverseMatches);
        s.route("GET", "v4/profile/status", HomeApiRoutes::profileStatus);
        s.route("GET", "v4/search", HomeApiRoutes::search);
        s.route("GET", "v4/my/profile", HomeApiRoutes::myProfile);
        s.route("GET", "v4/inbox/recent", HomeApiRoutes::inboxRecent);
        s.route("GET", "v4/profilesVisited/others", HomeApiRoutes::visitedMe);
        s.route("GET", "v4/location/matches", HomeApiRoutes::locationMatches);
        s.route("GET", "v4/sucessStory/Home", HomeApiRoutes::storiesHome);
        s.route("GET", "v4/sucessStory", HomeApiRoutes::stories);
    }

    /** HomeApi.getInboxRecentCommunications: the last few communications the member received, newest first. */
    private static void inboxRecent(Exchange ex) throws IOException {
        Member me = ex.member();
        JsonArray inbox = new JsonArray();
        for (InboxApiRoutes.Item i : InboxApiRoutes.items(ex.store)) {
            if (!i.to().id().equals(me.id()) || inbox.size() == 5) continue;
            JsonObject o = InboxApiRoutes.item(ex.store, i, me, false);
            JsonObject user = o.getAsJsonObject("userDetails");
            // The home rows read the package as a number.
            String pkg = user.remove("packageId").getAsString();
            if (!pkg.isEmpty()) user.addProperty("packageId", Integer.parseInt(pkg));
            inbox.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("inbox", inbox);
        ex.ok(o);
    }

    /** HomeApi.getWhoVisitedMe: the members whose profilesVisited names the member, last visit first, as profiles. */
    private static void visitedMe(Exchange ex) throws IOException {
        Member me = ex.member();
        List<String[]> visits = new ArrayList<>();
        for (Member m : ex.store.members()) {
            for (String entry : m.get("profilesVisited").split(";")) {
                String[] f = entry.split("\\|");
                if (f[0].trim().equals(me.id()) && !m.id().equals(me.id())) {
                    visits.add(new String[]{m.id(), f.length > 1 ? f[1].trim() : ""});
                }
            }
        }
        visits.sort((a, b) -> b[1].compareTo(a[1]));
        List<Member> found = new ArrayList<>();
        for (String[] v : visits) {
            Member m = ex.store.memberById(v[0]);
            if (!found.contains(m)) found.add(m);
        }
        page(ex, found, "profiles", ProfileListsApiRoutes.free(me));
    }

    /**
     * MatchesApi/HomeApi.getLocationMatches: the members who fit the member's partner preference and live in the
     * location asked for (locationId, else countryId; the home dashboard asks for none: the member's own location).
     * ProfileApi.locationMatches (a profile's location matches: profileId and limit, no offset) reads them as a map
     * of id to match (LocationMatchesDto), the profile itself left out.
     */
    private static void locationMatches(Exchange ex) throws IOException {
        Member me = ex.member();
        String location = ex.param("locationId");
        String country = ex.param("countryId");
        if (location == null && country == null) location = me.get("currentLocation");
        List<Member> found = new ArrayList<>();
        for (Member m : ex.store.members()) {
            boolean there = location != null ? m.get("currentLocation").equals(location)
                    : m.get("countryLivingIn").equals(country);
            if (there && MatchesApiRoutes.fits(me, m) && !m.id().equals(ex.param("profileId"))) found.add(m);
        }
        if (ex.param("limit") == null || ex.param("offset") != null) {
            page(ex, found);
            return;
        }
        JsonObject matches = new JsonObject();
        for (Member m : found.subList(0, Math.min(found.size(), Integer.parseInt(ex.param("limit"))))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(m.id()));
            o.addProperty("name", m.get("name"));
            o.addProperty("age", m.age());
            o.addProperty("gender", m.get("gender"));
            o.addProperty("images", m.get("profileImage"));
            o.addProperty("location", ex.store.label("locations", m.get("currentLocation")));
            o.addProperty("education", ex.store.label("education", m.get("education")));
            o.addProperty("occupation", ex.store.label("occupation", m.get("occupation")));
            o.addProperty("lastLogin", m.get("lastLogin"));
            matches.add(m.id(), o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", found.size());
        o.addProperty("count", matches.size());
        o.add("matches", matches);
        ex.ok(o);
    }

    /** MatchesApi.getMatches for reverseMatches: the active, complete members whose partner preference she fits. */
    private static void reverseMatches(Exchange ex) throws IOException {
        Member me = ex.member();
        List<Member> found = new ArrayList<>();
        for (Member m : ex.store.members()) {
            if (MatchesApiRoutes.fits(m, me) && m.get("profileStatus").equals("active") && m.get("isCompleted").equals("yes")
                    && SearchApiRoutes.shown(ex, me, m, "alreadyVisited", "alreadyContacted")) found.add(m);
        }
        page(ex, found);
    }

    /** HomeApi.getProfileStatus: each profile section (Member.SECTIONS) with its fields filled and those still empty. */
    private static void profileStatus(Exchange ex) throws IOException {
        Member me = ex.member();
        java.util.Map<String, List<String>> missing = me.missing();
        JsonArray data = new JsonArray();
        int fields = 0, entered = 0;
        for (String[] section : Member.SECTIONS) {
            List<String> empty = missing.getOrDefault(section[0], List.of());
            int total = 0;
            for (int i = 2; i < section.length; i++) if (me.needs(section[i])) total++;
            if (total == 0) continue;
            JsonObject d = new JsonObject();
            d.addProperty("name", section[0]);
            d.addProperty("total", total);
            d.addProperty("completed", total - empty.size());
            JsonArray incompleted = new JsonArray();
            empty.forEach(incompleted::add);
            d.add("incompleted", incompleted);
            data.add(d);
            fields += total;
            entered += total - empty.size();
        }
        JsonObject header = new JsonObject();
        header.addProperty("fieldsEntered", entered);
        header.addProperty("fieldsCount", fields);
        header.addProperty("percentage", me.completeness());
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("header", header);
        ex.ok(o);
    }

    /** HomeApi.successStoriesHome: the newest success stories. */
    private static void storiesHome(Exchange ex) throws IOException {
        ex.member();
        JsonArray stories = new JsonArray();
        for (int i = 0; i < Math.min(5, ex.store.successStories.size()); i++) stories.add(ex.store.successStories.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("path", "");
        o.add("stories", stories);
        o.addProperty("count", ex.store.successStories.size());
        ex.ok(o);
    }

    /**
     * SuccessStoryApi.successStoriesList: the stories of the year asked for (else of the newest year), a page of
     * STORY_PAGE at a time; totalCount is the number of pages, years every year that has stories, newest first.
     */
    private static void stories(Exchange ex) throws IOException {
        ex.member();
        List<String> years = new ArrayList<>();
        for (JsonElement e : ex.store.successStories) {
            String y = e.getAsJsonObject().get("year").getAsString();
            if (!years.contains(y)) years.add(y);
        }
        years.sort(java.util.Comparator.reverseOrder());
        String year = ex.param("year");
        if (year == null || year.isEmpty()) year = years.isEmpty() ? "" : years.get(0);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : ex.store.successStories) {
            if (e.getAsJsonObject().get("year").getAsString().equals(year)) found.add(e);
        }
        int page = Math.max(1, parseInt(ex.param("offset")));
        JsonArray stories = new JsonArray();
        for (int i = (page - 1) * STORY_PAGE; i < Math.min(found.size(), page * STORY_PAGE); i++) stories.add(found.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("path", "");
        o.add("stories", stories);
        o.addProperty("selectedYear", year);
        o.addProperty("count", found.size());
        o.addProperty("totalCount", Math.max(1, (found.size() + STORY_PAGE - 1) / STORY_PAGE));
        JsonArray ys = new JsonArray();
        years.forEach(ys::add);
        o.add("years", ys);
        ex.ok(o);
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 1 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw ApiError.invalid("The offset must be a page number.");
        }
    }

    /**
     * MatchesApi.getMatches: the members who fit the signed-in member's partner preference and pass the listing's own
     * test (premium = paid members, newmatches = joined after the member, preferred = the member fits theirs too), less
     * those the quick filter leaves out (alreadyVisited, alreadyContacted).
     */
    private static void matches(Exchange ex, BiPredicate<Member, Member> listing) throws IOException {
        Member me = ex.member();
        List<Member> found = new ArrayList<>();
        for (Member m : ex.store.members()) {
            if (MatchesApiRoutes.fits(me, m) && listing.test(me, m)
                    && SearchApiRoutes.shown(ex, me, m, "alreadyVisited", "alreadyContacted")) found.add(m);
        }
        page(ex, found);
    }

    /**
     * SearchApi.search: searchType=auto is the member's partner preference; any other search lists the active,
     * complete members who meet the search's criteria (SearchApiRoutes.meets).
     */
    private static void search(Exchange ex) throws IOException {
        Member me = ex.member();
        boolean auto = "auto".equals(ex.param("searchType"));
        List<Member> found = new ArrayList<>();
        for (Member m : ex.store.members()) {
            if (auto ? MatchesApiRoutes.fits(me, m) : SearchApiRoutes.meets(ex, me, m)) found.add(m);
        }
        page(ex, found);
    }

    private static boolean joinedAfter(Member m, Member me) {
        return m.get("createdOn").compareTo(me.get("createdOn")) > 0;
    }

    private static void page(Exchange ex, List<Member> found) throws IOException {
        page(ex, found, "matches");
    }

    /** A MatchesResponse of the page the request's offset names (1 = the first PAGE_SIZE), its rows under list. */
    static void page(Exchange ex, List<Member> found, String list) throws IOException {
        page(ex, found, list, false);
    }

    /** As page(ex, found, list); hidden: each row as ProfileListsApiRoutes.hidden (who visited a free member). */
    private static void page(Exchange ex, List<Member> found, String list, boolean hidden) throws IOException {
        int page = 1;
        String offset = ex.param("offset");
        try {
            if (offset != null) page = Math.max(1, Integer.parseInt(offset.trim()));
        } catch (NumberFormatException e) {
            throw ApiError.invalid("The offset must be a page number.");
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            items.add(hidden ? ProfileListsApiRoutes.hidden(ex.store, found.get(i))
                    : MatchesApiRoutes.item(ex.store, found.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", found.size());
        o.addProperty("count", items.size());
        o.addProperty("totalPages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.add(list, items);
        ex.ok(o);
    }

    /** The member's brothers or sisters, kept as a JSON array by the family section's edit. */
    static JsonArray siblings(Member m, String field) {
        return m.get(field).isEmpty() ? new JsonArray()
                : com.google.gson.JsonParser.parseString(m.get(field)).getAsJsonArray();
    }

    /** The member's last login (set at login, "yyyy-MM-dd HH:mm:ss") in the pattern the app reads; as stored before any. */
    static String lastLogin(Member m, String pattern) {
        try {
            return java.time.LocalDateTime.parse(m.get("lastLogin"),
                    java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .format(java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.ENGLISH));
        } catch (java.time.format.DateTimeParseException notLoggedInYet) {
            return m.get("lastLogin");
        }
    }

    /** MyAccountApi.myProfile: the member's own profile as MyProfileDto. */
    private static void myProfile(Exchange ex) throws IOException {
        Member me = ex.member();
        JsonObject d = new JsonObject();
        d.addProperty("profileId", me.id());
        for (String k : PROFILE_FIELDS) d.addProperty(k, me.get(k));
        d.addProperty("lastLogin", lastLogin(me, "dd-MM-yyyy HH:mm:ss")); // as My activity reads the member's own
        d.addProperty("age", Integer.toString(me.age()));
        try { // edit profile's personal section splits it as day-month-year: 20-Feb-1996
            d.addProperty("dateOfBirthFormated", java.time.LocalDate.parse(me.get("dateOfBirth"))
                    .format(java.time.format.DateTimeFormatter.ofPattern("d-MMM-yyyy", java.util.Locale.ENGLISH)));
        } catch (java.time.format.DateTimeParseException noDateOfBirth) {
            // left out
        }
        for (String k : new String[]{"educationDetail", "employedIn", "annualIncome"}) d.addProperty(k, me.get(k));
        for (String k : new String[]{"weight", "bloodGroup", "bodyType", "complexion", "physicalStatus", "spokenLanguages",
                "disabilityType", "disabilityValue", "disabilityStatus", "disabilityDescription", "haveChildren",
                "noOfChildren", "childrenLivingWith"}) d.addProperty(k, me.get(k)); // the personal section's own fields
        for (String k : RegisterApiRoutes.EDUCATION_ROWS) d.addProperty(k, me.get(k));
        d.addProperty("currencyAnnualIncome", me.get("annualIncomeCurrency")); // sent as annualIncomeCurrency
        JsonObject family = new JsonObject(); // her brothers and sisters as the family section stored them
        family.add("brother", siblings(me, "brothers"));
        family.add("sister", siblings(me, "sisters"));
        d.add("aboutMyFamily", family);
        d.addProperty("noOfBrothers", me.get("noOfBrothers"));
        d.addProperty("noOfSisters", me.get("noOfSisters"));
        // the address's country: the country she lives in until she edits her address
        d.addProperty("country", me.get("country").isEmpty() ? me.get("countryLivingIn") : me.get("country"));
        d.addProperty("currencyFamilyAnnualIncome", me.get("familyIncomeCurrency")); // sent as familyIncomeCurrency
        // the references' country codes are sent as countryCodeRefContactNumberN and read as countryCodeRefContactNoN
        d.addProperty("countryCodeRefContactNo1", me.get("countryCodeRefContactNumber1"));
        d.addProperty("countryCodeRefContactNo2", me.get("countryCodeRefContactNumber2"));
        d.addProperty("locationId", me.get("currentLocation"));
        d.addProperty("aboutPartner", me.get("aboutPartner")); // the partner preference's own words
        d.addProperty("partnerBelongsTo", me.get("partnerBelongsTo")); // the partner's native places, named by district
        List<String> places = new java.util.ArrayList<>();
        for (String id : me.get("partnerBelongsTo").split(",")) {
            String name = id.equals("-1") ? "Any" : "";
            for (java.util.Map.Entry<String, JsonElement> g : ex.store.masters.getAsJsonObject("districtsAll").entrySet()) {
                if (name.isEmpty() && g.getValue().getAsJsonObject().has(id)) name = g.getValue().getAsJsonObject().get(id).getAsString();
            }
            if (!name.isEmpty()) places.add(name);
        }
        d.addProperty("partnerBelongsToText", String.join(",", places));
        for (String k : new String[]{"partnerPhysicalStatus", "partnerDiet", "partnerFamilyStatus", "partnerHeightFrom",
                "partnerHeightTo", "partnerFamilyAnnualIncome", "partnerMaritalStatus", "partnerEducation", "partnerOccupation",
                "partnerHaveChildren", "partnerChildrenLivingWith", "partnerOrnamentProfile", "partnerLocation",
                "partnerDistrict"}) d.addProperty(k, me.get(k));
        d.addProperty("currencyPartnerFamilyAnnualIncome", me.get("partnerFamilyIncomeCurrency")); // sent as partnerFamilyIncomeCurrency
        d.addProperty("belongsTo", me.get("belongsTo")); // the location section's native place and parent location
        d.addProperty("parentLocation", me.get("parentLocation"));
        d.addProperty("locationText", me.get("countryLivingIn").equals("101") // abroad: the place she typed
                ? ex.store.label("locations", me.get("currentLocation")) : me.get("locationText"));
        d.addProperty("profileCompleteness", Integer.toString(me.completeness()));
        // when she last edited her profile (never: when it was created), as MyActivityViewModel reads it
        d.addProperty("lastUpdate", me.has("lastUpdate") ? me.get("lastUpdate") : me.get("createdOn"));
        d.addProperty("isApproved", "yes");
        d.addProperty("recommendations", me.get("recommendations").equals("no") ? "no" : "yes");
        d.addProperty("photoProtected", me.get("photoPassword").isEmpty() ? 0 : 1);
        d.addProperty("photoPassword", me.get("photoPassword"));
        d.addProperty("horoscopeProtected", me.get("horoscopePassword").isEmpty() ? "no" : "yes");
        d.addProperty("horoscopePassword", me.get("horoscopePassword"));
        MyAccountApiRoutes.horoscopeFields(ex, me, d);
        JsonObject info = new JsonObject(); // the package and its counts (UserProfileInfo)
        for (String k : new String[]{"name", "gender", "accountStatus", "packageDescription", "packageExpire", "packageId",
                "emailVerified", "createdOn", "lastLogin", "religion", "star", "contactViews", "smsAllowed"}) {
            info.addProperty(k, me.get(k));
        }
        info.addProperty("mobile1ApprovalStatus", me.get("mobileApprovalStatus"));
        info.addProperty("profileImageViews", Integer.toString(ProfileListsApiRoutes.others(ex.store, me, "photosViewed", "image").size()));
        info.addProperty("introVideoViews", ProfileListsApiRoutes.others(ex.store, me, "photosViewed", "video").size());
        d.add("userProfileInfo", info);
        JsonObject o = new JsonObject();
        o.addProperty("profileId", me.id());
        o.add("profileDetails", d);
        o.addProperty("forwardDisplay", false);
        ex.ok(o);
    }
}
