/*
 * Shows the report form, reads the report settings from the fragment arguments and passes them to
 * FormViewModel. onCreate stores the report id and channel flag in the view model before the base
 * onCreate runs. setupViews gives the submit button colours that follow its enabled state, wires
 * the submit and close actions, and collects the view model's UI state for this fragment.
 */
package app.report

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base.dialog.BaseBindingFragment
import app.dialogs2.ScreenCallback
import identification.ViewModelStoreLambda
import androidx.lifecycle.ViewModelStoreOwner
import app.feed2.FragmentAccessor
import app.post2.MultiClickListener
import app.post2.ViewModelLazyFactory
import app.premium.StateCollector
import app.ui.binding.RadioFormBinding
import app.ui.helpers.toBooleanOrFalse
import app.lifecycle.ViewModelUtils

class ReportDialogFragment : BaseBindingFragment<RadioFormBinding, FormViewModel>() {
    private var reportId: String? = null
    /**
     * Nullable because arguments?.getBoolean gives null when the fragment has no arguments.
     */
    private var isChannelReport: Boolean? = false

    /**
     * When true, the enabled submit button uses textColorAccentDark instead of colorPrimary.
     */
    private var reportAndUnfollow = false

    private val fragmentAccessor = FragmentAccessor(this, 2)
    private val factory = ViewModelLazyFactory(6, this) { fragmentAccessor() as ViewModelStoreOwner }
    /**
     * Created lazily, so its first access in onCreate creates it.
     */
    @get:JvmName("viewModelOf") val viewModel by ViewModelUtils.createViewModelLazy(this, FormViewModel::class, ViewModelStoreLambda(fragmentAccessor, 13), factory)
    override fun getViewModel() = viewModel
    override fun getLayoutId() = R.layout.fragment_report
    var onDismiss: (Function0<Unit>)? = ScreenCallback(11)

    fun isCancelableOnBack(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // These steps come before super.onCreate, so the view model has the report info before
        // base setup runs; ReportGuidelinesFragment uses the reverse order.
        reportId = arguments?.getString("KEY_REPORT_ID")
        isChannelReport = arguments?.getBoolean("KEY_IS_CHANNEL_REPORT")
        viewModel.setReportInfo(reportId.orEmpty(), isChannelReport.toBooleanOrFalse())
        reportAndUnfollow = arguments?.getBoolean("KEY_REPORT_AND_UNFOLLOW").toBooleanOrFalse()
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        val binding = binding
        val colorPrimary = ContextCompat.getColor(
            requireContext(),
            if (reportAndUnfollow) R.color.textColorAccentDark else R.color.colorPrimary
        )
        val colorInactive = ContextCompat.getColor(requireContext(), R.color.colorInactive)
        // ColorStateList uses the first state set that matches: enabled gets the primary or accent
        // colour, and the negated attribute (disabled) gets colorInactive.
        binding.submitButton.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)), intArrayOf(colorPrimary, colorInactive)
        )
        // Text colour follows the same enabled and disabled split: colorFill when enabled,
        // iconTextColorDisabledLight when disabled.
        binding.submitButton.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(ContextCompat.getColor(requireContext(), R.color.colorFill), ContextCompat.getColor(requireContext(), R.color.iconTextColorDisabledLight))
            )
        )
        binding.submitButton.setOnClickListener(MultiClickListener(4, this, binding))
        // The app bar's close action dismisses the dialog directly, with no view model call.
        binding.appBar.setOnCloseClick { dismiss() }
        ViewModelUtils.collectWithLifecycle(this, viewModel.uiState, StateCollector(this, 2))
    }

    companion object {
        const val NO_FLAG = 0
    }
}
