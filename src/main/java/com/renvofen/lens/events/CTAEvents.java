/*
 * Builds a "cta" tracking event from a fluent builder plus a page object given to build(). The
 * constructor requires a non-empty eventName and copies the other five optional strings.
 * getPayload writes the type and name at the top level and loc, color, text, cat and type into a
 * nested property map. It passes both maps, with the context and page, to putDefaultParams.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class CTAEvents extends AbstractEvent {
    private final String eventName;
    private final String loc;
    private final String color;
    private final String text;
    private final String cat;
    private final String type;
    private Object page;
    /**
     * Top-level "type" value; the builder's own type field ends up only under the property map's
     * "type" key.
     */
    private final String EVENT_TYPE = "cta";

    protected CTAEvents(Builder<?> builder, Object page) {
        super(builder);
        // Null is checked before emptiness, so the isEmpty call below never runs on a null name.
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page = page;
        this.eventName = builder.eventName;
        this.loc = builder.loc;
        this.color = builder.color;
        this.text = builder.text;
        this.cat = builder.cat;
        this.type = builder.type;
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
        // Keys mirror the setter names; any field never set is passed to add as null.
        TrackerPayload propertyMap =new TrackerPayload();
        propertyMap.add("loc", loc);
        propertyMap.add("color", color);
        propertyMap.add("text",text);
        propertyMap.add("cat", cat);
        propertyMap.add("type", type);



        return putDefaultParams(payload, propertyMap, context, page);
    }

    /**
     * Setters return self() so that chained calls keep the concrete builder type.
     */
    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String eventName;
        private String loc;
        private String color;
        private String text;
        private String cat;
        private String type;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T loc(String loc) {
            this.loc = loc;
            return self();
        }

        public T color(String color) {
            this.color = color;
            return self();
        }

        public T text(String text) {
            this.text = text;
            return self();
        }

        public T cat(String cat) {
            this.cat = cat;
            return self();
        }

        public T type(String type) {
            this.type = type;
            return self();
        }

        /**
         * Each call makes a new event from the builder's current values, so setter calls made
         * afterwards do not change events already built.
         */
        public CTAEvents build(Object page) {
            return new CTAEvents(this, page);
        }
    }

    /**
     * Concrete subclass that builder() returns; self() returns this.
     */
    private static class ConcreteBuilder extends Builder<ConcreteBuilder> {
        @Override
        protected ConcreteBuilder self() {
            return this;
        }
    }

}
