package app.channel3

import com.drasavio.android.model.NewMemberReportModel

// Publishes the member total as "<total>+" and whether it is above zero
suspend fun MemberReportUpdater(viewModel: ChannelPaidViewModel, report: NewMemberReportModel?) {
    // A null report or total yields the text "null+".
    viewModel.messageState.emit("${report?.total}+")
    // A null report or total counts as zero, hiding the view.
    viewModel.visibleState.emit((report?.total ?: 0) > 0)
}
