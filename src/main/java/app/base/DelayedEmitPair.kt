package app.base

import kotlinx.coroutines.delay
import kotlin.Pair

/**
 * Emits a locked pair event, then clears it with a default event.
 */
internal suspend fun BaseViewModel.delayedEmitPair(pair: Pair<*, *>) {
    mutableEvents.emit(PairRangeEvent(pair, null, true))
    // Reset the event after three seconds
    delay(3000L)
    mutableEvents.emit(PairRangeEvent())
}
