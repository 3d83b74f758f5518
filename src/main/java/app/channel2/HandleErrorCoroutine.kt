/*
 * Routes an error response either to the caller's onError or to the view model's generic error
 * message.
 */
package app.channel2

import com.drasavio.android.base.BaseErrorResponse
import app.base.BaseViewModel.Companion.showErrorMessage

suspend fun handleErrorCoroutine(e: BaseErrorResponse?, onError: (String?) -> Unit, viewModel: SpaceEditViewModel) {
    if (e?.errorCode == 400 && (e.errors?.getOrNull(0)?.code == "sensitive")) {
        onError(e.message)
    } else if (e?.errorCode == 422) {
        if (e.code == "CHN0006") {
            onError(e.message)
        }
    } else {
        // A null e also lands here, with a null message.
        viewModel.showErrorMessage(true, e?.message)
    }
}
