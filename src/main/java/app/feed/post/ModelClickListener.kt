package app.feed.post

import android.view.View
import app.media.task.DispatchTask
import com.drasavio.android.model.PostReplyModel

/**
 * Click handler for one view of a reply row, holding the reply it was bound with; the kind picks
 * what the tap does: 0 the reply's menu anchored at the tapped view, 1 the whole row and 5 the reply
 * button open the reply, 2 the avatar opens the owner's channel, 3 asks for the translation and 4
 * hides it again, 6 opens the reply's images in the photo viewer.
 */
class ModelClickListener(
    private val holder: BaseReplyViewHolder,
    private val item: PostReplyModel,
    private val kind: Int
) : View.OnClickListener {

    /** The whole row's listener, with the reply first. */
    constructor(item: PostReplyModel, holder: BaseReplyViewHolder) : this(holder, item, 1)

    override fun onClick(v: View) {
        when (kind) {
            0 -> holder.replyListener?.onMoreClick(v, item)
            1, 5 -> holder.replyListener?.onReplyClick(item)
            2 -> holder.replyListener?.onOwnerChannelClick(item)
            3 -> {
                // The screen fetches the translation (or reuses the cached one) and rebinds the row.
                item.hideTranslate = false
                holder.replyListener?.onReplyUpdate(item)
            }
            4 -> {
                item.hideTranslate = true
                holder.bindReply(item)
            }
            // The first image, with the tapped view's transition name for the shared element.
            6 -> DispatchTask(holder, 0, item, v, 12).run()
        }
    }
}
