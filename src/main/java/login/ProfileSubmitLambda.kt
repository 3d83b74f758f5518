/*
 * Sends the profile body through ProfileUpdateCall in spaceStore's context and, through
 * suspendResult, passes the returned value cast to UserInfoModel? on to userInfoSave.
 */
package login

import app.remote.calls.ProfileUpdateCall
import com.drasavio.android.data.remote.body.ProfileBody
import com.drasavio.android.model.UserInfoModel

suspend fun profileSubmit(viewModel: AuthViewModel, requestData: ProfileBody) {
    val response = viewModel.spaceStore.withContext { ProfileUpdateCall(viewModel.spaceStore, requestData).call() }
    response.suspendResult { userInfo -> userInfoSave(viewModel, userInfo as UserInfoModel?) }
}
