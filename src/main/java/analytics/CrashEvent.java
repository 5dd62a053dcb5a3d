/*
 * Holds a crash report built from its builder's name, message and property map, and turns it into
 * an Event by writing a generic-type key set and handing it to wrapPayload together with the
 * stored payload object. The builder carries the values, and build(payload) passes the builder
 * itself to the constructor, which checks the name.
 */
package analytics;

import com.renvofen.lens.utils.Preconditions;

import android.content.Context;

import java.util.HashMap;

public class CrashEvent extends BaseMetaEvent {

    public final String name;
    public final String message;
    public Object payload;

    public HashMap<String, Object> properties = new HashMap<>();

    /**
     * Fails fast when the builder's name is null or empty; message may be null and is then left
     * out of the payload.
     */
    public CrashEvent(AbstractCrashEventBuilder<?> builder, Object payload) {
        super(builder);
        Preconditions.checkNotNull(builder.name);
        Preconditions.checkArgument(!builder.name.isEmpty(), "eventName cannot be empty");
        this.payload = payload;
        this.name = builder.name;
        this.message = builder.message;
        this.properties = builder.properties;
    }

    @Override
    public Event toPayload(Context context) {

        // Simple key-value (user_prop, data ...etc)
        PayloadObject payloadProp = new PayloadObject();
        payloadProp.add("type", "generic");
        payloadProp.add("name", this.name);
        if(this.message!=null){
            payloadProp.add("message", this.message);
        }
        // { prop }
        if (this.properties != null && !this.properties.isEmpty()) {
            // Each crash key is looked up and written whether or not the map holds it, and message
            // is written again here from properties, after the optional message added above.
            payloadProp.put("message", this.properties.get("message"));
            payloadProp.put("crashStackTrace", this.properties.get("crashStackTrace"));
            payloadProp.put("crashThreadName", this.properties.get("crashThreadName"));
            payloadProp.put("crashThreadId", this.properties.get("crashThreadId"));
            payloadProp.put("crashLineNumber", this.properties.get("crashLineNumber"));
            payloadProp.put("crashClassName", this.properties.get("crashClassName"));
            payloadProp.put("crashExceptionName", this.properties.get("crashExceptionName"));
            payloadProp.put("crashIsFatal", this.properties.get("crashIsFatal"));
        }

        // wrapPayload, from the base class, receives the key set, the context and the object that
        // was passed to build.
        Event crashEvent = wrapPayload(payloadProp, context, this.payload);

        return crashEvent;
    }

    static class CrashEventBuilder extends AbstractCrashEventBuilder {

        public CrashEventBuilder(CrashEventParams params) {
        }

        @Override
        public BaseMetaEventBuilder getSelf() {
            return this;
        }
    }

    public static abstract class AbstractCrashEventBuilder<T extends AbstractCrashEventBuilder<T>>
            extends BaseMetaEventBuilder<T> {

        public String name;
        public String message;
        public HashMap<String, Object> properties = new HashMap<>();


        public CrashEvent build(Object payload) {
            return new CrashEvent(this, payload);
        }
    }
}
