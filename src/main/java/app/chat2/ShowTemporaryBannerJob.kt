/*
 * Shows the top banner with the given image and text, suspends for 2500 ms, then hides the banner
 * again.
 */
package app.chat2

import android.view.View
import kotlinx.coroutines.delay
import app.ui.binding.PostDetailBinding4

suspend inline fun DmChatFragment.showTemporaryBanner(imageRes: Int, text: String) {

    val b = requireBinding() as PostDetailBinding4
    b.topLayout.visibility = View.VISIBLE
    b.giftIcon.setImageResource(imageRes)
    b.likeCountText.text = text
    delay(2500)
    b.topLayout.visibility = View.GONE
}
