/*
 * Removes one item: after LoadStringCall runs with the id, matching CollectionsPostModel entries
 * leave pageBuffer, and the remaining list goes to itemsState and is emitted on itemsChannel.
 */
package app.collections2

import app.contest.ModelPredicate
import app.core2.CoroutineBuilders
import app.remote.calls.LoadStringCall

class RemoveItemAction(private val viewModel: CollectionsViewModel, private val id: String) {
    suspend operator fun invoke() {
        val repo = viewModel.repository
        CoroutineBuilders.execute(repo, LoadStringCall(repo, id))
        viewModel.pageBuffer.removeIf(ModelPredicate(5, IdMatchPredicate(id, 0)))
        viewModel.itemsState.value = viewModel.pageBuffer.toList()
        viewModel.itemsChannel.emit(viewModel.pageBuffer.toList())
    }
}
