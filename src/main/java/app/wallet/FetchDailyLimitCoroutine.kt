/*
 * Clears the view model's nameState, fetches the payout config for methodId and emits its
 * remaining daily limit with a dollar prefix; with no config or no remainder, the emitted text is
 * the dollar sign alone.
 */
package app.wallet

import app.remote.calls.FetchPayoutConfigRequest
import app.ui.helpers.AppUtils
import com.drasavio.android.model.PayoutConfigDetailModel

class FetchDailyLimitCoroutine(
    private val viewModel: WithdrawViewModel,
    private val methodId: String
) {
    suspend fun invoke() {
        viewModel.nameState.emit("")

        val request = FetchPayoutConfigRequest(methodId, viewModel.repository)

        val response = viewModel.repository.callApi(request)

        val data = response.data as PayoutConfigDetailModel?
        val dailyLimit = data?.dailyLimitRemainder

        viewModel.nameState.emit("$" + (dailyLimit?.let {
            AppUtils.formatNumberString(
                it
            )
        } ?: ""))
    }
}
