package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * Both flags default to null, so treat null showContactDetails as unknown.
 */
data class ShowContactStatus (

    @c_2("showContactDetails"  ) var showContactDetails  : Boolean? = null,
    @c_2("welneZoMessage"  ) var welneZoMessage : String?  = null

)
