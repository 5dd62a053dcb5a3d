// Stands in for the backend of RoyalDashboardApi (data/remote/RoyalDashboardApi.kt) and RoyalListingApi (the same
// paths, paged by offset): a royal member's shortlist, its counts and the communications with the relationship manager
// about each shortlisted member (MyAccountApi.getRoyalMessages / sendRoyalMessage).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * v4/royal/status, v4/royal/shortlist (GET and POST), v4/royal/messages (GET and POST), v4/royal/{id}/messages.
 * A royal member's relationship manager
 * shortlists the members who fit the partner preference (opposite gender, active, religion, caste, age); the member
 * accepts or rejects each one. Kept per server instance, made on the member's first request.
 */
final class RoyalDashboardApiRoutes {
    /** One shortlisted profile: the royal member's decision (pending / yes / no) and the other member's answer. */
    /** When a profile was shortlisted, to the second (the inbox tells how long ago). */
    private static final java.time.format.DateTimeFormatter STAMP = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final class Entry {
        final String id;
        final Member profile;
        final String date;
        String proceedStatus = "pending";
        String receiverAction = "pending";
        /** When the other member answered. */
        String answered = "";
        /** The communication about this profile: who wrote each message ("me" / "them"), read or unread, text, date. */
        final List<String[]> messages = new ArrayList<>();

        Entry(String id, Member profile) {
            this.id = id;
            this.profile = profile;
            this.date = java.time.LocalDateTime.now().format(STAMP);
        }
    }

    /** RoyalShortListPagingSource.PAGE_SIZE: the rows of one page of a paged (offset) list. */
    private static final int PAGE_SIZE = 10;
    private final Map<String, List<Entry>> shortlists = new LinkedHashMap<>();
    private long nextEntryId = 700001;
    /** Each server's instance, for the inbox of the members a royal member accepted (InboxApiRoutes). */
    private static final Map<Store, RoyalDashboardApiRoutes> BY_STORE = new java.util.WeakHashMap<>();

    private RoyalDashboardApiRoutes() {}

    static void register(BackendServer s) {
        RoyalDashboardApiRoutes r = new RoyalDashboardApiRoutes();
        synchronized (BY_STORE) {
            BY_STORE.put(s.store(), r);
        }
        s.route("GET", "v4/royal/status", r::status);
        s.route("GET", "v4/royal/shortlist", r::shortlist);
        s.route("POST", "v4/royal/shortlist", r::decide);
        s.route("GET", "v4/royal/messages", r::messages);
        s.route("POST", "v4/royal/messages", r::send);
        s.route("GET", "v4/royal/{id}/messages", r::thread);
        s.route("GET", "v4/{id}/royalMatch", r::royalMatch);
        s.route("POST", "v4/royalMatch", r::royalMatchRespond);
    }

    // ---- the other member's side: a royal member accepted her profile (InboxApi) ----

    /** The royal member who owns the shortlist holding e. */
    private Member owner(Store st, Entry e) {
        for (Map.Entry<String, List<Entry>> l : shortlists.entrySet()) {
            if (l.getValue().contains(e)) return st.memberById(l.getKey());
        }
        return null;
    }

    /** The entries of every royal member's shortlist that accepted me. */
    private synchronized List<Entry> acceptedMe(Member me) {
        List<Entry> mine = new ArrayList<>();
        for (List<Entry> l : shortlists.values()) {
            for (Entry e : l) if (e.profile == me && e.proceedStatus.equals("yes")) mine.add(e);
        }
        return mine;
    }

