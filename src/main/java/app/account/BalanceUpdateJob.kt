/*
 * Copies a socket balance update into the view model, the TVS amount into socketBalanceFlow and
 * the TEVI amount into balanceFlow; it does nothing for a logged-out session.
 */
package app.account

import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse

suspend fun BalanceUpdateJob(viewModel: AccountViewModel, response: BalanceSocketResponse) {
    if (!(viewModel.sessionStore as app.remote.calls.TokenRepository).isLoggedIn) return
    val tvsBalance = response.getTvsAmount()
    val teviBalance = response.getTeviAmount()
    viewModel.socketBalanceFlow.emit(BalanceModel(tvsBalance, "TVS"))
    viewModel.balanceFlow.emit(BalanceModel(teviBalance, "TEVI"))
}
