/*
 * Gson model for one profile field, with every property a nullable string read from the JSON key
 * of the same name. The "feild" spelling must match the incoming key exactly.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

data class UserField(
    /**
     * Field Id
     */
    @SerializedName("fieldId")
    var fieldId : String? = null,

    @SerializedName("feild")
    var feild : String? = null,

    @SerializedName("display")
    var display : String? = null,

    @SerializedName("actionType")
    var actionType : String? = null,

    @SerializedName("userType")
    var userType : String? = null,

    /**
     * Action Message.
     */
    @SerializedName("actionMsg")
    var actionMsg : String? = null
)
