/*
 * Saves non-null user info to the session prefs and sends a reload event; null shows an error
 * instead, and onLoginSuccess runs in both cases.
 */
package login

import app.base.BaseViewModel.Companion.showErrorMessage
import app.feature.helpers.AppHelpers
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.UserInfoModel

suspend fun userInfoSave(viewModel: AuthViewModel, userModel: UserInfoModel?) {
    if (userModel != null) {
        SharedPrefsStore.AppSession.instance.saveUserInfo(userModel)

        AppHelpers.sendUserInfoReloadEvent()
    } else {
        viewModel.showErrorMessage(stringId = R.string.alert_error_title)
    }
    viewModel.onLoginSuccess()
}
