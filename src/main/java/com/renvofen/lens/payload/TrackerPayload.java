package com.renvofen.lens.payload;

import java.util.HashMap;
import java.util.Map;

/**
 * The key-value payload of one lens event, as the tracker queues it.
 */
public class TrackerPayload {

    private final HashMap<String, Object> payload = new HashMap<>();

    /** Adds a value; a null or empty text value leaves no key. */
    public void add(String key, Object value) {
        if (value == null || (value instanceof String && ((String) value).isEmpty())) return;
        payload.put(key, value);
    }

    public void addMap(Map<String, Object> map) {
        if (map != null) payload.putAll(map);
    }

    public Map<String, Object> getMap() {
        return payload;
    }

    @Override
    public String toString() {
        return payload.toString();
    }
}
