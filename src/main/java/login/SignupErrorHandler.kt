/*
 * Routes a failed channel-creation response. A 400 whose first error code is "sensitive" or
 * "trademark" passes the server message to onMessage. Anything else, including an empty or missing
 * error list, shows the message through the view model.
 */
package login

import app.base.BaseViewModel.Companion.showErrorMessage
import com.drasavio.android.base.BaseErrorResponse

/** The error-response handler that OnboardingClickListener gives the channel-creation scope. */
internal class SignupErrorHandler(
    private val onMessage: (String?) -> Unit,
    private val viewModel: ChannelSetupViewModel, completion: Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(result: BaseErrorResponse) {
        // Only the first error entry's code is examined; any later entries are ignored.
        val error = result?.errors?.getOrNull(0)?.code
        when {
            result?.errorCode == 400 && error == "sensitive" -> {
                onMessage.invoke(result?.message)
            }
            result?.errorCode == 400 && error == "trademark" -> {
                onMessage.invoke(result?.message)
            }
            else -> viewModel.showErrorMessage(true, content = result?.message)
        }
    }
}
