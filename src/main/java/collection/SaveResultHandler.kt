package collection

import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity

/**
 * Told when a post's detail closes on the collection screen ([kind] 1): the post as it now stands
 * replaces its row; a deleted post reloads the list.
 */
class SaveResultHandler(val activity: PostCollectionsDetailActivity, val kind: Int) : (PostModel?, Boolean) -> Unit {
    override fun invoke(post: PostModel?, deleted: Boolean) {
        val viewModel = activity.getViewModel()
        if (deleted) viewModel.resetAndLoad() else viewModel.replacePost(post)
    }
}
