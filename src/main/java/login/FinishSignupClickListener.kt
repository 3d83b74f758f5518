/*
 * Handles taps on the finish-signup screen, and the action number given at construction picks the
 * branch. Action 0 checks the typed name against the view model's current user. It then either
 * finishes signup at once, shows a blank-name error, or launches a profile update on a scope that
 * reports errors. Any other action starts image picking through the fragment, with a
 * DeferredAction that carries the binding.
 */
package login

import android.view.View
import app.base.BaseViewModel.Companion.showErrorMessage
import app.base.createViewModelScope
import app.chat2.DeferredAction
import app.ui.binding.StatusInputBinding
import com.drasavio.android.ui.login.FinishSignupFragment

class FinishSignupClickListener(
    private val fragment: FinishSignupFragment,
    private val binding: StatusInputBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0: save the display name and avatar, otherwise pick an avatar image
        when (action) {
            0 -> {
                val viewModel = fragment.getViewModel()
                val text = binding.inputField.text
                val uri = fragment.selectedImageUri
                val user = viewModel.userInfo.value
                // Nothing to upload: the raw text equals the stored name and no new image was
                // chosen. A null user never matches here, so it falls through to the checks below.
                if (user?.displayName == text.toString() && uri == null) {
                    viewModel.finishSignup()
                } else if (text.trim().toString().length == 0) {
                    // This is reached only after a change. Trimming rejects a name of only spaces,
                    // e.g. "   ", even though the equality check above used the untrimmed text.
                    viewModel.showErrorMessage(content = "Display name must not be allowed to be blank!")
                } else {
                    // Errors from the update are routed through ErrorDisplayContinuation.
                    viewModel.launchInBackground(
                        viewModel.createViewModelScope(false, ErrorDisplayContinuation(viewModel, null), null),
                        null,
                        UpdateProfileContinuation(text, viewModel, uri, null)
                    )
                }
            }
            else -> fragment.pickImageFromSource(
                fragment,
                { _: Any?, _: Any?, _: Any? -> }, DeferredAction(7 ,binding, fragment)
            )
        }
    }
}
