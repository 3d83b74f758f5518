package actions

import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity

/**
 * Told when the detail of [post]'s quoted post closes on the collection screen ([kind] 7): the
 * quoted post as it now stands goes back into [post] in the list; a deleted one reloads the list.
 */
class PostAction(val kind: Int, val activity: PostCollectionsDetailActivity, val post: PostModel) : (PostModel?, Boolean) -> Unit {
    override fun invoke(quoted: PostModel?, deleted: Boolean) {
        val viewModel = activity.getViewModel()
        if (deleted) viewModel.resetAndLoad() else if (quoted != null) viewModel.replacePost(post.copy(postQuote = quoted))
    }
}
