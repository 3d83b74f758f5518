/*
 * Loads balance info and reports through onEnough or onNotEnough whether the TVS balance covers
 * the required amount; the class wraps this as a suspend block that takes a CoroutineScope.
 */
package app.feed

import com.drasavio.android.model.BalanceInfoModel
import kotlinx.coroutines.CoroutineScope

suspend fun balanceCheckCoroutine(ctx: PostListViewModel, required: Long, onEnough: () -> Unit, onNotEnough: () -> Unit) {
    val resource = ctx.dataSource.loadAll()
    (resource.data as BalanceInfoModel?)?.balances?.forEach {
        // Only TVS entries are tested. If there is no such entry or the data is null, neither
        // callback runs, and each matching entry fires one callback.
        if (it.amountCurrency == "TVS") {
            if (it.amount >= required) {
                onEnough()
            } else {
                onNotEnough()
            }
        }
    }
}

/** balanceCheckCoroutine as the block that PostActionHandler launches. */
class BalanceCheckCoroutine(
    private val ctx: PostListViewModel,
    private val required: Long,
    private val onEnough: () -> Unit,
    private val onNotEnough: () -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = balanceCheckCoroutine(ctx, required, onEnough, onNotEnough)
}
