package com.renvofen.m4marry.data.models.myaccount.myprofile

/**
 * The member's own profile details as the server sends them (MyProfileDto.profileDetails).
 */
class ProfileDetails {
    /** One field the moderators rejected, stored keyed by field name (Converter). */
    class RejectedFieldItem
}
