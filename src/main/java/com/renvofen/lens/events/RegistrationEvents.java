/*
 * Builds a registration-step event whose payload holds only type "registrationStep" and the
 * required event name. These are passed with context and page to the three-argument
 * putDefaultParams. It follows the same self-typed builder pattern as the other events, with
 * eventName as the only builder field.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class RegistrationEvents extends AbstractEvent {
    private final String eventName;
    private final String EVENT_TYPE="registrationStep";
    private Object page;

    protected RegistrationEvents(Builder<?> builder, Object page) {
        super(builder);
        Preconditions.checkNotNull(builder.eventName);
        // Empty names are rejected as well as null ones, so "" cannot be sent as a name.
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
        // There is no meta payload, since nothing beyond the name describes a registration step
        // here.
        return putDefaultParams(payload,context,page);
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

        public RegistrationEvents build(Object page) {
            return new RegistrationEvents(this,page);
        }


    }
}