    /** The inbox items (InboxCommunicationsDto.Inbox, section code royalInterest) of the royal members who accepted me. */
    static List<JsonObject> inboxItems(Store st, Member me) {
        RoyalDashboardApiRoutes r;
        synchronized (BY_STORE) {
            r = BY_STORE.get(st);
        }
        List<JsonObject> items = new ArrayList<>();
        if (r == null) return items;
        for (Entry e : r.acceptedMe(me)) {
            Member royal = r.owner(st, e);
            JsonObject o = new JsonObject();
            o.addProperty("section", "Interest");
            o.addProperty("sectionCode", "royalInterest");
            o.addProperty("subSection", "royalInterest");
            o.addProperty("id", e.id);
            o.addProperty("date", java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm:ss a", java.util.Locale.ENGLISH)
                    .format(java.time.LocalDateTime.parse(e.date, STAMP))); // as the inbox shows its dates
            o.addProperty("status", e.receiverAction.equals("pending") ? "New"
                    : e.receiverAction.substring(0, 1).toUpperCase() + e.receiverAction.substring(1));
            o.addProperty("message", "A Royal member is interested in your profile.");
            o.addProperty("profileStatus", royal.get("profileStatus"));
            o.addProperty("type", "received");
            JsonObject user = basicDetails(st, royal);
            user.addProperty("profileId", royal.id());
            o.add("userDetails", user);
            items.add(o);
        }
        return items;
    }

