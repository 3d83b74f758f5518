package app.chat2

import android.view.View
import kotlinx.coroutines.delay
import app.ui.binding.PostDetailBinding4

/**
 * Suspends for 2.5 s; cancelling the caller leaves the banner visible.
 */
suspend inline fun DmChatFragment.showTemporaryBanner(imageRes: Int, text: String) {

    val b = requireBinding() as PostDetailBinding4
    b.like_layout.visibility = View.VISIBLE
    b.giftImage.setImageResource(imageRes)
    b.likeCount.text = text
    delay(2500)
    b.like_layout.visibility = View.GONE
}
