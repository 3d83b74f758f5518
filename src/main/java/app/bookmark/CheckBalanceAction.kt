package app.bookmark

/**
 * Only "TVS" balances are checked; if none exist, neither callback runs, and each matching entry
 * fires one.
 */
internal suspend fun checkBalanceAction(
    viewModel: BookmarkViewModel,
    pricePerGift: Long,
    onEnoughBalance: () -> Unit,
    onNotEnoughBalance: () -> Unit
) {
    val response = viewModel.purchaseManager.loadAll()
    response.data?.let {
        it.balances?.forEach { item ->
            if (item.amountCurrency == "TVS") {
                if (item.amount >= pricePerGift) {
                    onEnoughBalance()
                } else {
                    onNotEnoughBalance()
                }

            }
        }
    }
}
