/*
 * Lets a creator enter a subscription fee and checks it against the price range the view model
 * supplies. The view model is shared with the parent fragment, and fee loading starts in onCreate;
 * setupViews then builds the agreement and revenue texts, fills the FAQ list and wires the
 * listeners. The FAQ list and the fee block are refreshed from observed view model data, and each
 * edit of the fee field decides whether the action button is enabled.
 */
package com.drasavio.android.ui.creatorMode.subscription

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import br.setOnBackClick
import br.setOnNavigateClick
import com.drasavio.android.R
import com.drasavio.android.ui.webview.WebViewActivity
import gf.SubscriptionFeeBinding
import hh.FeeSaveClickListener
import app.media.AppLogger
import ih.FeeFocusListener
import ih.PrivacyClickSpan
import ih.SubscriptionFaqAdapter
import ih.SubscriptionFeeViewModel
import ih.TermsClickSpan
import ih.ToolbarClickHandler
import jf.TextWatcherHelper
import jj.DecimalInputFilter
import lk.TypeFaceSpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment
import ve.launchInFragment
import ve.observeFragment
import ve.observeFragmentFlow
import xg.ViewClickListener

class SubscriptionFeeFragment : BaseFragment<SubscriptionFeeBinding, SubscriptionFeeViewModel>() {

    override val layoutId: Int = R.layout.fragment_creator_subscription_fee

    // Shared with the parent fragment
    override val viewModel: SubscriptionFeeViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * onCreate runs once per fragment instance, so a new view on the same instance does not
     * request the fees again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadSubscriptionFees()
    }

    override fun setupViews() {
        binding.apply {
            val agreement = getString(R.string.text_subs_by_tapping_confirm_you_agree_to)
            val tosText = getString(R.string.text_subs_term_of_service)
            val privacyText = getString(R.string.text_subs_privacy_policy)
            // The spans below assume both phrases appear word for word in the agreement text,
            // since indexOf returns -1 when a phrase is missing.
            val tosIndex = agreement.indexOf(tosText)
            val privacyIndex = agreement.indexOf(privacyText)
            val ssb = SpannableString(agreement)
            // For example, if the terms phrase starts at index 30 and is 16 characters long, the
            // span covers 30 to 46. Exclusive ends keep text inserted at either edge outside the
            // span.
            ssb.setSpan(TermsClickSpan(this@SubscriptionFeeFragment), tosIndex, tosIndex + tosText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(PrivacyClickSpan(this@SubscriptionFeeFragment), privacyIndex, privacyIndex + privacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTerms?.apply {
                text = ssb
                // Taps on clickable spans reach their handlers only through LinkMovementMethod.
                // The transparent highlight keeps pressed text from showing a colored background.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            val revenue = getString(R.string.text_subs_revenues_from_subscription_will)
            val systemFee = getString(R.string.text_subs_10_as_system_fee)
            // The fee phrase gets the accent color and the bold font over the same range, and it
            // relies on the same word-for-word match as the agreement links.
            val indexSystem = revenue.indexOf(systemFee)
            val spannableText = SpannableString(revenue)
            spannableText.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.K_3C1490)), indexSystem, indexSystem + systemFee.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableText.setSpan(TypeFaceSpan(ResourcesCompat.getFont(requireContext(), R.font.inter_bold)), indexSystem, indexSystem + systemFee.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvInfo?.text = spannableText

            // A tapped FAQ item opens its url in the web view, or an empty string when the url is
            // null.
            val faqAdapter = SubscriptionFaqAdapter { data ->
                startActivity(
                    WebViewActivity.newIntent(
                        requireContext(), "", data.url.orEmpty()
                    )
                )
            }
            rcvFaqs.adapter = faqAdapter
            edtFee.filters = arrayOf<InputFilter>(DecimalInputFilter(0))
            edtFee.hint = "0"
            observeFragment(viewModel.faqs, faqAdapter::setData)
            // Each price range emission updates the fee block inside a coroutine started from this
            // fragment.
            observeFragmentFlow(viewModel.priceRangeLiveData) { data ->
                launchInFragment {
                    updateFeeBlock(binding, this@SubscriptionFeeFragment, data)
                }
            }
            toolbar.setOnBackClick(ToolbarClickHandler(this@SubscriptionFeeFragment, 0))
            toolbar.setOnNavigateClick(ToolbarClickHandler(this@SubscriptionFeeFragment, 1))
            sbPrivacy.setOnClickListener(ViewClickListener(binding, 23))
            edtFee.onFocusChangeListener = FeeFocusListener(binding, this@SubscriptionFeeFragment)
            edtFee.addTextChangedListener(TextWatcherHelper { str ->
                try {
                    // Until the view model has a price range, typing leaves the button as it is. A
                    // null bound becomes 0, so min 5 and max 50 enable "20" but not "60".
                    val priceRangeModel = viewModel.priceRange ?: return@TextWatcherHelper
                    val min = priceRangeModel.minSubscriptionTvsPrice ?: 0
                    val max = priceRangeModel.maxSubscriptionTvsPrice ?: 0
                    // Empty or non-numeric text throws here and is logged, and the button is
                    // disabled.
                    val fee = str.toInt()
                    // The action button is enabled only for a fee within the allowed range
                    joinActionBtn.isEnabled = (fee in min..max)
                } catch (e: Exception) {
                    // A number too large for Int, such as "9999999999", also ends up here, and the
                    // button is disabled.
                    joinActionBtn.isEnabled = false
                    e.printStackTrace()
                    AppLogger.logError("SubscriptionFeeFragment --edtFee.afterTextChanged -- $e")
                }
            })
            // Saving the fee is left to FeeSaveClickListener, which gets both the fragment and the
            // binding.
            joinActionBtn.setOnClickListener(
                FeeSaveClickListener(
                    this@SubscriptionFeeFragment,
                    binding,
                    8
                )
            )
        }
    }
}
