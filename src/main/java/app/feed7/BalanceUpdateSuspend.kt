package app.feed7

import com.drasavio.android.model.BalanceInfoModel

/** Takes the account's balances from loadAll and keeps the TVS one as the feed's balance. */
class BalanceUpdateSuspend(private val viewModel: PostFeedViewModel, completion: Any?) : suspend (BalanceInfoModel?) -> Unit {
    override suspend fun invoke(data: BalanceInfoModel?) {
        data?.balances?.firstOrNull { it.amountCurrency == "TVS" }?.let { viewModel.balanceState.value = it }
    }
}
