package app.feed

import com.drasavio.android.model.BalanceInfoModel

suspend fun balanceCheckCoroutine(ctx: PostListViewModel, required: Long, onEnough: () -> Unit, onNotEnough: () -> Unit) {
    val resource = ctx.dataSource.loadAll()
    (resource.data as BalanceInfoModel?)?.balances?.forEach {
        if (it.amountCurrency == "TVS") {
            if (it.amount >= required) {
                onEnough()
            } else {
                onNotEnough()
            }
        }
    }
}
