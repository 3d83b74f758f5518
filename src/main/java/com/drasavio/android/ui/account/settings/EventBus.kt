package com.drasavio.android.ui.account.settings

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The event ids the settings screen posts ([Constant.EventId]), for whoever collects [events]. */
object EventBus {
    private val _events = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val events: SharedFlow<Int> = _events

    fun postEvent(id: Int) {
        _events.tryEmit(id)
    }
}
