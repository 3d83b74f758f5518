/*
 * Only the wheel-of-fortune id is handled: its rank-view-model job is cancelled, its model cleared
 * and event 444 emitted, with exceptions logged rather than thrown.
 */
package app.minigame2

import app.media.AppLogger

suspend fun closeGameByIdSuspend(id: String, fragment: GameFragment) {
    if (id == "wheel-of-fortune") {
        try {
            val rankViewModel = fragment.rankViewModel
            rankViewModel.wheelOfFortuneJob.cancel(null)
            rankViewModel.wheelOfFortuneModel = null
            fragment.eventViewModel.emitEvent(444, null)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("GameManagerFragment", "handleCloseGameById", e)
        }
    }
}
