package app.dialogs2

import app.core2.CoroutineBuilders
import app.remote.calls.FetchDefaultAction

internal suspend fun ReportViewModel.loadList() {
    CoroutineBuilders.callApi(
        repository,
        FetchDefaultAction(repository)
    ).suspendResult { data ->
        val list = data?.results ?: emptyList()
        stateFlow.emit(list)
    }
}
