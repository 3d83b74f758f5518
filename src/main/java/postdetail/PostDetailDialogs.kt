package postdetail

import app.post3.PostDetailFragment
import com.drasavio.android.model.PostModel

/** The post detail as the older lists open it: the app's PostDetailFragment. */
object PostDetailDialogs {
    /**
     * The detail of [postId] ([postData] shown until it loads); [isPreviewing] keeps the player that
     * is playing the post's video, and [commentButtonAction] gets the post and the changed flag when
     * the detail goes away.
     */
    fun newInstance(
        postId: String,
        isPreviewing: Boolean = false,
        postData: PostModel? = null,
        commentButtonAction: ((PostModel?, Boolean) -> Unit)? = null,
    ): PostDetailFragment = PostDetailFragment.newInstance(postId, isPreviewing, postData, null, null, commentButtonAction)
}
