/*
 * Static helpers that turn plain arguments into lens event objects and hand each one to the given
 * Tracker. Every method follows the same path: it starts the matching event type's builder, sets
 * eventName and any extra fields, calls build with the context, then passes the result to track.
 * The class keeps no state, so the helpers may be called in any order. The caller supplies the
 * Tracker and context on each call, and because context is typed Object, build receives whatever
 * the caller passes.
 */
package com.renvofen.m4marry.LensTracker;

import com.renvofen.lens.Tracker;
import com.renvofen.lens.events.AuthEvents;
import com.renvofen.lens.events.CampaignEvent;
import com.renvofen.lens.events.CommunicationEvents;
import com.renvofen.lens.events.DeleteProfileEvents;
import com.renvofen.lens.events.GenericEvents;
import com.renvofen.lens.events.IdentifyEvents;
import com.renvofen.lens.events.MobileEvents;
import com.renvofen.lens.events.RegistrationEvents;
import com.renvofen.lens.events.SearchEvents;
import com.renvofen.lens.events.SubscriptionEvents;
import com.renvofen.lens.events.TimerEvents;

import java.util.HashMap;

public class TrackerEvents {

    /**
     * Minimal generic event: only the event name is set before build.
     */
    public static void trackGenericEvent(Tracker eventTracker, Object context, String eventName) {
        eventTracker.track(
                GenericEvents.builder()
                        .eventName(eventName)
                        .build(context));
    }

    /**
     * Overload of the generic event that also attaches a free-text message.
     */
    public static void trackGenericEvent(Tracker eventTracker, Object context, String eventName, String message) {
        eventTracker.track(GenericEvents
                .builder()
                .eventName(eventName)
                .message(message)
                .build(context));
    }

    /**
     * Auth event carrying the username and a status string alongside the event name.
     */
    public static void trackAuthEvent(Tracker eventTracker, Object context, String eventName, String username, String status) {
        eventTracker.track(AuthEvents
                .builder()
                .eventName(eventName)
                .username(username)
                .status(status)
                .build(context));
    }

    /**
     * Registration step event; only the event name is set.
     */
    public static void trackRegistrationStepEvent(Tracker eventTracker, Object context, String eventName) {
        eventTracker.track(RegistrationEvents
                .builder()
                .eventName(eventName)
                .build(context));
    }

    /**
     * Communication event; recptID goes unchanged to the builder setter of the same name.
     */
    public static void trackCommunicationEvent(Tracker eventTracker, Object context, String eventName, String recptID) {
        eventTracker.track(CommunicationEvents
                .builder()
                .eventName(eventName)
                .recptID(recptID)
                .build(context));
    }

    /**
     * Profile-deletion event recording the given reason string.
     */
    public static void trackdeleteProfileEvent(Tracker eventTracker, Object context, String eventName, String reason) {
        eventTracker.track(DeleteProfileEvents
                .builder()
                .eventName(eventName)
                .reason(reason)
                .build(context));
    }

    /**
     * Subscription event with only the event name set.
     */
    public static void trackSubscriptionEvent(Tracker eventTracker, Object context, String eventName) {
        eventTracker.track(SubscriptionEvents
                .builder()
                .eventName(eventName)
                .build(context));
    }

    /**
     * Search event pairing the vars string with an int count of results.
     */
    public static void trackSearchEvent(Tracker eventTracker, Object context, String eventName, String vars, int results) {
        eventTracker.track(SearchEvents
                .builder()
                .eventName(eventName)
                .vars(vars)
                .results(results)
                .build(context));
    }

    /**
     * Timer event; time is a long passed as given, with no unit conversion here.
     */
    public static void trackTimerEvent(Tracker eventTracker, Object context, String eventName, long time) {
        eventTracker.track(TimerEvents
                .builder()
                .eventName(eventName)
                .time(time)
                .build(context));
    }

    /**
     * Identify event that copies each profile string into the builder setter of the same name. The
     * builder sets createdAt before birthday, the reverse of the parameter order, but each value
     * still goes to its own setter.
     */
    public static void trackIdentifyEvent(Tracker eventTracker,
                                          Object context,
                                          String eventName,
                                          String name,
                                          String firstName,
                                          String lastName,
                                          String age,
                                          String gender,
                                          String avatar,
                                          String birthday,
                                          String createdAt,
                                          String description,
                                          String country,
                                          String state,
                                          String city,
                                          String street,
                                          String postalCode,
                                          String email,
                                          String phone,
                                          String mobile
                                          ) {
        // The mobile parameter is stored through the builder's mob setter, not a setter named
        // mobile.
        eventTracker.track(IdentifyEvents
                .builder()
                .eventName(eventName)
                .name(name)
                .firstName(firstName)
                .lastName(lastName)
                .age(age)
                .gender(gender)
                .avatar(avatar)
                .createdAt(createdAt)
                .birthday(birthday)
                .description(description)
                .country(country)
                .state(state)
                .city(city)
                .street(street)
                .postalCode(postalCode)
                .email(email)
                .phone(phone)
                .mob(mobile)
                .build(context));
    }

    /**
     * Mobile event with only the event name set.
     */
    public static void trackMobileEvents(Tracker eventTracker,Object context,String eventName){
       eventTracker.track(MobileEvents.builder()
               .eventName(eventName)
               .build(context));
    }

    /**
     * Overload that also records an error reason and request URL; the parameters arrive as
     * errorReason then requestUrl, and each goes to its matching setter whatever the call order.
     */
    public static void trackMobileEvents(Tracker eventTracker,Object context,String eventName,String errorReason,String requestUrl){
        eventTracker.track(MobileEvents
                .builder()
                .eventName(eventName)
                .requestUrl(requestUrl)
                .errorReason(errorReason)
                .build(context));
    }

    public static void trackCampaignEvent(Tracker eventTracker,Object context,String eventName,String campaign,String subcode,String medium){
        // Campaign details travel as one map rather than as separate builder fields.
        HashMap<String, Object> vars = new HashMap<>();
        // Keys are fixed as name, subcode and medium; HashMap accepts null values, so a null
        // argument is stored as a null entry.
        vars.put("name", campaign);
        vars.put("subcode", subcode);
        vars.put("medium", medium);
        // The map is passed to campaign before build, so each campaign event carries all three
        // keys.
        eventTracker.track(CampaignEvent.builder().eventName(eventName).campaign(vars).build(context));
    }
}
