/*
 * Builds a subscription-step event. The payload has type "subscriptionStep" and the required name,
 * plus a meta payload that always holds "mobile" set to true. Payload, meta, context and page go
 * to putDefaultParams. The builder collects only eventName.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class SubscriptionEvents extends AbstractEvent {
    private final String eventName;
    private final String EVENT_TYPE="subscriptionStep";
    private Object page;

    protected SubscriptionEvents(Builder<?> builder, Object page) {
        super(builder);
        Preconditions.checkNotNull(builder.eventName);
        // The build fails for an empty name as well as a null one.
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page=page;
        eventName = builder.eventName;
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
        // This flag is fixed and no builder setter changes it, so every subscription event reports
        // mobile as true.
        meta.add("mobile", true);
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

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public SubscriptionEvents build(Object page) {
            return new SubscriptionEvents(this,page);
        }


    }
}
