/*
 * Loads user data through userRepository and hands the balance delivered by suspendResult to
 * tvsBalanceCollector, which emits each TVS entry to balanceState.
 */
package app.home.jobs

private suspend fun PostViewModel.fetchBalanceLambda() {
    userRepository.loadAll().suspendResult {  balance ->
        tvsBalanceCollector(balance)
    }
}

/** The call form PostViewModel uses: FetchBalanceLambda(viewModel).run(). */
class FetchBalanceLambda(private val viewModel: PostViewModel) {
    suspend fun run() = viewModel.fetchBalanceLambda()
}
