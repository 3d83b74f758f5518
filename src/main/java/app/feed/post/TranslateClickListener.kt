package app.feed.post

import android.view.View
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.android.model.PostReplyModel

/**
 * Tap on a reply's text (kind 0 plain text, kind 1 HTML text): the text view takes the tap from
 * the row, so it does what a tap on the row does and opens the reply.
 */
class TranslateClickListener(
    private val images: List<ImagePostModel>?,
    private val holder: BaseReplyViewHolder,
    private val item: PostReplyModel,
    private val kind: Int
) : (View) -> Unit, (View, String?) -> Unit {

    override fun invoke(view: View) {
        holder.replyListener?.onReplyClick(item)
    }

    override fun invoke(view: View, html: String?) = invoke(view)
}
