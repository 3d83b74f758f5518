/*
 * Shows a banner with the given icon and text for 2.5 seconds, then hides it.
 */
package app.chat2

import android.view.View
import kotlinx.coroutines.delay

suspend fun DirectMessageFragment.`showBannerCoroutine`(`icon`: Int, `text`: String) {
    val binding = `binding`
    binding.`contentLayout`.visibility = View.VISIBLE
    binding.`iconFirst`.setImageResource(`icon`)
    binding.`labelOne`.text = `text`
    // If the coroutine is cancelled during this delay, the hide below never runs and the banner
    // stays visible.
    delay(2500L)
    binding.`contentLayout`.visibility = View.GONE
}
