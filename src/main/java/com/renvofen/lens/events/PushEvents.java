/*
 * Builds a notification event whose payload has type "notification" and the required event name.
 * Its one optional field, content, goes into a meta payload. getPayload hands payload, meta,
 * context and page to putDefaultParams and returns the result. build(page) on the builder creates
 * the event after the constructor has checked the name.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class PushEvents extends AbstractEvent {
    private final String eventName;
    private final String content;
    /**
     * The payload type is "notification", not a word taken from the class name.
     */
    private final String EVENT_TYPE="notification";
    private Object page;

    protected PushEvents(Builder<?> builder, Object page) {
        super(builder);
        Preconditions.checkNotNull(builder.eventName);
        // An empty name fails here as well as a null one.
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page=page;
        eventName = builder.eventName;
        content=builder.content;
    }

    public static Builder<?> builder() {
        return new Builder2();
    }

    @Override
    public TrackerPayload getPayload(Context context) {
        final TrackerPayload payload = new TrackerPayload();
        payload.add("type", EVENT_TYPE);
        payload.add("name", eventName);
        TrackerPayload meta=new TrackerPayload();
        // Content is added even when it was never set, so an unset value reaches add as null.
        meta.add("content", content);
        return putDefaultParams(payload,meta,context,page);
    }

    private static class Builder2 extends Builder<Builder2> {
        @Override
        protected Builder2 self() {
            return this;
        }
    }

    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String eventName;
        private String content;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T content(String content) {
            this.content = content;
            return self();
        }

        public PushEvents build(Object page) {
            return new PushEvents(this,page);
        }


    }
}
