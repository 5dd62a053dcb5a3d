/*
 * Holds string constants for keys and flags; every value equals its constant's name except
 * sameUser, whose value is "isSameUser".
 */
package com.renvofen.m4marry.util.UtilsKt

class UtilsVariables {
    companion object{
        const val message_id = "message_id"
        const val is_notification = "is_notification"
        const val is_plain_notification = "is_plain_notification"
        const val is_campaign = "is_campaign"
        const val campaign = "campaign"
        const val medium = "medium"
        const val subcode = "subcode"
        const val message_type = "message_type"
        const val body = "body"
        const val message_body = "message_body"
        const val religionValue = "religionValue"
        const val pid = "pid"
        const val uid = "uid"
        const val yes = "yes"
        /**
         * Pass this constant, not the literal "sameUser", because its value differs from its name.
         */
        const val sameUser = "isSameUser"
        const val loadStatus = "loadStatus"


    }
}
