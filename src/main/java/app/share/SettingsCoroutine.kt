package app.share

import app.base.BaseViewModel.Companion.showErrorMessage
import com.drasavio.android.base.BaseErrorResponse

suspend fun Presenter.settingsCoroutine(
    error: BaseErrorResponse?,
    isSuccess: () -> Unit
) {
    // Only code "EC0001" counts as success. A null error or any other code shows the error
    // message.
    if (error?.code == "EC0001") {
        isSuccess.invoke()
    } else {
        showErrorMessage(true, error?.message)
    }
}
