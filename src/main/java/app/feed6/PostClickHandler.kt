/*
 * Handles taps on a post item: each instance carries an action code fixed at creation, and onClick
 * picks the behaviour from that code, reading the post afresh from the holder on every tap. Code 0
 * flips the reaction locally, updating the icon, animation and count text, and pushes a changed
 * copy through onItemUpdated. Code 1 forwards to onReactionClick, code 2 opens the channel screen
 * and code 3 forwards to onPostClick; any other code does nothing.
 */
package app.feed6

import android.view.View
import app.ui.binding.PostDetailBinding
import app.ui.helpers.AppUtils
import com.drasavio.android.model.PostUserReactionModel
import app.model2.DateRangeUtils

internal class PostClickHandler(val holder: PostViewHolder, val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val cons = holder

        when (actionType) {
            0 -> { // Like
                val binding = cons.binding as PostDetailBinding
                val currentReactionCount = cons.getCurrentPost()?.reactionCount ?: 0L
                cons.getCurrentPost()?.let {
                    // The listener is told whether a reaction existed before this tap, taken from
                    // the list data, and is skipped when no post sits at this position.
                    cons.listener.invoke(
                        cons.bindingAdapterPosition,
                        cons.getCurrentPost()?.userReaction != null,
                        it
                    )
                }
                // The branch is chosen by the icon, not by the data: bind hides thumbnailTwo when
                // the post has a reaction, so an invisible icon means this tap removes it.
                val showAnimatedReaction = binding.thumbnailTwo.visibility == View.INVISIBLE
                if (showAnimatedReaction) {
                    val animationView = binding.loadingAnimation
                    // E.g. a count of 5 becomes 4; a count of 0 becomes -1, which the text below
                    // shows as 0.
                    val newCount = currentReactionCount - 1
                    val updatedPost = cons.getCurrentPost()?.copy(reactionCount = newCount, userReaction = null)
                    // Rewinds the animation and hides it before the plain icon is shown again.
                    animationView.progress = 0.0f
                    animationView.visibility = View.INVISIBLE
                    binding.thumbnailTwo.visibility = View.VISIBLE
                    binding.dateText.text = if (newCount < 0) {
                        AppUtils.formatGroupedNumber(0.0)
                    } else AppUtils.formatGroupedNumber(newCount.toDouble())
                    if(updatedPost != null)
                    // Storing the copy makes a later rebind show the same state as the views set
                    // here.
                    cons.onItemUpdated?.invoke(cons.bindingAdapterPosition, updatedPost)
                } else {
                    val animationView = binding.loadingAnimation
                    // E.g. 5 becomes 6, and the copy gets a new empty reaction so later binds
                    // treat the post as reacted.
                    val newCount = currentReactionCount + 1
                    val updatedPost = cons.getCurrentPost()?.copy(reactionCount = newCount, userReaction = PostUserReactionModel())
                    binding.thumbnailTwo.visibility = View.INVISIBLE
                    animationView.visibility = View.VISIBLE
                    animationView.playAnimation()
                    binding.dateText.text = if (newCount < 0) {
                        AppUtils.formatGroupedNumber(0.0)
                    } else AppUtils.formatGroupedNumber(newCount.toDouble())
                    if(updatedPost != null)
                    cons.onItemUpdated?.invoke(cons.bindingAdapterPosition, updatedPost)
                }

            }
            2 -> { // Channel avatar
                // Avatar taps do nothing in view modes 2 and 3, and act only on posts whose
                // isOwner is false; a null isOwner also skips.
                if (!(cons.viewMode == 3
                            || cons.viewMode == 2)
                ) {
                    if (cons.getCurrentPost()?.isOwner == false) {
                        // A null activity skips the navigation; a missing slug passes an empty
                        // string.
                        cons.activity?.let { activity ->
                            activity.startActivity(
                                DateRangeUtils.channelDetailIntent(
                                    activity,
                                    cons.getCurrentPost()?.channel?.slug.orEmpty()
                                )
                            )
                        }
                    }
                }


            }
            3 -> {
                // Nothing happens when no post sits at this position.
                cons.getCurrentPost()?.let { post ->
                    cons.onPostClick?.invoke(post)
                }
            }
            1 -> { // Reaction
                // The post is passed even when it is null.
                cons.onReactionClick.invoke(cons.getCurrentPost())
            }
        }
    }
}
