package channelfeed

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.remote.calls.PostRepository
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.java.KoinJavaComponent

/** A channel's feed: a list of posts, where a shared post is parked or updated in place. */
class ChannelFeedFragment : Fragment() {
    val vm: ChannelFeedViewModel by viewModels()
}

class ChannelFeedViewModel : BaseViewModel() {
    /** The post waiting for its reload after a share was confirmed. */
    var pendingPost: PostModel? = null
    val posts = MutableStateFlow<List<PostModel>>(emptyList())

    /** Puts [post] in place of the listed post with the same id. */
    fun updatePost(post: PostModel) {
        posts.value = posts.value.map { if (it.id == post.id) post else it }
    }
}

/** Reloads the pending post from the server and puts it in the list. */
class ChannelFeedPendingBlock(private val viewModel: ChannelFeedViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read before the first suspension: the caller clears pendingPost right after launching.
        val id = viewModel.pendingPost?.id ?: return
        val loaded = KoinJavaComponent.get<PostRepository>(PostRepository::class.java).getPost(id).data as PostModel? ?: return
        viewModel.updatePost(loaded)
    }
}

/** The error-response handler of the reload: the failure was already reported, nothing more runs. */
class ChannelFeedPendingErrorBlock(val arity: Int, completion: Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(response: BaseErrorResponse) {}
}
