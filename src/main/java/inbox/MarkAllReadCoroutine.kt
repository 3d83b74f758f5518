package inbox

import app.base.BaseViewModel.Companion.showErrorMessage
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.InBoxModel
import app.core2.CoroutineBuilders.Companion.execute
import app.remote.calls.NoArgRequestCall

internal class MarkAllReadCoroutine(
    private val viewModel: InboxViewModel,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        // The request result is ignored; the list is updated locally whatever it returns.
        execute(viewModel.inboxRepository, NoArgRequestCall(viewModel.inboxRepository))
        onComplete()
        val updated = (viewModel.itemsState.value as List<InBoxModel>).map { it.copy(read = true) }
        // Clearing items and resetting page to 1 lets onPageLoaded treat the updated list as a
        // fresh first page.
        viewModel.itemList.clear()
        viewModel.page = 1
        viewModel.onPageLoaded(BaseListDataResponse(null, results = updated))
        viewModel.showErrorMessage(true, stringId = 2132020939)
    }
}
