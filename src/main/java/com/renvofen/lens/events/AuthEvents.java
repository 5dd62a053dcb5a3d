/*
 * Builds an "auth" tracking event. A caller gets a builder from builder(), chains the setters, and
 * passes a page object to build(), which runs the constructor's checks and copies the builder's
 * fields. getPayload puts the type and name at the top level and username, status and type into a
 * nested property map. It then hands both maps, the context and the page to putDefaultParams.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class AuthEvents extends AbstractEvent {
    private final String eventName;
    private final String username;
    private final String status;
    private final String type;
    private Object page;
    /**
     * Written as the payload's top-level "type". The separate type field goes only into the nested
     * property map, so the two same-named keys sit in different maps.
     */
    private final String EVENT_TYPE = "auth";

    protected AuthEvents(Builder<?> builder, Object page) {
        super(builder);
        // eventName is the only required field: null or empty is rejected here, while username,
        // status and type may stay null.
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page = page;
        this.eventName = builder.eventName;
        this.username = builder.username;
        this.status = builder.status;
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
        // Unset builder fields reach add as null; the keys match the setter names.
        TrackerPayload propertyMap = new TrackerPayload();
        propertyMap.add("username", username);
        propertyMap.add("status", status);
        propertyMap.add("type", type);

        return putDefaultParams(payload, propertyMap, context, page);
    }

    /**
     * Self-typed builder: each setter returns self(), so a chain keeps the concrete builder type
     * and can still end in build(page).
     */
    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String eventName;
        private String username;
        private String status;
        private String type;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T username(String username) {
            this.username = username;
            return self();
        }

        public T status(String status) {
            this.status = status;
            return self();
        }

        public T type(String type) {
            this.type = type;
            return self();
        }

        public AuthEvents build(Object page) {
            return new AuthEvents(this, page);
        }
    }

    /**
     * Closes the recursive type parameter so builder() has a concrete class to instantiate.
     */
    private static class ConcreteBuilder extends Builder<ConcreteBuilder> {
        @Override
        protected ConcreteBuilder self() {
            return this;
        }
    }

}
