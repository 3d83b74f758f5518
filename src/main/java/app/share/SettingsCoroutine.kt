/*
 * Treats an error response with code EC0001 as success and runs isSuccess. Any other code, or a
 * null error, shows the error's message. SettingsCoroutine wraps this as a suspend function value.
 */
package app.share

import app.base.BaseViewModel.Companion.showErrorMessage
import com.drasavio.android.base.BaseErrorResponse

suspend fun Presenter.settingsCoroutine(
    error: BaseErrorResponse?,
    isSuccess: () -> Unit
) {
    if (error?.code == "EC0001") {
        isSuccess.invoke()
    } else {
        showErrorMessage(true, error?.message)
    }
}

/** settingsCoroutine as the error-response handler that ClickRouter gives the scope. */
class SettingsCoroutine(private val isSuccess: () -> Unit, private val presenter: Presenter, completion: Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(error: BaseErrorResponse) = presenter.settingsCoroutine(error, isSuccess)
}
