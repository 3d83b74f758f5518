/*
 * Turns a balance socket update into view-model state: the formatted tvsAmount fills the amount
 * input, then the getTeviAmount value is emitted as a TEVI balance.
 */
package app.wallet

import app.ui.helpers.formatDecimals
import app.ui.helpers.formatGroupedNumber
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse

suspend fun WithdrawViewModel.balanceUpdateCoroutine(socketResponse: BalanceSocketResponse) {
    val marginalValue = socketResponse.tvsAmount
    val balance = socketResponse.getTeviAmount()
    val formattedAmount = formatGroupedNumber(formatDecimals(2, marginalValue.toString()))

    amountInputState.emit(formattedAmount)

    balanceState.emit(BalanceModel(balance, "TEVI"))
}
