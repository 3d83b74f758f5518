package login

import app.remote.calls.ProfileUpdateCall
import com.drasavio.android.data.remote.body.ProfileBody

suspend fun profileSubmit(viewModel: AuthViewModel, requestData: ProfileBody) {
    val response = viewModel.spaceStore.withContext { ProfileUpdateCall(this, requestData).call() }
    // The success block only runs userInfoSave, which then reports the login as complete.
    response.suspendResult { userInfo -> userInfoSave(viewModel, userInfo) }
}
