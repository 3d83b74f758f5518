package app.base

import kotlinx.coroutines.delay

/** Extension: [BaseViewModel.delayThenEmit] — espera 100 ms y luego emite. */
internal suspend fun BaseViewModel.delayThenEmit() {
    // Waits 100 ms before emitting the false event.
    delay(100)
    mutableEvents.emit(FlagEvent(false))
}
