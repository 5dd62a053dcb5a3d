/*
 * Sends user-action events to the Lens SDK. Public track methods build an event name, a type
 * string and an optional data map through EventMapper, then pass them to one of the private log
 * helpers, which build and dispatch the SDK event. Every setup, track and log method does nothing
 * while enable is false, so enable must be true before initialize and before any event is sent.
 * The start and end time fields are only read here, by the loadingTime methods, which subtract
 * them.
 */
package com.renvofen.m4marry.util.lens

import android.content.Context

import analytics.Lens

import app.logging.LogLevel

import com.renvofen.m4marry.MFourMarryApp

/**
 * Single interface to track user action events using Lens SDK
 */
object LensTracker{


    /**
     * trackRegistrationLeadEvent requires this key in its data map and drops events that lack it.
     * The key's value is converted to an Int before sending.
     */
    const val PARAM_LEAD_STEP = "leadStep"

    //required for timer implementation
    var autoSearchStartTime: Long = 0
    var autoSearchEndTime: Long = 0

    var keywordStartTime: Long = 0
    var keywordEndTime: Long = 0

    var advancedSearchStartTime: Long = 0
    var advancedSearchEndTime: Long = 0

    var profileIDStartTime: Long = 0
    var profileIDEndTime: Long = 0

    /**
     * Second switch, checked together with enable, but only by trackRegistrationEventNameOnly and
     * trackRegistrationLeadEvent. It defaults to true, so those events otherwise follow enable
     * alone.
     */
    var registrationNewLeadsEnable  = true

    const val END_POINT = "https://tracker.example/t"

    /**
     * Passed unchanged to setFlushInterval during initialize.
     */
    const val FLUSH_INTERVAL = 5

    var total: Int = 0

    /**
     * Master switch, false by default; until it is true, initialize, setUserId and every track and
     * log method return without touching the SDK.
     */
    var enable: Boolean = false

    /**
     * Initialize Lens sdk and setting appCode, appVersion and flush frequency
     * @param application the application instance
     */
     fun initialize(
        application: MFourMarryApp
    ) {

        // If initialize runs while enable is still false, Lens.init is never called, and turning
        // enable on later does not change that unless initialize is called again.
        if (enable) {
            // Initialises the SDK with the application context before the getInstance calls below
            // configure it.
            Lens.init(application.applicationContext)

            Lens.getInstance().setEndPoint(END_POINT)

            // Platform, app code and version are set in one chained call, and the version is a
            // fixed literal here.
            Lens.getInstance().appConfig().setPlatform(1)
                .setAppCode("m4marry")
                .appVersion = "8.35"

            val logger = if ("live".contentEquals("stag")) LogLevel.DEBUG else LogLevel.OFF

            // The log level and FLUSH_INTERVAL are set on the settings builder and committed in
            // the same chain.
            Lens.getInstance().settings().setLogLevel(logger)
                .setFlushInterval(FLUSH_INTERVAL)
                .commit()
        }
    }

    /**
     * Sets the user Id
     * @param userid unique user id
     */
    fun setUserId(
        userid: String) {
        // Ignored while enable is false, so a user id passed before enabling is not kept.
        if (enable)
            Lens.getInstance().settings().setUserId(userid)
    }


    /**
     * track a custom "ping" event carrying the event data and the page data
     */
    private fun logCustomEvent(
        context: Context,
        screenLogTag: String,
        eventData: HashMap<String, Any>,
        pageData: HashMap<String, Any>
    ) {
        if (enable) {
            // The SDK receives a two-key map, for example {data: {...}, page: {...}}, with
            // eventData under data and pageData under page.
            val event = HashMap<String, Any>().apply {
                put("data", eventData)
                put("page", pageData)
            }
            // Unlike the default-event helpers, this sends a custom event with the fixed type ping
            // and dispatches it through push rather than send.
            Lens.tracker().customEvent()
                .name(screenLogTag)
                .type("ping")
                .data(event)
                .source(context)
                .push()
        }
    }

    /**
     * track an event that carries only its name and type
     */
    private fun logDefaultEvent(
        context: Any,
        screenLogTag: String,
        type: String
    ) {
        // Sends only the name, type and source, with no message or data attached.
        if (enable)
            Lens.tracker().defaultEvent()
                .name(screenLogTag)
                .type(type)
                .source(context)
                .send()
    }

