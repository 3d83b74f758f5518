/*
 * Fetches the balance list and publishes its TVS entries through syncTvsBalances.
 */
package app.channel4

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BalanceInfoModel

public suspend fun ScreenViewModel.loadChannel() {
    val response = apiService.loadAll() as BaseResponse<BalanceInfoModel>
    response.suspendResult { syncTvsBalances(it) }
}
