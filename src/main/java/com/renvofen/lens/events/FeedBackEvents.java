/*
 * Builds a "Feedback" tracking event holding one optional text property. Values go through a
 * fluent builder, and build(page) runs the constructor, which requires a non-empty eventName.
 * getPayload puts the type and name at the top level and text under a nested property map. It
 * sends both maps, with the context and page, to putDefaultParams.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class FeedBackEvents extends AbstractEvent {
    private final String eventName;
    private final String text;
    private Object page;
    /**
     * Written as given, with a capital F, as the top-level "type".
     */
    private final String EVENT_TYPE = "Feedback";

    protected FeedBackEvents(Builder<?> builder, Object page) {
        super(builder);
        // Only the name is validated; an event may carry null text.
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page = page;
        this.eventName = builder.eventName;
        this.text = builder.text;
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
        // text goes under the property map, not the top-level payload.
        TrackerPayload propertyMap =  new TrackerPayload();
        propertyMap.add("text", text);

        return putDefaultParams(payload, propertyMap, context, page);
    }

    /**
     * Self-typed builder so chained setters keep the concrete type.
     */
    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String eventName;
        private String text;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T text(String text) {
            this.text = text;
            return self();
        }

        /**
         * Builds a new event from the current builder values plus the page.
         */
        public FeedBackEvents build(Object page) {
            return new FeedBackEvents(this, page);
        }
    }

    /**
     * Concrete builder behind builder().
     */
    private static class ConcreteBuilder extends Builder<ConcreteBuilder> {
        @Override
        protected ConcreteBuilder self() {
            return this;
        }
    }

}
