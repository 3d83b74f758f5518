package app.post3

/**
 * Loads the user's balances and, for each TVS balance, calls [onSuccess] when it covers [cost]
 * or [onInsufficientFunds] otherwise.
 */
internal suspend fun balanceCheckCoroutine(
    viewModel: PostDetailViewModel,
    cost: Long,
    onSuccess: () -> Unit,
    onInsufficientFunds: () -> Unit,
) {
        // A null response or missing balances yields an empty loop, so neither callback runs.
        val balances = viewModel.userSession.loadAll().data?.balances
        for (balance in balances.orEmpty()) {
            // Balances in other currencies are skipped; with several TVS entries a callback runs
            // once per entry.
            if (balance.amountCurrency == "TVS") {
                // Equal amounts count as enough, e.g. amount 5 with cost 5 succeeds.
                if (balance.amount >= cost) onSuccess() else onInsufficientFunds()
            }
        }
}
