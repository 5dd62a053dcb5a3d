/*
 * Carries the JSON flag for showing contact details and a message string, each null when absent.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

data class ShowContactStatus (

    @SerializedName("showContactDetails"  ) var showContactDetails  : Boolean? = null,
    @SerializedName("welneZoMessage"  ) var welneZoMessage : String?  = null

)
