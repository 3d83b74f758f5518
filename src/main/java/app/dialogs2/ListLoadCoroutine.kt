/*
 * Loads a list through the API helper and emits it to the view model's state flow.
 */
package app.dialogs2

import app.core2.CoroutineBuilders
import app.remote.calls.FetchDefaultAction
import com.drasavio.android.base.BaseListDataResponse

internal suspend fun ReportViewModel.loadList() {
    CoroutineBuilders.callApi(
        repository,
        FetchDefaultAction(repository)
    ).suspendResult { data ->
        val list = (data as? BaseListDataResponse<*>)?.results ?: emptyList<Any>()
        stateFlow.emit(list)
    }
}
