/*
 * Runs onError only for a 422 error with code EC0001; null and other errors are ignored.
 */
package app.live

import com.drasavio.android.base.BaseErrorResponse

internal suspend fun LiveRoomViewModel.onInvalidCode(error: BaseErrorResponse?, onError: () -> Unit) {
    when {
        error != null && error.errorCode == 422 && error.code == "EC0001" -> {
            onError()
        }
    }
}
