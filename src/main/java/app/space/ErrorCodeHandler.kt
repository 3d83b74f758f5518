/*
 * Calls onFailure only for a 422 error whose code is EC0001.
 */
package app.space

import com.drasavio.android.base.BaseErrorResponse

fun SpaceViewModel.ErrorCodeHandler(error: BaseErrorResponse?, onFailure: () -> Unit) {
    if (error?.errorCode == 422 && error.code == "EC0001") {
        onFailure()
    }
}
