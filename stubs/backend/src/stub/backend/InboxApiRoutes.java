// Stands in for the backend of InboxApi (data/remote/InboxApi.kt) and HomeApi.getStatistics: a member's inbox
// communications and their counts, made from the interests and messages the members sent, kept in the senders'
// member fields (members.json interestsSent / messagesSent: entries separated by ";", each
// "toId|yyyy-MM-dd HH:mm|text" followed by the fields the answers add, see INTEREST and MESSAGE).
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

/** v4/inbox, v4/statistics, v4/{id}/messages, v4/{id}/messageReminder, v4/{id}/interests, v4/inbox/remove. */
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
     * One entry of a sender's list (field section + "sSent"); k is its place in that list. hidden holds "s" and/or
     * "r" when the sender or the receiver deleted it from their inbox.
     */
    record Item(String section, Member from, Member to, int k, String[] f) {
        String get(String name) {
            return f[Arrays.asList(section.equals("interest") ? INTEREST : MESSAGE).indexOf(name)];
        }

        void set(String name, String value) {
            f[Arrays.asList(section.equals("interest") ? INTEREST : MESSAGE).indexOf(name)] = value.replaceAll("[|;]", " ");
        }

        LocalDateTime date() {
            return LocalDateTime.parse(f[1].trim(), SEEDED);
        }

        String id() {
            return from.id() + "-" + section.charAt(0) + k;
        }

        boolean visibleTo(Member m) {
            return !get("hidden").contains(m == from ? "s" : "r");
        }
    }

    private InboxApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/inbox", InboxApiRoutes::inbox);
        s.route("GET", "v4/statistics", InboxApiRoutes::statistics);
        s.route("POST", "v4/inbox/remove", InboxApiRoutes::remove);
        s.route("GET", "v4/{id}/messages", InboxApiRoutes::messages);
        s.route("POST", "v4/{id}/messages", InboxApiRoutes::sendMessage);
        s.route("POST", "v4/{id}/messageReminder", InboxApiRoutes::messageReminder);
        s.route("GET", "v4/{id}/interests", InboxApiRoutes::interest);
        s.route("POST", "v4/{id}/interests", InboxApiRoutes::answerInterest);
    }

    private static String now() {
        return LocalDateTime.now().format(SEEDED);
    }

    /** Every interest or message (section) the members sent, newest first. */
    private static List<Item> items(Store st, String section) {
        List<Item> all = new ArrayList<>();
        int size = (section.equals("interest") ? INTEREST : MESSAGE).length;
        for (Member from : st.members()) {
            String[] entries = from.get(section + "sSent").split(";");
            for (int k = 0; k < entries.length; k++) {
                String[] f = Arrays.copyOf(entries[k].split("\\|", -1), size);
                for (int i = 0; i < size; i++) if (f[i] == null) f[i] = "";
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
        all.sort(Comparator.comparing(Item::date).reversed());
        return all;
    }

    /** Writes the item back into its sender's list. */
    private static void save(Item i) {
        synchronized (i.from()) {
            String field = i.section() + "sSent";
            String[] entries = i.from().get(field).split(";");
            entries[i.k()] = String.join("|", i.f());
            i.from().set(field, String.join(";", entries));
        }
    }

    /** Adds an entry to the member's list of that section. */
    private static void append(Member from, String section, String... f) {
        synchronized (from) {
            String field = section + "sSent";
            String entry = String.join("|", f);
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
        int page = Math.max(1, number(ex.param("offset"), 1));
        JsonArray inbox = new JsonArray();
        for (int k = (page - 1) * PAGE_SIZE; k < Math.min(mine.size(), page * PAGE_SIZE); k++) {
            inbox.add(item(ex.store, mine.get(k), me, section.equals("reminders")));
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
        user.addProperty("photoProtected", "no");
        user.addProperty("profileStatus", other.get("profileStatus"));
        user.addProperty("packageId", other.get("packageId"));
        user.addProperty("packageName", other.get("packageDescription"));
        boolean interest = i.section().equals("interest");
        String status = status(st, i, me);
        JsonObject o = new JsonObject();
        o.addProperty("section", interest ? "Interest" : "Message");
        o.addProperty("sectionCode", reminder && !interest ? "messageReminder" : i.section());
        o.addProperty("subSection", reminder && interest ? "interestReminder" : i.section());
        o.addProperty("reminder", reminder);
        // "0": the app then opens the conversation by the other member's profile id.
        o.addProperty("id", "0");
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
    private static String textId(Item i) {
        return i.get("text").isBlank() ? "1" : i.get("text");
    }

    /** HomeApi.getStatistics: the member's interest, message and reminder counts, received and sent. */
    private static void statistics(Exchange ex) throws IOException {
        Member me = ex.member();
        int[] n = new int[6];
        List<String> threads = new ArrayList<>();
        for (Item i : items(ex.store)) {
            if (!i.visibleTo(me)) continue;
            int sent = i.from() == me ? 1 : i.to() == me ? 0 : -1;
            if (sent < 0) continue;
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
        String text = ex.require("textMessage", "a message").replaceAll("[|;]", " ").trim();
        List<Item> thread = thread(ex.store, me, other);
        if (!thread.isEmpty() && thread.get(0).from() == me) {
            throw ApiError.invalid("Please wait for " + other.get("name") + " to reply before you send another message.");
        }
        append(me, "message", other.id(), now(), text, "", "", "");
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
                ex.success("You have " + i.get("status") + " the interest of " + other.get("name") + ".");
            }
            default -> throw ApiError.invalid("Unknown action: " + action);
        }
    }

    /** InboxApi.deleteCommunication: removes the interest or conversation (section) with delId from my inbox. */
    private static void remove(Exchange ex) throws IOException {
        Member me = ex.member();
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

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
