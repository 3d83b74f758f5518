package app.report

import app.core2.CoroutineBuilders
import app.remote.calls.PostContentCall

/**
 * Posts the report, then updates the channel subscription; onComplete runs after both.
 */
internal suspend fun submitReportAndNotify(viewModel: FormViewModel, targetId: String, channelSlug: String, onComplete: () -> Unit) {
    val repository = viewModel.reportRepository
    val reason = viewModel.reasonHolder.value
    val reportId = viewModel.reportDetail.orEmpty()
    CoroutineBuilders.callApi(
        repository,
        PostContentCall(reason, targetId, repository, reportId, null)
    )
    // Runs whatever the post call returned, since its result is not checked.
    viewModel.channelRepository.updateSubscription(channelSlug)
    onComplete()
}
