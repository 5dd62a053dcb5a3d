/*
 * Pairs any payload object with a string naming the user action.
 */
package com.renvofen.m4marry.data.models.home

data class EventBusModel(val item: Any, val userAction: String)
