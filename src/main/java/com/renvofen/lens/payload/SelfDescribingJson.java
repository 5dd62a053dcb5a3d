package com.renvofen.lens.payload;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON object described by its own schema: the schema name and the data, as one map.
 */
public class SelfDescribingJson {

    private final HashMap<String, Object> payload = new HashMap<>();

    public SelfDescribingJson(String schema, Map<String, Object> data) {
        payload.put("schema", schema);
        payload.put("data", data);
    }

    public Map<String, Object> getMap() {
        return payload;
    }
}
