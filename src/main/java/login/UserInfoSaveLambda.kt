package login

import app.base.BaseViewModel.Companion.showErrorMessage
import app.feature.helpers.AppHelpers
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.UserInfoModel

suspend fun userInfoSave(viewModel: AuthViewModel, userModel: UserInfoModel?) {
    // Shown only when userModel is absent.
    if (userModel == null) viewModel.showErrorMessage(stringId = R.string.alert_error_title)
    if (userModel != null) {
        SharedPrefsStore.AppSession.instance.saveUserInfo(userModel)

        AppHelpers.sendUserInfoReloadEvent()
    }
    // Called whether or not userModel is null.
    viewModel.onLoginSuccess()
}
