package app.campaign2

import app.core2.CoroutineBuilders
import com.drasavio.android.model.DailyGiftOpenModel
import kotlinx.coroutines.delay

/** Opens the daily gift, publishes the response, updates the local status
 *  (scheduling the spin reset when no spins remain) and passes the response to onResult.
 */
class OpenDailyGiftJob(
    private val viewModel: CampaignViewModel,
    private val onResult: (DailyGiftOpenModel?) -> Unit
) {
    suspend fun run() {
        // Without a gift key, onResult is never called.
        val view = viewModel.giftKey ?: return

        val result = CoroutineBuilders.callApi(viewModel.repository) { viewModel.repository.api.openDailyGift(view) }
        val response = result.data
        viewModel.mutableOpenResult.emit(response)

        val spinsRemaining = response?.spinsRemaining
        // Zero remaining spins schedule the reset, and a missing nextResetAt is stored as 0.
        if (response != null && spinsRemaining == 0) {
            viewModel.nextResetAtMillis = response.nextResetAt ?: 0L
            viewModel.scheduleSpinReset()
            // Both branches wait 300 ms before updating the status.
            delay(300L)
            // If no status has been loaded, null is emitted.
            viewModel.mutableStatusState.emit(viewModel.statusState.value?.copy(spinsAvailable = 0))
        } else {
            delay(300L)
            viewModel.mutableStatusState.emit(
                viewModel.statusState.value?.copy(spinsAvailable = response?.spinsRemaining)
            )
        }

        onResult.invoke(response)
    }
}