    /** The entry id of a royal member's shortlist that holds me, or 404. */
    private Entry mine(Exchange ex, String id) {
        Member me = ex.member();
        return acceptedMe(me).stream().filter(e -> e.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "not_found", "No royal match " + id + "."));
    }

    /** InboxApi.royalMatchDetails: the royal member's interest in me (RoyalMatchDto) and my answer. */
    private void royalMatch(Exchange ex) throws IOException {
        Entry e = mine(ex, ex.pathParams.get("id"));
        JsonObject o = new JsonObject();
        synchronized (this) {
            o.addProperty("sentDate", e.date);
            o.addProperty("approvalStatus", e.receiverAction);
            o.addProperty("approvalDate", e.answered);
            o.addProperty("name", owner(ex.store, e).get("name"));
            o.addProperty("profileImage", owner(ex.store, e).get("profileImage"));
        }
        ex.ok(o);
    }

    /** InboxApi.royalMatchRespond: my answer (action accepted / rejected) to the royal member profileId. */
    private void royalMatchRespond(Exchange ex) throws IOException {
        String royal = ex.require("profileId", "the profile");
        String action = ex.require("action", "the action");
        if (!action.equals("accepted") && !action.equals("rejected")) throw ApiError.invalid("Unknown action: " + action);
        synchronized (this) {
            Entry e = acceptedMe(ex.member()).stream().filter(x -> owner(ex.store, x).id().equals(royal)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "not_found", "No royal match with " + royal + "."));
            e.receiverAction = action;
            e.answered = LocalDate.now().toString();
        }
        ex.success(action.equals("accepted") ? "You accepted the Royal member's interest."
                : "You declined the Royal member's interest.");
    }

    /** The royal member's shortlist; 403 for a member whose account is not royal. */
    private synchronized List<Entry> entries(Exchange ex) {
        Member m = ex.member();
        if (!m.get("accountType").equalsIgnoreCase("royale")) {
            throw new ApiError(403, "not_royal", "This service is available to Royal members only.");
        }
        return shortlists.computeIfAbsent(m.id(), id -> {
            List<Entry> list = new ArrayList<>();
            for (Member o : ex.store.members()) {
                if (fits(m, o)) list.add(new Entry(Long.toString(nextEntryId++), o));
            }
            return list;
        });
    }

    /** Whether the relationship manager would shortlist o for m, by m's partner preference. */
    private static boolean fits(Member m, Member o) {
        if (o.id().equals(m.id()) || o.get("gender").equals(m.get("gender"))
                || !o.get("profileStatus").equals("active")) {
            return false;
        }
        if (!any(m.get("partnerReligion"), o.get("religion")) || !any(m.get("partnerCaste"), o.get("caste"))) {
            return false;
        }
        int age = o.age();
        return age >= number(m.get("partnerAgeFrom"), 0) && age <= number(m.get("partnerAgeTo"), 200);
    }

    /** A preference list ("1,2", empty or -1 for any) holds the value. */
    private static boolean any(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals("-1") || Arrays.asList(wanted.split(",")).contains(value);
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Whether the entry is on her own decision's tab (pending, yes, no): only while the member has not answered, as the
     * app's "All" adds these tabs' counts to those of the member's answers.
     */
    private static boolean onTab(Entry e, String proceedStatus) {
        return e.proceedStatus.equals(proceedStatus) && e.receiverAction.equals("pending");
    }

    /** RoyalDashboardApi.getRoyalStatusApi: the counts of the shortlist tabs and of the communications. */
    private void status(Exchange ex) throws IOException {
        List<Entry> list = entries(ex);
        JsonObject o = new JsonObject();
        synchronized (this) {
            JsonObject shortlist = new JsonObject();
            for (String k : new String[]{"pending", "yes", "no"}) {
                shortlist.addProperty(k, Long.toString(list.stream().filter(e -> onTab(e, k)).count()));
            }
            shortlist.addProperty("total", Integer.toString(list.size()));
            o.add("shortlist", shortlist);
            JsonObject user = new JsonObject();
            for (String k : new String[]{"pending", "accepted", "rejected"}) {
                user.addProperty(k, Long.toString(list.stream().filter(e -> e.receiverAction.equals(k)).count()));
            }
            user.addProperty("total", Integer.toString(list.size()));
            o.add("userStatus", user);
            JsonObject messages = new JsonObject();
            for (String k : new String[]{"unread", "read", "awaiting"}) {
                messages.addProperty(k.equals("awaiting") ? "awaitingReply" : k,
                        list.stream().filter(e -> threadState(e).equals(k)).count());
            }
            o.add("messages", messages);
        }
        Member m = ex.member();
        JsonObject info = new JsonObject();
        info.addProperty("accountStatus", m.get("accountStatus"));
        info.addProperty("packageExpire", m.get("packageExpire"));
        o.add("userInfo", info);
        ex.ok(o);
    }

    /** RoyalDashboardApi.getRecentCommunications: the shortlisted profiles of one tab (status = the tab's key). */
    private void shortlist(Exchange ex) throws IOException {
        List<Entry> list = entries(ex);
        String tab = ex.param("status") == null ? "all" : ex.param("status");
        JsonArray a = new JsonArray();
        synchronized (this) {
            for (Entry e : list) {
                boolean in = switch (tab) {
                    case "pending", "yes", "no" -> onTab(e, tab);
                    case "userAccepted" -> e.receiverAction.equals("accepted");
                    case "rejected" -> e.receiverAction.equals("rejected");
                    default -> true;
                };
                if (in) a.add(shortListed(ex.store, e));
            }
        }
        paged(ex, "shortlisted", a);
    }

    /**
     * The list under key; with an offset (RoyalListingApi, pages from 1) only that page, with total = the number of
     * pages, and no content for an empty page (the app's paging reads it as no data).
     */
    private static void paged(Exchange ex, String key, JsonArray all) throws IOException {
        JsonObject o = new JsonObject();
        if (ex.param("offset") != null) {
            int page = Math.max(1, number(ex.param("offset"), 1));
            JsonArray a = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) a.add(all.get(i));
            if (a.isEmpty()) {
                ex.http.sendResponseHeaders(204, -1);
                return;
            }
            o.addProperty("total", Integer.toString((all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            all = a;
        }
        o.add(key, all);
        ex.ok(o);
    }

    /** RoyalDashboardApi.profileStatus: action accept / rejected on the entry threadId. */
    private void decide(Exchange ex) throws IOException {
        List<Entry> list = entries(ex);
        String action = ex.require("action", "the action");
        String thread = ex.require("threadId", "the shortlisted profile");
        if (!action.equals("accept") && !action.equals("rejected")) {
            throw ApiError.invalid("Unknown action: " + action);
        }
        synchronized (this) {
            Entry e = entry(list, thread);
            e.proceedStatus = action.equals("accept") ? "yes" : "no";
        }
        ex.success(action.equals("accept") ? "Profile accepted." : "Profile rejected.");
    }

    /** RoyalDashboardApi.getListing: the communications in one state (status = unread / read / awaiting). */
    private void messages(Exchange ex) throws IOException {
        List<Entry> list = entries(ex);
        String state = ex.param("status") == null ? "unread" : ex.param("status");
        JsonArray a = new JsonArray();
        synchronized (this) {
            for (Entry e : list) {
                if (!threadState(e).equals(state)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("shortListId", e.id);
                o.addProperty("profileId", e.profile.id());
                o.addProperty("groupCount", Integer.toString(e.messages.size()));
                o.add("basicDetails", basicDetails(ex.store, e.profile));
                a.add(o);
            }
        }
        paged(ex, "messages", a);
    }

    /** The shortlisted entry id of the member's shortlist; 404 for any other. */
    private static Entry entry(List<Entry> list, String id) {
        return list.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "not_found", "No shortlisted profile " + id + "."));
    }

    /** MyAccountApi.getRoyalMessages: the communication about one shortlisted profile, now read by the member. */
    private void thread(Exchange ex) throws IOException {
        List<Entry> list = entries(ex);
        JsonObject o = new JsonObject();
        synchronized (this) {
            Entry e = entry(list, ex.pathParams.get("id"));
            JsonArray a = new JsonArray();
            for (String[] m : e.messages) {
                m[1] = "read";
                JsonObject j = new JsonObject();
                j.addProperty("messageText", m[2]);
                j.addProperty("sentDate", m[3]);
                j.addProperty("messageFrom", m[0].equals("me") ? "user" : "admin");
                a.add(j);
            }
            o.add("messages", a);
            JsonObject user = new JsonObject();
            user.addProperty("name", e.profile.get("name"));
            user.addProperty("profileId", e.profile.id());
            user.addProperty("proceedStatus", e.proceedStatus);
            user.addProperty("status", e.receiverAction);
            user.addProperty("profileImage", e.profile.get("profileImage"));
            o.add("userDetails", user);
        }
        ex.ok(o);
    }

    /** MyAccountApi.sendRoyalMessage: the member's message (textMessage) to the manager about threadId. */
    private void send(Exchange ex) throws IOException {
        List<Entry> list = entries(ex);
        String thread = ex.require("threadId", "the shortlisted profile");
        String text = ex.require("textMessage", "the message");
        synchronized (this) {
            entry(list, thread).messages.add(new String[]{"me", "read", text, now()});
        }
        ex.success("Your message has been sent to your relationship manager.");
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** A thread's state by its last message: unread / read (from them, awaiting the member's reply) / awaiting. */
    private static String threadState(Entry e) {
        if (e.messages.isEmpty()) return "";
        String[] last = e.messages.get(e.messages.size() - 1);
        if (last[0].equals("me")) return "awaiting";
        return last[1].equals("read") ? "read" : "unread";
    }

    private static JsonObject shortListed(Store st, Entry e) {
        JsonObject o = new JsonObject();
        o.addProperty("profileId", e.profile.id());
        o.addProperty("proceedStatus", e.proceedStatus);
        o.addProperty("shortListId", e.id);
        o.addProperty("status", e.proceedStatus);
        o.addProperty("date", e.date);
        o.addProperty("receiverAction", e.receiverAction);
        o.add("basicDetails", basicDetails(st, e.profile));
        return o;
    }

    static JsonObject basicDetails(Store st, Member p) {
        JsonObject b = new JsonObject();
        b.addProperty("name", p.get("name"));
        b.addProperty("age", Integer.toString(p.age()));
        b.addProperty("gender", p.get("gender"));
        b.addProperty("religion", st.label("religions", p.get("religion")));
        b.addProperty("education", st.label("education", p.get("education")));
        b.addProperty("occupation", st.label("occupation", p.get("occupation")));
        b.addProperty("photoProtected", "no");
        b.addProperty("profileStatus", p.get("profileStatus"));
        b.addProperty("accountStatus", p.get("accountStatus"));
        b.addProperty("isApproved", "yes");
        b.addProperty("isCompleted", p.get("isCompleted"));
        b.addProperty("accountType", p.get("accountType"));
        b.addProperty("id", p.id());
        b.addProperty("currentLocation", st.label("locations", p.get("currentLocation")));
        b.addProperty("country", st.label("countries", p.get("countryLivingIn")));
        b.addProperty("imageStatus", p.get("profileImage").isEmpty() ? "no" : "yes");
        b.addProperty("profileImage", p.get("profileImage"));
        b.addProperty("packageName", p.get("packageDescription"));
        return b;
    }
}
