/*
 * Uses the same reason and report-detail inputs as submitReport's true branch, but also takes a
 * channel slug.
 */
package app.report

import app.core2.CoroutineBuilders
import app.remote.calls.SubmitReportBlock

/**
 * Posts the report, then leaves (unfollows) the channel; onComplete runs after both.
 */
internal suspend fun submitReportAndNotify(viewModel: FormViewModel, targetId: String, channelSlug: String, onComplete: () -> Unit) {
    val repository = viewModel.reportRepository
    val reason = viewModel.reasonHolder.value
    val reportId = viewModel.reportDetail.orEmpty()
    CoroutineBuilders.callApi(
        repository,
        SubmitReportBlock(reason, targetId, repository, reportId)
    )
    // Runs only after the report call returns; if that call throws, both the unfollow and
    // onComplete are skipped.
    viewModel.channelRepository.unfollowChannel(channelSlug)
    onComplete()
}
