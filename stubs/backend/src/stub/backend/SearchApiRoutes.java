// Stands in for the backend of SearchApi (data/remote/SearchApi.kt) that the search form calls: the member's saved
// searches, the stars of a mother tongue and the criteria a search's results meet (v4/search itself is answered in
// HomeApiRoutes, beside the automatic search).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** v4/saved/search, v4/{searchId}/search, v4/search/del, v4/motherTounge/stars, v4/filter. */
final class SearchApiRoutes {
    private record Saved(String id, String name, String date, String source) {}

    private final Map<String, List<Saved>> saved = new HashMap<>();
    private long nextId = 900001;

    private SearchApiRoutes() {}

    static void register(BackendServer s) {
        SearchApiRoutes r = new SearchApiRoutes();
        s.route("GET", "v4/saved/search", r::list);
        s.route("POST", "v4/saved/search", r::save);
        s.route("GET", "v4/{searchId}/search", r::details);
        s.route("POST", "v4/search/del", r::delete);
        s.route("GET", "v4/motherTounge/stars", SearchApiRoutes::stars);
        s.route("GET", "v4/filter", r::filter);
        s.route("POST", "v4/filter", r::saveFilter);
    }

    /** The search form's list criteria (ids joined by ',') and the member field each one names. */
    private static final String[][] LISTS = {{"maritalStatusId", "maritalStatus"}, {"motherTongueId", "motherTongue"},
            {"religionId", "religion"}, {"casteId", "caste"}, {"star", "star"}, {"countryId", "countryLivingIn"},
            {"educationId", "education"}, {"occupationId", "occupation"}, {"employedIn", "employedIn"},
            {"residentialStatus", "residentialStatus"}};

    /**
     * SearchApi.search: another active, complete member of the gender asked for (else the other gender), within the
     * age and height ranges, with one of the ids of each list criterion, and for a keyword search one whose profile
     * id or name holds the keyword.
     */
    static boolean meets(Exchange ex, Member me, Member m) {
        if (m.id().equals(me.id()) || !m.get("profileStatus").equals("active") || !m.get("isCompleted").equals("yes")) {
            return false;
        }
        String gender = ex.param("gender");
        if (gender != null && !gender.isEmpty() ? !m.get("gender").equals(gender) : m.get("gender").equals(me.get("gender"))) {
            return false;
        }
        if (!shown(ex, me, m, "profilesVisitedBy", "profilesContacted")) return false;
        if (!within(m.age(), ex.param("ageFrom"), ex.param("ageTo"))) return false;
        // no height given: only within the app's default range, the masters' first height to their last
        java.util.IntSummaryStatistics heights = ex.store.masters.getAsJsonObject("height").keySet().stream()
                .mapToInt(h -> number(h, 0)).summaryStatistics();
        boolean defaultRange = number(ex.param("heightFrom"), Integer.MIN_VALUE) <= heights.getMin()
                && number(ex.param("heightTo"), Integer.MAX_VALUE) >= heights.getMax();
        if ((ex.param("heightFrom") != null || ex.param("heightTo") != null) && !(m.has("height")
                ? within(number(m.get("height"), -1), ex.param("heightFrom"), ex.param("heightTo")) : defaultRange)) return false;
        for (String[] list : LISTS) {
            String ids = ex.param(list[0]);
            if (ids != null && !ids.isEmpty() && !ids.equals("-1")
                    && !List.of(ids.replace(" ", "").split(",")).contains(m.get(list[1]))) return false;
        }
        String keyword = ex.param("searchKeyword");
        if ("keyword".equals(ex.param("searchType")) && keyword != null && !keyword.isBlank()) {
            String k = keyword.trim().toLowerCase();
            return m.get("username").toLowerCase().contains(k) || m.id().equals(k) || m.get("name").toLowerCase().contains(k);
        }
        return true;
    }

    /**
     * The quick filter ("don't show") and match watch's "to be" tabs: with visitedKey on no member whose profile the member visited (her
     * profilesVisited), with contactedKey on none she sent an interest to (her interestsSent).
     */
    static boolean shown(Exchange ex, Member me, Member m, String visitedKey, String contactedKey) {
        return !(on(ex.param(visitedKey)) && named(me.get("profilesVisited"), m.id()))
                && !(on(ex.param(contactedKey)) && named(me.get("interestsSent"), m.id()));
    }

    /** A flag the app sends as "1" or "yes". */
    private static boolean on(String flag) {
        return "1".equals(flag) || "yes".equals(flag);
    }

    /** Whether one of the ";"-separated entries "id|..." names that member. */
    private static boolean named(String entries, String id) {
        for (String entry : entries.split(";")) {
            if (entry.split("\\|")[0].trim().equals(id)) return true;
        }
        return false;
    }

