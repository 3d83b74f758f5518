/*
 * Handles double taps for several screens, with mode deciding both how target is cast and what the
 * tap does. Mode 2 consumes the tap by returning true. Mode 5 treats target as a post view holder.
 * Unless its second thumbnail is already hidden, it passes the current post to the holder's
 * listener, swaps the thumbnail for a playing loading animation, and raises the reaction count by
 * one. It then sends an updated copy of the post to onItemUpdated and shows the new count. Every
 * other mode, and mode 5 afterwards, returns the superclass result.
 */
package app.touch

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.ui.binding.PostDetailBinding
import app.callback.AnalyticsLogger
import com.drasavio.android.model.PostUserReactionModel
import app.feed6.PostViewHolder
import app.ui.helpers.AppUtils

/**
 * Gesture listener shared by several screens; [mode] selects which kind of [target]
 * it drives and which gestures it handles; the modes that no app code builds are in
 * TouchGestureListenerLibraryKinds.
 */
class TouchGestureListener(@JvmField val target: Any,
                           @JvmField val mode: Int) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        return when (mode) {
            2 -> {
                val x = e.x
                val y = e.y
                val logger = target as AnalyticsLogger
                true
            }
            5 -> {
                val holder = target as PostViewHolder
                val chunkLimit = holder.binding as PostDetailBinding
                // The thumbnail is hidden further down, so later double taps skip the whole update
                // until other code makes it visible again.
                if (chunkLimit.thumbnailTwo.getVisibility() != View.INVISIBLE) {
                    val postModel = holder.getCurrentPost()
                    postModel?.let { holder.listener(holder.bindingAdapterPosition, false, it) }
                    // A missing post or count starts from 0, so the count shown becomes 1.
                    var reactionCount = holder.getCurrentPost()?.reactionCount ?: 0L
                    chunkLimit.thumbnailTwo.visibility = View.INVISIBLE
                    val animImage = chunkLimit.loadingAnimation
                    animImage.visibility = View.VISIBLE
                    animImage.playAnimation()
                    reactionCount++
                    if (holder.getCurrentPost() != null) {
                        // The copy carries the incremented count and a fresh
                        // PostUserReactionModel. It is delivered only if an onItemUpdated callback
                        // is set.
                        val updatedPost = holder.getCurrentPost()!!.copy(reactionCount = reactionCount, userReaction = PostUserReactionModel())
                        holder.onItemUpdated?.invoke(holder.bindingAdapterPosition, updatedPost)
                    }
                    // Negative counts display as 0. For example, a count of 41 goes up to 42 and
                    // is shown through formatGroupedNumber.
                    chunkLimit.dateText.text = if (reactionCount < 0) AppUtils.formatGroupedNumber(0.0) else AppUtils.formatGroupedNumber(reactionCount.toDouble())
                }
                // The superclass result is returned whether or not the reaction ran.
                super.onDoubleTap(e)
            }
            else -> super.onDoubleTap(e)
        }
    }
}
