package com.renvofen.m4marry.util

import com.renvofen.m4marry.data.models.home.EventBusModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus {
    private val _events = MutableSharedFlow<EventBusModel>()

    // Use SharedFlow (read-only public view)
    val events = _events.asSharedFlow() // Publicly exposed as read-only

    suspend fun invokeEvent(event: EventBusModel){
        _events.emit(event) // Suspends until subscribers received it
    }
}
