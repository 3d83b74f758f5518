/*
 * Shows the report guidelines text with a clickable read-more span, and binds the same
 * FormViewModel type as the report dialog. onCreate reads the report id and channel slug from the
 * arguments and always marks the report as a channel report. setupViews builds the span and wires
 * the cancel, next, submit and toolbar-close actions to listeners that receive this fragment. It
 * then collects the view model's UI state.
 */
package app.report

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import app.base.dialog.BaseBindingFragment
import app.dialogs2.ScreenCallback
import identification.ViewModelStoreLambda
import androidx.lifecycle.ViewModelStoreOwner
import app.feed2.FragmentAccessor
import app.post2.ViewModelLazyFactory
import app.premium.StateCollector
import app.ui.binding.FormBinding3
import app.ui.helpers.ActionClickableSpan
import app.lifecycle.ViewModelUtils

class ReportGuidelinesFragment : BaseBindingFragment<FormBinding3, FormViewModel>() {
    private var reportId: String? = null
    /**
     * Set from KEY_CHANNEL_SLUG in onCreate; it stays null when that argument is absent.
     */
    var channelSlug: String? = null

    private val fragmentAccessor = FragmentAccessor(this, 3)
    private val factory = ViewModelLazyFactory(7, this) { fragmentAccessor() as ViewModelStoreOwner }
    @get:JvmName("viewModelOf") val viewModel by ViewModelUtils.createViewModelLazy(this, FormViewModel::class, ViewModelStoreLambda(fragmentAccessor, 14), factory)
    override fun getViewModel() = viewModel
    override fun getLayoutId() = R.layout.fragment_report_guidelines
    var onDismiss: (Function0<Unit>)? = ScreenCallback(13)
    val hasToolbar: Boolean = true
    fun isCancelableOnBack(): Boolean = true

    override fun setupViews() {
        binding.run {
            val guidelineText = getString(R.string.home_report_guidelines_text)
            val guidelineTextLearn = getString(R.string.description_read_more)
            // For the text "Read our rules. Read more" with the link text "Read more", the start
            // is 16 and the span covers 16 up to 25. indexOf gives -1 when the link text is
            // missing, and then no span is set.
            val indexStartRental = guidelineText.indexOf(guidelineTextLearn)
            val clickableSpan = SpannableString(guidelineText).apply {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from
                // becoming part of the clickable range.
                if (indexStartRental >= 0) setSpan(ActionClickableSpan(this@ReportGuidelinesFragment, guidelineTextLearn), indexStartRental, indexStartRental + guidelineTextLearn.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // titleText is nullable in this binding; when it is null, the span is built but never
            // shown.
            titleText?.apply {
                text = clickableSpan
                // LinkMovementMethod lets the clickable span receive taps, and the transparent
                // highlight hides the tap background.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            toolbar.run {
                tvTitle.text = getString(R.string.dialog_report_guidelines_toolbar_title)
            }
            // Cancel and next share one listener class and differ only by the first argument; both
            // also get the binding.
            cancelButton.setOnClickListener(GuidelinesButtonListener(0, this@ReportGuidelinesFragment, this))
            nextButton.setOnClickListener(GuidelinesButtonListener(1, this@ReportGuidelinesFragment, this))
            submitButton.setOnClickListener(GuidelinesActionListener(this@ReportGuidelinesFragment, 0))
            toolbar.setOnCloseClick(GuidelinesActionListener(this@ReportGuidelinesFragment, 1))
        }
        ViewModelUtils.collectWithLifecycle(this, viewModel.uiState, StateCollector(this, 3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportId = arguments?.getString("KEY_REPORT_ID")
        channelSlug = arguments?.getString("KEY_CHANNEL_SLUG")
        // true is passed no matter what the arguments say, so this screen always reports as a
        // channel report.
        viewModel.setReportInfo(reportId.orEmpty(), true)
    }
}
