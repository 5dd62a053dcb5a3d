// Stands in for the backend of QuaraNixApi (data/remote/QuaraNixApi.kt): virtual meetings between two members.
// Kept in the scheduling member's field virtualMeetings (members.json): entries "meetingId|profileId|dd-MM-yyyy|hh:mm am|password|status"
// separated by ";" (the password given when it was scheduled; status scheduled or cancelled); a paid member may schedule MEETINGS_PER_PACKAGE of them.
// ProfileApiRoutes registers these routes ahead of its own.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/** v4/quaranix, v4/quaranix/profile, v4/quaranix/request (GET a meeting, POST schedule one), v4/quaranix/update, v4/quaranix/share. */
final class QuaraNixApiRoutes {
    static final int MEETINGS_PER_PACKAGE = 3;

    private QuaraNixApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/quaranix", QuaraNixApiRoutes::list);
        s.route("GET", "v4/quaranix/profile", QuaraNixApiRoutes::withProfile);
        s.route("GET", "v4/quaranix/request", QuaraNixApiRoutes::detail);
        s.route("POST", "v4/quaranix/request", QuaraNixApiRoutes::schedule);
        s.route("POST", "v4/quaranix/update", QuaraNixApiRoutes::cancel);
        s.route("POST", "v4/quaranix/share", QuaraNixApiRoutes::share);
    }

    /** One meeting: who scheduled it (owner) and its fields. */
    private record Meeting(Member owner, String id, String profileId, String date, String time, String password, String status) {
        Member other(Store st, Member me) {
            return me == owner ? st.memberById(profileId) : owner;
        }

        boolean between(Member a, Member b) {
            return (owner == a && profileId.equals(b.id())) || (owner == b && profileId.equals(a.id()));
        }
    }

    private static List<Meeting> meetings(Store st) {
        List<Meeting> out = new ArrayList<>();
        for (Member m : st.members()) {
            for (String e : m.get("virtualMeetings").split(";")) {
                String[] f = e.split("\\|", -1);
                if (f.length == 6) out.add(new Meeting(m, f[0], f[1], f[2], f[3], f[4], f[5]));
            }
        }
        return out;
    }

    /** The scheduled meetings the member is one side of. */
    private static List<Meeting> mine(Store st, Member me) {
        List<Meeting> out = new ArrayList<>();
        for (Meeting mt : meetings(st)) {
            if (mt.status().equals("scheduled") && (mt.owner() == me || mt.profileId().equals(me.id()))) out.add(mt);
        }
        return out;
    }

    /** How many scheduled meetings the member is one side of (MyAccountApi.myAccount's quaraNix.total). */
    static int upcoming(Store st, Member me) {
        return mine(st, me).size();
    }

    /** How many more meetings the member's package allows (none without a paid package). */
    static int allowed(Store st, Member me) {
        boolean paid = me.get("accountStatus").equals("paid") || me.get("accountType").equals("royale");
        int used = 0;
        for (Meeting mt : meetings(st)) if (mt.owner() == me) used++;
        return paid ? Math.max(0, MEETINGS_PER_PACKAGE - used) : 0;
    }

    private static JsonObject json(Store st, Member me, Meeting mt) {
        Member other = mt.other(st, me);
        JsonObject o = new JsonObject();
        o.addProperty("id", mt.id());
        o.addProperty("requestId", mt.id());
        o.addProperty("code", mt.id()); // the detail sheet asks for the meeting by its code
        o.addProperty("userId", other.id());
        o.addProperty("profileId", other.id());
        o.addProperty("date", mt.date() + " " + mt.time());
        o.addProperty("startTime", mt.time());
        o.addProperty("nextMeeting", mt.date() + " " + mt.time());
        o.addProperty("password", mt.password());
        o.addProperty("requestedBy", mt.owner().get("name"));
        o.addProperty("status", mt.status());
        o.addProperty("active", true);
        o.addProperty("doCancel", true);
        o.addProperty("virtualmeetsAllowed", Integer.toString(allowed(st, me)));
        JsonObject user = new JsonObject();
        user.addProperty("name", other.get("name"));
        user.addProperty("profileId", other.id());
        user.addProperty("id", other.id());
        user.addProperty("gender", other.get("gender"));
        o.add("userDetails", user);
        return o;
    }

    /** QuaraNixApi.getQuaraNixList: the member's scheduled meetings, both those she scheduled and those with her. */
    private static void list(Exchange ex) throws IOException {
        Member me = ex.member();
        JsonArray a = new JsonArray();
        for (Meeting mt : mine(ex.store, me)) a.add(json(ex.store, me, mt));
        ex.ok(a);
    }

    /** QuaraNixApi.upcomingMeetingForProfile: the scheduled meeting with {profileId}, or 400 when there is none. */
    private static void withProfile(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = ex.store.memberById(ex.require("profileId", "a profile"));
        if (m != null) {
            for (Meeting mt : mine(ex.store, me)) if (mt.between(me, m)) { ex.ok(json(ex.store, me, mt)); return; }
        }
        throw ApiError.invalid("No virtual meeting is scheduled with this profile.");
    }

    /** QuaraNixApi.getVirtualMeetingDetail: the meeting {requestId} if she is one side of it. */
    private static void detail(Exchange ex) throws IOException {
        Member me = ex.member();
        ex.ok(json(ex.store, me, find(ex, me, ex.param("requestId") != null ? ex.param("requestId") : ex.require("id", "a meeting"))));
    }

    private static Meeting find(Exchange ex, Member me, String id) {
        for (Meeting mt : mine(ex.store, me)) if (mt.id().equals(id)) return mt;
        throw ApiError.invalid("This meeting is not available.");
    }

    /** QuaraNixApi.scheduledMeetingForProfile: a meeting with {profileId} on {date} at {startHr}:{startMin} {meridiem}. */
    private static void schedule(Exchange ex) throws IOException {
        Member me = ex.member();
        Member m = ex.store.memberById(ex.require("profileId", "a profile"));
        if (m == null || m == me || !m.get("profileStatus").equals("active")) throw ApiError.invalid("This profile is not available.");
        String date = ex.require("date", "a date");
        if (!date.matches("\\d{2}-\\d{2}-\\d{4}")) throw ApiError.invalid("Please select a date.");
        int hour = Integer.parseInt(ex.require("startHr", "the meeting time"));
        int minute = Integer.parseInt(ex.require("startMin", "the meeting time"));
        String time = String.format("%02d:%02d %s", hour, minute, "pm".equals(ex.param("meridiem")) ? "pm" : "am");
        synchronized (ex.store) {
            for (Meeting mt : mine(ex.store, me)) {
                if (mt.between(me, m)) throw ApiError.invalid("A virtual meeting with " + m.get("name") + " is already scheduled.");
            }
            if (allowed(ex.store, me) == 0) throw ApiError.invalid("Your package allows no more virtual meetings.");
            String id = Integer.toString(meetings(ex.store).size() + 1);
            String password = String.format("%06d", new SecureRandom().nextInt(1_000_000));
            String entry = id + "|" + m.id() + "|" + date + "|" + time + "|" + password + "|scheduled";
            me.set("virtualMeetings", me.get("virtualMeetings").isBlank() ? entry : me.get("virtualMeetings") + ";" + entry);
        }
        JsonObject o = new JsonObject();
        o.addProperty("msg", "Your virtual meeting with " + m.get("name") + " is scheduled on " + date + " at " + time + ".");
        o.addProperty("from", me.id());
        o.addProperty("to", m.id());
        ex.ok(o);
    }

    /** QuaraNixApi.cancelVirtualMeeting: cancels the meeting {requestId} (either side may). */
    private static void cancel(Exchange ex) throws IOException {
        Member me = ex.member();
        Meeting mt = find(ex, me, ex.param("requestId") != null ? ex.param("requestId") : ex.require("id", "a meeting"));
        synchronized (ex.store) {
            List<String> entries = new ArrayList<>();
            for (String e : mt.owner().get("virtualMeetings").split(";")) {
                entries.add(e.startsWith(mt.id() + "|") ? e.substring(0, e.lastIndexOf('|')) + "|cancelled" : e);
            }
            mt.owner().set("virtualMeetings", String.join(";", entries));
        }
        ex.success("The virtual meeting has been cancelled.");
    }

    /** QuaraNixApi.shareVirtualMeeting: mails the meeting {requestId}'s details to each address in {emails}. */
    private static void share(Exchange ex) throws IOException {
        Member me = ex.member();
        Meeting mt = find(ex, me, ex.require("requestId", "a meeting"));
        List<String> to = new ArrayList<>();
        for (String e : ex.require("emails", "an e-mail address").trim().split("[,;\\s]+")) {
            if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.invalid("Enter a valid e-mail address.");
            to.add(e);
        }
        for (String e : to) {
            ex.store.outbox.mail(e, me.get("name") + " shared the virtual meeting " + mt.id() + " with "
                    + mt.other(ex.store, me).get("name") + " on " + mt.date() + " at " + mt.time() + ".");
        }
        ex.success("The meeting details have been shared with " + String.join(", ", to) + ".");
    }
}
