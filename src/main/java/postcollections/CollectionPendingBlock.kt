package postcollections

import app.remote.calls.PostRepository
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import app.space.PostViewModel

/** Reloads the collection viewer's pending post from the server and puts it in the list. */
class CollectionPendingBlock(private val viewModel: PostViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read before the first suspension: the caller clears pendingPost right after launching.
        val id = viewModel.pendingPost?.id ?: return
        val loaded = KoinJavaComponent.get<PostRepository>(PostRepository::class.java).getPost(id).data as PostModel? ?: return
        viewModel.updatePost(loaded)
    }
}

/** The error-response handler of the reload: the failure was already reported, nothing more runs. */
class CollectionPendingErrorBlock(val arity: Int, completion: Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(response: BaseErrorResponse) {}
}
