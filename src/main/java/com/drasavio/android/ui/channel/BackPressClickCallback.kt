package com.drasavio.android.ui.channel

import androidx.activity.OnBackPressedCallback
import databinding.PostCollectionsDetailBinding

/** Routes system back presses to the back button's click handler. */
class BackPressClickCallback(
    private val binding: PostCollectionsDetailBinding
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Reuses the back button's click handling so system back and the on-screen button behave
        // alike.
        binding.backButton.performClick()
    }
}
