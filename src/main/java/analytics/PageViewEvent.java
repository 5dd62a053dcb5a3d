/*
 * Holds a page or screen view with name, type, optional message, URL and nested properties, and
 * turns it into an Event in one of three shapes. With a URL the result carries event, date,
 * screen, user and page sections. Without a URL but with kept properties it has the same sections
 * minus page, and with neither it falls back to wrapPayload. The builder carries the values, and
 * build(payload) runs the constructor, which requires a non-empty name.
 */
package analytics;

import com.renvofen.lens.utils.Logger;
import com.renvofen.lens.utils.Preconditions;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PageViewEvent extends BaseMetaEvent {

    public String name;
    public String url;
    public final String message;

    public String type;
    public HashMap<String, Object> properties = new HashMap<>();



    /**
     * Passed to getScreenPayload or wrapPayload when the event is converted.
     */
    public Object payload;
    /**
     * Only name is checked; url, message, type and properties are copied from the builder as they
     * are and may be null.
     */
    public PageViewEvent(AbstractPageViewEventBuilder<?> builder, Object payload) {
        super(builder);
        Preconditions.checkNotNull(builder.name);
        Preconditions.checkArgument(!builder.name.isEmpty(), "eventName cannot be empty");
        this.payload = payload;
        this.url = builder.url;
        this.name = builder.name;
        this.type = builder.type;
        this.message = builder.message;
        this.properties = builder.properties;
    }

    @Override
    public Event toPayload(Context context) {

        // Simple key-value (user_prop, data ...etc)
        String objName = PayloadObject.class.getSimpleName();
        HashMap<String, Object> propertyMap = new HashMap<>();
        PayloadObject payloadProp = new PayloadObject();

        // { Page }
        String pageLevelOBj = PayloadObject.class.getSimpleName();
        HashMap<String, Object> pageMap = new HashMap<>();

        payloadProp.add("type", this.type);
        payloadProp.add("name", this.name);
        // message is added only when non-empty, whereas CrashEvent adds any non-null message.
        if (this.message != null && !this.message.isEmpty()) {
            payloadProp.add("message", this.message);
        }

        // page - url
        if (this.url != null && !this.url.isEmpty()) {
            String urlValue = this.url;
            if (urlValue == null || urlValue.isEmpty()) {
                Logger.warn(pageLevelOBj, "The keys value is empty, returning without adding key: %s", "url");
            } else {
                pageMap.put("url", urlValue);
            }
        }

        // { prop }
        if (this.properties != null && !this.properties.isEmpty()) {
            // Top-level values other than maps are kept unless null, empty strings included; map
            // values are copied two levels deep, dropping entries that are null or empty strings
            // at both levels.
            for (Map.Entry<String, Object> mapElement : this.properties.entrySet()) {
                final String key = mapElement.getKey();
                final Object propValue = mapElement.getValue();
                System.out.println(key + " : " + propValue);
                if (propValue instanceof HashMap) {
                    objName = PayloadObject.class.getSimpleName();
                    HashMap<String, Object> propMap = new HashMap<>();
                    for (final Map.Entry<String, Object> elements : ((HashMap<String, Object>) propValue).entrySet()) {
                        final String innerKey = elements.getKey();
                        final Object innerPropValue = elements.getValue();
                        // At the deepest level values are kept as is, so maps nested three
                        // deep are not expanded.
                        if (innerPropValue instanceof HashMap) {
                            objName = PayloadObject.class.getSimpleName();
                            HashMap<String, Object> secondPropMap = new HashMap<>();
                            for (final Map.Entry<String, Object> secondElements : ((HashMap<String, Object>) innerPropValue).entrySet()) {
                                final String secondInnerKey = secondElements.getKey();
                                final Object secondInnerPropValue = secondElements.getValue();
                                // Example: {"a": {"b": {"c": "", "d": 1}, "e": null}} gives prop
                                // a: {b: {d: 1}}; an inner map is kept even when all its entries
                                // are dropped.
                                if (secondInnerPropValue == null || (secondInnerPropValue instanceof String && ((String) secondInnerPropValue).isEmpty())) {
                                    Logger.warn(objName, "The keys value is empty, returning without adding key: %s", secondInnerKey);
                                } else {
                                    secondPropMap.put(secondInnerKey, secondInnerPropValue);
                                }
                            }
                            propMap.put(innerKey, secondPropMap);

                        } else {
                            if (innerPropValue == null || (innerPropValue instanceof String && ((String) innerPropValue).isEmpty())) {
                                Logger.warn(objName, "The keys value is empty, returning without adding key: %s", innerKey);
                            } else {
                                propMap.put(innerKey, innerPropValue);
                            }

                        }
                    }
                    propertyMap.put(key, propMap);

                } else {
                    if (propValue == null) {
                        Logger.warn(objName, "The keys value is empty, returning without adding key: %s", key);
                    } else {
                        propertyMap.put(key, propValue);
                    }

                }

            }
        }

        PayloadObject pageViewEvent;
        // A URL wins: prop is written even when propertyMap is empty, so this shape always carries
        // a prop map.
        if(!pageMap.isEmpty()){
            Object screenPayload = this.payload;
            // id and prop are added to payloadProp only in the two branches that build the
            // envelope here.
            payloadProp.add("id", this.eventId);
            payloadProp.put("prop", propertyMap);

            pageViewEvent = new PayloadObject();
            pageViewEvent.put("event", payloadProp.map);
            // date, screen and user come from base-class helpers, each contributing its map field;
            // user is built from the passed context.
            pageViewEvent.put("date", getDatePayload().map);
            pageViewEvent.put("screen", getScreenPayload(screenPayload).map);
            pageViewEvent.put("user", getUserPayload(context).map);
            pageViewEvent.put("page", pageMap);

            Logger.debug("printingg","printingg" + pageViewEvent);

        }else{

            if(!propertyMap.isEmpty()){
                Object screenPayload = this.payload;
                payloadProp.add("id", this.eventId);
                payloadProp.put("prop", propertyMap);

                pageViewEvent = new PayloadObject();
                pageViewEvent.put("event", payloadProp.map);
                pageViewEvent.put("date", getDatePayload().map);
                pageViewEvent.put("screen", getScreenPayload(screenPayload).map);
                pageViewEvent.put("user", getUserPayload(context).map);

                Logger.debug("printingg","printingg" + pageViewEvent);

            }else{
                 // With no URL and no kept properties the plain key set goes through wrapPayload,
                 // as in CrashEvent.
                 pageViewEvent = wrapPayload(payloadProp, context, this.payload);
            }
        }

        return pageViewEvent;
    }

    static class PageViewEventBuilder extends AbstractPageViewEventBuilder {

        public PageViewEventBuilder(PageViewEventParams params) {
        }

        @Override
        public BaseMetaEventBuilder getSelf() {
            return this;
        }
    }

    public static abstract class AbstractPageViewEventBuilder<T extends AbstractPageViewEventBuilder<T>>
            extends BaseMetaEventBuilder<T> {

        public String name;
        public String url;
        public String message;

        public String type;
        public HashMap<String, Object> properties = new HashMap<>();


        /**
         * The builder itself is handed to the constructor, so the event takes the builder's field
         * values as they are at this call.
         */
        public PageViewEvent build(Object payload) {
            return new PageViewEvent(this, payload);
        }
    }
}
