/*
 * Holds payout-method state for one screen: flows for the method list and three choice lists, the
 * chosen country code, and the method details that choice lookups read. Selecting a country stores
 * its code and launches a loader, while getPayoutMethods fetches the config for that code into
 * methodsFlow.
 */
package app.billing.task

import app.base.BaseViewModel
import app.chat2.NoOpErrorHandler
import app.remote.calls.PurchaseManager
import app.remote.calls.getPayoutConfig
import com.drasavio.android.model.MethodInfoModel
import com.drasavio.android.model.MyCountryModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PayoutViewModel(val repository: PurchaseManager) : BaseViewModel() {

    val methodsFlow = MutableStateFlow(emptyList<MethodInfoModel>())
    val methodsState = methodsFlow.asStateFlow()
    val bankEnabledFlow = MutableStateFlow(emptyList<Any>())
    val bankEnabled = bankEnabledFlow.asStateFlow()
    val eWalletEnabledFlow = MutableStateFlow(emptyList<Any>())
    val eWalletEnabled = eWalletEnabledFlow.asStateFlow()
    val usdtEnabledFlow = MutableStateFlow(emptyList<Any>())
    val selectedMethodIdState = usdtEnabledFlow.asStateFlow()

    /**
     * Becomes null when the selected model lacks a country or a code; getPayoutMethods sends an
     * empty code for both null and empty.
     */
    var selectedCountryCode: String? = ""
    var methodInfos: MutableList<MethodInfoModel> = mutableListOf()

    /** Loads the payout methods of the selected country into methodsFlow. */
    suspend fun getPayoutMethods() {
        // Missing data or results give an empty list, replacing any earlier value.
        methodsFlow.value = repository.getPayoutConfig(selectedCountryCode.orEmpty()).data?.results.orEmpty()
    }

    fun onCountrySelected(countryModel: MyCountryModel) {
        selectedCountryCode = countryModel.country?.code
        countryModel.country?.let {
            // Inside the error lambda, it is that lambda's own parameter; the loader receives the
            // non-null country.
            safeScope(false, null, { NoOpErrorHandler(26)(it) }).launch {
                PayoutChoicesLoader(this@PayoutViewModel, it).load()
            }
        }
    }

    /**
     * For bank_transfer both id and slug must match; for e_wallet and usdt only the slug counts
     * and forId is ignored. Returns the first non-empty form choices of the first matching method,
     * e.g. e_wallet with forms [], [x, y] gives [x, y]; other slugs or no hit give null.
     */
    fun findPayoutChoices(forId: String, forSlug: String): ArrayList<Any>? {
        val availableIds: ArrayList<Any> = ArrayList()
        for (methodInfo in methodInfos) {
            if (forSlug.equals("bank_transfer")) {
                if (methodInfo.id.equals(forId) && methodInfo.slug.equals(forSlug)) {
                    methodInfo.config?.form?.forEach { form ->
                        if (form.choices.isNotEmpty()) {
                            availableIds.clear()
                            availableIds.addAll(form.choices)
                            // forEach is inline, so this return leaves findPayoutChoices, not just
                            // the lambda.
                            return availableIds
                        }
                    }
                }
            } else if (forSlug.equals("e_wallet")) {
                if (methodInfo.slug.equals(forSlug)) {
                    methodInfo.config?.form?.forEach { form ->
                        if (form.choices.isNotEmpty()) {
                            availableIds.clear()
                            availableIds.addAll(form.choices)
                            return availableIds
                        }
                    }
                }
            } else if (forSlug.equals("usdt")) {
                if (methodInfo.slug.equals(forSlug)) {
                    methodInfo.config?.form?.forEach { form ->
                        if (form.choices.isNotEmpty()) {
                           // For usdt the returned list holds this form's choices.
                           availableIds.clear()
                           availableIds.addAll(form.choices)
                           return availableIds
                        }
                    }
                }
            }
        }
        return null
    }
}
