package analytics;

import com.renvofen.lens.utils.Util;

/**
 * Base of the tracked events: each gets a new id and the time it was built.
 */
public abstract class BaseEvent implements Trackable {

    public final String eventId = Util.getEventId();
    public final String timestamp = Util.getTimestamp();

    protected BaseEvent(BaseEventBuilder<?> builder) {
    }

    @Override
    public String getId() {
        return eventId;
    }
}
