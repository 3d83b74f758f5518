package com.drasavio.android.ui.feed.video

import androidx.core.view.isVisible
import databinding.ActivityPlayerViewBinding
import kotlinx.coroutines.delay

/**
 * Hides the player screen's "posted" banner two seconds after a reply was posted, as the pager
 * player's DelayedHideCoroutine does for its banner.
 */
class PostPopupHelper(private val binding: ActivityPlayerViewBinding) {
    suspend fun run() {
        delay(2000L)
        binding.llLoadingCreatePost.isVisible = false
    }
}
