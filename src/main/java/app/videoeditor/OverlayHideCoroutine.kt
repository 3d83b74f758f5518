/*
 * Shows the fourth button for three seconds to premium, VIP or avatar users. If the coroutine is
 * cancelled during the wait, the delay throws and the button stays visible.
 */
package app.videoeditor

import android.view.View
import app.prefs.SharedPrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.hideOverlay(
    fragment: VideoTrimmerDialogFragment
) {
    val binding = fragment.getBinding()

    // shown for three seconds, then hidden again
    if (SharedPrefsStore.instance.isPremium()
        || fragment.isVipAccount()
        || fragment.isAvatar
    ) {
        binding.buttonFourth.visibility = View.VISIBLE
        delay(3000)
        ensureActive()
        binding.buttonFourth.visibility = View.GONE
    }
}
