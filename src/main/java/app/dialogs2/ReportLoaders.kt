package app.dialogs2

import app.core2.CoroutineBuilders
import app.remote.calls.FetchLatestRequest
import com.drasavio.android.base.BaseListDataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Started by ReportDetailViewModel when it is built: loads the reasons for reporting a post into
 * its state; a failed load leaves the empty list.
 */
class ReloadPostsSuspend(private val viewModel: ReportDetailViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        CoroutineBuilders.apiCall(repository) { FetchLatestRequest(repository) }.suspendResult { data ->
            viewModel.stateFlow.emit((data as? BaseListDataResponse<*>)?.results ?: emptyList<Any>())
        }
    }
}

/** Started by ReportViewModel when it is built: loads its reasons through [loadList]. */
class ListLoadBlock(private val viewModel: ReportViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadList()
    }
}
