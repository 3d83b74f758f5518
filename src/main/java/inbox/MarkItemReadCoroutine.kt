package inbox

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.InBoxModel
import app.core2.CoroutineBuilders.Companion.execute
import app.remote.calls.ReadInboxCall

internal class MarkItemReadCoroutine(
    private val viewModel: InboxViewModel,
    private val id: String,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        // onComplete fires before the local list rebuild, so callers may observe the old read
        // state.
        execute(viewModel.inboxRepository, ReadInboxCall(viewModel.inboxRepository, id))
        onComplete()
        // Only the matching id flips to read; others are copied unchanged.
        val updated = (viewModel.itemsState.value as List<InBoxModel>).map { item ->
            if (item.id == id) item.copy(read = true) else item.copy()
        }
        viewModel.itemList.clear()
        viewModel.page = 1
        viewModel.onPageLoaded(BaseListDataResponse(null, results = updated))
    }
}
