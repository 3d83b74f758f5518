/*
 * Maps an action code, fixed when the listener is built, to one holder callback for a bound post
 * model. The holder's callback, adapter and position are read at click time, not captured, so the
 * listener can be built once per bind. Most branches pass the bound model straight through, while
 * the comment and like branches prefer the adapter's item at the holder's current position.
 */
package app.feed.post

import android.view.View
import analytics.AnalyticsTracker
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.PostModel

class PostClickListener(
    private val model: PostModel,
    private val holder: PostViewHolder,
    private val action: Int
) : View.OnClickListener {

    /**
     * Same as the primary constructor with the first two arguments swapped, so callers can pass
     * the holder first.
     */
    constructor(holder: PostViewHolder, model: PostModel, action: Int) : this(model, holder, action)

    override fun onClick(v: View) {
        when (action) {
            CHANNEL -> {
                // Clicks on the user's own channel are ignored
                if(model.channel?.id != SharedPrefsStore.instance.channelId)
                    holder.callback?.onFollowClick(model.channel?.slug ?: "", false)
            }
            IMAGE -> {
                holder.callback?.onImageClick(holder.layoutPosition, model)
            }
            MORE -> {
                holder.callback?.onMoreClick(model)
            }
            FOLLOWED -> {
                holder.callback?.onFollowClick(model.channel?.slug ?: "", true)
            }
            FOLLOW -> {
                holder.callback?.onFollowClick(model.channel?.slug ?: "", false)
            }
            CHEVRON -> {
                holder.callback?.onPostClick(model)
            }
            CLAIM -> {
                // Shows the hidden media card and notifies the holder before the action handler
                // gets a copy of the model at this position.
                holder.getNsfwMediaCardView()?.visibility = View.VISIBLE
                holder.onMediaVisible()
                model.apply {
                    holder.actionHandler?.invoke(
                        holder.bindingAdapterPosition,
                        model.copy()
                    )
                }
                SharedPrefsStore.instance.apply {
                    // Removes the per-user preference for this post, keyed as userUid and post id
                    // joined by a dash, for example "u1-42"; a null id gives "u1-null".
                    removePref("${userUid}-${model.id}")
                }

            }
            TAGS -> {
                holder.callback?.onTagClick(model.id ?: "")
            }
            COMMENT -> {
                holder.callback?.let { callback ->
                    val imageModel = holder.adapter?.images?.getOrNull(holder.bindingAdapterPosition)
                    // Uses the adapter's item at this position when there is one, otherwise the
                    // model bound to this listener.
                    callback.onCommentClick(imageModel as PostModel? ?: model)
                }
            }
            SHARE -> {
                AnalyticsTracker.trackPostEngagement("share", model.id ?: "")
                holder.callback?.onShareClick(model)
            }
            else -> {
                // Any code not listed above is a like, sent only when deleted is explicitly false
                // and only for the adapter's item at this position, so nothing is sent without an
                // adapter.
                if (model.deleted == false) {
                    holder.adapter?.images?.getOrNull(holder.bindingAdapterPosition)?.let { imageModel ->
                        holder.callback?.onLikeClick(imageModel as PostModel)
                    }
                }
            }
        }
    }

    companion object {
        private const val CHANNEL = 0
        private const val IMAGE = 1
        private const val MORE = 2
        private const val FOLLOWED = 3
        private const val FOLLOW = 4
        private const val CHEVRON = 5
        private const val CLAIM = 6
        private const val TAGS = 7
        private const val COMMENT = 8
        private const val SHARE = 9
    }
}
