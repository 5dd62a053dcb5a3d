/*
 * Defines the fixed strings of an analytics tracking scheme: event names grouped by area, event
 * type tags, payload keys, status and language words, and three functions that build event names
 * from run-time text. Callers pick a name from one group and a tag from Type, then key their
 * payload with Param entries. Every constant is a const val, so its text is copied into each
 * caller when compiled, and changing a value only reaches callers once they are recompiled. None
 * of the groups or functions holds state, so they can be used from any thread in any order.
 */
package com.renvofen.m4marry.util.lens

/**
 * Acts only as a namespace: the groups nest inside it so call sites read as
 * TrackerEvents.Group.NAME, and none of them has members besides string constants, except the
 * three functions at the end.
 */
object TrackerEvents {

    /**
     * Registration events: verification steps come first, then "Mobile Registration (...)" steps,
     * then the "Registration Lead (...)" funnel, where each screen has its own name so drop-off
     * can be counted step by step.
     */
    object Register {
        const val DID_IVR = "Did IVR"
        const val COMPLETED_MISSED_CALL_VERIFICATION = "Completed Missedcall verification"
        const val SKIPPED_PHONE_VERIFICATION = "Skipped Phone Verification"
        /**
         * Holds the same text as Generic.Verified_OTP_l, and DID_IVR matches Generic.DidIVR_l, so
         * a receiver keyed on the string cannot tell which group a call site used.
         */
        const val VERIFIED_OTP = "Verified OTP"
        const val COMPLETED_MOBILE_REGISTRATION = "Completed Mobile Registration"
        const val COMPLETED_IVR_REGISTRATION = "Completed IVR verification"
        const val MOBILE_REGISTRATION_LOCATION = "Mobile Registration (Location)"
        const val MOBILE_REGISTRATION_PERSONAL_DETAILS = "Mobile Registration (Personal Details)"
        const val MOBILE_REGISTRATION_CONTACT_DETAILS = "Mobile Registration (Contact Details)"
        const val MOBILE_REGISTRATION_EDUCATION = "Mobile Registration (Education)"
        const val MOBILE_REGISTRATION_ABOUT_ME = "Mobile Registration (About Me)"
        const val MOBILE_REGISTRATION_ABOUT_FAMILY = "Mobile Registration (About Family)"
        const val MOBILE_REGISTRATION_RELIGIOUS_DETAILS = "Mobile Registration (Religious Details)"
        const val MOBILE_REGISTRATION_PREFERRED_DETAILS = "Mobile Registration (Preferred Details)"
        const val MOBILE_REGISTRATION_ADDRESS = "Mobile Registration (Address)"
        /**
         * Shares its exact text with MOBILE_REGISTRATION_LEAD_QUICK below, so both names report
         * one event; giving either a new value splits them.
         */
        const val QUICK_MOBILE_VERIFICATION = "Mobile Registration (Quick)"
        const val MOBILE_REGISTRATION_LOGIN_CLICK = "Click login/create account button"
        const val MOBILE_REGISTRATION_LEAD_QUICK = "Mobile Registration (Quick)"
        const val MOBILE_REGISTRATION_LEAD_MOB_NO = "Registration Lead (Mobile Number)"
        const val MOBILE_REGISTRATION_LEAD_IVR = "Registration Lead (Number Verification IVR)"
        const val MOBILE_REGISTRATION_LEAD_SMS="Registration Lead (Number Verification SMS)"
        const val MOBILE_REGISTRATION_LEAD_SMS_RESEND="Registration Lead (Number Verification SMS Resend)"
        const val MOBILE_REGISTRATION_LEAD_PROFILE_CREATED_FOR = "Registration Lead (Profile Created For)"
        const val MOBILE_REGISTRATION_LEAD_BASIC_DETAILS = "Registration Lead (Basic Details)"
        const val MOBILE_REGISTRATION_LEAD_BASIC_DETAILS_PARTNER = "Registration Lead (Partner Basic Details)"
        const val MOBILE_REGISTRATION_LEAD_PERSONAL_DETAILS = "Registration Lead (Personal Details)"
        const val MOBILE_REGISTRATION_LEAD_LOCATION = "Registration Lead (Enable Location)"
        const val MOBILE_REGISTRATION_LEAD_ADDRESS = "Registration Lead (Address Short)"
        const val MOBILE_REGISTRATION_LEAD_ADDRESS_EDIT = "Registration Lead (Address)"
        const val MOBILE_REGISTRATION_LEAD_SECURE_ACCOUNT = "Registration Lead (Secure Your Account)"
        const val MOBILE_REGISTRATION_LEAD_EXPLORE_PROFILE = "Registration Lead (Clicked Explore Profiles)"
        const val MOBILE_REGISTRATION_LEAD_CONTINUE = "Registration Lead (Continue Registration)"
        const val MOBILE_REGISTRATION_LEAD_TERMS_CONDITIONS = "Registration Lead (Terms and Conditions)"
        const val MOBILE_REGISTRATION_LEAD_UPLOAD_PHOTO = "Registration Lead (Uploaded Photo)"
        const val MOBILE_REGISTRATION_LEAD_VIEW_PHOTO = "Registration Lead (Viewed Upload Photo)"
    }

