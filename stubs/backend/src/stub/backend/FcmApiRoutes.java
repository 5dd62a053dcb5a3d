// Stands in for the backend of FCmApi (data/remote/FCmApi.kt): push-token registration, its status and removal.
package stub.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/** fcm, fcm/unregister, fcm/status. */
final class FcmApiRoutes {
    private FcmApiRoutes() {}

    static void register(BackendServer s) {
        s.route("POST", "fcm", FcmApiRoutes::registerDevice);
        s.route("POST", "fcm/unregister", FcmApiRoutes::unregister);
        s.route("GET", "fcm/status", FcmApiRoutes::status);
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
}