    private static boolean within(int value, String from, String to) {
        return value >= number(from, Integer.MIN_VALUE) && value <= number(to, Integer.MAX_VALUE);
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private synchronized List<Saved> of(Exchange ex) {
        return saved.computeIfAbsent(ex.member().id(), id -> new ArrayList<>());
    }

    /** SearchApi.savedSearchList: a bare array of {name, date, id}, newest first. */
    private void list(Exchange ex) throws IOException {
        JsonArray a = new JsonArray();
        synchronized (this) {
            for (Saved s : of(ex)) {
                JsonObject o = new JsonObject();
                o.addProperty("name", s.name());
                o.addProperty("date", s.date());
                o.addProperty("id", s.id());
                a.add(o);
            }
        }
        ex.ok(a);
    }

    /** SearchApi.saveSearch: searchSource is the search's parameters as key=value pairs joined by '&'. */
    private void save(Exchange ex) throws IOException {
        String name = ex.require("searchName", "a name for the search").trim();
        String source = ex.require("searchSource", "the search");
        if (name.length() > 25) throw ApiError.invalid("The name can have at most 25 characters.");
        synchronized (this) {
            for (Saved s : of(ex)) {
                if (s.name().equalsIgnoreCase(name)) throw ApiError.invalid("A saved search with this name exists.");
            }
            of(ex).add(0, new Saved(Long.toString(nextId++), name, LocalDate.now().toString(), source));
        }
        ex.success("Search saved successfully.");
    }

    /** SearchApi.savedSearchDetails: the saved parameters under their own names, with searchId. */
    private void details(Exchange ex) throws IOException {
        Saved s = find(ex, ex.pathParams.get("searchId"));
        JsonObject o = new JsonObject();
        o.addProperty("searchId", s.id());
        for (String pair : s.source().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) o.addProperty(pair.substring(0, eq), pair.substring(eq + 1));
        }
        ex.ok(o);
    }

    /** SearchApi.savedSearchDelete. */
    private void delete(Exchange ex) throws IOException {
        Saved s = find(ex, ex.require("id", "the saved search"));
        synchronized (this) {
            of(ex).remove(s);
        }
        ex.success("Saved search deleted.");
    }

    private synchronized Saved find(Exchange ex, String id) {
        for (Saved s : of(ex)) {
            if (s.id().equals(id)) return s;
        }
        throw new ApiError(404, "not_found", "No such saved search.");
    }

    /** SearchApi.getStar: per mother tongue asked for, its stars (masters starsAll, else stars) under its name. */
    private static void stars(Exchange ex) throws IOException {
        JsonArray body = new JsonArray();
        for (String mt : ex.require("motherTounge", "a mother tongue").split(",")) {
            mt = mt.trim();
            if (!ex.store.inTable("languages", mt)) throw ApiError.invalid("Please select a valid mother tongue.");
            JsonElement lists = ex.store.masters.getAsJsonObject("starsAll").get(mt);
            JsonObject item = new JsonObject();
            item.addProperty("name", ex.store.label("languages", mt));
            item.add("lists", lists != null ? lists : ex.store.masters.get("stars"));
            body.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("body", body);
        o.add("header", new JsonObject());
        ex.ok(o);
    }

    /** The criteria of the "Add a filter" screen (SearchViewModel.saveFilter) that the stand-in keeps. */
    private static final List<String> FILTER_KEYS = List.of("enableFilter", "ageFrom", "ageTo", "heightFrom", "heightTo",
            "religionId", "caste", "education", "occupation", "motherTongue", "maritalStatus", "countryId", "stateId");

    private final Map<String, Map<String, String>> filters = new HashMap<>();

    /** SearchApi.viewFilter: {filters: the member's saved criteria, with casteText naming her castes}. */
    private void filter(Exchange ex) throws IOException {
        JsonObject f = new JsonObject();
        synchronized (this) {
            filters.getOrDefault(ex.member().id(), Map.of()).forEach(f::addProperty);
        }
        if (f.has("caste")) {
            List<String> names = new ArrayList<>();
            for (String id : f.get("caste").getAsString().split(",")) names.add(ex.store.label("castes", id.trim()));
            f.addProperty("casteText", String.join(", ", names));
        }
        JsonObject o = new JsonObject();
        o.add("filters", f);
        ex.ok(o);
    }

    /** SearchApi.saveFilter: the criteria sent replace the member's saved filter. */
    private void saveFilter(Exchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        for (String key : FILTER_KEYS) {
            String v = ex.param(key);
            if (v != null && !v.isEmpty()) f.put(key, v);
        }
        if (f.isEmpty()) throw ApiError.invalid("Please select at least one criterion.");
        synchronized (this) {
            filters.put(ex.member().id(), f);
        }
        ex.success("Filter saved successfully.");
    }
}
