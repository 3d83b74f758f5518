/*
 * Forwards a click to the holder callback's onChannelClick with the model id, or an empty string,
 * only when postId is positive and the model is owned.
 */
package app.feed.post

import android.view.View
import com.drasavio.android.model.PostModel

class DeleteClickListener(
    private val postId: Long,
    private val model: PostModel,
    private val holder: PostViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (postId > 0L) {
            if (model.isOwner == true) {
                holder.callback?.onChannelClick(model.id ?: "")
            }
        }
    }
}