    /**
     * Login session events; the group's matching tag is Type.AUTH.
     */
    object Auth {
        const val LOGGED_IN = "Logged In"
        const val FAILED_LOGGED_IN = "Failed Logged In"
        const val FORGOT_PASSWORD = "Forgot Password"
        const val LOGGED_OUT = "Logged Out"
    }

    /**
     * One event per search mode; TrackerTimer repeats the same four modes with a "Search Perf"
     * prefix, so a search can be logged both as an action and as a timing.
     */
    object Search {
        const val SEARCH_PROFILE_ID = "Search (Profile Id)"
        const val SEARCH_KEYWORD = "Search (Keyword)"
        const val SEARCH_AUTO = "Search (Auto)"
        const val SEARCH_ADVANCED = "Search (Advanced)"
    }

    /**
     * Timing names for the four search modes, in a different order from Search; they likely pair
     * with Type.TIMER, though nothing here links them.
     */
    object TrackerTimer {
        const val SEARCH_PERF_PROFILE_ID = "Search Perf (Profile Id)"
        const val SEARCH_PERF_KEYWORD = "Search Perf (Keyword)"
        const val SEARCH_PERF_ADVANCED = "Search Perf (Advanced)"
        const val SEARCH_PERF_AUTO = "Search Perf (Auto)"
    }

