// Stands in for the backend of ListingApi's lists of the member's own profile activity (data/remote/ListingApi.kt:
// getListing for profilesVisited/profilesContacted/myContactViewed, getFavourites, getViews). Read from the members'
// fields (members.json): profilesVisited ("visitedId|yyyy-MM-dd HH:mm" entries separated by ";"), interestsSent (the
// inbox's "toId|yyyy-MM-dd HH:mm|text"), favourites ("id|yyyy-MM-dd HH:mm|note" entries separated by ";"), blocked
// ("id|yyyy-MM-dd HH:mm" entries separated by ";"), contactsViewed (ids separated by ","), photosViewed
// ("viewedId|yyyy-MM-dd HH:mm|image or video" entries separated by ";").
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** v4/profilesVisited/me, v4/profilesContacted/me, v4/myContactViewed, v4/favourites, v4/favouritedme,
 * v4/image/views, v4/video/views, v4/blocked. */
final class ProfileListsApiRoutes {
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss", java.util.Locale.ENGLISH);

    private ProfileListsApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/profilesVisited/me", ex -> page(ex, mine(ex.store, ex.member(), "profilesVisited")));
        s.route("GET", "v4/profilesContacted/me", ex -> page(ex, mine(ex.store, ex.member(), "interestsSent")));
        s.route("GET", "v4/myContactViewed", ex -> page(ex, others(ex.store, ex.member(), "contactsViewed", null),
                "profiles", null, free(ex.member())));
        s.route("GET", "v4/favourites", ex -> page(ex, mine(ex.store, ex.member(), "favourites"), "profiles", "identifier", false));
        s.route("GET", "v4/blocked", ex -> page(ex, mine(ex.store, ex.member(), "blocked"), "blocked", null, false));
        s.route("GET", "v4/favouritedme", ex -> page(ex, others(ex.store, ex.member(), "favourites", null),
                "profiles", null, free(ex.member())));
        s.route("GET", "v4/{type}/views", ex -> {
            String type = ex.pathParams.get("type");
            if (!type.equals("image") && !type.equals("video")) throw new ApiError(404, "not_found", "No such list.");
            page(ex, others(ex.store, ex.member(), "photosViewed", type), "profiles", null,
                    type.equals("image") && free(ex.member())); // the app shows video views to a free member in full
        });
    }

    /** The entries of a member's field: {id, date, kind}, "id|date|kind" separated by ";" or bare ids by ",". */
    static List<String[]> entries(Member m, String field) {
        List<String[]> out = new ArrayList<>();
        for (String entry : m.get(field).split(m.get(field).contains("|") ? ";" : ",")) {
            if (entry.isBlank()) continue;
            String[] f = entry.split("\\|", 3);
            out.add(new String[]{f[0].trim(), f.length > 1 ? f[1].trim() : "", f.length > 2 ? f[2].trim() : ""});
        }
        return out;
    }

    /** The members the member's own field names, the latest first (the last one added, when undated). */
    private static List<String[]> mine(Store st, Member me, String field) {
        List<String[]> found = new ArrayList<>();
        for (String[] e : entries(me, field)) {
            if (!e[0].equals(me.id()) && st.memberById(e[0]) != null) found.add(0, e);
        }
        return latestFirst(found);
    }

    /** The members whose field names the member (of that kind, if given), the latest first. */
    static List<String[]> others(Store st, Member me, String field, String kind) {
        List<String[]> found = new ArrayList<>();
        for (Member m : st.members()) {
            if (m == me) continue;
            for (String[] e : entries(m, field)) {
                if (e[0].equals(me.id()) && (kind == null || e[2].equals(kind))) found.add(new String[]{m.id(), e[1], e[2]});
            }
        }
        return latestFirst(found);
    }

    /** Sorted by date, newest first (a stable sort: undated entries keep their order); one row a member. */
    private static List<String[]> latestFirst(List<String[]> found) {
        found.sort((a, b) -> b[1].compareTo(a[1]));
        List<String[]> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (String[] e : found) {
            if (!seen.contains(e[0])) {
                seen.add(e[0]);
                out.add(e);
            }
        }
        return out;
    }

    /** Whether the member has no paid package (as the app's free-member check reads her account status). */
    static boolean free(Member me) {
        return !me.get("accountStatus").equals("paid") && !me.get("accountType").equals("royale");
    }

    /**
     * A row of the lists of who viewed, visited or favourited a free member: who it is left out (no id, name or
     * photo), a freeId (the username masked) in its place, from which the app shows its blurred row and, on a tap,
     * its upgrade prompt.
     */
    static JsonObject hidden(Store st, Member m) {
        JsonObject o = MatchesApiRoutes.item(st, m);
        for (String k : new String[]{"id", "username", "name", "profileImage", "profileImagesThumb"}) o.remove(k);
        String username = m.get("username");
        o.addProperty("freeId", username.substring(0, Math.min(4, username.length()))
                + "X".repeat(Math.max(0, username.length() - 4)));
        return o;
    }

    /** A MatchesResponse of the page the offset names (1 = the first PAGE_SIZE), rows under profiles with their date. */
    private static void page(Exchange ex, List<String[]> found) throws IOException {
        page(ex, found, "profiles", null, false);
    }

    /**
     * The page, its rows under that key (the blocked list reads them under blocked), each entry's third part, if named,
     * under that name (a favourite's note: identifier); hidden: each row as {@link #hidden}.
     */
    private static void page(Exchange ex, List<String[]> found, String key, String third, boolean hidden)
            throws IOException {
        int page = 1;
        String offset = ex.param("offset");
        try {
            if (offset != null) page = Math.max(1, Integer.parseInt(offset.trim()));
        } catch (NumberFormatException e) {
            throw ApiError.invalid("The offset must be a page number.");
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            Member m = ex.store.memberById(found.get(i)[0]);
            JsonObject item = hidden ? hidden(ex.store, m) : MatchesApiRoutes.item(ex.store, m);
            item.addProperty("date", found.get(i)[1]);
            if (!found.get(i)[1].isEmpty()) { // the favourites' "Added on" (AppUtils.getDateOnly reads sendDate), "Blocked on"
                item.addProperty(key.equals("blocked") ? "blockedOn" : "sendDate",
                        LocalDateTime.parse(found.get(i)[1], STORED).format(SENT));
            }
            if (third != null) item.addProperty(third, InboxApiRoutes.unstored(found.get(i)[2]));
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", found.size());
        o.addProperty("totalView", found.size());
        o.addProperty("count", items.size());
        o.addProperty("totalPages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.add(key, items);
        ex.ok(o);
    }
}
