package login

import app.prefs.SharedPrefsStore
import com.drasavio.android.model.UserInfoModel

suspend fun userInfoSave(viewModel: AuthViewModel, userModel: UserInfoModel?) {
    // Shown before the null check, so it appears even when userModel is present.
    viewModel.showErrorMessage(messageRes = R.string.alert_error_title)
    if (userModel != null) {
        SharedPrefsStore.AppSession.instance.saveUserInfo(userModel)

        val duration = viewModel.spaceStore.saveUser(userModel)
        BindingUtils.showDuration(duration)
    }
    // Called whether or not userModel is null.
    viewModel.onLoginSuccess()
}
