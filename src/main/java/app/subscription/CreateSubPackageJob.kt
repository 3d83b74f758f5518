package app.subscription

import app.remote.calls.EventApi
import app.remote.calls.createTier
import com.drasavio.android.data.remote.body.CreateTierBody
import kotlinx.coroutines.delay

suspend fun createSubPackageJob(
    refId: String?,
    viewModel: SubscriptionViewModel,
    payload: CreateTierBody,
    onDone: () -> Unit,
) {
    if (refId == null) {
        viewModel.syncState()
    }
    // Without a selected package the id falls back to an empty string.
    createTier(viewModel.repository as EventApi, viewModel.selectedPackage?.id ?: "", payload)
    viewModel.refreshData()
    // Waits 400 ms after hiding the loader before calling onDone.
    delay(400)
    onDone()
}
