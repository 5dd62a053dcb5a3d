package analytics;

import android.content.ContentValues;
import android.content.Context;

import com.renvofen.lens.utils.Util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The tracker's helpers; the device, network, app and location contexts and the serialization are the lens
 * tracker's (com.renvofen.lens.utils.Util).
 */
public final class EventUtils {

    /** The context of the latest event that brought one; every later event carries it. */
    public static HashMap<String, Object> globalContext = new HashMap<>();
    public static Object cachedData;

    private EventUtils() {
    }

    /** What every event carries: the global context. */
    public static Map<String, Object> getCommonPayload() {
        return new HashMap<>(globalContext);
    }

    /** The device's id, sent as the "nuid" cookie. */
    public static String getNuid(Context context) {
        return Util.getUniqueDeviceId(context);
    }

    public static String getTimestamp() {
        return Util.getTimestamp();
    }

    public static Map<String, Object> getDeviceContext(Context context) {
        return Util.getMobileContext(context);
    }

    public static Map<String, Object> getNetworkContext(Context context) {
        return Util.getNetworkContext(context);
    }

    public static Map<String, Object> getLocationContext() {
        return Util.getGeoLocationContext();
    }

    public static Map<String, Object> getAppContext(Context context) {
        return Util.getAppContext(context);
    }

    public static JSONObject toJson(Map map) {
        return Util.mapToJSONObject(map);
    }

    /**
     * Stand-in: the collector is an outside service that cannot be had, so the emitter always finds itself offline;
     * events stay queued in the store and nothing is sent.
     */
    public static boolean isOnline(Context context) {
        return false;
    }

    public static byte[] serialize(Map<String, Object> map) {
        return Util.serializeObject(map);
    }

    public static Object deserialize(byte[] bytes) {
        return Util.deserializer(bytes);
    }

    /** Keeps the app context of the emit loop that starts, for its requests. */
    public static void onEmitStart(Context context) {
        EventStore store = AnalyticsHolder.get().getEventStore();
        ContentValues values = new ContentValues(2);
        values.put("code", "appcontext");
        values.put("eventData", serialize(getAppContext(context)));
        store.database.delete("contexts", "code=?", new String[]{"appcontext"});
        store.database.insert("contexts", null, values);
    }
}
