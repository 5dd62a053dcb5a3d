/*
 * Builds a search event. The builder takes a required name, a vars string, an int result count and
 * a type string. getPayload sends type "search" and the name at the top level, with vars, results
 * and type in meta. The result goes through the four-argument putDefaultParams with context and
 * page.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class SearchEvents extends AbstractEvent {
    private final String eventName;
    private final String vars;
    /**
     * Defaults to 0 when results() is never called, so a missing count looks the same as zero
     * results.
     */
    private final int results;
    private final String EVENT_TYPE="search";
    private Object page;
    /**
     * Sent in meta under "type", apart from the top-level "type", which is always "search".
     */
    private final String type;

    protected SearchEvents(Builder<?> builder, Object page) {
        super(builder);
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page=page;
        eventName = builder.eventName;
        vars=builder.vars;
        results=builder.results;
        type=builder.type;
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
        meta.add("vars", vars);
        // Passed as an int, unlike TimerEvents, which turns its number into a String first.
        meta.add("results", results);
        meta.add("type", type);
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
        private String vars;
        private int results;
        private String type;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T vars(String vars) {
            this.vars = vars;
            return self();
        }
        public T results(int results) {
            this.results = results;
            return self();
        }
        public T type(String type) {
            this.type = type;
            return self();
        }

        public SearchEvents build(Object page) {
            return new SearchEvents(this,page);
        }


    }
}