    /**
     * Actions one member takes on another member's profile, such as interests, messages, blocks
     * and photo or horoscope passwords.
     */
    object Communication {
        const val HOROSCOPE_REQUEST = "Horoscope Req"
        const val VIEWED_PROFILE = "Viewed Profile"
        const val VIEWED_CONTACT_DETAILS = "Viewed Contact Details"
        const val ACCEPTED_INTEREST = "Accepted Interest"
        const val ADDED_TO_FAVOURITE = "Added to Favourites"
        const val REQUESTED_PHOTO_UPLOAD = "Requested Photo Upload"
        const val SENT_PHOTO_PWD_REQUEST = "Sent Photo Pwd Req"
        const val VIEWED_HOROSCOPE = "Viewed Horoscope"
        const val SENT_MESSAGE = "Sent Message"
        const val FORWARDED_PROFILE = "Forwarded Profile"
        const val REPLIED_MESSAGE = "Replied Message"
        const val DECLINED_INTEREST = "Declined Interest"
        const val BLOCKED_PROFILE = "Blocked Profile"
        const val EXPRESSED_INTEREST = "Expressed Interest"
        const val DELETED_MESSAGE = "Deleted Message"
        const val DELETED_REQUEST = "Deleted Request"
        const val DELETED_INTEREST = "Deleted Interest"
        const val DELETED_FAVOURITE = "Deleted Favourite"
        const val DELETED_BLOCKED_PROFILE = "Deleted Blockedprofile"
        const val DELETED_SMS = "Deleted SMS"
        const val SENT_SMS = "Sent SMS"
        const val UNBLOCKED_PROFILE = "Unblocked Profile"
        const val VIEWED_PHOTO = "Viewed Photo"
        /**
         * Generic.CLICKED_RECOMMENDED_PROFILE carries this same text, so the two are one event to
         * anything that reads only the name.
         */
        const val CLICKED_RECOMMENDED_PROFILE = "Clicked Recommended Profile"
        const val REQUESTED_PREMIUM_FIELDS = "Requested Premium Fields"
        const val VIEWED_VIDEO = "Viewed Video"
        const val SENT_HOROSCOPE_PWD = "Sent Horoscope Pwd"
        const val SENT_HOROSCOPE_PWD_REQUEST = "Sent Horoscope Pwd Req"
        const val CHECKED_PHOTO_PWD = "Checked PhotoPwd"
        const val SENT_PHOTO_PWD = "Sent Photo Pwd"
        /**
         * The "(Right Match)" names reuse the base interest wording plus a suffix, so a receiver
         * can group "Accepted Interest" and "Accepted Interest (Right Match)" by prefix.
         */
        const val ACCEPTED_RIGHT_MATCH = "Accepted Interest (Right Match)"
        const val EXPRESSED_RIGHT_MATCH = "Expressed Interest (Right Match)"
        const val SKIPPED_RECOMMENDED_PROFILE = "Skipped Recommended Profile"
    }

