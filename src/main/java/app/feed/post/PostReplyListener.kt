package app.feed.post

import android.view.View
import com.drasavio.android.model.PostReplyModel

/**
 * Callbacks of a reply row, answered by the screen that owns the reply list (the post detail
 * screen or the reply screen). The reply adapter and its holders take it under the names
 * ReplyActions and ReplyListener.
 */
interface PostReplyListener {
    fun onReplyClick(reply: PostReplyModel)

    /** The reply's owner tapped its reaction count; the argument is the reply's id. */
    fun onChannelSlugClick(channelSlug: String)

    fun onMoreClick(anchor: View, post: PostReplyModel)

    fun onOwnerChannelClick(channel: PostReplyModel)

    fun onLikeClick(isLike: Boolean, post: PostReplyModel, code: Int)

    fun onDeleteClick(reply: PostReplyModel)

    fun onReplyUpdate(body: PostReplyModel)

    fun onClose()

    fun onPremiumRequired()
}
