package app.publisher.list

import app.core2.CoroutineBuilders
import app.remote.calls.UserIdFetchContinuation
import com.drasavio.socket.model.PublisherModel
import kotlinx.coroutines.CoroutineScope

/**
 * Blocks the viewer (the user_id call that MessageDetailAction's block also makes) and removes
 * them from the list only after the repository reports success; onComplete is not
 * called on failure.
 */
suspend fun fetchViewerCoroutine(
    viewModel: ViewerViewModel,
    model: PublisherModel,
    onComplete: () -> Unit
) {
    val repoResult = CoroutineBuilders.runApiCall(viewModel.repository, UserIdFetchContinuation(model.id.toString(), viewModel.repository))
    repoResult.suspendBody { resp ->
        if (resp.success == true) {
            val filtered = (viewModel.itemsState.value as List<PublisherModel>).asSequence()
                .filterNot { vm -> vm.id == model.id }
                .toMutableList()
            viewModel.replaceItems(filtered)
            onComplete()
        }
    }
}

/** fetchViewerCoroutine as the block that ActionFunction launches; the callback comes first there. */
class FetchViewerCoroutine(private val onComplete: () -> Unit, private val viewModel: ViewerViewModel, private val model: PublisherModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchViewerCoroutine(viewModel, model, onComplete)
}
