package app.report

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.remote.calls.ChannelTask
import app.remote.calls.PostTask
import com.drasavio.android.model.ReportContentModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the report screens (ReportDialogFragment, ReportGuidelinesFragment): the report
 * reasons to pick from, the chosen reason, the typed text and what is reported.
 */
class FormViewModel(
    val reportRepository: PostTask,
    val channelRepository: ChannelTask,
) : BaseViewModel() {

    /** Id of the post, user or channel being reported. */
    var reportDetail: String? = null
    var isChannelReport = false
    var reportAndUnfollow: Boolean? = null

    /** The reason picked from the list; it is what the report sends. */
    val reasonHolder = MutableStateFlow("")

    /** The free text typed in the form; the submit buttons are enabled by it. */
    @JvmField
    val inputHolder = MutableStateFlow("")
    @JvmField
    val messageText = inputHolder

    /** Report reasons from the server, null until they arrive. */
    val resultsFlow = MutableStateFlow<List<ReportContentModel>?>(null)
    val uiState = resultsFlow

    /** Sets what is reported and loads the reasons: channel reasons for a channel, else event ones. */
    fun setReportInfo(reportId: String, isChannel: Boolean) {
        reportDetail = reportId
        isChannelReport = isChannel
        viewModelScope.launch {
            try {
                fetchResults(isChannel, this@FormViewModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
