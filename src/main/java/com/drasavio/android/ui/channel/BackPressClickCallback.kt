package com.drasavio.android.ui.channel

import androidx.activity.OnBackPressedCallback
import app.ui.binding.VideoFeedBinding as PostCollectionsDetailBinding

/**
 * Routes system back presses to the back button's click handler (the collection viewer's layout,
 * whose back button is its app bar's left button).
 */
class BackPressClickCallback(
    private val binding: PostCollectionsDetailBinding
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Reuses the back button's click handling so system back and the on-screen button behave
        // alike.
        binding.appBar.btnLeft.performClick()
    }
}
