/*
 * Passes the result of postStore.loadAll() through suspendResult into TokenBalanceCollector.
 */
package app.post2

private suspend fun BalanceLoader(viewModel: CreatePostViewModel) {
    viewModel.postStore.loadAll().suspendResult { balanceInfo ->
        TokenBalanceCollector(viewModel, balanceInfo)
    }
}
