/*
 * Builds a timer event of type "timer" that carries a required name and a long time value. The
 * builder stores both, and build(page) checks the name. getPayload puts the time into meta as a
 * decimal String, then passes payload, meta, context and page to putDefaultParams.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class TimerEvents extends AbstractEvent {
    private final String eventName;
    /**
     * This class sets no unit for the value; it is sent as given.
     */
    private final long time;
    private final String EVENT_TYPE="timer";
    private Object page;

    protected TimerEvents(Builder<?> builder, Object page) {
        super(builder);
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page=page;
        eventName = builder.eventName;
        time=builder.time;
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
        // String concatenation turns the long into text, so 1500 becomes "1500" and an unset time
        // is sent as "0".
        meta.add("time", time+"");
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
        /**
         * Defaults to 0 when time() is not called.
         */
        private long time;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T time(long time) {
            this.time = time;
            return self();
        }

        public TimerEvents build(Object page) {
            return new TimerEvents(this,page);
        }


    }
}
