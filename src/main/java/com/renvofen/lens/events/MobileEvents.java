/*
 * Builds a mobile event of type "mobile". The builder collects a required name, previous version
 * and build strings, an error reason, a request URL and a map of extra data, and build(page)
 * copies them into the event. getPayload puts type and name at the top, and version, build and
 * reason into meta. It merges the extra map into meta when that map is non-empty, and it puts the
 * URL alone into a separate request payload. All three payloads plus context and page go to the
 * five-argument putDefaultParams.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

import java.util.HashMap;

public class MobileEvents extends AbstractEvent {
    private final String eventName;
    private final String previousVersion;
    private final String previousBuild;
    private final String EVENT_TYPE="mobile";
    private Object page;
    private String errorReason;
    private String requestUrl;
    /**
     * The constructor always replaces this empty map with the builder's map, so this initializer
     * never survives construction.
     */
    private HashMap<String,Object> eventData=new HashMap<>();

    protected MobileEvents(Builder<?> builder, Object page) {
        super(builder);
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page=page;
        eventName = builder.eventName;
        errorReason=builder.errorReason;
        requestUrl=builder.requestUrl;
        previousVersion=builder.previousVersion;
        previousBuild=builder.previousBuild;
        // The event holds the same map object as the builder, with no copy made. It is null if
        // eventData(null) was called.
        eventData=builder.eventData;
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
        meta.add("previousVersion", previousVersion);
        meta.add("previousBuild", previousBuild);
        // The error reason is sent under the key "reason", not "errorReason".
        meta.add("reason", errorReason);
        // The URL goes into its own payload instead of meta.
        TrackerPayload requestParams=new TrackerPayload();
        requestParams.add("url",requestUrl);
        // Skips the merge for a null map or an empty one, so only the three fixed keys are added
        // to meta.
        if(eventData!=null&&!eventData.isEmpty())
            meta.addMap(eventData);
        return putDefaultParams(payload,meta,requestParams,context,page);
    }

    private static class Builder2 extends Builder<Builder2> {
        @Override
        protected Builder2 self() {
            return this;
        }
    }

    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String eventName;
        private String errorReason;
        private String requestUrl;
        /**
         * Starts empty so that an event built without calling eventData() passes the isEmpty check
         * in getPayload.
         */
        private HashMap<String,Object> eventData=new HashMap<>();
        private String previousVersion;
        private String previousBuild;

        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T errorReason(String errorReason) {
            this.errorReason = errorReason;
            return self();
        }

        public T requestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
            return self();
        }

        public T eventData(HashMap<String,Object> eventData) {
            this.eventData = eventData;
            return self();
        }

        public T previousVersion(String previousVersion) {
            this.previousVersion = previousVersion;
            return self();
        }

        public T previousBuild(String previousBuild) {
            this.previousBuild = previousBuild;
            return self();
        }

        public MobileEvents build(Object page) {
            return new MobileEvents(this,page);
        }


    }
}
