// Stands in for the backend of MatchesApi (data/remote/MatchesApi.kt): the member's match watch list (its "to be
// contacted" and "to be viewed" tabs leave out the members she sent an interest to or visited), its history (her
// matches by the day they joined), daily recommendations and a royal member's match tabs and recommendations.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** v4/matchwatch, v4/matchwatch/history, v4/recommended, v4/royal/matches/{tab}, v4/royal/recomendations. */
final class MatchesApiRoutes {
    private static final int PAGE_SIZE = 10;

    private MatchesApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/matchwatch", MatchesApiRoutes::matchWatch);
        s.route("GET", "v4/matchwatch/history", MatchesApiRoutes::matchWatchHistory);
        s.route("GET", "v4/recommended", MatchesApiRoutes::recommended);
        s.route("GET", "v4/royal/matches", MatchesApiRoutes::royalMatches); // the "matches" tab sends an empty path
        s.route("GET", "v4/royal/matches/{path1}", MatchesApiRoutes::royalMatches);
        s.route("GET", "v4/royal/recomendations", MatchesApiRoutes::royalRecommended);
    }

    /** MatchesApi.getMatchWatch: the members who fit the signed-in member's partner preference, a page at a time. */
    private static void matchWatch(Exchange ex) throws IOException {
        Member me = ex.member();
        List<Member> matches = new ArrayList<>();
        for (Member m : ex.store.members()) {
            if (fits(me, m) && SearchApiRoutes.shown(ex, me, m, "filterVisited", "filterContacted")) matches.add(m);
        }
        int page = Math.max(1, parseInt(ex.param("offset"), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
            items.add(item(ex.store, matches.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", matches.size());
        o.addProperty("count", items.size());
        o.addProperty("totalPages", (matches.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.add("matches", items);
        ex.ok(o);
    }

    /**
     * MatchesApi.getMatchWatchHistory: the member's matches by the day they joined, newest first (of the day asked for,
     * if one is), with every such day in dates (day -> number of matches).
     */
    private static void matchWatchHistory(Exchange ex) throws IOException {
        Member me = ex.member();
        List<Member> matches = new ArrayList<>();
        for (Member m : ex.store.members()) {
            if (fits(me, m)) matches.add(m);
        }
        matches.sort((a, b) -> b.get("createdOn").compareTo(a.get("createdOn")));
        JsonObject dates = new JsonObject();
        String date = ex.param("date");
        List<Member> found = new ArrayList<>();
        for (Member m : matches) {
            String day = m.get("createdOn").length() >= 10 ? m.get("createdOn").substring(0, 10) : m.get("createdOn");
            dates.addProperty(day, dates.has(day) ? Integer.toString(Integer.parseInt(dates.get(day).getAsString()) + 1) : "1");
            if (date == null || date.isEmpty() || day.equals(date)) found.add(m);
        }
        int page = Math.max(1, parseInt(ex.param("offset"), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            items.add(item(ex.store, found.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", found.size());
        o.addProperty("count", items.size());
        o.addProperty("totalPages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.add("matches", items);
        o.add("dates", dates);
        ex.ok(o);
    }

    /**
     * MatchesApi.getRecommendedProfiles: the members who fit the member's partner preference and speak her mother
     * tongue, as a MatchesResponse page.
     */
    private static void recommended(Exchange ex) throws IOException {
        HomeApiRoutes.page(ex, recommendedFor(ex.member(), ex.store), "matches");
    }

    /**
     * MatchesApi.getRecommendedProfilesRoyal: her recommendations a page at a time, under "recommended"; its total is the
     * number of pages, as RecommendedProfilesPagingSource reads it (the page equal to total is the last).
     */
    private static void royalRecommended(Exchange ex) throws IOException {
        List<Member> found = recommendedFor(ex.member(), ex.store);
        int page = Math.max(1, parseInt(ex.param("offset"), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            items.add(item(ex.store, found.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.addProperty("totalPages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.addProperty("count", items.size());
        o.add("recommended", items);
        ex.ok(o);
    }

    /** The daily recommendations (of a royal member too, getRecommendedProfilesRoyal, under "recommended"). */
    private static List<Member> recommendedFor(Member me, Store st) {
        List<Member> found = new ArrayList<>();
        for (Member m : st.members()) {
            if (fits(me, m) && m.get("motherTongue").equals(me.get("motherTongue"))) found.add(m);
        }
        return found;
    }

    /**
     * MatchesApi.getMatchesRoyal: a royal member's match tabs, the members who fit her partner preference; new = joined
     * after her, preferred = she fits theirs too, premium = paid members, star = members with a star given; the tab's
     * residential statuses (residentialStatusMultiple) if it asks for some.
     */
    private static void royalMatches(Exchange ex) throws IOException {
        Member me = ex.member();
        String tab = ex.pathParams.getOrDefault("path1", "");
        String residential = ex.param("residentialStatusMultiple");
        List<Member> found = new ArrayList<>();
        for (Member m : ex.store.members()) {
            boolean listed = switch (tab) {
                case "new" -> m.get("createdOn").compareTo(me.get("createdOn")) > 0;
                case "preferred" -> fits(m, me);
                case "premium" -> m.get("accountStatus").equals("paid");
                case "star" -> !m.get("star").isEmpty();
                default -> true;
            };
            if (listed && fits(me, m) && (residential == null || residential.isEmpty()
                    || List.of(residential.split(",")).contains(m.get("residentialStatus")))) {
                found.add(m);
            }
        }
        HomeApiRoutes.page(ex, found, "matches");
    }

    /** Another active, complete member of the other gender, within the partner ages and religion asked for. */
    static boolean fits(Member me, Member m) {
        if (m.id().equals(me.id()) || m.get("gender").equals(me.get("gender"))) return false;
        if (!m.get("profileStatus").equals("active") || !m.get("isCompleted").equals("yes")) return false;
        if (ProfileListsApiRoutes.entries(me, "blocked").stream().anyMatch(e -> e[0].equals(m.id()))) return false; // a member she blocked
        int from = parseInt(me.get("partnerAgeFrom"), 0);
        int to = parseInt(me.get("partnerAgeTo"), Integer.MAX_VALUE);
        if (m.age() < from || m.age() > to) return false;
        String religion = me.get("partnerReligion");
        return religion.isEmpty() || religion.equals("-1") || List.of(religion.split(",")).contains(m.get("religion"));
    }

    /** A MatchesItem of the listing models. */
    static JsonObject item(Store st, Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id());
        o.addProperty("username", m.get("username"));
        o.addProperty("name", m.get("name"));
        o.addProperty("age", Integer.toString(m.age()));
        o.addProperty("gender", m.get("gender"));
        o.addProperty("height", st.label("height", m.get("height")));
        o.addProperty("religion", m.get("religion"));
        o.addProperty("religionName", st.label("religions", m.get("religion")));
        o.addProperty("caste", m.get("caste"));
        o.addProperty("casteName", st.label("castes", m.get("caste")));
        o.addProperty("motherTongue", st.label("languages", m.get("motherTongue")));
        o.addProperty("education", st.label("education", m.get("education")));
        o.addProperty("occupation", st.label("occupation", m.get("occupation")));
        o.addProperty("locationId", m.get("currentLocation"));
        o.addProperty("locationText", st.label("locations", m.get("currentLocation")));
        String city = st.label("locations", m.get("currentLocation"));
        o.addProperty("location", city.isEmpty() ? m.get("locationText") : city);
        o.addProperty("countryLivingIn", m.get("countryLivingIn"));
        o.addProperty("country", st.label("countries", m.get("countryLivingIn")));
        o.addProperty("profileImage", m.get("profileImage"));
        o.addProperty("profileImagesThumb", m.get("profileImage"));
        o.addProperty("photoProtected", "no");
        o.addProperty("hasVideo", MyAlbumApiRoutes.list(m, "videos").size() > 0);
        o.addProperty("accountType", m.get("accountType"));
        o.addProperty("lastLogin", HomeApiRoutes.lastLogin(m, "dd-MMM-yyyy hh:mm:ss a")); // as the rows read it
        o.addProperty("profileStatus", m.get("profileStatus"));
        return o;
    }

    private static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
