package app.billing.task

import com.drasavio.android.model.ChoiceModel
import com.drasavio.android.model.CountryDetailModel
import app.remote.calls.getPayoutConfig

/**
 * Fetches available payout method choices from the API and
 * distributes them across the ViewModel's [StateFlow] properties.
 *
 * For each method returned:
 *   - ``bank_transfer`` → bank choices
 *   - ``e_wallet`` → e-wallet method choices
 *   - ``usdt`` → blockchain choices
 *
 * @param viewModel     The [PayoutViewModel] whose flows will be updated.
 * @param countryDetail The country selected by the user (provides the country code).
 */
internal class PayoutChoicesLoader(
    private val viewModel: PayoutViewModel,
    private val countryDetail: CountryDetailModel,
) {
    /**
     * Loads payout method choices for the configured [countryDetail].
     *
     * If the payout method list is still empty, [PayoutViewModel.getPayoutMethods]
     * is called first.  Then the API is called to obtain each method's
     * form configuration, and the full method list is published at the end.
     */
    suspend fun load() {
        // The method list is fetched first when empty so later steps see a populated list before
        // the config call.
        if (viewModel.methodsFlow.value.isEmpty()) {
            viewModel.getPayoutMethods()
        }

        val code = countryDetail.code ?: ""
        // A null country code is sent as an empty string rather than skipping the request.
        val response = viewModel.repository.getPayoutConfig(code)

        // With no data, the display is still refreshed so the screen leaves its loading state; no
        // flows are updated.
        val data = response.data ?: run {
            viewModel.refreshData()
            return
        }

        val methods = data.results
        viewModel.methodInfos = methods.toMutableList()

        val choices = mutableListOf<ChoiceModel>()

        for (method in methods) {
            when (method.slug) {
                "bank_transfer" -> {
                    val configs = method.config?.form ?: continue
                    for (config in configs) {
                        if (config.choices.isNotEmpty()) {
                            // Each flow receives its own copy of the reused buffer, so a later
                            // clear does not change what an earlier flow holds.
                            choices.clear()
                            choices.addAll(config.choices)
                            // When several form fields carry choices, only the last non-empty one
                            // remains published.
                            viewModel.bankEnabledFlow.value = choices.toMutableList()
                        }
                    }
                }

                "e_wallet" -> {
                    val configs = method.config?.form ?: continue
                    for (config in configs) {
                        if (config.choices.isNotEmpty()) {
                            choices.clear()
                            choices.addAll(config.choices)
                            viewModel.eWalletEnabledFlow.value = choices.toMutableList()
                        }
                    }
                }

                "usdt" -> {
                    val configs = method.config?.form ?: continue
                    for (config in configs) {
                        if (config.choices.isNotEmpty()) {
                            // Unlike the branches above, the config's own list is published
                            // directly without the shared buffer.
                            viewModel.usdtEnabledFlow.value = config.choices
                        }
                    }
                }
            }
        }

        // Methods are published only after all choice flows are set, so observers of the method
        // list see choices ready.
        viewModel.methodsFlow.value = methods
        viewModel.refreshData()
    }
}
