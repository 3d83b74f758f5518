/*
 * Routes clicks on a post's views to the holder's callbacks by action: 0 bookmarks, 1 toggles the
 * user's reaction, 2 opens comments, and any other value opens the channel. Action 1 also updates
 * the views and the reaction count locally and hands the changed post back through onPostChanged.
 */
package app.feed5

import android.view.View
import app.ui.binding.PostDetailBindingBase
import app.ui.helpers.AppUtils
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUserReactionModel

class PostClickListener(
    private val viewHolder: PostViewHolder,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Uses the post at the holder's position; nothing happens when it has none.
                viewHolder.getPost()?.let { viewHolder.onCLickBookmark?.invoke(it) }
                return
            }
            1 -> {
                val binding = viewHolder.binding as PostDetailBindingBase
                val numLikes = viewHolder.getPost()?.reactionCount ?: 0L
                val currentPost = viewHolder.getPost()
                if (currentPost != null) {
                    // The second argument tells the callback whether the post had a reaction
                    // before this click. It is computed before the copies below set or clear
                    // userReaction.
                    viewHolder.onReactionClick.invoke(
                        viewHolder.getBindingAdapterPosition(),
                        viewHolder.getPost()?.userReaction != null,
                        currentPost,
                    )
                }
                // The branch is chosen by thumbnailEight's visibility, not by userReaction.
                // INVISIBLE means the reacted state is showing, so this click removes it.
                val updatedPost: PostModel?
                if (binding.thumbnailEight.visibility == View.INVISIBLE) {
                    // Reaction removed: reset both animations and show the static views again
                    binding.likeAnimation.setProgress(0.0f)
                    binding.likeAnimation.visibility = View.INVISIBLE
                    binding.thumbnailEight.visibility = View.VISIBLE
                    binding.tipAnimation.setProgress(0.0f)
                    binding.tipAnimation.visibility = View.INVISIBLE
                    binding.thumbnailNine.visibility = View.VISIBLE
                    // For example, 5 reactions become 4; from 0 the result is -1, which both
                    // labels show as 0.
                    val updatedCount = numLikes - 1L
                    updatedPost = viewHolder.getPost()?.copy(
                        reactionCount = updatedCount,
                        userReaction = null,
                    )
                    // followerText and durationText always receive the same formatted count.
                    binding.followerText.text = if (updatedCount < 0L) AppUtils.formatGroupedNumber(0.0) else AppUtils.formatGroupedNumber(updatedCount)
                    binding.durationText.text = if (updatedCount < 0L) AppUtils.formatGroupedNumber(0.0) else AppUtils.formatGroupedNumber(updatedCount)
                } else {
                    // Adding a reaction hides both static icons and plays both animations, and the
                    // count rises by one, for example from 4 to 5.
                    binding.thumbnailEight.visibility = View.INVISIBLE
                    binding.likeAnimation.visibility = View.VISIBLE
                    binding.likeAnimation.playAnimation()
                    binding.thumbnailNine.visibility = View.INVISIBLE
                    binding.tipAnimation.visibility = View.VISIBLE
                    binding.tipAnimation.playAnimation()
                    val updatedCount = numLikes + 1L
                    updatedPost = viewHolder.getPost()?.copy(
                        reactionCount = updatedCount,
                        userReaction = PostUserReactionModel(),
                    )
                    binding.followerText.text = if (updatedCount < 0L) AppUtils.formatGroupedNumber(0.0) else AppUtils.formatGroupedNumber(updatedCount)
                    binding.durationText.text = if (updatedCount < 0L) AppUtils.formatGroupedNumber(0.0) else AppUtils.formatGroupedNumber(updatedCount)
                }
                // With no post at this position the views still flip, but no callback runs.
                if (updatedPost != null) {
                    viewHolder.onPostChanged?.invoke(viewHolder.getBindingAdapterPosition(), updatedPost)
                }
                return
            }
            2 -> {
                // onCommentClick runs only when the holder has a post.
                viewHolder.getPost()?.let(viewHolder.onCommentClick)
                return
            }
            else -> {
                viewHolder.openChannel()
                return
            }
        }
    }
}
