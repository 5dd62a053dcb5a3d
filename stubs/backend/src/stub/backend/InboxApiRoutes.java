// Stands in for the backend of InboxApi (data/remote/InboxApi.kt) and HomeApi.getStatistics: a member's inbox
// communications and their counts, made from the interests and messages the seeded members sent (members.json
// fields interestsSent / messagesSent: entries "toId|yyyy-MM-dd HH:mm|text" separated by ";").
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** v4/inbox, v4/statistics. */
final class InboxApiRoutes {
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter SEEDED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** The date form InboxCommunicationsModel.getTime parses. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH);

    /** One communication: an interest or a message (section) from one member to another. */
    record Item(String section, Member from, Member to, LocalDateTime date, String text) {}

    private InboxApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/inbox", InboxApiRoutes::inbox);
        s.route("GET", "v4/statistics", InboxApiRoutes::statistics);
    }

    /** Every interest and message the members sent, newest first. */
    static List<Item> items(Store st) {
        List<Item> all = new ArrayList<>();
        for (Member from : st.members()) {
            for (String section : new String[]{"interest", "message"}) {
                for (String entry : from.get(section + "sSent").split(";")) {
                    String[] f = entry.split("\\|", 3);
                    Member to = st.memberById(f[0].trim());
                    if (to == null || f.length < 2) continue;
                    all.add(new Item(section, from, to, LocalDateTime.parse(f[1].trim(), SEEDED), f.length > 2 ? f[2] : ""));
                }
            }
        }
        all.sort(Comparator.comparing(Item::date).reversed());
        return all;
    }

    /**
     * InboxApi.communications: a page (offset, from 1) of the member's received or sent (type) communications of one
     * section (all / interest / message / sms / reminders), filtered by status (actions) and match type (categorys).
     * Nothing is answered here, so what the member received is NEW and what she sent is AWAITING.
     */
    private static void inbox(Exchange ex) throws IOException {
        Member me = ex.member();
        boolean sent = "sent".equals(ex.param("type"));
        String section = ex.param("section") == null ? "all" : ex.param("section");
        String actions = ex.param("actions") == null ? "" : ex.param("actions");
        List<Item> mine = new ArrayList<>();
        for (Item i : items(ex.store)) {
            if (!(sent ? i.from() : i.to()).id().equals(me.id())) continue;
            if (!section.equals("all") && !section.equals(i.section())) continue;
            if (!actions.isEmpty() && !List.of(actions.split(",")).contains(sent ? "AWAITING" : "NEW")) continue;
            // Seeded interests and messages come from no royal or right match, so a match-type filter leaves none.
            if (ex.param("categorys") != null) continue;
            mine.add(i);
        }
        int page = Math.max(1, number(ex.param("offset"), 1));
        JsonArray inbox = new JsonArray();
        for (int k = (page - 1) * PAGE_SIZE; k < Math.min(mine.size(), page * PAGE_SIZE); k++) {
            inbox.add(item(ex.store, mine.get(k), sent));
        }
        JsonObject o = new JsonObject();
        o.add("inbox", inbox);
        o.addProperty("total", mine.size());
        o.addProperty("count", inbox.size());
        o.addProperty("totalPages", (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.addProperty("page", page);
        ex.ok(o);
    }

    /** An InboxCommunicationsDto.Inbox: the communication and the other member's details. */
    static JsonObject item(Store st, Item i, boolean sent) {
        Member other = sent ? i.to() : i.from();
        JsonObject user = new JsonObject();
        user.addProperty("profileId", other.id());
        user.addProperty("name", other.get("name"));
        user.addProperty("age", Integer.toString(other.age()));
        user.addProperty("gender", other.get("gender"));
        user.addProperty("religion", st.label("religions", other.get("religion")));
        user.addProperty("motherTongue", st.label("languages", other.get("motherTongue")));
        user.addProperty("currentLocation", st.label("locations", other.get("currentLocation")));
        user.addProperty("profileImage", other.get("profileImage"));
        user.addProperty("profileThumbImages", other.get("profileImage"));
        user.addProperty("photoProtected", "no");
        user.addProperty("profileStatus", other.get("profileStatus"));
        user.addProperty("packageId", other.get("packageId"));
        user.addProperty("packageName", other.get("packageDescription"));
        JsonObject o = new JsonObject();
        o.addProperty("section", i.section().equals("interest") ? "Interest" : "Message");
        o.addProperty("sectionCode", i.section());
        o.addProperty("subSection", i.section());
        o.addProperty("reminder", false);
        o.addProperty("id", "0");
        o.addProperty("date", SHOWN.format(i.date()));
        o.addProperty("status", sent ? "Awaited" : "New");
        o.addProperty("message", i.text());
        o.addProperty("online", false);
        o.addProperty("favourite", false);
        o.addProperty("profileStatus", other.get("profileStatus"));
        o.addProperty("type", sent ? "sent" : "received");
        o.add("userDetails", user);
        return o;
    }

    /** HomeApi.getStatistics: the member's interest and message counts, received and sent. */
    private static void statistics(Exchange ex) throws IOException {
        Member me = ex.member();
        int[] n = new int[4];
        for (Item i : items(ex.store)) {
            int k = i.section().equals("interest") ? 0 : 2;
            if (i.to().id().equals(me.id())) n[k]++;
            if (i.from().id().equals(me.id())) n[k + 1]++;
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("totalInterestsReceived", n[0]);
        contact.addProperty("totalInterestsSend", n[1]);
        contact.addProperty("totalInterests", n[0] + n[1]);
        contact.addProperty("totalMessagesReceived", n[2]);
        contact.addProperty("totalMessagesSend", n[3]);
        contact.addProperty("totalMessages", n[2] + n[3]);
        JsonObject statistics = new JsonObject();
        statistics.add("contact", contact);
        JsonObject o = new JsonObject();
        o.add("statistics", statistics);
        ex.ok(o);
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
