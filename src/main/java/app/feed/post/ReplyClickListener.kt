package app.feed.post

import android.view.View

/**
 * Click handler for a reply row's view that acts on the reply at the row's adapter position, read
 * from the holder's item provider: 0 the paid-interaction cost button tells the screen that premium
 * is required, 1 the actions container toggles the viewer's reaction, 2 the channel name opens the
 * owner's channel. A position with no reply does nothing.
 */
class ReplyClickListener(
    private val holder: BaseReplyViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        val item = holder.itemsProvider?.invoke()?.getOrNull(position) ?: return
        when (kind) {
            0 -> holder.replyListener?.onPremiumRequired()
            // A reply the viewer has not reacted to is liked; one they have is unliked.
            1 -> holder.replyListener?.onLikeClick(item.userReaction == null, item, position)
            2 -> holder.replyListener?.onOwnerChannelClick(item)
        }
    }
}
