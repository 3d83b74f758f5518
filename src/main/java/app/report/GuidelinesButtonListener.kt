package app.report

import android.view.View
import app.ui.binding.FormBinding3

/**
 * The two choice buttons of the space report: 0 files the report only, 1 files it and leaves the
 * space. The chosen button is shown selected; the submit button sends the choice.
 */
class GuidelinesButtonListener(
    private val kind: Int,
    private val fragment: ReportGuidelinesFragment,
    private val binding: FormBinding3,
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.reportAndUnfollow = kind == 1
        binding.cancelButton.isSelected = kind == 0
        binding.nextButton.isSelected = kind == 1
    }
}
