package bookmark

import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.account.mybookmark.MyBookmarksFragment
import postdetail.PostDetailDialogs

/** A bought post: the list reloads and the post opens, as the feed's unlock does. */
class UnlockSuccessCallback(private val post: PostModel, private val fragment: MyBookmarksFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
        PostDetailDialogs.newInstance(post.id ?: "", false, post).show(fragment.childFragmentManager)
    }
}
