/*
 * Refreshes one entry of the view model's report list from a timestamp request, then publishes a
 * snapshot.
 */
package earnings

import app.remote.calls.TimestampCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EarningReportModel

suspend fun EarningReportViewModel.loadReportAtIndex(timestamp : Long, index : Int) {
    val repo = repository
    val response : BaseResponse<EarningReportModel> = repo.executeRequest(TimestampCall(repo, timestamp, null)) as BaseResponse<EarningReportModel>
    val report : EarningReportModel? = response.data
    // A null report changes nothing and emits nothing.
    if (report != null) {
        detailItems[index] = report
        // toList() hands collectors a copy, unaffected by later edits to detailItems.
        detailsState.emit(detailItems.toList())
    }
}
