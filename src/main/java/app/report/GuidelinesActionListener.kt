package app.report

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Submit (0) and close (1) of the space report. Submit sends the chosen reason with the typed text,
 * and also leaves the space when that was chosen; the screen closes once the report is sent.
 */
class GuidelinesActionListener(
    private val fragment: ReportGuidelinesFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind != 0) {
            close()
            return
        }
        val viewModel = fragment.viewModel
        val text = fragment.binding.inputField.text?.toString().orEmpty()
        viewModel.viewModelScope.launch {
            try {
                if (viewModel.reportAndUnfollow == true) {
                    submitReportAndNotify(viewModel, text, fragment.channelSlug.orEmpty()) { close() }
                } else {
                    submitReport(viewModel, text) { close() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun close() {
        fragment.dismissAllowingStateLoss()
        fragment.onDismiss?.invoke()
    }
}
