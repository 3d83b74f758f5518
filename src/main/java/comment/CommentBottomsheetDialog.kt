package comment

import app.post3.PostDetailFragment
import com.drasavio.android.model.PostModel

/** A post's comments as the older lists open them: the post detail, which lists its replies. */
object CommentBottomsheetDialog {
    fun newInstance(post: PostModel): PostDetailFragment = PostDetailFragment.newInstance(post.id ?: "", false, post)
}
