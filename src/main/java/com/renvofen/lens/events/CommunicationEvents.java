/*
 * Builds a "communication" tracking event that carries recptID, response and affinity. A builder
 * gathers the values, and build(page) runs the constructor, where a non-empty eventName is
 * required. getPayload places the type and name at the top level and the three properties in a
 * nested map. putDefaultParams receives both maps with the context and page.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class CommunicationEvents extends AbstractEvent {
    private final String eventName;
    private final String recptID;
    private final String response;
    private final String affinity;
    private Object page;
    /**
     * Fixed top-level type string for every event of this class.
     */
    private final String EVENT_TYPE = "communication";

    protected CommunicationEvents(Builder<?> builder, Object page) {
        super(builder);
        // A missing or empty name is rejected here; the three property fields are optional.
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page = page;
        this.eventName = builder.eventName;
        this.recptID = builder.recptID;
        this.response = builder.response;
        this.affinity = builder.affinity;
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
        // Property keys use the same spelling as the builder setters, so "recptID" is the key a
        // consumer sees.
        TrackerPayload propertyMap = new TrackerPayload();
        propertyMap.add("recptID", recptID);
        propertyMap.add("response", response);
        propertyMap.add("affinity", affinity);

        return putDefaultParams(payload, propertyMap, context, page);
    }

    /**
     * Setters store the value and return self(), keeping the concrete type through a chain.
     */
    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String eventName;
        private String recptID;
        private String response;
        private String affinity;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T recptID(String recptID) {
            this.recptID = recptID;
            return self();
        }

        public T response(String response) {
            this.response = response;
            return self();
        }

        public T affinity(String affinity) {
            this.affinity = affinity;
            return self();
        }

        /**
         * Copies the builder's current values into a new event together with the given page.
         */
        public CommunicationEvents build(Object page) {
            return new CommunicationEvents(this, page);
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
