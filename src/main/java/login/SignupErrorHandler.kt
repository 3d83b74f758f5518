package login

import com.drasavio.android.base.BaseErrorResponse

internal class SignupErrorHandler(
    private val result: BaseErrorResponse?,
    private val onMessage: SignupCallback,
    private val viewModel: ChannelSetupViewModel) {
    fun handle() {
        // Only the first error's code is inspected; a null result or empty list gives null.
        val error = result?.errors?.getOrNull(0)?.code
        when {
            // Content-policy rejections go to the callback; everything else is shown as a general
            // error.
            result?.errorCode == 400 && error == "sensitive" -> {
                onMessage.invoke(result?.message)
            }
            result?.errorCode == 400 && error == "trademark" -> {
                onMessage.invoke(result?.message)
            }
            else -> viewModel.showErrorMessage(true, message = result?.message)
        }
    }
}
