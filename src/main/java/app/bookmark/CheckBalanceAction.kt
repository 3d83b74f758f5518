/*
 * Fetches balances from purchaseManager and calls onEnoughBalance or onNotEnoughBalance for each
 * TVS balance; the class wraps this as a suspend block taking a CoroutineScope.
 */
package app.bookmark

import kotlinx.coroutines.CoroutineScope

internal suspend fun checkBalanceAction(
    viewModel: BookmarkViewModel,
    pricePerGift: Long,
    onEnoughBalance: () -> Unit,
    onNotEnoughBalance: () -> Unit
) {
    val response = viewModel.purchaseManager.loadAll()
    response.data?.let {
        // Runs a callback for each TVS entry, so several entries call back several times; null
        // data or no TVS entry calls neither.
        it.balances?.forEach { item ->
            if (item.amountCurrency == "TVS") {
                // Equal counts as enough: amount 10 with price 10 calls onEnoughBalance.
                if (item.amount >= pricePerGift) {
                    onEnoughBalance()
                } else {
                    onNotEnoughBalance()
                }

            }
        }
    }
}

/** checkBalanceAction as the block that MediaViewFetchAction launches. */
class CheckBalanceAction(
    private val viewModel: BookmarkViewModel,
    private val pricePerGift: Long,
    private val onEnoughBalance: () -> Unit,
    private val onNotEnoughBalance: () -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkBalanceAction(viewModel, pricePerGift, onEnoughBalance, onNotEnoughBalance)
}
