/*
 * Builds a "deleteProfile" tracking event with a single optional reason. The builder collects
 * eventName and reason, and build(page) runs the constructor, which requires a non-empty
 * eventName. getPayload nests reason in a property map and passes it, the top-level type/name
 * payload, the context and the page to putDefaultParams.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class DeleteProfileEvents extends AbstractEvent {
    private final String eventName;
    private final String reason;
    private Object page;
    /**
     * Top-level "type" value for this event.
     */
    private final String EVENT_TYPE = "deleteProfile";

    protected DeleteProfileEvents(Builder<?> builder, Object page) {
        super(builder);
        // eventName must be non-null and non-empty; reason may be left unset.
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page = page;
        this.eventName = builder.eventName;
        this.reason = builder.reason;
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
        // The property map has just the "reason" key, set to null when reason was never given.
        TrackerPayload propertyMap = new TrackerPayload();
        propertyMap.add("reason", reason);

        return putDefaultParams(payload, propertyMap, context, page);
    }

    /**
     * Setters return self() for chaining on the concrete builder.
     */
    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String eventName;
        private String reason;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T reason(String reason) {
            this.reason = reason;
            return self();
        }

        /**
         * Creates a new event from the builder's current values and the given page.
         */
        public DeleteProfileEvents build(Object page) {
            return new DeleteProfileEvents(this, page);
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
