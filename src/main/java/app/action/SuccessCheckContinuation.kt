package app.action

import com.drasavio.android.base.BaseResponse

/**
 * Runs the callback whether or not the response reports success.
 */
suspend fun BaseResponse<*>.checkSuccess(callback: () -> Unit) {
    // The result of the check is not used; the callback always runs.
    success == true
    callback()
}
