// Stands in for the backend of FCmApi (data/remote/FCmApi.kt): push-token registration, its status and removal.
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
