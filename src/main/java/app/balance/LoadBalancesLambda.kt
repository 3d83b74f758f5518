/*
 * Fetches sponsor balances through sponsorRepository.loadAll() and, for each balance whose
 * currency is "TVS", emits a BalanceModel into balanceState from its own launchInLifecycleScope
 * block. LoadBalancesLambda passes this call as a suspend block that takes a CoroutineScope.
 */
package app.balance

import com.drasavio.android.model.BalanceModel
import kotlinx.coroutines.CoroutineScope

suspend fun SponsorViewModel.loadBalances() {
    val response = sponsorRepository.loadAll()
    val balances = response.data
    // When response.data is null nothing is emitted; with several TVS entries one emission is
    // launched per entry.
    balances?.let {list ->
        for (balance in list.balances) {
            if (balance.amountCurrency == "TVS") {
                launchInLifecycleScope(this) {
                    balanceState.emit(
                            BalanceModel(
                                amount = balance.amount,
                                amountCurrency = balance.amountCurrency)
                    )
                }
            }
        }
    }
}

/** loadBalances as the block that TopSponsorBottomSheet launches. */
class LoadBalancesLambda(private val viewModel: SponsorViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadBalances()
}
