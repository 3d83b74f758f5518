package app.billing.task

import app.base.BaseViewModel
import app.remote.calls.getPayoutConfig

/**
 * The country's method list: the payout methods the server offers for one country, into the view
 * model's methods stream (an empty list when the answer has none).
 */
fun PayoutMethodViewModel.loadMethods(countryCode: String) {
    val viewModel = this
    BaseViewModel.launchOnIoDispatcher(viewModel) {
        try {
            viewModel.methods.emit(viewModel.repository.getPayoutConfig(countryCode).data?.results ?: emptyList())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            BaseViewModel.handleError(viewModel, e, false, {}, {}, {})
        }
    }
}
