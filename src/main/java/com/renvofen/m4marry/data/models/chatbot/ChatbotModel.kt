/*
 * Carries two chatbot URLs and an enable flag as nullable text defaulting to "false".
 */
package com.renvofen.m4marry.data.models.chatbot

data class ChatbotModel (
    val loggedUrl:String,
    val unRegisteredUrl:String,
    val enable:String? = "false"
    )
