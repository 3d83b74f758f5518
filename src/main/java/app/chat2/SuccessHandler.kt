package app.chat2

import app.base.BaseViewModel
import com.drasavio.android.data.remote.body.ProfileBody
import com.drasavio.android.model.AvatarModel
import login.AuthViewModel
import login.SaveProfileContinuation

/**
 * A task's success result handed on by kind. 10 (UpdateProfileContinuation): the uploaded image's
 * download URL becomes the avatar of the profile [first], which [second], the AuthViewModel, then saves.
 */
class SuccessHandler(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            10 -> {
                val body = first as ProfileBody
                val viewModel = second as AuthViewModel
                val profile = ProfileBody(body.displayName, (body.avatar ?: AvatarModel()).copy(thumb = result.toString()))
                viewModel.launchInBackground(BaseViewModel.createViewModelScope(viewModel, true, null, null, 62), null, SaveProfileContinuation(viewModel, profile, null))
            }
        }
    }
}
