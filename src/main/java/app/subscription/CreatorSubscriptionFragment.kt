/*
 * Runs the full-screen subscription package form. initViews starts loading metadata and, when a
 * packageModel is given, fills the form's live fields from it. It also wires the app-bar buttons
 * and the submit button, limits the input field with a numeric filter and builds the license text
 * with the membership fee percentage. The fee part of that text is coloured and set in the Inter
 * Medium font when it can be found in the text.
 */
package app.subscription

import analytics.AnalyticsTracker
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.media.AppLogger
import app.base.dialog.BaseBindingFragment
import app.channel2.SpaceEditViewModel
import app.media.NumericInputFilter
import app.post2.MultiClickListener
import app.prefs.SharedPrefsStore
import app.ui.binding.FormBinding5
import app.ui.helpers.AppUtils
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.R
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import kotlinx.coroutines.launch

class CreatorSubscriptionFragment(
    val packageModel: SubPackageNewModel? = null,
) :
    BaseBindingFragment<FormBinding5, SubscriptionViewModel>() {

    companion object {
        const val FLAG_NONE = 0
    }

    var onCompleted: (() -> Unit)? = null
    @get:JvmName("viewModelOf") val viewModel: SubscriptionViewModel by viewModels()
    val layoutRes: Int = R.layout.form_binding_5
    val tierViewModel: SpaceEditViewModel by viewModels()

    override fun getLayoutId(): Int = layoutRes

    override fun isFullScreen() = true

    override fun initViews() {
        // Metadata loads in the view model's own scope, separately from the prefill below.
        viewModel.safeScope().launch { loadMetadataJob(viewModel) }
        // Runs only with a given model: the live fields take its values, previousPrice keeps the
        // starting usdPrice, and emitTrueJob sets packageLoaded to true.
        packageModel?.let { model ->
            viewModel.selectedPackage = model
            viewModel.nameLive.value = model.name
            viewModel.descriptionLive.value = model.description
            viewModel.previousPrice = model.usdPrice
            viewModel.priceLive.value = model.usdPrice
            viewModel.launchInLifecycleScope(viewModel) { emitTrueJob(viewModel) }
        }
        // ADJUST_RESIZE makes the window shrink above the soft keyboard instead of being covered
        // by it.
        AppUtils.getDialogWindow(this)?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val binding = this.binding
        binding.appBar.btnLeft.setOnClickListener(TierSupportClickListener(this, 0))
        binding.appBar.btnRight.setOnClickListener(TierSupportClickListener(this, 1))
        binding.submitButton.setOnClickListener(MultiClickListener(15, this, binding))
        binding.inputField.filters = arrayOf(NumericInputFilter(1))
        // The stored fee is cast to Float outside any try, so a missing or non-Float value throws
        // here.
        val platformFee: Float = SharedPrefsStore.getValue<Float>("KEY_RATIO_FEE_MEMEBERSHIP") as Float
        // The fee is truncated, not rounded: 12.7 becomes "12%" in both strings.
        val licenseText: String =
            getString(R.string.subcription_license_agreement_msg, "${platformFee.toInt()}%")
        val bookTemplate =
            getString(R.string.subcription_license_second_msg, "${platformFee.toInt()}%")
        val customTypeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)
        val typefaceSpan = TeviTypefaceSpan(customTypeface)
        val textView: MaterialTextView? = binding.titleText
        if (textView != null) {
            // Highlights the fee part inside the license text; falls back to plain text.
            try {
                val spannable = SpannableString(licenseText)
                // 2131099694: colour resource of the highlighted part
                val colorSpan = ForegroundColorSpan(textView.context.getColor(2131099694))
                // If the second message is not inside the license text, indexOf returns -1 and
                // setSpan throws, so the catch shows plain text.
                val start = licenseText.indexOf(bookTemplate)
                // Both spans cover exactly the second message's range; for a start of 40 and a
                // length of 25 that range is [40, 65).
                spannable.setSpan(colorSpan, start, bookTemplate.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(typefaceSpan, start, bookTemplate.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Copying into an immutable SpannedString keeps both spans on the text that is
                // assigned.
                val builder = SpannableStringBuilder()
                builder.append(spannable)
                textView.text = SpannedString(builder)
            } catch (e: Exception) {
                textView.text = licenseText
                AppLogger.e(e)
            }
        }
    }

    override fun getViewModel(): SubscriptionViewModel = viewModel

    override fun onResume() {
        super.onResume()
        val eventParams = AnalyticsTracker.utmParams
    }
}
