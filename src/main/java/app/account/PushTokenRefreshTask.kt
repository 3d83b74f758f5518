/*
 * Registers this device's Firebase messaging token with the user repository, flags a re-login
 * event in shared preferences, refreshes the session, reloads data, and only then calls onDone.
 */
package app.account

import app.prefs.SharedPrefsStore
import app.remote.calls.PushTokenRepository
import app.remote.calls.TokenRepository
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

suspend fun AccountViewModel.refreshPushToken(onDone: () -> Unit) {
            (userRepository as PushTokenRepository).registerDeviceToken(FirebaseMessaging.getInstance().token.await())
            SharedPrefsStore.instance.put("INTENT_EVENT_RE_LOGIN", true)
            (sessionStore as TokenRepository).refreshSession {}
            refreshData()
            onDone()
    }