    /**
     * Catch-all group for screen views, clicks on subscription prompts, uploads and app-level
     * actions that fit no other group.
     */
    object Generic {
        const val LOADED_HOME_SCREEN = "Loaded Home Screen"
        const val VIEWED_VIDEO_VIEWS = "Viewed Video Views"
        const val VIEWED_PHOTO_VIEWS = "Viewed Photo Views"
        const val VIEW_CONTACTED_PROFILES = "Viewed Contacted Profiles"
        const val VIEW_IGNORED_BLOCKED_PROFILES = "Viewed Ignored/Blocked Profiles"
        /**
         * Same text as Communication.CLICKED_RECOMMENDED_PROFILE.
         */
        const val CLICKED_RECOMMENDED_PROFILE = "Clicked Recommended Profile"
        const val CLICKED_RECOMMENDED_PROFILES_HISTORY = "Clicked Recommended Profiles History"
        const val CLICKED_ASTRO_MATCH_HISTORY = "Clicked Astro Match History"
        const val VIEWED_MATCH_HISTORY = "Viewed Match History"
        const val CLICKED_LATEST_UPDATE_TO_BE_VIEWED = "Clicked Latest Update (To Be Viewed)"
        const val CLICKED_LATEST_UPDATE_TO_BE_CONTACT = "Clicked Latest Update (To Be Contacted)"
        /**
         * Values here spell "Favorited" while CLICKED_SUBSCRIBE_FAVORITED_ME and
         * VIEWED_FAVOURITED_ME use "Favourited"; any code matching on the text has to use each
         * value exactly as written.
         */
        const val CLICKED_LATEST_UPDATE_FAVOURITED_YOU = "Clicked Latest Update (Favorited You)"
        const val CLICKED_LATEST_UPDATE_VISITED_PROF = "Clicked Latest Update (Visited Profile)"
        const val CLICKED_LATEST_UPDATE_VIEWED_CONTACT = "Clicked Latest Update (Viewed Contact)"
        const val CLICKED_LATEST_UPDATE_VIEWED_PHOTO = "Clicked Latest Update (Viewed Photo)"
        const val CLICKED_SUBSCRIBE_PROFILE_IMAGE_VIEWS = "Clicked Subscribe (Profile Image Views)"
        const val CLICKED_SUBSCRIBE_PROFILE_VIEWS = "Clicked Subscribe (Profile Views)"
        const val CLICKED_SUBSCRIBE_FAVORITED_ME = "Clicked Subscribe (Favourited Me)"
        const val CLICKED_SUBSCRIBE_CONTACT_VIEWED = "Clicked Subscribe (Contact Viewed)"
        const val CLICKED_SUBSCRIBE_SEND_INTEREST = "Clicked Subscribe (Send Interest)"
        const val CLICKED_SUBSCRIBE_VIEW_HOROSCOPE = "Clicked Subscribe (View Horoscope)"
        const val CLICKED_SUBSCRIBE_SEND_REMINDER = "Clicked Subscribe (Send Interest Reminder)"
        const val CLICKED_SUBSCRIBE_PROFILE_VISITS = "Clicked Subscribe (Profile Visits)"
        const val CLICKED_SUBSCRIPTION_MOB_INBOX = "Clicked Subscription (Mobile Inbox)"
        const val CLICKED_SUBSCRIPTION_MOB_PROFILE = "Clicked Subscription (Mobile Profile)"
        const val CLICKED_SUBSCRIPTION_MOB_MORE = "Clicked Subscription (Mobile More)"
        const val CLICKED_SUBSCRIPTION_MOB_SUB_POPUP = "Clicked Subscription (Mobile Subscription Pop)"
        const val VIEWED_MEMBERS_YET_TO_BE_VIEWED = "Viewed Members Yet To Be Viewed"
        const val VIEWED_MEMBERS_YET_TO_BE_CONTACTED = "Viewed Members Yet To Be Contacted"
        const val VIEWED_FAVOURITED_ME = "Viewed Who Favourited Me"
        const val VIEWED_SAMPLE_VIDEO = "Viewed Sample Video"
        const val VIEWED_MY_CONTACTS = "Viewed Viewed My Contact"
        const val VIEWED_INTERESTS = "Viewed Interests"
        const val VIEWED_MY_FAVOURITES = "Viewed My Favourites"
        const val VIEWED_MUTUAL_MATCHES = "Viewed Mutual Matches"
        const val VIEWED_PROFILE_VISITED_BY_YOU = "Viewed Profiles Visited By You"
        const val VIEWED_MEMBERS_VISITED_YOU = "Viewed Members Visited Your Profile"
        const val VIEWED_SMS = "Viewed SMS"
        const val VIEWED_MATCHING_MEMBERS = "Viewed Matching Members"
        const val LOCATION_MATCHES = "Viewed Location Matches"
        const val VIEWED_RIGHT_MATCHES = "Viewed Right Matches"
        const val CLICKED_FEEDBACK = "Clicked Feedback"
        const val CLICKED_HELP = "Clicked Help"
        const val CLICKED_RATE_APP = "Clicked Rate app"
        const val CLICKED_SHARE_APP = "Clicked Share App"
        const val CLICKED_REGISTER = "Clicked Register"
        const val CLICKED_MY_ACCOUNT = "Clicked My Account (Header)"
        const val VIEWED_REMINDERS = "Viewed Reminders"
        const val CLICKED_NOTIFICATION = "Clicked Notification"
        /**
         * Holds only the prefix; langChangeEvent appends a space and the language word, so the
         * event actually sent reads, for example, "Switched Edition to english".
         */
        const val SWITCHED_LANGUAGE = "Switched Edition to"
        const val VIEWED_NEW_MATCHES = "Viewed New Matches"
        const val VIEWED_PREMIUM_MATCHES = "Viewed Premium Matches"
        const val VIEWED_REVERSE_MATCHES = "Viewed Reverse Matches"
        const val VIEWED_STAR_MATCHES = "Viewed Star Matches"
        const val VIEWED_MESSAGES = "Viewed Messages"
        const val VIEWED_REQUESTS = "Viewed Requests"
        const val VIEWED_COMMUNICATIONS = "Viewed Communications (Inbox)"
        /**
         * Same text as CLICKED_SUBSCRIPTION_MOB_SUB_POPUP above; both names yield one event.
         */
        const val CLICKED_SUBSCRIPTION_POPUP = "Clicked Subscription (Mobile Subscription Pop)"
        const val CLICKED_EXPLORE_MATCHES_AUTO_SEARCH="Clicked Explore Matches (Auto Search)"
        const val CLICKED_EXPLORE_MATCHES_MUTUAL_MATCH ="Clicked Explore Matches (Mutual Matches)"
        const val CLICKED_EXPLORE_MATCHES_VISITED_PROF ="Clicked Explore Matches (Visited Profiles)"
        const val CLICKED_EXPLORE_MATCHES_LOC_MATCH ="Clicked Explore Matches (Location Matches)"
        const val VIEWED_SURPRISE_ME = "Viewed Surprise Me"
        const val SUBSCRIBED = "Subscribed"
        const val PAYMENT_FAILED = "Payment Failed"
        const val UPLOADED_PHOTO = "Uploaded Photo"
        const val UPLOADED_HOROSCOPE = "Uploaded Horoscope"
        const val EDITED_PROFILE = "Edited Profile"
        const val RECEIVED_PUSH_NOTIFICATION = "Received Push Notification"
        const val TAPPED_PUSH_NOTIFICATION = "Tapped Push Notification"
        const val CLICKED_CLEAR_CACHE = "Clicked Clear Cache"
        const val UPLOADED_VIDEO = "Uploaded Video"
        const val VIEWED_INTRO_VIDEO = "Viewed Intro Video"
        const val DELETED_PROFILE = "Deleted Profile"
        /**
         * These three break the group's upper-case naming, but their values equal Register's
         * VERIFIED_OTP and DID_IVR, and GeneratedOTP_l has no Register counterpart.
         */
        const val GeneratedOTP_l = "Generated OTP"
        const val Verified_OTP_l = "Verified OTP"
        const val DidIVR_l = "Did IVR"
        const val UPLOADED_ID_PROOF = "Uploaded Id Proof"
    }

