package app.premium

import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import app.report.FormViewModel
import app.report.ReportDialogFragment
import app.report.ReportGuidelinesFragment
import com.drasavio.android.R
import com.drasavio.android.model.ReportContentModel
import game.confetti.GameConfettiFragment2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a screen's state flow; [kind] selects what [owner] is and what each value does.
 * Kinds 2 and 3: the report reasons of a report dialog or of its guideline step, one radio button
 * each in the form's option group; checking one makes its type the reason that is sent.
 * Kind 11: the hint text of the confetti game's chat tab.
 */
class StateCollector(val owner: Any, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val fragment = owner as ReportDialogFragment
                showReasons(fragment.binding.optionGroup, fragment.viewModel, value as List<*>?)
            }
            3 -> {
                val fragment = owner as ReportGuidelinesFragment
                showReasons(fragment.binding.optionGroup, fragment.viewModel, value as List<*>?)
            }
            11 -> GameConfettiFragment2.setHintText(owner as GameConfettiFragment2, value as String?)
        }
    }

    /** Replaces the group's buttons with one per reason; null (not loaded yet) leaves it empty. */
    private fun showReasons(group: RadioGroup, viewModel: FormViewModel, reasons: List<*>?) {
        group.removeAllViews()
        reasons?.forEach {
            val reason = it as ReportContentModel
            val button = LayoutInflater.from(group.context).inflate(R.layout.radio_btn, group, false) as RadioButton
            button.text = reason.text
            button.setOnClickListener { viewModel.reasonHolder.value = reason.type.orEmpty() }
            group.addView(button)
        }
    }
}
