package app.privacy

import kotlinx.coroutines.CoroutineScope

import app.remote.calls.savePrivacy
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.remote.calls.updatePrivacy
import kotlinx.coroutines.delay

/**
 * Persists a privacy change remotely and locally, then invokes the callback after a short delay.
 */
class SavePrivacyWorker(
    private val viewModel: PublishViewModel,
    private val privacyLevel: String,
    private val onComplete: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { invoke() }

    /**
     * Order matters: the remote update runs first, so if it throws, neither the state flow nor
     * preferences change.
     */
    suspend operator fun invoke() {
        viewModel.repository.updatePrivacy(privacyLevel)
        viewModel.visibilityState.emit(privacyLevel)

        // Preference key is per channel, e.g. channel id 42 gives "KEY_CHANNEL_PRIVACY42".
        val key = "KEY_CHANNEL_PRIVACY" + SharedPrefsStore.getChannelId()
        try {
            val editor = SharedPrefsStore.getPrefs().edit()
            editor.putString(key, privacyLevel)
            editor.apply()
        } catch (e: Exception) {
            AppLogger.error("SharedPrefsHelper", "put", e)
            e.printStackTrace()
        }

        viewModel.settingsStore.savePrivacy(privacyLevel)
        // Waits half a second before the callback, so onComplete fires at least 500 ms after the
        // saves.
        delay(500L)
        onComplete?.invoke()
    }
}
