package analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.TimeZone;

/**
 * Base of the events whose payload wraps the event section with date, screen and user sections.
 */
public abstract class BaseMetaEvent extends BaseEvent {

    protected BaseMetaEvent(BaseMetaEventBuilder<?> builder) {
        super(builder);
    }

    /** These events bring no context of their own, so the global context stays. */
    @Override
    public HashMap<String, Object> getContext() {
        return null;
    }

    /** {"event": the event section with this event's id, "date", "screen", "user"}. */
    protected PayloadObject wrapPayload(PayloadObject event, Context context, Object screen) {
        event.add("id", eventId);
        PayloadObject wrapped = new PayloadObject();
        wrapped.put("event", event.map);
        wrapped.put("date", getDatePayload().map);
        wrapped.put("screen", getScreenPayload(screen).map);
        wrapped.put("user", getUserPayload(context).map);
        return wrapped;
    }

    protected PayloadObject getDatePayload() {
        PayloadObject date = new PayloadObject();
        date.add("ts", timestamp);
        date.add("tz", TimeZone.getDefault().getID());
        return date;
    }

    /** The screen the event came from, by its class name. */
    protected PayloadObject getScreenPayload(Object screen) {
        PayloadObject screenPayload = new PayloadObject();
        if (screen != null) {
            screenPayload.add("name", screen.getClass().getSimpleName());
        }
        return screenPayload;
    }

    /** "dId": the tracker's user id, "aId": the device's id. */
    protected PayloadObject getUserPayload(Context context) {
        PayloadObject user = new PayloadObject();
        String userId = Tracker.getInstance().getUserId();
        if (userId != null && !userId.isEmpty()) {
            user.add("dId", userId);
        }
        if (context != null) {
            user.add("aId", EventUtils.getNuid(context));
        }
        return user;
    }
}
