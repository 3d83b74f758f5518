package feedlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The feed list screen: a list of posts, where a post is updated in place once its share is done. */
class FeedListFragment : Fragment() {
    val viewModel: FeedListViewModel by viewModels()
}

class FeedListViewModel : BaseViewModel() {
    val posts = MutableStateFlow<List<PostModel>>(emptyList())

    /** Puts [post] in place of the listed post with the same id. */
    fun updatePost(post: PostModel) {
        posts.value = posts.value.map { if (it.id == post.id) post else it }
    }
}
