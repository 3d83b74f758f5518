package app.publisher.list

import com.drasavio.android.base.BaseResponse
import com.drasavio.socket.model.PublisherModel
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the viewer from the list only after the repository reports success; onComplete is not
 * called on failure.
 */
suspend fun fetchViewerCoroutine(
    viewModel: ViewerViewModel,
    model: PublisherModel,
    onComplete: () -> Unit
) {
    val repoResult: BaseResponse<String> = viewModel.repository.getUserIdInfo(model.id.toString())
    repoResult.suspendBody { resp ->
        if (resp.success == true) {
            val filtered = viewModel.itemsState.value.asSequence()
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
