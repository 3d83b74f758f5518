/*
 * Handles a reply click by forwarding the reply's id to the holder's listener, only when userId is
 * positive and the reply's owner channel slug equals mediaId.
 */
package app.feed.post

import android.view.View
import com.drasavio.android.model.PostReplyModel

class OwnerReplyClickListener(private val userId: Long, private val comment: PostReplyModel, private val mediaId: String, private val holder: BaseReplyViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        if (userId > 0 && comment.ownerChannel?.slug == mediaId) {
            // A null reply id is passed on as an empty string.
            holder.replyListener?.onChannelSlugClick(comment.id ?: "")
        }
    }

}
