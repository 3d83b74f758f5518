package app.home.jobs

private suspend fun PostViewModel.fetchBalanceLambda() {
    // Balances that load successfully are passed on, and only their "TVS" entries are published.
    userRepository.loadAll().suspendResult {  balance ->
        tvsBalanceCollector(balance)
    }
}
