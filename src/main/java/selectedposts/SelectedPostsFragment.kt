package selectedposts

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The posts picked to send with a message; a post can be taken off the list. */
class SelectedPostsFragment : Fragment() {
    val vm: SelectedPostsViewModel by viewModels()
}

class SelectedPostsViewModel : BaseViewModel() {
    /** The ids of the posts taken off the list. */
    val removedPostIds = ArrayList<String>()
    val selectedPosts = ArrayList<Any?>()
    val postsState = PostsFlow()
    val postsEvents = PostsFlow()
}

/** The published list of selected posts: its current state and its change events. */
class PostsFlow {
    val state = MutableStateFlow<List<Any?>>(emptyList())
    val events = MutableSharedFlow<List<Any?>>(extraBufferCapacity = 1)

    fun update(posts: List<Any?>) {
        state.value = posts
    }

    fun emitValue(posts: List<Any?>) {
        events.tryEmit(posts)
    }
}
