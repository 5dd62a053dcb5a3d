/*
 * Builds a "campaign" tracking event whose properties are a caller-supplied campaign map and a
 * subcode string. The builder collects the fields, and build(page) runs the constructor, which
 * requires a non-empty eventName. getPayload nests both properties in a property map, then passes
 * it with the top-level type/name payload, the context and the page to putDefaultParams.
 */
package com.renvofen.lens.events;

import android.content.Context;

import java.util.Map;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class CampaignEvent extends AbstractEvent {
    private final String eventName;
    /**
     * Holds the builder's map reference as given, so changes the caller makes to that map after
     * build are visible when getPayload passes it on.
     */
    private final Map<String, Object> campaign;
    private final String subcode;
    private Object page;
    private final String EVENT_TYPE = "campaign";

    protected CampaignEvent(Builder<?> builder, Object page) {
        super(builder);
        // Only eventName is validated; campaign and subcode may be null.
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page = page;
        this.eventName = builder.eventName;
        this.campaign = builder.campaign;
        this.subcode = builder.subcode;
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
        TrackerPayload propertyMap = new TrackerPayload();
        // The whole map goes in as a single value under "campaign", rather than being merged key
        // by key.
        propertyMap.add("campaign", campaign);
        propertyMap.add("subcode", subcode);

        return putDefaultParams(payload, propertyMap, context, page);
    }

    /**
     * Fluent builder; each setter returns self() for chaining.
     */
    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String eventName;
        private Map<String, Object> campaign;
        private String subcode;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T campaign(Map<String, Object> campaign) {
            this.campaign = campaign;
            return self();
        }

        public T subcode(String subcode) {
            this.subcode = subcode;
            return self();
        }

        /**
         * The page is supplied here rather than through a setter.
         */
        public CampaignEvent build(Object page) {
            return new CampaignEvent(this, page);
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
