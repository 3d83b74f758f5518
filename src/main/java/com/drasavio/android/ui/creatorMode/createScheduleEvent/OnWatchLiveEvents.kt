/*
 * Sealed set of four watch-live events, so a when over them can be exhaustive; EmptyEvent's value
 * is always null.
 */
package com.drasavio.android.ui.creatorMode.createScheduleEvent

import androidx.annotation.Keep
import com.drasavio.android.model.PlaybackModel

@Keep
sealed class OnWatchLiveEvents {
    class EmptyEvent: OnWatchLiveEvents() {
        val value: Any? = null
    }
    class StartedEvent: OnWatchLiveEvents()
    class PausedEvent: OnWatchLiveEvents()
    class PlaybackEvent(model: PlaybackModel): OnWatchLiveEvents()
}
