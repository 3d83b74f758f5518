/*
 * Signs the user out, clears session data and flags a re-login before restarting the app.
 */
package app.base

import app.prefs.SharedPrefsStore
import app.remote.calls.TokenRepository

suspend fun ResetLoginState(activity: BaseActivity) {
    BaseActivity.showDefaultLoading(activity)
    val repo = activity.lazyRepository.value
    (repo as TokenRepository).signOut()
    BaseViewModel.resetSessionData()
    SharedPrefsStore.checkAndSetBooleanValue(
        booleanValue = true,
        key = "INTENT_EVENT_RE_LOGIN"
    )
    activity.showLoadingDialog()

    // Clears the lucky-wheel flag, starts MainActivity in a cleared task and finishes this one.
    activity.logoutAndRestart()

}
