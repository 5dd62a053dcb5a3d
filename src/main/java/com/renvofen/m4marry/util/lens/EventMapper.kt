/*
 * Turns event names and arguments into the type strings and HashMap payloads that LensTracker
 * sends. Type methods return fixed strings, and mapName and mapEventData return their argument
 * unchanged. Each data method builds a new map keyed with the exact names the event carries, and
 * only mapCampaignData nests its values one level down.
 */
package com.renvofen.m4marry.util.lens

object EventMapper : Supports{

    fun mapAuthType() = "auth"

    fun mapCommunicationType() = "communication"

    fun mapMobileType() = "mobile"

    fun mapCampaignType() = "campaign"

    fun mapPageViewType() = "pageView"

    fun mapGenericType() = "generic"

    fun mapSearchType() = "search"

    fun mapIdentifyType() = "identify"

    fun mapName(eventName: String) = eventName

    /**
     * This is the only override, and it fulfils Supports; the other type methods are plain
     * members.
     */
    override fun mapNotificationType() = "notification"

    fun mapRegistrationType() = "registrationStep"

    fun mapRegistrationLeadType() = "registrationLead"

    fun mapSubscriptionType() = "subscriptionStep"

    fun mapTimerType() = "timer"

    fun mapCustomType() = "Custom"

    fun mapDeleteProfileType() = "deleteProfile"

    fun mapFeedbackType() = "Feedback"

    fun mapCtaType() = "cta"

    /**
     * Returns the same map object, so later changes the caller makes to it also show up in the
     * result.
     */
    fun mapEventData(eventData: HashMap<String, Any>) = eventData


    fun mapGenericData(eventData: String): HashMap<String, Any> =
        hashMapOf("message" to eventData)



    fun mapSearchData(
        vars: String,
        rslt: Int
    ): HashMap<String, Any> =
        hashMapOf(
            "vars" to vars,
            "results" to rslt
        )

    fun mapAuthData(
        username: String,
        status: String
    ): HashMap<String, Any> = hashMapOf("username" to username,
        "status" to status)

    /**
     * Copies each argument to a key of the same name, except birthDay, which is stored as
     * birthday; all values stay strings.
     */
    fun mapIdentifyData(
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
    ): HashMap<String, Any> = hashMapOf(
        "name" to name,
        "firstName" to firstName,
        "lastName" to lastName,
        "age" to age,
        "gender" to gender,
        "avatar" to avatar,
        "birthday" to birthDay,
        "createdAt" to createdAt,
        "description" to description,
        "country" to country,
        "state" to state,
        "city" to city,
        "street" to street,
        "postalCode" to postalCode,
        "email" to email,
        "phone" to phone,
        "mob" to mob
    )

    /**
     * Stores the timer as a Float under time, so for example 1500 becomes 1500.0.
     */
    fun mapTimerData(
        timer: Long
    ): HashMap<String, Any> = hashMapOf(
        "time" to try{
            timer.toFloat()
        }catch (ex: NumberFormatException){
            timer
        }
    )


    /**
     * The single key is spelled recptID.
     */
    fun mapCommunicationData(
                                respId: String): HashMap<String, Any> = hashMapOf("recptID" to respId)




    /**
     * The result is {cmpgn: {campaign, subcode, medium}}, with one outer key holding a map of the
     * three values.
     */
    fun mapCampaignData(
        campaignCode: String,
        subCode: String,
        medium: String
    ) = HashMap<String, Any>().apply {
        put(
            "cmpgn", hashMapOf(
                "campaign" to campaignCode,
                "subcode" to subCode,
                "medium" to medium
            )
        )
    }



    fun mapMobileData(
        reason: String,
        url: String): HashMap<String, Any> = hashMapOf(
        "reason" to reason,
    "url" to url)

}
