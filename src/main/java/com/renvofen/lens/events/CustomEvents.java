/*
 * Builds a "Custom" tracking event whose caller-supplied data map is merged into the top-level
 * payload instead of going into a nested property map. The constructor requires both data and
 * eventName to be non-null and non-empty. getPayload adds the type, name and data entries and
 * calls the putDefaultParams overload that takes no property map.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

import java.util.HashMap;

public class CustomEvents extends AbstractEvent {
    /**
     * Holds the builder's map reference, so entries changed after build show up in later
     * getPayload calls.
     */
    private final HashMap<String, Object> data;
    private final String eventName;
    private final String label;
    private final String property;
    private final Double value;
    private Object page;
    private final String EVENT_TYPE = "Custom";

    protected CustomEvents(Builder<?> builder, Object page) {
        super(builder);
        // Both null checks run before the emptiness checks. A builder missing both data and
        // eventName is therefore rejected on data first.
        Preconditions.checkNotNull(builder.data);
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.data.isEmpty(), "data cannot be empty");
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page = page;
        this.data = builder.data;
        this.eventName = builder.eventName;
        this.label = builder.label;
        this.property = builder.property;
        this.value = builder.value;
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
        // Each data entry becomes its own top-level key next to "type" and "name".
        payload.addMap(data);
        // The three-argument overload is used because this event builds no property map.
        return putDefaultParams(payload, context, page);
    }

    /**
     * Fluent builder; data and eventName must be set before build or construction is rejected.
     */
    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private HashMap<String, Object> data;
        private String eventName;
        private String label;
        private String property;
        private Double value;

        public T data(HashMap<String, Object> data) {
            this.data = data;
            return self();
        }

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T label(String label) {
            this.label = label;
            return self();
        }

        public T property(String property) {
            this.property = property;
            return self();
        }

        public T value(Double value) {
            this.value = value;
            return self();
        }

        public CustomEvents build(Object page) {
            return new CustomEvents(this, page);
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