    /**
     * Device-level events, separate from user actions; the group's tag is Type.MOBILE.
     */
    object Mobile {
        const val MOBILE_ERROR = "Mobile Error"
        const val OPENED_APP: String = "Opened App"
    }

    /**
     * Sent when a user is tied to an identity; it pairs with Type.IDENTIFY and user keys in Param
     * such as EMAIL, PHONE and FIRST_NAME.
     */
    object Identify {
        const val IDENTIFIED_USER = "Identified User"
    }

    /**
     * Campaign view and click events; campaign codes travel in the payload under
     * Param.CAMPAIGN_CODE or Param.CAMPAIGN.
     */
    object Campaign {
        const val VIEWED_CAMPAIGN = "Viewed Campaign"
        const val CLICKED_CAMPAIGN = "Clicked Campaign"
    }

    /**
     * Tags that classify an event apart from its name; a string check against them is
     * case-sensitive, and most are camel case or lower case.
     */
    object Type {
        const val REGISTRATION_LEAD = "registrationLead"
        const val REGISTRATION = "registrationStep"
        const val SUBSCRIPTION = "subscriptionStep"
        const val TIMER = "timer"
        const val GENERIC = "generic"
        const val MOBILE = "mobile"
        const val PAGEVIEW = "pageView"
        const val CTA = "cta"
        const val SEARCH = "search"
        const val COMMUNICATION = "communication"
        const val CAMPAIGN = "campaign"
        const val NOTIFICATION = "notification"
        /**
         * Starts with a capital, like CUSTOM, unlike the other tags, so a lower-case "feedback"
         * will not match it.
         */
        const val FEEDBACK = "Feedback"
        const val IDENTIFY = "identify"
        const val CUSTOM = "Custom"
        const val AUTH = "auth"
        const val DELETEPROFILE = "deleteProfile"
    }

    /**
     * These match what Kotlin's Boolean.toString() gives, so true.toString() and STR_TRUE are the
     * same text.
     */
    object Status {
        const val STR_TRUE = "true"
        const val STR_FALSE = "false"
    }

