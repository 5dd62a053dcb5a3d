// Stands in for the backend of the home dashboard's listings (MatchesApi.getMatches, SearchApi.search, MyAccountApi.myProfile):
// the signed-in member's premium, new and mutual matches, the automatic search and the member's own profile.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

/** v4/premiumMatches, v4/newmatches, v4/preferred, v4/search, v4/my/profile. */
final class HomeApiRoutes {
    private static final int PAGE_SIZE = 10;

    /** The profile fields MyProfileDto.profileDetails reads as they are stored on the member. */
    private static final String[] PROFILE_FIELDS = {"email", "username", "name", "gender", "dateOfBirth", "aboutMe",
            "maritalStatus", "motherTongue", "countryLivingIn", "permanentLocation", "residentialStatus", "education",
            "occupation", "accountStatus", "profileStatus", "createdOn", "lastLogin", "emailVerified", "mobile1",
            "mobile1CountryCode", "contactPerson", "profileCreatedBy", "address1", "address2", "cityState", "pinCode",
            "religion", "caste", "subCaste", "star", "aboutFamily", "partnerAgeFrom", "partnerAgeTo",
            "partnerReligion", "partnerCaste", "partnerMotherTongue", "height", "currentLocation", "profileImage",
            "diet", "smokingHabit", "drinkingHabit"};

    private HomeApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/premiumMatches", ex -> matches(ex, (me, m) -> m.get("accountStatus").equals("paid")));
        s.route("GET", "v4/newmatches", ex -> matches(ex, (me, m) -> joinedAfter(m, me)));
        s.route("GET", "v4/preferred", ex -> matches(ex, (me, m) -> MatchesApiRoutes.fits(m, me)));
        s.route("GET", "v4/search", HomeApiRoutes::search);
        s.route("GET", "v4/my/profile", HomeApiRoutes::myProfile);
    }

    /**
     * MatchesApi.getMatches: the members who fit the signed-in member's partner preference and pass the listing's own
     * test (premium = paid members, newmatches = joined after the member, preferred = the member fits theirs too).
     */
    private static void matches(Exchange ex, BiPredicate<Member, Member> listing) throws IOException {
        Member me = ex.member();
        List<Member> found = new ArrayList<>();
        for (Member m : ex.store.members()) {
            if (MatchesApiRoutes.fits(me, m) && listing.test(me, m)) found.add(m);
        }
        page(ex, found);
    }

    /**
     * SearchApi.search: searchType=auto is the member's partner preference; any other search lists the active,
     * complete members of the other gender.
     */
    private static void search(Exchange ex) throws IOException {
        Member me = ex.member();
        boolean auto = "auto".equals(ex.param("searchType"));
        List<Member> found = new ArrayList<>();
        for (Member m : ex.store.members()) {
            if (auto ? MatchesApiRoutes.fits(me, m) : other(me, m)) found.add(m);
        }
        page(ex, found);
    }

    private static boolean other(Member me, Member m) {
        return !m.id().equals(me.id()) && !m.get("gender").equals(me.get("gender"))
                && m.get("profileStatus").equals("active") && m.get("isCompleted").equals("yes");
    }

    private static boolean joinedAfter(Member m, Member me) {
        return m.get("createdOn").compareTo(me.get("createdOn")) > 0;
    }

    /** A MatchesResponse of the page the request's offset names (1 = the first PAGE_SIZE). */
    private static void page(Exchange ex, List<Member> found) throws IOException {
        int page = 1;
        String offset = ex.param("offset");
        try {
            if (offset != null) page = Math.max(1, Integer.parseInt(offset.trim()));
        } catch (NumberFormatException e) {
            throw ApiError.invalid("The offset must be a page number.");
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            items.add(MatchesApiRoutes.item(ex.store, found.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", found.size());
        o.addProperty("count", items.size());
        o.addProperty("totalPages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.add("matches", items);
        ex.ok(o);
    }

    /** MyAccountApi.myProfile: the member's own profile as MyProfileDto. */
    private static void myProfile(Exchange ex) throws IOException {
        Member me = ex.member();
        JsonObject d = new JsonObject();
        d.addProperty("profileId", me.id());
        for (String k : PROFILE_FIELDS) d.addProperty(k, me.get(k));
        d.addProperty("age", Integer.toString(me.age()));
        d.addProperty("locationId", me.get("currentLocation"));
        d.addProperty("locationText", ex.store.label("locations", me.get("currentLocation")));
        d.addProperty("profileCompleteness", Integer.toString(me.completeness()));
        d.addProperty("isApproved", "yes");
        d.addProperty("recommendations", "yes");
        JsonObject info = new JsonObject(); // the package and its counts (UserProfileInfo)
        for (String k : new String[]{"name", "gender", "accountStatus", "packageDescription", "packageExpire", "packageId",
                "emailVerified", "createdOn", "lastLogin", "religion", "star", "contactViews", "smsAllowed"}) {
            info.addProperty(k, me.get(k));
        }
        info.addProperty("mobile1ApprovalStatus", me.get("mobileApprovalStatus"));
        d.add("userProfileInfo", info);
        JsonObject o = new JsonObject();
        o.addProperty("profileId", me.id());
        o.add("profileDetails", d);
        o.addProperty("forwardDisplay", false);
        ex.ok(o);
    }
}
