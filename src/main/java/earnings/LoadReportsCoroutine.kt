/*
 * Fetches the report list from a start date, appends it and marks the load with LOADING then
 * NORMAL.
 */
package earnings

import app.remote.calls.ReportListCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EarningReportModel
import loading.LoadState

suspend fun EarningReportViewModel.loadReports(startDate : Long) {
    resultState.emit(LoadState.LOADING)
    val repo =  repository
    val response : BaseResponse<List<EarningReportModel>> = repo.executeRequest(ReportListCall(repo, startDate, null)) as BaseResponse<List<EarningReportModel>>
    val responseData : List<EarningReportModel>? = response.data
    // Null or empty data appends nothing and emits no list.
    if (!responseData.isNullOrEmpty()) {
        detailItems.addAll(responseData)
        detailsState.emit(detailItems.toList())
    }
    // The last report's date becomes the next start; null or empty data leaves pendingDate null.
    pendingDate = responseData?.lastOrNull()?.date
    // If executeRequest throws, this is never reached.
    resultState.emit(LoadState.NORMAL)
}
