package app.campaign2

import app.core2.CoroutineBuilders

/** Fetches the daily gift status, publishes it, and schedules the spin reset
 *  when no spins are available.
 */
class RefreshDailyGiftStatusJob(private val viewModel: CampaignViewModel) {

    suspend fun run() {
        // Without a gift key, nothing is fetched or emitted.
        val view = viewModel.giftKey ?: return

        val result = CoroutineBuilders.callApi(viewModel.repository) { viewModel.repository.api.getDailyGiftStatus(view) }
        val status = result.data
        viewModel.mutableStatusState.emit(status)

        if (status != null) {
            val spins = status.spinsAvailable
            // The reset is scheduled only for exactly zero spins; a null count does not schedule
            // it. A missing nextResetAt is stored as 0.
            if (spins == 0) {
                viewModel.nextResetAtMillis = status.nextResetAt ?: 0L
                viewModel.scheduleSpinReset()
            }
        }
        status?.spinsAvailable
    }
}
