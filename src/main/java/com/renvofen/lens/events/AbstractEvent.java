package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Util;

/**
 * Base of the lens events: each event builds its own payload, and putDefaultParams adds what every event carries
 * (event id, time, the page it came from, its meta and request maps, and the device/app/network context).
 */
public abstract class AbstractEvent {

    private final String eventId;
    private final String timestamp;

    protected AbstractEvent(Builder<?> builder) {
        this.eventId = Util.getEventId();
        this.timestamp = Util.getTimestamp();
    }

    public abstract TrackerPayload getPayload(Context context);

    protected TrackerPayload putDefaultParams(TrackerPayload payload, Context context, Object page) {
        return putDefaultParams(payload, null, null, context, page);
    }

    protected TrackerPayload putDefaultParams(TrackerPayload payload, TrackerPayload meta, Context context, Object page) {
        return putDefaultParams(payload, meta, null, context, page);
    }

    protected TrackerPayload putDefaultParams(TrackerPayload payload, TrackerPayload meta, TrackerPayload requestParams,
                                              Context context, Object page) {
        payload.add("eid", eventId);
        payload.add("ts", timestamp);
        if (page != null) payload.add("page", page.getClass().getSimpleName());
        if (meta != null) payload.add("meta", meta.getMap());
        if (requestParams != null) payload.add("request", requestParams.getMap());
        payload.add("context", Util.buildContext(payload, Util.campaignMap, context, null));
        return payload;
    }

    public abstract static class Builder<T extends Builder<T>> {
        protected abstract T self();
    }
}
