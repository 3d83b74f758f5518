package inbox

import app.core2.CoroutineBuilders.Companion.execute
import app.remote.calls.GetCall
import com.drasavio.android.model.InBoxModel

internal class InboxListFetchCoroutine(
    private val viewModel: InboxViewModel
) {
    suspend operator fun invoke() {
        val resp = execute(viewModel.inboxRepository, GetCall(viewModel.inboxRepository))
        // A null response body becomes an empty list, so collectors never see null.
        viewModel.inboxState.emit(resp.data as List<InBoxModel>? ?: emptyList())
    }
}
