/*
 * Handles two tap actions on a post's video holder, chosen by action: 0 toggles playback, and any
 * other value adds the user's reaction to the post. Both read and change the holder's
 * PostDetailBindingBase views and use view visibility as the record of the current state.
 */
package app.feed5

import android.view.View
import app.ui.binding.PostDetailBindingBase
import app.ui.helpers.AppUtils
import com.drasavio.android.model.PostUserReactionModel

class PlaybackToggleAction(
    private val viewHolder: PostViewHolder,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // With no player the toggle does nothing. The visibility switch sits inside the
                // try, so a throwing play or pause leaves thumbnailSeven as it was.
                if (viewHolder.player != null) {
                    val binding = viewHolder.binding as PostDetailBindingBase
                    try {
                        // A visible thumbnailSeven marks the paused state: play runs and hides it,
                        // otherwise pause runs and shows it.
                        if (binding.thumbnailSeven.visibility == View.VISIBLE) {
                            val player = viewHolder.player
                            if (player != null) {
                                player.play()
                            }
                            binding.thumbnailSeven.visibility = View.GONE
                        } else {
                            val player = viewHolder.player
                            if (player != null) {
                                player.pause()
                            }
                            binding.thumbnailSeven.visibility = View.VISIBLE
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
                return
            }
            else -> {
                val binding = viewHolder.binding as PostDetailBindingBase
                // Only react when the post is not already in the reacted state
                if (binding.thumbnailEight.visibility != View.INVISIBLE) {
                    val currentPost = viewHolder.getPost()
                    if (currentPost != null) {
                        // false is passed as the already-reacted flag, which matches what
                        // PostClickListener sends for a post with no userReaction.
                        viewHolder.onReactionClick.invoke(viewHolder.getBindingAdapterPosition(), false, currentPost)
                    }
                    // The count is read after the callback and raised by one locally: 41 becomes
                    // 42, and with no post it starts from 0 and shows 1.
                    val numLikes = viewHolder.getPost()?.reactionCount ?: 0L
                    binding.thumbnailEight.visibility = View.INVISIBLE
                    binding.likeAnimation.visibility = View.VISIBLE
                    binding.likeAnimation.playAnimation()
                    val updatedCount = numLikes + 1L
                    if (viewHolder.getPost() != null) {
                        // The copy sets a fresh PostUserReactionModel so the post reads as
                        // reacted. onPostChanged, if set, receives it with the holder's adapter
                        // position.
                        val updatedPost = viewHolder.getPost()!!.copy(
                            reactionCount = updatedCount,
                            userReaction = PostUserReactionModel(),
                        )
                        viewHolder.onPostChanged?.invoke(viewHolder.getBindingAdapterPosition(), updatedPost)
                    }
                    // A negative total is shown as 0.
                    binding.followerText.text = if (updatedCount < 0L) AppUtils.formatGroupedNumber(0.0) else AppUtils.formatGroupedNumber(updatedCount)
                }
                return
            }
        }
    }
}
