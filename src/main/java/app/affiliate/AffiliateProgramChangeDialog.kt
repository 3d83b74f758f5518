/*
 * Shows a full-screen confirmation that compares the current affiliate program with the new one,
 * both read from the fragment arguments. Each side shows its icon and its commission as a
 * percentage built by formatPercent. A message names both programs and colors their names, and the
 * body text names the current program. The binding is created lazily from the inflated view, so it
 * can be used only from onViewCreated onward.
 */
package app.affiliate

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.text.SpanHighlighter
import app.extensions.loadUrl
import androidx.databinding.DataBindingUtil
import app.ui.binding.ProfileHeaderBinding4
import com.drasavio.android.model.AffiliateProgramModel
import java.math.BigDecimal
import java.math.RoundingMode

class AffiliateProgramChangeDialog: DialogFragment(R.layout.dialog_affiliate_confirm_switch) {

    override fun getTheme() = R.style.AppTheme_Dialog_Fullscreen

    /**
     * requireView() throws if this is read before the view exists, and the `!!` throws if the
     * layout cannot be bound.
     */
    val bindingHolder = lazy { DataBindingUtil.bind<ProfileHeaderBinding4>(requireView())!! }
    var onCloseListener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key give null here, and later lines turn that into empty
        // names and percentages. API 33 and later use the typed getParcelable; older versions use
        // the deprecated form.
        val oldProgram = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("current_program", AffiliateProgramModel::class.java)
            else @Suppress("DEPRECATION") it.getParcelable<AffiliateProgramModel>("current_program")
        }

        val newProgram = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("new_program", AffiliateProgramModel::class.java)
            else @Suppress("DEPRECATION") it.getParcelable<AffiliateProgramModel>("new_program")
        }

        with(bindingHolder.value) {
            leftImage.loadUrl(oldProgram?.iconUrl)
            metaView.text = formatPercent(oldProgram?.commissionRate)
            rightImage.loadUrl(newProgram?.iconUrl)
            footerView.text = formatPercent(newProgram?.commissionRate)

            // The same two strings are passed to the template and to the highlighter, so the names
            // are colored where they appear in the formatted message.
            val newName = newProgram?.name ?: ""
            val oldName = oldProgram?.name ?: ""
            // The template gets the new name as its first argument and the old name as its second.
            val messageTemplate = getString(R.string.affiliate_change_program_message, newName, oldName)

            val textSpan = SpanHighlighter.highlight(
                messageTemplate,
                listOf(newName, oldName),
                ContextCompat.getColor(requireContext(), R.color.primary_600)
            )
            nameView.text = textSpan

            bodyView.text = getString(R.string.affiliate_change_program_body, oldProgram?.name ?: "")

            // Both buttons only dismiss the dialog.
            secondaryButton.setOnClickListener { dismiss() }
            primaryButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        /**
         * Parses the value, rounds it half-up to two decimals and drops trailing zeros, with
         * toPlainString avoiding exponent form. For example "12.345" gives "12.35%", "5.10" gives
         * "5.1%", "100" gives "100%", and "0.001" rounds to zero and gives "0%". Null or
         * non-numeric input fails to parse and falls back to the raw text, so "abc" gives "abc%"
         * and null gives "%".
         */
        fun formatPercent(value: String?): String {
            val formatted = try {
                BigDecimal(value ?: "").setScale(2, RoundingMode.HALF_UP).let {
                    if (it.signum() == 0) BigDecimal.ZERO.setScale(0) else it.stripTrailingZeros()
                }.toPlainString()
            } catch (_: NumberFormatException) {
                value ?: ""
            }
            return "$formatted%"
        }
    }
}