    /**
     * track an event with the given message and type
     * @param context the source of the event
     * @param screenLogTag the event name
     * @param message     the message that has to be logged
     */
    private fun logDefaultEvent(
        context: Any,
        screenLogTag: String,
        message: String,
        type: String
    ) {
        // Adds a free-text message; the three-argument trackSimpleEvent and trackGenericEvent
        // reach this overload.
        if (enable)
            Lens.tracker().defaultEvent()
                .name(screenLogTag)
                .type(type)
                .message(message)
                .source(context)
                .send()
    }

    /**
     * Every track method that builds data through EventMapper ends here, and the map is handed to
     * the SDK as given.
     */
    private fun logDefaultEvent(
        context: Any,
        screenLogTag: String,
        eventData: HashMap<String, Any>,
        type: String
    ) {
        if (enable) {
            @Suppress("UNUSED_VARIABLE") val event = HashMap<String, Any?>().apply {

                put("event", eventData)
            }
            Lens.tracker().defaultEvent()
                .name(screenLogTag)
                .type(type)
                .data(eventData)
                .source(context)
                .send()

        }
    }


    /**
     * Sends a generic-typed default event whose data is eventData nested under a single data key,
     * unlike the data overload of logDefaultEvent, which passes its map directly.
     */
    private fun logErrorEvent(
        context: Context,
        screenLogTag: String,
        eventData: HashMap<*, *>
    ) {
        if (enable) {

            val event = HashMap<String, Any?>().apply {
                hashMapOf(
                    "" to ""
                )
                put("data", eventData)
            }



            Lens.tracker().defaultEvent()
                .name(screenLogTag)
                .type("generic")
                .data(event)
                .source(context)
                .send()
        }
    }

    /**
     * This overload reports the campaign type, with campaignCode, subCode and medium nested under
     * cmpgn by mapCampaignData.
     */
    fun trackMobileEvent(
        context: Any,
        event: String,
        campaignCode: String,
        subCode: String,
        medium: String
    ) {
        if (enable) {
            val logTag = EventMapper.mapName(event)
            val type = EventMapper.mapCampaignType()

            val data = EventMapper.mapCampaignData(campaignCode, subCode, medium)

            logDefaultEvent(
                context,
                logTag,
                data,
                type
            )
        }
    }

    /**
     * The Long timer reaches the SDK as a Float under the time key.
     */
    fun trackTimerEvent(
        context: Any,
        event: String,
        timer: Long
    ) {
        if (enable) {
            val logTag = EventMapper.mapName(event)
            val type = EventMapper.mapTimerType()

            val data = EventMapper.mapTimerData(timer)

            logDefaultEvent(
                context,
                logTag,
                data,
                type
            )
        }
    }

    /**
     * Name-only generic event with no payload.
     */
    fun trackSimpleEvent(
        _context: Context,
        _eventName: String
    ) {
        if (enable)
            logDefaultEvent(
                _context,
                EventMapper.mapName(_eventName),
                EventMapper.mapGenericType()
            )
    }

    /**
     * _eventData is attached as the event message, not as a data map.
     */
    fun trackSimpleEvent(
        _context: Context,
        _eventName: String,
        _eventData: String
    ) {
        if (enable)
            logDefaultEvent(
                _context,
                EventMapper.mapName(_eventName),
                _eventData,
                EventMapper.mapGenericType()
            )
    }

    /**
     * Search data carries the query string under vars and the result count, as an Int, under
     * results.
     */
    fun trackSearchEvent(
        context: Any,
        event: String,
        vars: String,
        rslt: Int
    ) {
        if (enable)
            logDefaultEvent(
                context,
                EventMapper.mapName(event),
                EventMapper.mapSearchData(vars, rslt),
                EventMapper.mapSearchType()
            )
    }


    fun trackIdentifyEvent(
        context: Any,
        event: String,
        name: String,
        firstName: String,
        lastName: String,
        age: String,
        gender: String,
        avatar: String,
        birthDay: String,
        createdAt: String,
        description: String,
        country: String,
        state: String,
        city: String,
        street: String,
        postalCode: String,
        email: String,
        phone: String,
        mob: String
    ) {
        if (enable) {
            logDefaultEvent(
                context,
                EventMapper.mapName(event),
                EventMapper.mapIdentifyData(
                    name = name,
                    firstName = firstName,
                    lastName = lastName,
                    age = age,
                    gender = gender,
                    avatar = avatar,
                    birthDay = birthDay,
                    createdAt = createdAt,
                    description = description,
                    country = country,
                    state = state,
                    city = city,
                    street = street,
                    postalCode = postalCode,
                    email = email,
                    phone = phone,
                    mob = mob
                ),
                EventMapper.mapIdentifyType()
            )
        }
    }