    /**
     * Keys for the event payload and the device or user profile; several are shortened, for
     * example "mfr", "scrX" and "advrtId", so the key text and the constant name differ.
     */
    object Param {
        const val LENS = "lens"
        /**
         * DEVICE_NAME also holds "name", so putting both into one flat map makes the second write
         * replace the first; the same holds for TYPE and OS_TYPE, which both hold "type".
         */
        const val NAME = "name"
        const val TYPE = "type"
        const val DATA = "data"
        const val DEVICE_MANUFACTURER = "mfr"
        const val DEVICE_MODEL = "model"
        const val DEVICE_NAME = "name"
        const val BIRTHDAY = "birthday"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val EMAIL = "email"
        const val PHONE = "phone"
        const val MOB = "mob"
        const val MOBILE_PUSH = "mobile-push"
        const val AVATAR = "avatar"
        const val STATE = "state"
        const val CITY = "city"
        const val COUNTRY = "country"
        const val GENDER = "gender"
        const val SOURCE = "source"
        const val HAS_AD_TRACK = "hasAdtrack"
        const val AFFINITY = "affinity"
        const val ANDROID_IDFA = "advrtId"
        const val MESSAGE = "message"
        const val USERNAME = "username"
        const val POSTAL_CODE = "postalCode"
        const val VARS = "vars"
        const val AGE = "age"
        const val RESULTS = "results"
        const val COLOR = "color"
        const val OS_TYPE = "type"
        const val OS_VERSION = "os"
        const val MEDIUM = "medium"
        /**
         * CAMPAIGN holds "cmpgn" while CAMPAIGN_CODE holds "campaign", so the constant name does
         * not tell which key text will be sent.
         */
        const val CAMPAIGN = "cmpgn"
        const val STREET = "street"
        const val ADDRESS = "address"
        const val CREATED_AT = "createdAt"
        const val TEXT = "text"
        const val TIME = "time"
        const val DESCRIPTION = "description"
        const val RECPTID = "recptID"
        const val RESPONSE = "response"
        const val SCREEN_X = "scrX"
        const val SCREEN_Y = "scrY"
        const val SCREEN_PPI = "scrPpi"
        const val ID = "id"
        const val CONTENT = "content"
        const val CAT = "cat"
        const val PROP = "prop"
        const val LOC = "loc"
        const val DEVICE = "device"
        const val REASON = "reason"
        const val STATUS = "status"
        const val URL = "url"
        const val CAMPAIGN_CODE = "campaign"
        const val SUB_CODE = "subcode"
    }

    /**
     * Holds the same two words langChangeEvent writes into its result, though the function uses
     * its own literals rather than these constants.
     */
    object LanguageParam {
        const val LANG_ENGLISH = "english"
        const val LANG_MALAYALAM = "malayalam"
    }

    /**
     * Builds the language-switch event name from a language code; it reads no state and always
     * returns a string that starts with the SWITCHED_LANGUAGE text.
     */
    fun langChangeEvent(_lang: String): String {
        var _language = "english"
        // Only the exact lower-case "ml" picks Malayalam; "ML", "en", an empty string or any other
        // input falls back to english.
        if (_lang == "ml") {
            _language = "malayalam"
        }
        // For example, "ml" gives "Switched Edition to malayalam" and "en" gives "Switched Edition
        // to english".
        return "Switched Edition to $_language"
    }

    /**
     * Joins the campaign name and the section with no space before the bracket, so "Summer" and
     * "home" give "Clicked Summer Banner(home)"; an empty campaign name leaves a double space, as
     * in "Clicked  Banner(home)".
     */
    fun eventBannerClick(_section: String, _campaignName: String): String {
        return "Clicked $_campaignName Banner($_section)"
    }

    /**
     * Its body matches eventBannerClick, so the same arguments give the same name and a receiver
     * cannot tell festive clicks from other banner clicks by the name alone.
     */
    fun festiveBannerClick(_section: String, _campaignName: String): String {
        return "Clicked $_campaignName Banner($_section)"
    }
}
