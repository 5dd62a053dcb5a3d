package analytics;

import com.renvofen.lens.utils.Logger;
import com.renvofen.lens.utils.Util;

import java.util.HashMap;

/**
 * The key-value payload of an event; its properties are its top-level entries.
 */
public class PayloadObject implements Event {

    public final HashMap<String, Object> map = new HashMap<>();
    public final HashMap<String, Object> properties = map;

    /** Adds a value; a null or empty text value leaves no key. */
    public void add(String key, Object value) {
        if (value == null || (value instanceof String && ((String) value).isEmpty())) {
            Logger.warn(PayloadObject.class.getSimpleName(), "The keys value is empty, returning without adding key: %s", key);
            return;
        }
        map.put(key, value);
    }

    public void put(String key, Object value) {
        map.put(key, value);
    }

    @Override
    public HashMap<String, Object> getMap() {
        return map;
    }

    /** The UTF-8 length of the payload as JSON. */
    @Override
    public long getByteSize() {
        return Util.getUTF8Length(Util.mapToJSONObject(map).toString());
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
