// Stands in for the backend of FCmApi (data/remote/FCmApi.kt): push-token registration, its status and removal; and
// for its pushes: a member's new notification goes to the push service for each device she registered, and
// push/pending hands the phone that holds a token the pushes sent to it.
package stub.backend;

import com.google.gson.JsonObject;

import com.google.gson.JsonArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** fcm, fcm/unregister, fcm/status, fcm/topics (GET and POST). */
final class FcmApiRoutes {
    /** The notification topic groups: group name, then identifier and name of each topic. */
    static final String[][] TOPICS = {
            {"Matches", "newMatches", "New matches", "premiumMatches", "Premium matches"},
            {"Communication", "interests", "Interests", "messages", "Messages", "requests", "Photo and horoscope requests"},
            {"Offers", "offers", "Offers and news"},
    };
    /** Device id to the topics it receives; a device not yet listed receives every topic. */
    private final Map<String, List<String>> topicsByDevice = new HashMap<>();

    private FcmApiRoutes() {}

    static void register(BackendServer s) {
        s.route("POST", "fcm", FcmApiRoutes::registerDevice);
        s.route("POST", "fcm/unregister", FcmApiRoutes::unregister);
        s.route("GET", "fcm/status", FcmApiRoutes::status);
        FcmApiRoutes r = new FcmApiRoutes();
        s.route("GET", "fcm/topics", r::topics);
        s.route("POST", "fcm/topics", r::saveTopics);
        s.route("GET", "push/pending", FcmApiRoutes::pending);
    }

    /**
     * Pushes to the member her newest notification of that topic from that member (MyAccountApiRoutes.notificationsOf),
     * with the data FirebaseMessagingServices reads: the text, its headline, the notification's id and topic, the
     * member it is for and the one it is from, his photo.
     */
    static void push(Store st, Member to, Member from, String topic) {
        for (JsonObject n : MyAccountApiRoutes.notificationsOf(st, to)) {
            if (!n.get("profileId").getAsString().equals(from.id()) || !n.get("topicIdentifier").getAsString().equals(topic)) continue;
            Map<String, String> data = new HashMap<>();
            data.put("message", n.get("message").getAsString());
            data.put("txt", from.get("name"));
            data.put("mid", n.get("messageId").getAsString());
            data.put("type", topic);
            data.put("pid", to.id());
            data.put("uid", from.id());
            data.put("img", from.get("profileImage"));
            for (String token : st.pushTokens(to.id())) st.outbox.push(token, to.get("name") + " (" + to.id() + ")", data);
            return;
        }
    }

    /** The push service's side of the phone: the pushes waiting for its token, as a JSON array of their data. */
    private static void pending(Exchange ex) throws IOException {
        JsonArray pushes = new JsonArray();
        for (Map<String, String> data : ex.store.outbox.takePushes(ex.require("token", "the push token"))) {
            JsonObject o = new JsonObject();
            data.forEach(o::addProperty);
            pushes.add(o);
        }
        ex.ok(pushes);
    }

    /** FCmApi.postPushTokenToServer: stores the device's push token, with the signed-in member if any. */
    private static void registerDevice(Exchange ex) throws IOException {
        String device = ex.require("deviceuid", "the device id");
        ex.require("devicetoken", "the push token");
        Map<String, String> fields = ex.params();
        for (String token : ex.bearerTokens()) {
            Store.Session s = ex.store.sessionForAccess(token);
            if (s != null && s.memberId != null) fields.put("memberId", s.memberId);
        }
        ex.store.putDevice(device, fields);
        ex.success("Device registered for notifications.");
    }

    /** FCmApi.unregisterFcm: forgets the device's push token. */
    private static void unregister(Exchange ex) throws IOException {
        boolean removed = ex.store.removeDevice(ex.require("deviceuid", "the device id"));
        ex.success(removed ? "Device unregistered." : "Device was not registered.");
    }

    /** FCmApi.getFcmStatus: whether the device (header deviceuid) has a push token stored. */
    private static void status(Exchange ex) throws IOException {
        String device = ex.header("deviceuid");
        JsonObject success = new JsonObject();
        success.addProperty("code", 200);
        JsonObject o = new JsonObject();
        o.addProperty("register", device != null && ex.store.device(device) != null);
        o.add("success", success);
        ex.ok(o);
    }

    private static List<String> allTopics() {
        List<String> all = new ArrayList<>();
        for (String[] group : TOPICS) for (int i = 1; i < group.length; i += 2) all.add(group[i]);
        return all;
    }

    /** FCmApi.getFcmTopics: the topic groups and the ones the device (header deviceuid) receives. */
    private void topics(Exchange ex) throws IOException {
        String device = ex.header("deviceuid");
        List<String> mine;
        synchronized (topicsByDevice) {
            mine = topicsByDevice.getOrDefault(device, allTopics());
        }
        JsonArray groups = new JsonArray();
        for (String[] group : TOPICS) {
            JsonArray sub = new JsonArray();
            for (int i = 1; i < group.length; i += 2) {
                JsonObject t = new JsonObject();
                t.addProperty("id", Integer.toString((i + 1) / 2));
                t.addProperty("identifier", group[i]);
                t.addProperty("name", group[i + 1]);
                sub.add(t);
            }
            JsonObject g = new JsonObject();
            g.addProperty("name", group[0]);
            g.add("sub", sub);
            groups.add(g);
        }
        JsonObject o = new JsonObject();
        o.addProperty("register", device != null && ex.store.device(device) != null);
        o.add("topics", groups);
        JsonArray myTopics = new JsonArray();
        mine.forEach(myTopics::add);
        o.add("myTopics", myTopics);
        JsonArray all = new JsonArray();
        allTopics().forEach(all::add);
        o.add("allTopics", all);
        ex.ok(o);
    }

    /** FCmApi.saveFcmTopics: the device now receives exactly the topics listed (comma-separated, known ones). */
    private void saveTopics(Exchange ex) throws IOException {
        String device = ex.require("deviceuid", "the device id");
        String topics = ex.param("topics");
        List<String> chosen = new ArrayList<>();
        if (topics != null) {
            for (String t : topics.split(",")) if (allTopics().contains(t.trim())) chosen.add(t.trim());
        }
        synchronized (topicsByDevice) {
            topicsByDevice.put(device, chosen);
        }
        JsonObject success = new JsonObject();
        success.addProperty("code", 200);
        success.addProperty("message", "Your notification choices have been saved.");
        JsonObject o = new JsonObject();
        o.addProperty("register", ex.store.device(device) != null);
        o.add("success", success);
        ex.ok(o);
    }
}
