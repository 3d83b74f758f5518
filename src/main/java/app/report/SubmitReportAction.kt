/*
 * Sends a report built from the view model's chosen reason and report detail, then runs
 * onComplete.
 */
package app.report

import app.core2.CoroutineBuilders
import app.remote.calls.SubmitReportBlock
import app.remote.calls.UpdateContentLambda

internal suspend fun submitReport(viewModel: FormViewModel, reportTarget: String, onComplete: () -> Unit) {
    val repository = viewModel.reportRepository
    // Both false and null go to UpdateContentLambda; only true uses SubmitReportBlock.
    if (viewModel.reportAndUnfollow != true) {
        val reason = viewModel.reasonHolder.value
        val reportId = viewModel.reportDetail.orEmpty()
        CoroutineBuilders.callApi(
            repository,
            UpdateContentLambda(reason, reportTarget, repository, reportId, null)
        )

    } else {
        val reason = viewModel.reasonHolder.value
        val reportId = viewModel.reportDetail.orEmpty()
        CoroutineBuilders.callApi(
            repository,
            SubmitReportBlock(reason, reportTarget, repository, reportId)
        )
    }
    // Reached only if callApi returns; if it throws, onComplete is skipped.
    onComplete()
}
