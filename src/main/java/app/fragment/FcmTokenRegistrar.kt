/*
 * Gets the Firebase push token and registers it through the repository. It then sets the re-login
 * flag, clears the stored session, refreshes the view model and runs the callback. A failure while
 * writing the preference is only logged.
 */
package app.fragment

import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.remote.calls.PushTokenRepository
import app.remote.calls.TokenRepository
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

suspend fun fcmTokenRegistrar(manager: FragmentViewModel, callback: () -> Unit) {
    val token: String = FirebaseMessaging.getInstance().getToken().await()
    // This unchecked cast throws ClassCastException before registration if the repository is of
    // another type.
    val repositoryUpdateTokenRequest: PushTokenRepository = manager.repository as PushTokenRepository
    repositoryUpdateTokenRequest.registerDeviceToken(token)
    // Mark that the user has to log in again
    try {
        val editor = SharedPrefsStore.getPreferences().edit()
        editor.putBoolean("INTENT_EVENT_RE_LOGIN", true)
        editor.apply()
    } catch (e: Exception) {
        AppLogger.error("SharedPrefsHelper", "put", e)
        e.printStackTrace()
    }
    val preferences: TokenRepository = manager.preferences as TokenRepository
    preferences.clearSession()
    manager.refreshData()
    callback.invoke()
}