    /**
     * Sends username and status under matching keys with the auth type.
     */
    fun trackAuthEvent(
        context: Any,
        event: String,
        username: String,
        status: String
    ) {
        if (enable) {
            logDefaultEvent(
                context,
                EventMapper.mapName(event),
                EventMapper.mapAuthData(
                    username,
                    status
                ),
                EventMapper.mapAuthType()
            )
        }
    }

    /**
     * Name-only event tagged registrationStep; unlike trackRegistrationEventNameOnly, it ignores
     * registrationNewLeadsEnable.
     */
    fun trackRegistrationStepEvent(
        _context: Any,
        _eventName: String
    ) {
        if (enable)
            logDefaultEvent(
                _context,
                EventMapper.mapName(_eventName),
                EventMapper.mapRegistrationType()
            )
    }

    /**
     * Sends with the generic type, and only when both enable and registrationNewLeadsEnable are
     * true.
     */
    fun trackRegistrationEventNameOnly(
        _context: Any,
        _eventName: String
    ) {
        if (enable && registrationNewLeadsEnable)
            logDefaultEvent(
                _context,
                EventMapper.mapName(_eventName),
                EventMapper.mapGenericType()
            )
    }


/**
 * Requires both switches and a leadStep entry. The leadStep value is rewritten in the caller's map
 * as an Int parsed from its string form, so "3" becomes 3, and that same map is then sent. A value
 * such as "3.0" fails to parse: the stack trace is printed, nothing is sent, and the entry stays
 * unchanged because the assignment never runs.
 */
fun trackRegistrationLeadEvent(
    _context: Any,
    _eventName: String,
    eventData: HashMap<String,Any>
) {
    if (enable && registrationNewLeadsEnable && eventData.containsKey(
            PARAM_LEAD_STEP)) {
        try {
            eventData[PARAM_LEAD_STEP] = eventData[PARAM_LEAD_STEP].toString().toInt()
            logDefaultEvent(
                _context,
                EventMapper.mapName(_eventName),
                EventMapper.mapEventData(eventData),
                EventMapper.mapRegistrationLeadType())
        }catch (ex: NumberFormatException){
            ex.printStackTrace()
        }
    }
}

    fun trackCommunicationEvent(
        context: Any,
        event: String,
        recpId: String
    ) {
        if (enable) {
            logDefaultEvent(
                context,
                EventMapper.mapName(event),
                EventMapper.mapCommunicationData(
                    recpId
                ),
                EventMapper.mapCommunicationType()
            )
        }
    }

    /**
     * Name-only mobile event; the four-argument overload adds reason and url as data.
     */
    fun trackMobileEvent(
        context: Any,
        event: String
    ) {
        if (enable) {
            logDefaultEvent(
                context,
                EventMapper.mapName(event),
                EventMapper.mapMobileType()
            )
        }
    }

    fun trackMobileEvent(
        context: Context,
        event: String,
        reason: String,
        url: String
    ) {
        if (enable) {
            logDefaultEvent(
                context,
                EventMapper.mapName(event),
                EventMapper.mapMobileData(reason, url),
                EventMapper.mapMobileType()
            )
        }
    }

    /**
     * Gives the same result as the two-argument trackSimpleEvent but accepts any source object,
     * not only a Context.
     */
    fun trackGenericEvent(
        _context: Any,
        _eventName: String
    ) {
        if (enable) {
            logDefaultEvent(
                _context,
                EventMapper.mapName(_eventName),
                EventMapper.mapGenericType()
            )
        }
    }

    /**
     * Sends paramOne as the message, matching the three-argument trackSimpleEvent.
     */
    fun trackGenericEvent(
        context: Any,
        event: String,
        paramOne: String
    ) {
        if (enable) {
            logDefaultEvent(
                context,
                EventMapper.mapName(event),
                paramOne,
                EventMapper.mapGenericType()
            )
        }
    }


    /**
     * Each loadingTime method returns the end minus the start of its pair, so a start of 1000 and
     * an end of 1450 give 450. Both fields default to 0, so an unset end gives a negative result
     * and an unset start returns the end value itself.
     */
    fun loadingTimeAutoSearch(): Long {
        return autoSearchEndTime - autoSearchStartTime
    }

    fun loadingTimeKeywordSearch(): Long {
        return keywordEndTime - keywordStartTime
    }

    fun loadingTimeAdvanceSearch(): Long {
        return advancedSearchEndTime - advancedSearchStartTime
    }

    fun loadingTimeIdSearch(): Long {
        return profileIDEndTime - profileIDStartTime
    }
}
