/*
 * Handles clicks on a post row's avatar, reaction, shared image and overflow controls by a fixed
 * action code. The reaction path first reports the click to the callback, then, for a holder with
 * a token, flips the icon and animation in place, recounts, and passes an updated copy to the
 * action handler so the list item matches the screen. The other paths look up the adapter's item
 * at the holder's position and hand it on.
 */
package app.feed.post

import android.view.View
import analytics.AnalyticsTracker
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUserReactionModel

class ReactionClickListener(
    private val holder: PostViewHolder,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Codes 0 and 1 both redirect to the avatar view's own click handling.
            0 -> {
                holder.getAvatarView()?.performClick()
            }
            1 -> {
                holder.getAvatarView()?.performClick()
            }
            2 -> {
                AppLogger.debug("frReaction onClick","")
                holder.getPostBinding()?.apply {
                    val imageModel = holder.adapter?.images?.getOrNull(holder.bindingAdapterPosition) as PostModel?
                    if (imageModel != null) {
                        imageModel.let{
                            // The callback hears of the click first, with whether a reaction
                            // already existed, even when no token is held.
                            holder.callback?.onReactClick(holder.bindingAdapterPosition, it, it.userReaction != null)
                            if(holder.hasToken == true){
                                val newReaction = if (imageView3.visibility == View.VISIBLE) {
                                    imageView3.visibility = View.GONE
                                    animationView.visibility = View.VISIBLE
                                    animationView.playAnimation()

                                    AnalyticsTracker.trackPostEngagement("reaction", it.id ?: "")
                                    PostUserReactionModel()
                                }
                                else {
                                    animationView.progress = 0f
                                    animationView.visibility = View.INVISIBLE
                                    imageView3.visibility = View.VISIBLE
                                    null
                                }
                                val newReactionCount =
                                    (it.reactionCount ?: 0L) + if (animationView.visibility == View.VISIBLE) 1 else -1
                                subtitleView.text = AppUtils.formatAmountShort(newReactionCount, SharedPrefsStore.instance.locale)
                                holder.actionHandler?.invoke(holder.bindingAdapterPosition,
                                    it.copy(reactionCount = newReactionCount, userReaction = newReaction))
                            }
                        }
                    }
                }
            }
            3 -> {
                // Acts only when both the shared image view and the adapter item exist, and passes
                // index 0 with them.
                holder.getSharedImageView()?.let {
                    (holder.adapter?.images?.getOrNull(holder.bindingAdapterPosition) as PostModel?)?.let { it1 ->
                        holder.adapter?.onImageClick(0,
                            it,
                            it1
                        )
                    }
                }
            }
            else -> {
                (holder.adapter?.images?.getOrNull(holder.bindingAdapterPosition) as PostModel?)?.let {
                    AppLogger.debug("data onClickMore $it","")

                    holder.callback?.onAvatarClick(v, it)
                }
            }
        }
    }
}
