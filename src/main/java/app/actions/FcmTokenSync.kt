package app.actions

import app.prefs.SharedPrefsStore
import app.remote.calls.PushTokenRepository
import kotlinx.coroutines.tasks.await
import app.text.StringUtils
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Registers the current FCM token with the backend and caches it. When a token
 * is already cached, nothing is sent if Firebase returns the same one.
 */
internal class FcmTokenSync(private val viewModel: MainViewModel) {

    /**
     * Always fetches the token from Firebase; only the backend call and cache write are skipped
     * when it matches the cached value.
     */
    suspend fun sync() {
        val store = SharedPrefsStore.getInstance()
        val cached =
            store.getPrefs().getString(StringUtils.buildKey(store.getUserUid(), "KEY_FB_D_TK"), "")!!
        val fresh = FirebaseMessaging.getInstance().getToken().await()
        // An empty cache never counts as a match, so the first sync always registers.
        if (cached.isNotEmpty() && cached == fresh) {
            return
        }
        (viewModel.walletRepository as PushTokenRepository).registerDeviceToken(fresh)
        // Saved only after registration returns, so a failed call leaves the old token cached and
        // the next sync retries.
        SharedPrefsStore.getInstance().setFCMToken(fresh)
    }
}
