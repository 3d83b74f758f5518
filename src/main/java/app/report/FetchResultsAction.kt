/*
 * Loads report content from the report repository and emits its result list to the view model's
 * resultsFlow.
 */
package app.report

import app.core2.CoroutineBuilders
import app.remote.calls.RefreshAllLambda
import app.remote.calls.RefreshCall
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.ReportContentModel

internal suspend fun fetchResults(
    refresh: Boolean,
    viewModel: FormViewModel
) {

    val repository = viewModel.reportRepository
    // The test is inverted: refresh false picks RefreshCall, refresh true picks RefreshAllLambda.
    val response = if (refresh.not()) {
        CoroutineBuilders.callApi(repository, RefreshCall(repository, null))
    } else {
        CoroutineBuilders.callApi(repository, RefreshAllLambda(repository, null))
    }
    @Suppress("UNCHECKED_CAST")
    val result = (response.data as? BaseListDataResponse<ReportContentModel>)?.results
    viewModel.resultsFlow.emit(result)
}
