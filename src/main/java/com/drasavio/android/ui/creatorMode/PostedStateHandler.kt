package com.drasavio.android.ui.creatorMode

import android.view.View
import databinding.FragmentMainCreatorBinding
import kotlinx.coroutines.delay

/** Run once a post is sent: the posted banner stays a moment, then goes. */
class PostedStateHandler(private val binding: FragmentMainCreatorBinding) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(BANNER_MILLIS)
        binding.llLoadingCreatePost.visibility = View.GONE
    }

    companion object {
        const val BANNER_MILLIS = 3000L
    }
}
