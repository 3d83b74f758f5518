/*
 * Loads the session's balances and reports, through one of two callbacks, whether the TVS balance
 * reaches minAmount.
 */
package app.feed6

import kotlinx.coroutines.CoroutineScope

class BalanceCheckAction(
    private val viewModel: PostViewModel,
    private val minAmount: Long,
    private val onEnough: () -> Unit,
    private val onInsufficient: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        val response = viewModel.session.loadAll()
        val balances = response.data?.balances ?: return
        // Each TVS entry fires one callback, and with no TVS entry or null data neither fires. The
        // test is inclusive: amount 50 with minAmount 50 calls onEnough.
        balances.forEach { balance ->
            if (balance.amountCurrency == CURRENCY_TVS) {
                if (balance.amount >= minAmount) onEnough() else onInsufficient()
            }
        }
    }

    private companion object {
        private const val CURRENCY_TVS = "TVS"
    }
}
