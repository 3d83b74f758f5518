/*
 * Fetches balance info through the view model's repository, copies it into the view model's
 * states, then waits 300 ms and calls onDone. Each balance entry goes one of two ways. An entry in
 * "TVS" fills amountInputState. Any other entry overwrites balanceState, recipientState and
 * submittingState, so the last such entry wins. The first entry then sets feeRate and requestId,
 * and coinConfig sets feeState. onDone still runs when the response has no data.
 */
package app.wallet

import app.ui.helpers.AppUtils
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BalanceInfoModel
import kotlinx.coroutines.delay

internal suspend fun loadBalance(viewModel: WithdrawViewModel, onDone: () -> Any?) {
    // The response is cast unchecked. A null data field skips all state updates but not the delay
    // and callback.
    val response = viewModel.repository.loadAll() as BaseResponse<BalanceInfoModel?>
    val result = response.data
    if (result != null) {
        val balances = result.balances
        val iterator = balances.iterator()
        while (iterator.hasNext()) {
            val balance = iterator.next()
            val currency = balance.amountCurrency
            if (currency == "TVS") {
                val doubleValue: Double = balance.amount
                // Formats to two decimals, then groups digits, e.g. 1234.5 becomes the grouped
                // form of "1234.50".
                viewModel.amountInputState.emit(AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, doubleValue.toString())))
            } else {
                // Every non-TVS entry overwrites these three states, so with several such entries
                // only the last one stays visible.
                val totalBalance = viewModel.balanceState
                totalBalance.value = balance
                val amount = balance.amount
                val decimals = AppUtils.formatDecimals(2, amount.toString())
                val grouped = AppUtils.formatGroupedNumber(decimals)
                val prefixed = "\$" + grouped
                viewModel.recipientState.emit(prefixed)
                val frozenBalance = balance.frozen
                viewModel.submittingState.value = frozenBalance
            }
        }

        // Reads the first balance only when the balances list is not empty.
        if (result.balances.isNotEmpty()) {
            val feeRate = result.balances[0].amount
            viewModel.feeRate = feeRate
            val amountCurrency = result.balances[0].amountCurrency
            viewModel.requestId.emit(amountCurrency)
        }
        // Read only when data is present, independent of whether the balances list is empty.
        val minimumWithdrawal = result.coinConfig.minimumWithdrawal
        viewModel.feeState.value = minimumWithdrawal
    }

    // Both the data and no-data paths reach this pause before onDone is invoked.
    delay(300L)
    onDone()
}
