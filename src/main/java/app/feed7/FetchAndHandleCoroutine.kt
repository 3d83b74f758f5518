package app.feed7

// Loads the account data and hands the response to the balance update step.
suspend fun fetchAndHandleCoroutine(viewModel: PostFeedViewModel) {
    val vm = viewModel
    // The balance update step receives whatever loadAll returns, success or failure.
    vm.accountStore.loadAll().suspendResult(BalanceUpdateSuspend(vm, null))
    return
}
