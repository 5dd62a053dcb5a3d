// Stands in for the backend of InboxApi (data/remote/InboxApi.kt) and HomeApi.getStatistics(New): a member's inbox
// communications, photo and horoscope requests and their counts, made from the interests, messages and requests the
// members sent, kept in the senders' member fields (members.json interestsSent / messagesSent / requestsSent / smsSent: entries
// separated by ";", each "toId|yyyy-MM-dd HH:mm|text" followed by the fields the answers add, see INTEREST, MESSAGE,
// REQUEST and SMS). The passwords a request asks for are the receiver's photoPassword / horoscopePassword fields.
// The premium fields asked for (ProfileApiRoutes' premiumRequests) list as requests of section profileUpdates; an entry's
// fourth part holds "s" and/or "r" once the sender or the receiver deleted it from their inbox. A part keeps its "%", "|"
// and ";" as "%25", "%7C" and "%3B" (stored).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * v4/inbox, v4/statistics(/new), v4/{id}/messages, v4/{id}/messageReminder, v4/{id}/interests, v4/inbox/remove,
 * v4/inbox/requests, v4/requests/read, v4/{id}/requests, v4/{id}/rightMatch, v4/premium/details.
 */
final class InboxApiRoutes {
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter SEEDED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** The date form InboxCommunicationsModel.getTime parses. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH);
    /** Fields of an interestsSent entry: the interest text id (masters expressInterestMessage), the answer. */
    private static final String[] INTEREST = {"to", "date", "text", "status", "answered", "declineText", "reminded", "hidden"};
    /** Fields of a messagesSent entry: the text, the reminder sent about it. */
    private static final String[] MESSAGE = {"to", "date", "text", "reminder", "reminded", "hidden"};
    /**
     * Fields of a requestsSent entry: the request type (photopassword, horoscopepassword, uploadphoto, horoscope),
     * its answer (responded, cancelled) and when.
     */
    private static final String[] REQUEST = {"to", "date", "type", "status", "answered", "hidden"};
    /** Fields of a smsSent entry: the text, when the receiver read it. */
    private static final String[] SMS = {"to", "date", "text", "read", "hidden"};

    /**
     * One entry of a sender's list (field section + "sSent"); index is its place in that list. hidden holds "s" and/or
     * "r" when the sender or the receiver deleted it from their inbox.
     */
    record Item(String section, Member from, Member to, int index, String[] parts) {
        String get(String name) {
            int k = Arrays.asList(fields(section)).indexOf(name);
            return k < 0 ? "" : parts[k];
        }

        void set(String name, String value) {
            parts[Arrays.asList(fields(section)).indexOf(name)] = value;
        }

        LocalDateTime date() {
            return LocalDateTime.parse(parts[1].trim(), SEEDED);
        }

        String id() {
            return from.id() + "-" + section.charAt(0) + index;
        }

        boolean visibleTo(Member m) {
            return !get("hidden").contains(m == from ? "s" : "r");
        }
    }

    private InboxApiRoutes() {}

    /** The member field that holds what a member sent of that section. */
    private static String field(String section) {
        return section.equals("sms") ? "smsSent" : section + "sSent";
    }

    private static String[] fields(String section) {
        return switch (section) {
            case "interest" -> INTEREST;
            case "request" -> REQUEST;
            case "sms" -> SMS;
            default -> MESSAGE;
        };
    }

    static void register(BackendServer s) {
        s.route("GET", "v4/inbox", InboxApiRoutes::inbox);
        s.route("GET", "v4/statistics", InboxApiRoutes::statistics);
        s.route("POST", "v4/inbox/remove", InboxApiRoutes::remove);
        s.route("GET", "v4/{id}/messages", InboxApiRoutes::messages);
        s.route("POST", "v4/{id}/messages", InboxApiRoutes::sendMessage);
        s.route("POST", "v4/{id}/messageReminder", InboxApiRoutes::messageReminder);
        s.route("GET", "v4/{id}/interests", InboxApiRoutes::interest);
        s.route("POST", "v4/{id}/interests", InboxApiRoutes::answerInterest);
        s.route("GET", "v4/statistics/new", InboxApiRoutes::statisticsNew);
        s.route("GET", "v4/sms/read", InboxApiRoutes::smsRead);
        s.route("GET", "v4/inbox/requests", InboxApiRoutes::requests);
        s.route("GET", "v4/requests/read", InboxApiRoutes::requestDetails);
        s.route("POST", "v4/{id}/requests", InboxApiRoutes::answerRequest);
        s.route("GET", "v4/{id}/requests", InboxApiRoutes::viewPassword);
        s.route("GET", "v4/{id}/rightMatch", InboxApiRoutes::rightMatch);
        s.route("GET", "v4/readNotfication", MyAccountApiRoutes::pushMessageDetails);
        s.route("GET", "v4/premium/details", InboxApiRoutes::premiumDetails);
    }

    private static String now() {
        return LocalDateTime.now().format(SEEDED);
    }

    /** A part as kept in an entry: its "%", "|" and ";" escaped. */
    static String stored(String part) {
        return part.replace("%", "%25").replace("|", "%7C").replace(";", "%3B");
    }

    /** A part as it was given (stored's reverse). */
    static String unstored(String part) {
        return part.replace("%3B", ";").replace("%7C", "|").replace("%25", "%");
    }

    /** Every interest or message (section) the members sent, newest first. */
    static List<Item> items(Store st, String section) {
        List<Item> all = new ArrayList<>();
        int size = fields(section).length;
        for (Member from : st.members()) {
            String[] entries = from.get(field(section)).split(";");
            for (int k = 0; k < entries.length; k++) {
                String[] f = Arrays.copyOf(entries[k].split("\\|", -1), size);
                for (int i = 0; i < size; i++) f[i] = f[i] == null ? "" : unstored(f[i]);
                Member to = st.memberById(f[0].trim());
                if (to == null || f[1].isBlank()) continue;
                all.add(new Item(section, from, to, k, f));
            }
        }
        all.sort(Comparator.comparing(Item::date).reversed());
        return all;
    }

    static List<Item> items(Store st) {
        List<Item> all = new ArrayList<>(items(st, "interest"));
        all.addAll(items(st, "message"));
        all.addAll(items(st, "sms"));
        all.sort(Comparator.comparing(Item::date).reversed());
        return all;
    }

    /** Writes the item back into its sender's list. */
    private static void save(Item i) {
        synchronized (i.from()) {
            String field = field(i.section());
            String[] entries = i.from().get(field).split(";");
            entries[i.index()] = String.join("|", Arrays.stream(i.parts()).map(InboxApiRoutes::stored).toList());
            i.from().set(field, String.join(";", entries));
        }
    }

    /** Adds an entry to the member's list of that section. */
    static void append(Member from, String section, String... f) {
        synchronized (from) {
            String field = field(section);
            String entry = String.join("|", Arrays.stream(f).map(InboxApiRoutes::stored).toList());
            from.set(field, from.get(field).isBlank() ? entry : from.get(field) + ";" + entry);
        }
    }

    /** The list status of a communication seen by me: NEW, AWAITING, ACCEPTED, DECLINED or RESPONDED. */
    private static String status(Store st, Item i, Member me) {
        boolean sent = i.from() == me;
        if (i.section().equals("interest")) {
            String s = i.get("status");
            return s.isEmpty() ? (sent ? "AWAITING" : "NEW") : s.toUpperCase(Locale.ROOT);
        }
        if (i.section().equals("sms")) return i.get("read").isEmpty() ? (sent ? "AWAITING" : "NEW") : "READ";
        for (Item m : items(st, "message")) {
            if (m.from() == i.to() && m.to() == i.from() && m.date().isAfter(i.date())) return "RESPONDED";
        }
        return sent ? "AWAITING" : "NEW";
    }

    /**
     * InboxApi.communications: a page (offset, from 1) of the member's received or sent (type) communications of one
     * section (all / interest / message / sms / reminders), filtered by status (actions) and match type (categorys).
     * A conversation shows once, by its latest message of that direction.
     */
    private static void inbox(Exchange ex) throws IOException {
        Member me = ex.member();
        boolean sent = "sent".equals(ex.param("type"));
        String section = ex.param("section") == null ? "all" : ex.param("section");
        String actions = ex.param("actions") == null ? "" : ex.param("actions");
        List<Item> mine = new ArrayList<>();
        List<Member> threads = new ArrayList<>();
        for (Item i : items(ex.store)) {
            if ((sent ? i.from() : i.to()) != me || !i.visibleTo(me)) continue;
            boolean reminder = !i.get("reminded").isEmpty();
            if (section.equals("reminders") ? !reminder : !section.equals("all") && !section.equals(i.section())) continue;
            if (!actions.isEmpty() && !List.of(actions.split(",")).contains(status(ex.store, i, me))) continue;
            // Seeded interests and messages come from no royal or right match, so a match-type filter leaves none.
            if (ex.param("categorys") != null) continue;
            Member other = sent ? i.to() : i.from();
            if (i.section().equals("message") && !section.equals("reminders")) {
                if (threads.contains(other)) continue;
                threads.add(other);
            }
            mine.add(i);
        }
        // The royal members who accepted my profile come first (received, all or interests, match type royal).
        String categorys = ex.param("categorys") == null ? "royal" : ex.param("categorys");
        List<JsonObject> royal = sent || !(section.equals("all") || section.equals("interest"))
                || !categorys.contains("royal") ? new ArrayList<JsonObject>() : RoyalDashboardApiRoutes.inboxItems(ex.store, me);
        // The right matches marked for me (or by me), with the royal ones (match type right).
        if ((section.equals("all") || section.equals("interest")) && (ex.param("categorys") == null || categorys.contains("right"))) {
            royal.addAll(rightMatches(ex.store, me, sent));
        }
        royal.removeIf(r -> !actions.isEmpty() && !List.of(actions.split(",")).contains(
                r.get("status").getAsString().toUpperCase(Locale.ROOT)));
        int total = royal.size() + mine.size();
        int page = Math.max(1, number(ex.param("offset"), 1));
        JsonArray inbox = new JsonArray();
        for (int k = (page - 1) * PAGE_SIZE; k < Math.min(total, page * PAGE_SIZE); k++) {
            inbox.add(k < royal.size() ? royal.get(k)
                    : item(ex.store, mine.get(k - royal.size()), me, !mine.get(k - royal.size()).get("reminded").isEmpty()));
        }
        JsonObject o = new JsonObject();
        o.add("inbox", inbox);
        o.addProperty("total", total);
        o.addProperty("count", inbox.size());
        o.addProperty("totalPages", (total + PAGE_SIZE - 1) / PAGE_SIZE);
        o.addProperty("page", page);
        ex.ok(o);
    }

    /** InboxCommunicationsDto.Inbox items of the right matches marked for me, or by me (sent) (ProfileApiRoutes.rightMatch). */
    private static List<JsonObject> rightMatches(Store st, Member me, boolean sent) {
        List<JsonObject> out = new ArrayList<>();
        for (Member from : st.members()) {
            if (sent && from != me) continue;
            for (String entry : from.get("rightMatchesSent").split(";")) {
                String[] f = entry.split("\\|", -1);
                Member to = f.length == 3 ? st.memberById(f[0].trim()) : null;
                if (to == null || !sent && to != me) continue;
                Member other = sent ? to : from;
                JsonObject user = new JsonObject();
                user.addProperty("profileId", other.id());
                user.addProperty("name", other.get("name"));
                user.addProperty("age", Integer.toString(other.age()));
                user.addProperty("gender", other.get("gender"));
                user.addProperty("religion", st.label("religions", other.get("religion")));
                user.addProperty("currentLocation", st.label("locations", other.get("currentLocation")));
                user.addProperty("profileImage", other.get("profileImage"));
                user.addProperty("profileThumbImages", other.get("profileImage"));
                user.addProperty("photoProtected", other.get("photoPassword").isEmpty() ? "no" : "yes");
                user.addProperty("profileStatus", other.get("profileStatus"));
                JsonObject o = new JsonObject();
                o.addProperty("section", "Interest");
                o.addProperty("sectionCode", "rightMatchInterest");
                o.addProperty("subSection", "rightMatchInterest");
                o.addProperty("id", "0");
                o.addProperty("date", SHOWN.format(LocalDateTime.parse(f[1].trim(), SEEDED)));
                o.addProperty("status", !f[2].isEmpty() ? "Accepted" : sent ? "Awaited" : "New");
                o.addProperty("message", rightMatchText(from, to, f[2]));
                o.addProperty("profileStatus", other.get("profileStatus"));
                o.addProperty("type", sent ? "sent" : "received");
                o.add("userDetails", user);
                out.add(o);
            }
        }
        return out;
    }

    private static String rightMatchText(Member from, Member to, String status) {
        return status.isEmpty() ? from.get("name") + " marked " + to.get("name") + " as a right match."
                : from.get("name") + " and " + to.get("name") + " are a mutual right match.";
    }

    /** InboxApi.rightMatchDetails: the right match {id} marked for me, or I for {id} (type=sent). */
    private static void rightMatch(Exchange ex) throws IOException {
        Member me = ex.member();
        Member other = ex.store.memberById(ex.pathParams.get("id"));
        boolean sent = "sent".equals(ex.param("type"));
        String[] f = other == null ? null : sent ? ProfileApiRoutes.rightMatch(me, other) : ProfileApiRoutes.rightMatch(other, me);
        JsonObject o = new JsonObject();
        o.addProperty("error", f == null);
        if (f == null) {
            o.addProperty("interestText", "This right match is no longer available.");
        } else {
            o.addProperty("profileId", other.id());
            o.addProperty("name", other.get("name"));
            o.addProperty("sentDate", SHOWN.format(LocalDateTime.parse(f[1].trim(), SEEDED)));
            o.addProperty("approvalStatus", f[2].isEmpty() ? "pending" : f[2]);
            o.addProperty("interestText", sent ? rightMatchText(me, other, f[2]) : rightMatchText(other, me, f[2]));
            o.addProperty("profileView", 0);
            o.addProperty("profileStatus", other.get("profileStatus"));
        }
        ex.ok(o);
    }

    /** An InboxCommunicationsDto.Inbox: the communication and the other member's details. */
    static JsonObject item(Store st, Item i, Member me, boolean reminder) {
        boolean sent = i.from() == me;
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
        user.addProperty("photoProtected", other.get("photoPassword").isEmpty() ? "no" : "yes");
        user.addProperty("profileStatus", other.get("profileStatus"));
        user.addProperty("packageId", other.get("packageId"));
        user.addProperty("packageName", other.get("packageDescription"));
        boolean interest = i.section().equals("interest");
        String status = status(st, i, me);
        JsonObject o = new JsonObject();
        boolean sms = i.section().equals("sms");
        o.addProperty("section", interest ? "Interest" : sms ? "SMS" : "Message");
        o.addProperty("sectionCode", reminder && !interest ? "messageReminder" : i.section());
        o.addProperty("subSection", reminder && interest ? "interestReminder" : i.section());
        o.addProperty("reminder", reminder);
        // "0": the app then opens the conversation by the other member's profile id; an SMS is read by its own id.
        o.addProperty("id", sms ? i.id() : "0");
        o.addProperty("date", SHOWN.format(reminder ? LocalDateTime.parse(i.get("reminded"), SEEDED) : i.date()));
        o.addProperty("status", status.equals("AWAITING") ? "Awaited" : status.charAt(0) + status.substring(1).toLowerCase(Locale.ROOT));
        o.addProperty("message", reminder && !interest ? i.get("reminder")
                : interest ? st.label("expressInterestMessage", textId(i)) : i.get("text"));
        o.addProperty("online", false);
        o.addProperty("favourite", false);
        o.addProperty("profileStatus", other.get("profileStatus"));
        o.addProperty("type", sent ? "sent" : "received");
        o.add("userDetails", user);
        return o;
    }

    /** The interest's text id; seeded interests without one carry the first message. */
    static String textId(Item i) {
        return i.get("text").isBlank() ? "1" : i.get("text");
    }

    /** HomeApi.getStatistics: the member's interest, message and reminder counts, received and sent. */
    private static void statistics(Exchange ex) throws IOException {
        Member me = ex.member();
        int[] n = new int[8];
        List<String> threads = new ArrayList<>();
        for (Item i : items(ex.store)) {
            if (!i.visibleTo(me)) continue;
            int sent = i.from() == me ? 1 : i.to() == me ? 0 : -1;
            if (sent < 0) continue;
            if (i.section().equals("sms")) {
                n[6 + sent]++;
                continue;
            }
            if (!i.get("reminded").isEmpty()) n[4 + sent]++;
            if (i.section().equals("message")) {
                String thread = sent + (sent == 1 ? i.to() : i.from()).id();
                if (threads.contains(thread)) continue;
                threads.add(thread);
            }
            n[(i.section().equals("interest") ? 0 : 2) + sent]++;
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("totalInterestsReceived", n[0]);
        contact.addProperty("totalInterestsSend", n[1]);
        contact.addProperty("totalInterests", n[0] + n[1]);
        contact.addProperty("totalMessagesReceived", n[2]);
        contact.addProperty("totalMessagesSend", n[3]);
        contact.addProperty("totalMessages", n[2] + n[3]);
        contact.addProperty("totalRemindersReceived", n[4]);
        contact.addProperty("totalRemindersSend", n[5]);
        contact.addProperty("smsReceived", n[6]);
        contact.addProperty("smsSent", n[7]);
        // Seeded interests come from no mutual match; the royal ones are the royal members who accepted her.
        JsonObject mutual = new JsonObject();
        mutual.addProperty("totalMutMatchInterestsReceived", 0);
        mutual.addProperty("totalMutMatchInterestsSend", 0);
        contact.add("mutMatchInterests", mutual);
        JsonObject royal = new JsonObject();
        royal.addProperty("totalRoyalMatchInterestsReceived", RoyalDashboardApiRoutes.inboxItems(ex.store, me).size());
        contact.add("royaleMatchInterests", royal);
        requestCounts(ex.store, me, contact);
        JsonObject statistics = new JsonObject();
        statistics.add("contact", contact);
        JsonObject o = new JsonObject();
        o.add("statistics", statistics);
        ex.ok(o);
    }

    /** The other member of a path {id}, or 400. */
    private static Member other(Exchange ex) {
        Member m = ex.store.memberById(ex.pathParams.get("id"));
        if (m == null) throw ApiError.invalid("This profile is not available.");
        return m;
    }

    /** The messages between me and other, newest first. */
    private static List<Item> thread(Store st, Member me, Member other) {
        List<Item> thread = new ArrayList<>();
        for (Item i : items(st, "message")) {
            if ((i.from() == me && i.to() == other || i.from() == other && i.to() == me) && i.visibleTo(me)) thread.add(i);
        }
        return thread;
    }

    /**
     * InboxApi.messageDetails: the conversation with {id}. While my last message waits for an answer no other
     * message can be sent, only one reminder about it.
     */
    private static void messages(Exchange ex) throws IOException {
        Member me = ex.member();
        Member other = other(ex);
        List<Item> thread = thread(ex.store, me, other);
        JsonArray list = new JsonArray();
        for (Item i : thread) {
            boolean mine = i.from() == me;
            JsonObject m = new JsonObject();
            m.addProperty("id", i.id());
            m.addProperty("userId", i.from().id());
            m.addProperty("sentDate", SHOWN.format(i.date()));
            m.addProperty("messageText", i.get("text"));
            m.addProperty("hasReplied", mine ? "no" : "yes");
            m.addProperty("replyId", mine ? "0" : i.id());
            m.addProperty("reminderSent", i.get("reminded").isEmpty() ? "no" : "yes");
            m.addProperty("reminderText", i.get("reminder"));
            m.addProperty("reminderSentDate", i.get("reminded").isEmpty() ? "" : SHOWN.format(LocalDateTime.parse(i.get("reminded"), SEEDED)));
            m.addProperty("sender", mine ? "self" : "other");
            list.add(m);
        }
        boolean waiting = !thread.isEmpty() && thread.get(0).from() == me;
        JsonObject o = new JsonObject();
        o.add("messages", list);
        o.addProperty("showTextbox", !waiting);
        o.addProperty("canSentReminder", waiting && thread.get(0).get("reminded").isEmpty());
        o.addProperty("showReply", !waiting);
        o.addProperty("messageLimitExceed", false);
        o.addProperty("infoText", waiting ? other.get("name") + " has not replied to your message yet." : "");
        o.addProperty("profileStatus", other.get("profileStatus"));
        ex.ok(o);
    }

    /** InboxApi.sendMessage: a new message (textMessage) to {id}. */
    private static void sendMessage(Exchange ex) throws IOException {
        Member me = ex.member();
        Member other = other(ex);
        String text = ex.require("textMessage", "a message").trim();
        List<Item> thread = thread(ex.store, me, other);
        if (!thread.isEmpty() && thread.get(0).from() == me) {
            throw ApiError.invalid("Please wait for " + other.get("name") + " to reply before you send another message.");
        }
        append(me, "message", other.id(), now(), text, "", "", "");
        FcmApiRoutes.push(ex.store, other, me, "sentNewMessage");
        ex.success("Your message has been sent to " + other.get("name") + ".");
    }

    /** InboxApi.sendReminder: a reminder (reminderText) about my unanswered message messageId to {id}. */
    private static void messageReminder(Exchange ex) throws IOException {
        Member me = ex.member();
        Member other = other(ex);
        String text = ex.require("reminderText", "a reminder");
        List<Item> thread = thread(ex.store, me, other);
        Item last = thread.isEmpty() ? null : thread.get(0);
        if (last == null || last.from() != me || !last.id().equals(ex.param("messageId"))) {
            throw ApiError.invalid("There is no message waiting for a reply.");
        }
        if (!last.get("reminded").isEmpty()) throw ApiError.invalid("You have already sent a reminder.");
        last.set("reminder", text);
        last.set("reminded", now());
        save(last);
        ex.success("Your reminder has been sent to " + other.get("name") + ".");
    }

    /** The interest from one member to another, or null. */
    private static Item interestBetween(Store st, Member from, Member to) {
        for (Item i : items(st, "interest")) if (i.from() == from && i.to() == to) return i;
        return null;
    }

    /**
     * InboxApi.receivedInterestDetails / sentInterestDetails (type=sent): the interest {id} sent me, or the one I
     * sent {id}, with its answer and reminder.
     */
    private static void interest(Exchange ex) throws IOException {
        Member me = ex.member();
        Member other = other(ex);
        boolean sent = "sent".equals(ex.param("type"));
        Item i = sent ? interestBetween(ex.store, me, other) : interestBetween(ex.store, other, me);
        if (i == null) throw ApiError.invalid("There is no interest between you and " + other.get("name") + ".");
        String status = i.get("status").isEmpty() ? "pending" : i.get("status");
        JsonObject o = new JsonObject();
        o.addProperty("userId", other.id());
        o.addProperty("interestTextId", textId(i));
        o.addProperty("interestText", ex.store.label("expressInterestMessage", textId(i)));
        o.addProperty("interestStatus", status);
        o.addProperty("approvalStatus", status);
        o.addProperty("status", status);
        o.addProperty("sentDate", SHOWN.format(i.date()));
        o.addProperty("approvalDate", i.get("answered").isEmpty() ? "" : SHOWN.format(LocalDateTime.parse(i.get("answered"), SEEDED)));
        if (!i.get("declineText").isEmpty()) o.addProperty("declineTextId", i.get("declineText"));
        o.addProperty("reminderSent", i.get("reminded").isEmpty() ? "no" : "yes");
        o.addProperty("reminderSentDate", i.get("reminded").isEmpty() ? "" : SHOWN.format(LocalDateTime.parse(i.get("reminded"), SEEDED)));
        o.addProperty("reminderMsg", i.get("reminded").isEmpty() ? "" : (sent ? "You sent " + other.get("name")
                : i.from().get("name") + " sent you") + " a reminder about this interest.");
        o.addProperty("sendReminder", status.equals("pending") && i.get("reminded").isEmpty() ? "yes" : "no");
        o.addProperty("error", false);
        o.addProperty("profileStatus", other.get("profileStatus"));
        o.addProperty("profileView", 1);
        ex.ok(o);
    }

    /**
     * ProfileApi.interests / InboxApi.sendInterestReminder (action): express an interest in {id} (interestTextId),
     * accept or decline (declineTextId) the one {id} sent me, or remind {id} of mine once while it is unanswered.
     */
    private static void answerInterest(Exchange ex) throws IOException {
        Member me = ex.member();
        Member other = other(ex);
        String action = ex.require("action", "an action");
        if (action.equals("express")) {
            if (interestBetween(ex.store, me, other) != null) {
                throw ApiError.invalid("You have already sent an interest to " + other.get("name") + ".");
            }
            append(me, "interest", other.id(), now(), ex.require("interestTextId", "a message"), "", "", "", "", "");
            FcmApiRoutes.push(ex.store, other, me, "sendInterest");
            ex.success("Your interest has been sent to " + other.get("name") + ".");
            return;
        }
        Item i = action.equals("reminder") ? interestBetween(ex.store, me, other) : interestBetween(ex.store, other, me);
        if (i == null) throw ApiError.invalid("There is no interest between you and " + other.get("name") + ".");
        if (!i.get("status").isEmpty()) throw ApiError.invalid("This interest has already been answered.");
        switch (action) {
            case "reminder" -> {
                if (!i.get("reminded").isEmpty()) throw ApiError.invalid("You have already sent a reminder.");
                i.set("reminded", now());
                save(i);
                ex.success("Your reminder has been sent to " + other.get("name") + ".");
            }
            case "accept", "decline" -> {
                i.set("status", action.equals("accept") ? "accepted" : "declined");
                i.set("answered", now());
                if (action.equals("decline")) i.set("declineText", ex.require("declineTextId", "a reason"));
                save(i);
                FcmApiRoutes.push(ex.store, other, me, action.equals("accept") ? "acceptInterest" : "declineInterest");
                ex.success("You have " + i.get("status") + " the interest of " + other.get("name") + ".");
            }
            default -> throw ApiError.invalid("Unknown action: " + action);
        }
    }

    /**
     * InboxApi.deleteCommunication: removes the interest or conversation (section) with delId, or the request delId
     * (section requests), from my inbox.
     */
    private static void remove(Exchange ex) throws IOException {
        Member me = ex.member();
        if ("requests".equals(ex.param("section"))) { // a request, by its id
            Item r = request(ex, ex.require("delId", "a request"), me);
            r.set("hidden", r.get("hidden") + (r.from() == me ? "s" : "r"));
            save(r);
            ex.success("Deleted from your inbox.");
            return;
        }
        if ("premiumFieldRequest".equals(ex.param("section"))) { // the premium fields asked of (or by) {delId}
            Member other = ex.store.memberById(ex.require("delId", "a profile"));
            boolean sent = "sent".equals(ex.param("type"));
            int removed = 0;
            for (Item r : premiumRequests(ex.store, me, sent)) {
                if ((sent ? r.to() : r.from()) != other) continue;
                r.set("hidden", r.get("hidden") + (sent ? "s" : "r"));
                synchronized (r.from()) {
                    String[] entries = r.from().get("premiumRequests").split(",");
                    entries[r.index()] = String.join("|", r.to().id(), r.get("text"), r.parts()[1], r.get("hidden"));
                    r.from().set("premiumRequests", String.join(",", entries));
                }
                removed++;
            }
            if (removed == 0) throw ApiError.invalid("There is nothing to delete.");
            ex.success("Deleted from your inbox.");
            return;
        }
        Member other = ex.store.memberById(ex.require("delId", "a communication"));
        String section = ex.param("section") == null ? "" : ex.param("section").replace("Reminder", "");
        int removed = 0;
        for (Item i : section.equals("interest") || section.equals("message") ? items(ex.store, section) : List.<Item>of()) {
            if (!(i.from() == me && i.to() == other || i.from() == other && i.to() == me) || !i.visibleTo(me)) continue;
            i.set("hidden", i.get("hidden") + (i.from() == me ? "s" : "r"));
            save(i);
            removed++;
        }
        if (removed == 0) throw ApiError.invalid("There is nothing to delete.");
        ex.success("Deleted from your inbox.");
    }

    /** The status a request shows in lists: New or Awaited while unanswered, then Responded or Cancelled. */
    private static String requestStatus(Item r, Member me) {
        String s = r.get("status");
        return s.isEmpty() ? (r.from() == me ? "Awaited" : "New") : s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    /** The request's category (InboxRequestsViewModel.getCategoryOptions keys). */
    private static String category(Item r) {
        return switch (r.get("type")) {
            case "photopassword" -> "photopwd";
            case "horoscopepassword" -> "horoscopepwd";
            case "uploadphoto" -> "photo";
            default -> "horoscope";
        };
    }

    /** The requests I sent or received and have not deleted, newest first. */
    private static List<Item> myRequests(Store st, Member me, boolean sent) {
        List<Item> mine = new ArrayList<>();
        for (Item r : items(st, "request")) if ((sent ? r.from() : r.to()) == me && r.visibleTo(me)) mine.add(r);
        return mine;
    }

    /**
     * InboxApi.requests: a page (offset, from 1) of the member's received or sent (type) requests of one section
     * (all / photoVideo / horoscope / profileUpdates), filtered by status (actions: NEW, AWAITING, RESPONDED) and category (categorys).
     */
    private static void requests(Exchange ex) throws IOException {
        Member me = ex.member();
        boolean sent = "sent".equals(ex.param("type"));
        String section = ex.param("section") == null ? "all" : ex.param("section");
        String actions = ex.param("actions") == null ? "" : ex.param("actions");
        String categorys = ex.param("categorys") == null ? "" : ex.param("categorys");
        List<Item> mine = new ArrayList<>();
        for (Item r : myRequests(ex.store, me, sent)) {
            String cat = category(r);
            if (section.equals("photoVideo") ? !cat.startsWith("photo") : section.equals("horoscope")
                    ? !cat.startsWith("horoscope") : !section.equals("all")) continue;
            if (!categorys.isEmpty() && !List.of(categorys.split(",")).contains(cat)) continue;
            String status = requestStatus(r, me).toUpperCase(Locale.ROOT);
            if (!actions.isEmpty() && !List.of(actions.split(",")).contains(status.equals("CANCELLED") ? "RESPONDED" : status)) continue;
            mine.add(r);
        }
        // The premium fields asked for (ProfileApiRoutes.premiumRequest): section profileUpdates, no category.
        for (Item r : section.equals("all") || section.equals("profileUpdates") ? premiumRequests(ex.store, me, sent) : List.<Item>of()) {
            if (categorys.isEmpty() && (actions.isEmpty() || List.of(actions.split(",")).contains(premiumStatus(r, me)))) mine.add(r);
        }
        mine.sort(Comparator.comparing(Item::date).reversed());
        int page = Math.max(1, number(ex.param("offset"), 1));
        JsonArray inbox = new JsonArray();
        for (int k = (page - 1) * PAGE_SIZE; k < Math.min(mine.size(), page * PAGE_SIZE); k++) {
            Item r = mine.get(k);
            JsonObject o = item(ex.store, new Item("message", r.from(), r.to(), r.index(), new String[] {r.parts()[0], r.parts()[1], "", "", "", ""}), me, false);
            Member other = sent ? r.to() : r.from();
            if (r.section().equals("premium")) {
                String what = r.get("text").replaceAll("([A-Z])", " $1").toLowerCase(Locale.ROOT);
                o.addProperty("sectionCode", "profileUpdates");
                o.addProperty("subSection", "profileUpdates");
                String status = premiumStatus(r, me);
                o.addProperty("status", status.equals("AWAITING") ? "Awaited" : status.charAt(0) + status.substring(1).toLowerCase(Locale.ROOT));
                o.addProperty("message", sent ? "You asked " + other.get("name") + " to add their " + what + "."
                        : other.get("name") + " asked you to add your " + what + ".");
                inbox.add(o);
                continue;
            }
            o.addProperty("section", "Request");
            o.addProperty("sectionCode", r.get("type"));
            o.addProperty("subSection", r.get("type"));
            o.addProperty("id", r.id());
            o.addProperty("cmid", r.id());
            o.addProperty("status", requestStatus(r, me));
            o.addProperty("message", sent ? "You sent " + other.get("name") + " a " + REQUEST_NAMES.get(r.get("type")) + "."
                    : other.get("name") + " sent you a " + REQUEST_NAMES.get(r.get("type")) + ".");
            inbox.add(o);
        }
        JsonObject o = new JsonObject();
        // None: no inbox and one page, the empty last page (an empty inbox is read as an error that ends paging).
        if (!mine.isEmpty()) o.add("inbox", inbox);
        o.addProperty("total", mine.size());
        o.addProperty("count", inbox.size());
        o.addProperty("totalPages", Math.max(1, (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        o.addProperty("page", Integer.toString(page));
        ex.ok(o);
    }

    /** The premium fields members asked me (or I asked, sent) to fill in, as items: to, date and the field as text. */
    private static List<Item> premiumRequests(Store st, Member me, boolean sent) {
        List<Item> out = new ArrayList<>();
        for (Member from : st.members()) {
            String[] entries = sent && from != me ? new String[0] : from.get("premiumRequests").split(",");
            for (int k = 0; k < entries.length; k++) {
                String[] f = entries[k].trim().split("\\|", -1);
                Member to = f.length >= 3 ? st.memberById(f[0]) : null;
                String hidden = f.length > 3 ? f[3] : "";
                Item r = to == null ? null : new Item("premium", from, to, k, new String[] {f[0], f[2], f[1], "", "", hidden});
                if (r != null && (sent || to == me) && r.visibleTo(me)) out.add(r);
            }
        }
        return out;
    }

    /** NEW or AWAITING while the field stays empty, RESPONDED once she filled it in. */
    private static String premiumStatus(Item r, Member me) {
        return !r.to().get(r.get("text")).isEmpty() ? "RESPONDED" : r.from() == me ? "AWAITING" : "NEW";
    }

    /**
     * InboxApi.profileUpdateRequestDetails: the premium fields {profileId} asked me to fill in (section
     * premEmptyRequestReceived), or I asked her (premEmptyRequestSent), pending until the field is filled in.
     */
    private static void premiumDetails(Exchange ex) throws IOException {
        Member me = ex.member();
        Member other = ex.store.memberById(ex.require("profileId", "a profile"));
        boolean sent = "premEmptyRequestSent".equals(ex.param("section"));
        JsonArray details = new JsonArray();
        for (Item r : premiumRequests(ex.store, me, sent)) {
            if ((sent ? r.to() : r.from()) != other) continue;
            JsonObject d = new JsonObject();
            d.addProperty("requestId", r.from().id() + "-p" + r.index());
            d.addProperty("profileId", other.id());
            d.addProperty("userId", r.from().id());
            d.addProperty("requestField", r.get("text"));
            d.addProperty("requestStatus", premiumStatus(r, me).equals("RESPONDED") ? "responded" : "pending");
            d.addProperty("sentDate", SHOWN.format(r.date()));
            d.addProperty("displayText", r.get("text").replaceAll("([A-Z])", " $1").toLowerCase(Locale.ROOT));
            d.addProperty("section", "profileUpdates");
            details.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("requestDetails", details);
        ex.ok(o);
    }

    private static final java.util.Map<String, String> REQUEST_NAMES = java.util.Map.of("photopassword", "photo password request",
            "horoscopepassword", "horoscope password request", "uploadphoto", "photo request", "horoscope", "horoscope request");

    /** The request {requestId} if I sent or received it, or 400. */
    private static Item request(Exchange ex, String id, Member me) {
        for (Item r : items(ex.store, "request")) {
            if (r.id().equals(id) && (r.from() == me || r.to() == me) && r.visibleTo(me)) return r;
        }
        throw ApiError.invalid("This request is not available.");
    }

    private static String shown(String seeded) {
        return seeded.isEmpty() ? "" : SHOWN.format(LocalDateTime.parse(seeded, SEEDED));
    }

    /** InboxApi.requestDetails: one request (requestId) with its status and dates. */
    private static void requestDetails(Exchange ex) throws IOException {
        Member me = ex.member();
        Item r = request(ex, ex.require("requestId", "a request"), me);
        Member other = r.from() == me ? r.to() : r.from();
        JsonObject o = new JsonObject();
        o.addProperty("requestId", r.id());
        o.addProperty("profileId", other.id());
        o.addProperty("userId", r.from().id());
        o.addProperty("requestType", r.get("type"));
        o.addProperty("requestStatus", r.get("status").isEmpty() ? "pending" : r.get("status"));
        o.addProperty("sentDate", SHOWN.format(r.date()));
        o.addProperty("respondedDate", shown(r.get("answered")));
        o.addProperty("type", r.from() == me ? "sent" : "received");
        o.addProperty("error", false);
        o.addProperty("profileStatus", other.get("profileStatus"));
        ex.ok(o);
    }

    /**
     * InboxApi.sendPassword: the receiver of a password request {id} sends (action=send) or refuses (notsend) the
     * photo or horoscope password (source photopwd / horoscopepwd) it asks for, once.
     */
    private static void answerRequest(Exchange ex) throws IOException {
        if (ex.param("source") != null && ex.pathParams.get("id").matches("\\d+")) { // ProfileApi.requestPassword: {id} is a profile
            ProfileApiRoutes.requestMedia(ex);
            return;
        }
        Member me = ex.member();
        Item r = request(ex, ex.pathParams.get("id"), me);
        String action = ex.require("action", "an action");
        if (r.to() != me || !r.get("type").endsWith("password")) throw ApiError.invalid("You cannot answer this request.");
        if (!r.get("status").isEmpty()) throw ApiError.invalid("You have already responded to this request.");
        String what = r.get("type").startsWith("photo") ? "photo" : "horoscope";
        if (action.equals("send") && me.get(what + "Password").isEmpty()) {
            throw ApiError.invalid("Please set your " + what + " password first.");
        }
        if (!action.equals("send") && !action.equals("notsend")) throw ApiError.invalid("Unknown action: " + action);
        r.set("status", action.equals("send") ? "responded" : "cancelled");
        r.set("answered", now());
        save(r);
        ex.success(action.equals("send") ? "Your " + what + " password has been sent to " + r.from().get("name") + "."
                : "You have declined the request of " + r.from().get("name") + ".");
    }

    /** InboxApi.viewPassword: the password sent in answer to my request {id}. */
    private static void viewPassword(Exchange ex) throws IOException {
        Member me = ex.member();
        Item r = request(ex, ex.pathParams.get("id"), me);
        if (r.from() != me || !r.get("status").equals("responded")) throw ApiError.invalid("No password has been sent to you.");
        JsonObject o = new JsonObject();
        o.addProperty("profileId", r.to().id());
        o.addProperty("sentDate", shown(r.get("answered")));
        String key = r.get("type").startsWith("photo") ? "photoPassword" : "horoscopePassword";
        o.addProperty(key, r.to().get(key));
        o.addProperty("horoscopeProtected", r.to().get("horoscopePassword").isEmpty() ? "no" : "yes");
        ex.ok(o);
    }

    /** InboxApi.smsRead: marks the SMS sid that I received as read. */
    private static void smsRead(Exchange ex) throws IOException {
        Member me = ex.member();
        String id = ex.require("sid", "an SMS");
        for (Item i : items(ex.store, "sms")) {
            if (!i.id().equals(id) || i.to() != me) continue;
            if (i.get("read").isEmpty()) {
                i.set("read", now());
                save(i);
            }
            JsonObject o = new JsonObject();
            o.add("inbox", new JsonArray());
            o.addProperty("total", 0);
            ex.ok(o);
            return;
        }
        throw ApiError.invalid("This SMS is not available.");
    }

    /** The request counts of HomeApi.getStatistics' contact: requests for photos, for passwords, pending or answered. */
    private static void requestCounts(Store st, Member me, JsonObject contact) {
        for (boolean sent : new boolean[] {true, false}) {
            String dir = sent ? "Sent" : "Received";
            int[] n = new int[6]; // photo, horoscope, photo password pending, answered, horoscope password pending, answered
            List<Item> mine = myRequests(st, me, sent);
            for (Item r : mine) {
                String cat = category(r);
                n[cat.equals("photo") ? 0 : cat.equals("horoscope") ? 1 : (cat.equals("photopwd") ? 2 : 4) + (r.get("status").isEmpty() ? 0 : 1)]++;
            }
            String pwd = sent ? "SentRequests" : "ReceivedRequest";
            contact.addProperty("totalRequest" + dir, mine.size());
            contact.addProperty("premEmptyRequest" + dir, Integer.toString(premiumRequests(st, me, sent).size()));
            contact.addProperty("photoRequest" + dir, n[0]);
            contact.addProperty("horoRequest" + dir, n[1]);
            contact.addProperty("photoPwd" + pwd + "Pending", n[2]);
            contact.addProperty("photoPwd" + pwd + "Responded", n[3]);
            contact.addProperty("horoscopePwd" + pwd + "Pending", n[4]);
            contact.addProperty("horoscopePwd" + pwd + "Responded", n[5]);
        }
    }

    /** HomeApi.getStatisticsNew: what reached the member in the last {days} days. */
    private static void statisticsNew(Exchange ex) throws IOException {
        Member me = ex.member();
        LocalDateTime since = LocalDateTime.now().minusDays(number(ex.param("days"), 1));
        int interests = 0, messages = 0, remindedInterests = 0, remindedMessages = 0, requests = 0;
        for (Item i : items(ex.store)) {
            if (i.to() != me || !i.visibleTo(me)) continue;
            if (i.date().isAfter(since)) { if (i.section().equals("interest")) interests++; else messages++; }
            if (!i.get("reminded").isEmpty() && LocalDateTime.parse(i.get("reminded"), SEEDED).isAfter(since)) {
                if (i.section().equals("interest")) remindedInterests++; else remindedMessages++;
            }
        }
        for (Item r : myRequests(ex.store, me, false)) if (r.date().isAfter(since)) requests++;
        JsonObject reminders = new JsonObject();
        reminders.addProperty("interests", remindedInterests);
        reminders.addProperty("messages", remindedMessages);
        JsonObject o = new JsonObject();
        o.add("reminders", reminders);
        o.addProperty("interests", interests);
        o.addProperty("messages", messages);
        o.addProperty("sms", 0);
        o.addProperty("totalRequests", requests);
        o.addProperty("requests", requests);
        o.addProperty("name", me.get("name"));
        o.addProperty("accountStatus", me.get("accountStatus"));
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
