/*
 * Holds the fixed strings used as screen labels, lookup keys and status values, grouped into
 * nested objects by feature; each is a compile-time constant, so every use carries its own copy of
 * the value.
 */
package com.renvofen.m4marry.util

object RoyalAppConstants {
    const val FROM_ROYAL = "from Royal"
    const val EMPTY_STRING = ""

    /**
     * Each action label names a source screen and the step taken there, such as a shortlist
     * message view or a pending accept.
     */
    object Action {
        const val PENDING_ACCEPT = "Pending Accept"
        const val PENDING_REJECT = "Pending Reject"

        const val REJECT_ACCEPT = "Reject Accept"

        const val SHORTLIST_MESSAGE_VIEW = "ShortList Message View"
        const val SHORTLIST_PROFILE_DETAIL = "ShortList Profile Detail"
    }

    object Communication {

        const val COMMUNICATION_MESSAGE_VIEW = "Communication Message View"
        const val COMMUNICATION_PROFILE_DETAIL = "Communication Profile Detail"
    }

    object CommunicationData {

        /**
         * Each display name pairs with a key below: read with "Awaiting your reply", awaiting with
         * "Awaiting reply" and unread with "New".
         */
        const val READ_DISPLAY_NAME = "Awaiting your reply"
        const val AWAITING_REPLY = "Awaiting reply"
        const val UNREAD_DISPLAY_NAME = "New"


        const val UNREAD_KEY_NAME = "unread"
        const val AWAITING_REPLY_KEY_NAME = "awaiting"
        const val READ_KEY_NAME = "read"
    }

    object ShortlistProfiles {

        const val PENDING = "pending"
        const val ACCEPTED = "accepted"
        const val REJECTED = "rejected"
        const val HIDDEN = "hidden"

        const val ACCEPTED_BY_MEMBER_DISPLAY_NAME = "Accepted by Member"
        const val ACCEPTED_DISPLAY_NAME = "Accepted by Me"
        const val DECLINED_DISPLAY_NAME = "Declined by Member"
        const val REJECTED_DISPLAY_NAME = "Rejected by Me"
        const val PENDING_DISPLAY_NAME = "Pending for Me"
        const val ALL_DISPLAY_NAME = "All"

        /**
         * Key names differ from the status strings above: accepted is "yes" here, the same as
         * ProceedStatus.ACCEPTED, while "pending" matches both.
         */
        const val ACCEPTED_KEY_NAME = "yes"
        const val REJECTED_KEY_NAME = "no"
        const val PENDING_KEY_NAME = "pending"
        const val ALL_KEY_NAME = "all"
        const val ACCEPTED_BY_MEMBER_KEY_NAME = "userAccepted"
        const val DECLINED_KEY_NAME = "rejected"

        /**
         * REJECTED_KEY_API has the same value as DECLINED_KEY_NAME, so a match on the string alone
         * cannot tell them apart.
         */
        const val ACCEPTED_KEY_API = "accept"
        const val REJECTED_KEY_API = "rejected"

        const val INACTIVE = "inactive"
        const val ONHOLD = "onhold"
        const val DECLINED = "declined"
    }

    object ProceedStatus {

        const val ACCEPTED = "yes"
        const val REJECTED = "no"
        const val PENDING = "pending"

        const val DECLINED = "declined"

    }

    object ProfileStatus {

        /**
         * All values are lower case except FREE, so a case-sensitive match needs exactly "Free".
         */
        const val ACTIVE = "active"
        const val HIDDEN = "hidden"
        const val INACTIVE = "inactive"
        const val ON_HOLD = "onhold"
        const val FREE = "Free"

    }

    object ResidentialStatus {

        const val NOT_PROVIDED = "Not Provided"
        /**
         * The ids are strings, not numbers, and each pairs with the label above it: NOT_PROVIDED
         * with "0" and ALL with "-999".
         */
        const val ID_RESIDENTIAL_NOT_PROVIDED = "0"
        const val ALL = "All"
        const val ID_RESIDENTIAL_ALL = "-999"


    }
}
