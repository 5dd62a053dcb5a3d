/*
 * Holds a named, typed event with a property map and converts it into a flat PayloadObject with
 * name, type, id, date, a user map and the properties. The builder's fields feed the constructor,
 * which requires a non-empty eventName.
 */
package analytics;

import com.renvofen.lens.utils.Logger;
import com.renvofen.lens.utils.Preconditions;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EventPayload extends BaseEvent {

    public String eventName;
    public String type;
    public HashMap<String, Object> properties = new HashMap<>();

    // Constructor
    public EventPayload (AbstractEventPayloadBuilder<?> builder, Object payload) {
        super(builder);
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.eventName = builder.eventName;
        this.properties = builder.properties;
        this.type = builder.type;
    }

    /**
     * Always null, so this event supplies no context map.
     */
    @Override
    public HashMap<String, Object> getContext() {
        return null;
    }

    /**
     * Unlike CrashEvent, the built object is returned as it is, without passing through
     * wrapPayload.
     */
    @Override
    public Event toPayload(Context context) {
        // Builds the event payload
        PayloadObject eventPayload = new PayloadObject();
        eventPayload.add("name", this.eventName);
        eventPayload.add("type", this.type);
        eventPayload.add("id", this.eventId);
        eventPayload.add("date", this.timestamp);

        // Builds user payload
        String objName = PayloadObject.class.getSimpleName();
        HashMap<String, Object> userMap = new HashMap<>();

        // dId comes from the tracker's user id and aId from the NUID; each is left out when null
        // or empty, and user is written even when both are missing, as an empty map.
        String userId = Tracker.getInstance().getUserId();
        if (userId != null && !userId.isEmpty()) {
            userId = Tracker.getInstance().getUserId();
            if (userId == null || userId.isEmpty()) {
                Logger.warn(objName, "The keys value is empty, returning without adding key: %s", "dId");
            } else {
                userMap.put("dId", userId);
            }
        }

        // With a null context no aId lookup happens.
        if (context != null) {
            String advertiserId = EventUtils.getNuid(context);
            if (advertiserId == null || advertiserId.isEmpty()) {
                Logger.warn(objName, "The keys value is empty, returning without adding key: %s", "aId");
            } else {
                userMap.put("aId", advertiserId);
            }
        }


        eventPayload.put("user", userMap);
        if (this.properties != null && !this.properties.isEmpty()){

            // Property keys land at the top level next to name, type, id and date. String values
            // are copied as they are, HashMap values are copied one level deep without their null
            // entries, and values of any other type, such as numbers or null, are not written.
            for (Map.Entry<String, Object> mapElement : this.properties.entrySet()) {
                final String key = mapElement.getKey();
                final Object propValue = mapElement.getValue();
                System.out.println(key + " : " + propValue);
                if (propValue instanceof String) {
                    eventPayload.put(key, propValue);
                } else if (propValue instanceof HashMap) {
                    objName = PayloadObject.class.getSimpleName();
                    HashMap<String, Object> propMap = new HashMap<>();
                    for (final Map.Entry<String, Object> elements : ((HashMap<String, Object>) propValue).entrySet()) {
                        final String innerKey = elements.getKey();
                        final Object innerPropValue = elements.getValue();
                        // Example: {"a": {"x": 1, "y": null}} becomes a: {x: 1}; inner values are
                        // copied without being expanded, even when they are maps.
                        if (innerPropValue == null) {
                            Logger.warn(objName, "The keys value is empty, returning without adding key: %s", innerKey);
                        } else {
                            propMap.put(innerKey, innerPropValue);
                        }

                    }
                    eventPayload.put(key, propMap);
                }
            }
        }

        return eventPayload;
    }




    static class EventPayloadBuilder extends AbstractEventPayloadBuilder<EventPayloadBuilder> {

        public EventPayloadBuilder(EventPayloadParams params) {
        }
    }

    public static abstract class AbstractEventPayloadBuilder<T extends AbstractEventPayloadBuilder<T>>
            extends BaseEventBuilder<T> {

        public String eventName;
        public String type;

        public HashMap<String, Object> properties = new HashMap<>();


    }
}
