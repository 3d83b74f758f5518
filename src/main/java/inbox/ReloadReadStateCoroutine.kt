package inbox

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.InBoxModel
import app.core2.CoroutineBuilders.Companion.execute
import app.remote.calls.ReadInboxLambda

internal class ReloadReadStateCoroutine(
    private val viewModel: InboxViewModel,
    private val id: String
) {
    suspend operator fun invoke() {
        // The local copy is rebuilt as a fresh first page after the remote call.
        execute(viewModel.inboxRepository, ReadInboxLambda(viewModel.inboxRepository, id))
        // Marks the matching item as unread, the rest stay as they are
        val updated = (viewModel.itemsState.value as List<InBoxModel>).map { item ->
            if (item.id == id) item.copy(read = false) else item.copy()
        }
        viewModel.itemList.clear()
        viewModel.page = 1
        viewModel.onPageLoaded(BaseListDataResponse(null, results = updated))
    }
}
