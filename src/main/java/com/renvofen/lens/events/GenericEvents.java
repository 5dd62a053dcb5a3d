/*
 * Builds a "generic" tracking event. The builder collects a name, pageTitle, referrer and message,
 * and build(page) runs the constructor, which requires a non-empty eventName and copies the rest.
 * getPayload builds only a top-level payload: the type, the name and, when present, the message.
 * It then calls the putDefaultParams overload that takes no property map.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class GenericEvents extends AbstractEvent {
    private final String eventName;
    private final String pageTitle;
    private final String referrer;
    private final String message;
    private Object page;
    /**
     * Top-level "type" value for this event.
     */
    private final String EVENT_TYPE = "generic";

    protected GenericEvents(Builder<?> builder, Object page) {
        super(builder);
        // eventName must be non-null and non-empty; the other three fields are optional.
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page = page;
        this.eventName = builder.eventName;
        this.pageTitle = builder.pageTitle;
        this.referrer = builder.referrer;
        this.message = builder.message;
    }

    /**
     * Method to return Event Builder
     *
     * @return the event type builder
     */
    public static Builder<?> builder() {
        return new ConcreteBuilder();
    }

    /**
     * Method to return payload data
     *
     * @param context the Android Context
     * @return TrackerPayload the payload to be tracked
     */
    @Override
    public TrackerPayload getPayload(final Context context) {
        TrackerPayload payload = new TrackerPayload();
        payload.add("type", EVENT_TYPE);
        payload.add("name", eventName);
        // Unlike the other property fields in these events, message is added only when non-null.
        // An event built without it gets no "message" key from this method.
        if (message != null) {
            payload.add("message", message);
        }
        // No property map exists here, so the three-argument overload is used.
        return putDefaultParams(payload, context, page);
    }

    /**
     * Setters store the value and return self() for chaining.
     */
    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String eventName;
        private String pageTitle;
        private String referrer;
        private String message;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T pageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
            return self();
        }

        public T referrer(String referrer) {
            this.referrer = referrer;
            return self();
        }

        public T message(String message) {
            this.message = message;
            return self();
        }

        /**
         * Copies the builder's current values and the page into a new event.
         */
        public GenericEvents build(Object page) {
            return new GenericEvents(this, page);
        }
    }

    /**
     * Concrete builder returned by builder().
     */
    private static class ConcreteBuilder extends Builder<ConcreteBuilder> {
        @Override
        protected ConcreteBuilder self() {
            return this;
        }
    }

}
