/*
 * Wraps a SelfDescribingJson as an event. Unlike the other events, it has no name, type constant
 * or page. The constructor only requires the JSON to be non-null, and getPayload merges the JSON's
 * map into a fresh payload and returns it without calling putDefaultParams. The builder holds just
 * the JSON.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.SelfDescribingJson;
import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

/**
 * Allows to submit events with self-describing JSON data.
 *
 */

public class SelfDescribing extends AbstractEvent {

    private final SelfDescribingJson eventData;
    private boolean base64Encode;

    public static Builder<?> builder() {
        return new Builder2();
    }

    protected SelfDescribing(Builder<?> builder) {
        super(builder);
        // eventData is the only required value; there is no name check as in the other events.
        Preconditions.checkNotNull(builder.eventData);
        eventData = builder.eventData;
    }

    public void setBase64Encode(boolean base64Encode) {
        this.base64Encode = base64Encode;
    }

    /**
     * Returns a payload holding the event data
     */
    @Override
    public TrackerPayload getPayload(Context context) {
        final TrackerPayload payload = new TrackerPayload();
        // Nothing but the JSON's entries is added, so the payload has no type, name or default
        // parameters from this class.
        payload.addMap(eventData.getMap());
        return payload;
    }


    private static class Builder2 extends Builder<Builder2> {
        @Override
        protected Builder2 self() {
            return this;
        }
    }

    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private SelfDescribingJson eventData;

        public T eventData(SelfDescribingJson eventData) {
            this.eventData = eventData;
            return self();
        }

        /**
         * Takes no page argument, unlike the other event builders.
         */
        public SelfDescribing build() {
            return new SelfDescribing(this);
        }


    }
}
