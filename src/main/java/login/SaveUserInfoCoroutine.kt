package login

import com.drasavio.android.model.UserInfoModel

/** Publishes the given user info. */
internal suspend fun AuthViewModel.saveUserInfoCoroutine(model: UserInfoModel) {
    // Overwrites the previous value; observers only see the latest model.
    userInfoState.value = model
}
