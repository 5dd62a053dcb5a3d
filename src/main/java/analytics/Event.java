package analytics;

import java.util.Map;

/**
 * One tracked event as the tracker stores and sends it: its key-value map and that map's size in bytes.
 */
public interface Event {

    Map<String, Object> getMap();

    long getByteSize();
}
