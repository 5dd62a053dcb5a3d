/*
 * Holds the text, type, image and colour values for one support contact option, with companion
 * constants for phone, WhatsApp and email types.
 */
package com.renvofen.m4marry.data.models.support

data class SupportOptionModel(
    val fieldName: String = "",
    val fieldDesc: String = "",
    val itemType: Int = 0,
    val imageId: Int = 0,
    val textColor: Int = 0

){
    companion object {
        const val TYPE_PHONE_NUMBER = 0
        const val TYPE_WHATSAPP = 1
        const val TYPE_EMAIL = 2
    }
}
