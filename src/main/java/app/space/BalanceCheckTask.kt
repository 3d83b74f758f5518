package app.space

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's balances and, for the TVS balance, runs [onEnough] when it covers [required]
 * and [onNotEnough] otherwise (as the feed's BalanceCheckCoroutine does).
 */
class BalanceCheckTask(
    private val viewModel: PostViewModel,
    private val required: Long,
    private val onEnough: () -> Unit,
    private val onNotEnough: () -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.loadAll().data?.balances?.forEach {
            if (it.amountCurrency == "TVS") {
                if (it.amount >= required) onEnough() else onNotEnough()
            }
        }
    }
}
