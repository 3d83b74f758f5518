/*
 * Creates a tier from the payload, refreshes the tier service with the flag set to true and then
 * the view model data, and waits 400 ms before calling onDone.
 */
package app.subscription

import app.remote.calls.EventApi
import app.remote.calls.createTierCall
import com.drasavio.android.data.remote.body.CreateTierBody
import kotlinx.coroutines.delay

suspend fun createTierJob(
    refId: String?,
    viewModel: SubscriptionViewModel,
    payload: CreateTierBody,
    onDone: () -> Unit,
) {
    // Without a refId, state is synced before the create call.
    if (refId == null) {
        viewModel.syncState()
    }
    (viewModel.repository as EventApi).createTierCall(payload)
    viewModel.tierService.refreshWithFlag(true)
    viewModel.refreshData()
    delay(400)
    onDone()
}
