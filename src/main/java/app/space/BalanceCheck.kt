/*
 * Fetches the user's balances and, for each TVS entry, calls enoughHandler when its amount is at
 * least id, otherwise notEnoughHandler.
 */
package app.space

import app.remote.calls.getBalance
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.checkBalance(
    viewModel: PostViewModel,
    id: Long,
    enoughHandler: LoadBalanceHandler,
    notEnoughHandler: LoadBalanceHandler
) {
    val data = viewModel.userRepository.getBalance().data
    // When data is null or no entry is TVS, neither handler runs; several TVS entries each trigger
    // one call.
    data?.balances?.forEach { model ->
        if (model.amountCurrency == "TVS") {
            if (model.amount >= id) {
                enoughHandler()
            } else {
                notEnoughHandler()
            }
        }
    }
}
