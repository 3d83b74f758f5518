/*
 * Confirmation dialog that shows the terms message with the terms phrase styled in a medium font
 * and the caramel color. Each of its two buttons reports a fixed string through callback and then
 * dismisses. Its PlainDialogBase view model lives in the activity's store, and ViewModelResolver
 * type 0 supplies the factory.
 */
package app.payment.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.viewModels
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.ui.binding.MessageButtonsBinding
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Terms agreement dialog fragment
 */
class TermsFragment : BaseBindingFragment<MessageButtonsBinding, PlainDialogBase>() {

    var onAction: () -> Unit = {}
    /** Told which button closed the dialog: "gotopremium" (action) or "backtoprofile" (close). */
    var callback: (Any?) -> Unit = {}
    /**
     * Resolver code 0 maps to PlainDialogBase, which matches the declared type. Changing the
     * number would request a factory for a different class.
     */
    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = ViewModelResolver(0, this) { requireActivity() }
    )
    private val layoutId: Int = R.layout.dialog_confirmation
    override fun getViewModel(): PlainDialogBase = viewModel

    override fun getLayoutId(): Int = layoutId

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun setupViews() {
        binding.apply {
            // Create spannable string with a styled portion
            val context = requireContext()

            // Despite the name, this holds a Typeface loaded from the medium font resource, not a
            // color.
            val primaryColor = ResourcesCompat.getFont(context, R.font.font_medium)
            val typeface = TeviTypefaceSpan(primaryColor)
            val fullText = getString(R.string.terms_message)
            val spannableText = SpannableString(fullText)

            // The search is case-sensitive. If the localized message does not contain the phrase,
            // indexOf returns -1, no span is applied, and the text shows unstyled.
            val startIndex = fullText.indexOf(getString(R.string.terms_and_payment_terms), 0, false)
            if (startIndex >= 0) {
                // Both spans cover the same range [start, start + phrase length).
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
                spannableText.setSpan(
                    typeface,
                    startIndex,
                    startIndex + getString(R.string.terms_and_payment_terms).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.brand_caramel)),
                    startIndex,
                    startIndex + getString(R.string.terms_and_payment_terms).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            txtQuestion.text = spannableText


            // Close button click listener
            btnCancel.setOnClickListener {
                // The callback runs before dismiss, so the receiver acts while the dialog is still
                // attached.
                callback("backtoprofile")
                dismiss()
            }
            btnAction.setOnClickListener {
                callback("gotopremium")
                dismiss()
            }

        }
    }

}
