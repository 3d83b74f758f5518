package app.channel3

import app.remote.calls.byId

// Loads the member report for the channel and publishes it
suspend fun ReportFetcher(viewModel: ChannelPaidViewModel) {
    // The report is published only through the result callback.
    viewModel.channelRepository
        .byId(viewModel.channelId)
        .suspendResult { report ->
            MemberReportUpdater(viewModel, report)
        }
}
