package login

import android.view.View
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
                val viewModel = fragment.viewModel
                val text = binding.displayNameInput.text
                val uri = fragment.selectedAvatarUri
                val user = viewModel.userInfo.value
                // Nothing changed, so signup finishes without a profile update call.
                if (user?.displayName == text && uri == null) {
                    viewModel.finishSignup()
                } else if (text.trim().toString().length == 0) {
                    viewModel.showErrorMessage(message = "Display name must not be allowed to be blank!")
                } else {
                    // Errors from the update are routed through UpdateProfileErrorHandler.
                    viewModel.launch(
                        viewModel.createExceptionHandler(false, UpdateProfileErrorHandler(viewModel), null),
                        null,
                        UpdateProfileCoroutine(text, viewModel, uri)
                    )
                }
            }
            else -> fragment.pickImageFromSource(
                fragment,
                callback = DeferredAction(7 ,binding, fragment)
            )
        }
    }
}
