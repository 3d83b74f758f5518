/*
 * Shows the error message in submitResultState for two seconds, then clears it to null.
 */
package app.wallet

import com.drasavio.android.base.BaseErrorResponse
import kotlinx.coroutines.delay

suspend fun WithdrawViewModel.errorNotifyCoroutine(error: BaseErrorResponse) {
    submitResultState.emit(error.message)
    delay(2000)
    submitResultState.emit(null)
}
