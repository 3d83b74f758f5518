/*
 * Loads what the withdrawal screen needs to choose a payout. A blank amount or a feeRate below the
 * fee sends the difference to onBalance and ends the run. Otherwise saved payout methods are
 * fetched, mapped and published to extrasState and agreedState, then payout options are published
 * and one is chosen by the biometric flag. The first published method then becomes
 * selectedPayoutState, and its fee rate is fetched when it is active. The caller learns the
 * outcome only through the flows and the three callbacks.
 */
package app.wallet

import app.remote.calls.getPayoutFeeRate
import app.remote.calls.getPayoutMethods
import app.remote.calls.getPayoutOptions
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.PayoutOptionModel
import kotlinx.coroutines.CoroutineScope

/** Loads payout methods and payout options, then selects the first method. */
class PayoutOptionsLoader(
    private val viewModel: WithdrawViewModel,
    private val onBalance: (Double) -> Unit,
    private val onEmpty: () -> Unit,
    private val onSelected: (AvailableMethodModel) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The launcher's form (WalletMenuClickListener hands the loader to launchInBackground). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val amountText = viewModel.recipient.value
        val feeRate = viewModel.feeRate
        // No amount entered or feeRate below fee: report the difference and stop.
        if (amountText.isEmpty() || feeRate < viewModel.fee.value.toDouble()) {
            try {
                onBalance(viewModel.fee.value.toDouble() - feeRate)
            } catch (e: Exception) {
                e.printStackTrace()
                // If the subtraction or the callback throws, onBalance is called a second time
                // with 0.0.
                onBalance(0.0)
            }
            return
        }

        val methodsResponse = viewModel.repository.getPayoutMethods()
        val methods = methodsResponse.data?.results
        // Missing data or results count as no methods: an empty list is published and agreedState
        // is set to true.
        if (methodsResponse.data == null || methods == null) {
            viewModel.extrasState.emit(emptyList())
            viewModel.agreedState.emit(true)
            onEmpty()
        } else {
            viewModel.agreedState.emit(methods.isEmpty())
            viewModel.extrasState.emit(methods.map { method ->
                AvailableMethodModel(
                    id = method.id,
                    name = method.payoutDetail.holderName,
                    methodName = method.payoutMethodInfo.name,
                    slug = method.payoutMethodInfo.slug,
                    isChecked = false,
                    methodId = method.payoutMethodInfo.id,
                    methodInfo = method.payoutMethodInfo,
                    billingDetail = method.payoutDetail,
                    createAt = method.createdAt,
                    isActive = method.payoutMethodInfo.isActive,
                    logo = method.payoutMethodInfo.logo,
                    contactName = method.contactName ?: "",
                    contactEmail = method.contactEmail ?: "",
                    feeFlatAmount = method.payoutMethodInfo.feeFlatAmount,
                    feePercentRate = method.payoutMethodInfo.feePercentRate,
                    processingTimeNote = method.payoutMethodInfo.processingTimeNote,
                    config = method.payoutMethodInfo.config,
                )
            })
            // The run does not stop here, so payout options still load when there are no methods.
            if (methods.isEmpty()) onEmpty()
        }

        // With the flag set, the option with id "fast" is chosen; otherwise the one with id
        // "saving" is chosen.
        val fastEnabled = viewModel.refreshBiometricFlag()
        val optionsResponse = viewModel.repository.getPayoutOptions()
        val options = optionsResponse.data?.results
        var selectedOption: PayoutOptionModel? = null
        if (options != null) {
            viewModel.errorsState.emit(options)
            if (!fastEnabled) {
                // The loop does not break, so each matching option is emitted and the last match
                // wins.
                for (option in options) {
                    if (option.id == "saving") {
                        viewModel.selectedMethodState.emit(option)
                        selectedOption = option
                    }
                }
            } else {
                for (option in options) {
                    if (option.id == "fast") {
                        viewModel.selectedMethodState.emit(option)
                        selectedOption = option
                    }
                }
            }
        }

        // This reads back the list published above, so a run with no methods ends here without a
        // selection.
        val selected = viewModel.extrasState.value
        if (selected.isEmpty()) return
        viewModel.selectedPayoutState.emit(selected[0])
        val payout = selected[0]
        if (payout.isActive) {
            val feeRateResponse = viewModel.repository.getPayoutFeeRate(
                payoutMethodId = payout.id ?: "",
                payoutOptionId = selectedOption?.id ?: "saving",
            )
            // An inactive method leaves feeResult at its earlier value.
            viewModel.feeResult = feeRateResponse.data
        }
        // This call is made whether or not the method is active.
        onSelected(payout)
    }
}
