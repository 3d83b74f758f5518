package app.billing.task

import app.base.BaseViewModel
import app.remote.calls.getBalance
import app.remote.calls.getPayoutFeeRate
import app.remote.calls.requestPayoutBasic
import com.drasavio.android.data.remote.body.PayoutRequestBody
import com.drasavio.android.model.TransactionNewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The payout request's loads of PayoutMethodViewModel. Kind 0: the fee of the payout method [id]
 * (under the first payout option loaded, "saving" while none is) and the amounts a payout may take,
 * the balance's withdrawable amount (the one not in TVS) and the minimum withdrawal of its config.
 * Kind 1: the payout request of [amount] from the payout method [id], with [passcode], whose result
 * goes to [onResult].
 */
class PayoutRequestCoroutine(
    private val viewModel: PayoutMethodViewModel,
    private val kind: Int,
    private val id: String,
    private val amount: String? = null,
    private val passcode: String? = null,
    private val onResult: ((TransactionNewModel?) -> Unit)? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (kind) {
                0 -> {
                    val balance = viewModel.repository.getBalance().data
                    if (balance != null) {
                        viewModel.maximumAmount = balance.balances.firstOrNull { it.amountCurrency != "TVS" }?.amount ?: 0.0
                        viewModel.minimumAmount.emit(balance.coinConfig.minimumWithdrawal)
                    }
                    val optionId = viewModel.walletSettingsState.value?.firstOrNull()?.id ?: "saving"
                    viewModel.payoutFeeResult = viewModel.repository.getPayoutFeeRate(id, optionId).data
                }
                1 -> {
                    val body = PayoutRequestBody(payoutConfigId = id, amount = amount.orEmpty(), passcode = passcode)
                    onResult?.invoke(viewModel.repository.requestPayoutBasic(body).data)
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            BaseViewModel.handleError(viewModel, e, false, {}, {}, {})
        }
    }
}
