/*
 * Awaits the Firebase messaging token, registers it with the push token repository, then saves it
 * locally. An exception at any step skips the later ones.
 */
package app.listener

import com.google.firebase.messaging.FirebaseMessaging
import app.remote.calls.PushTokenRepository
import app.prefs.SharedPrefsStore
import kotlinx.coroutines.tasks.await

class PushTokenRegistrar(private val viewModel: ChannelFragment3) {

    suspend fun register() {
        val token = FirebaseMessaging.getInstance().token.await()
        (viewModel.pushTokenRepository as PushTokenRepository).registerDeviceToken(token)
        SharedPrefsStore.instance.saveFbToken(token)
    }
}
