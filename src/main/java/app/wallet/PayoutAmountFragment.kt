/*
 * Runs the payout amount screen: it takes a typed amount, checks it against a minimum and maximum
 * held in WithdrawViewModel, shows the fee breakdown and net amount in the payout method's
 * currency, and leads to a quote and a confirmation dialog. setupViews wires every listener and
 * observer. Each text change, and each new selectedMethod value, goes through updateFeeDisplay,
 * which validates the amount and then calls calculateFeeAmount to fill the fee labels. methodInfo,
 * read from the selected payout in setupViews, supplies the currency and exchange rate that every
 * local figure is multiplied by. Save requests a quote while loadingState holds true; each quote
 * that arrives opens PayoutMethodDialog, and a submit error swaps the view switcher to its error
 * view.
 */
package app.wallet

import adapters.BindingAdapters
import android.graphics.Paint
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import app.base.BaseFragment2
import app.action.DispatchAction
import app.billing.task.PayoutMethodDialog
import app.callbacks.ViewHelpers
import app.helpers.DialogArgs
import app.config.Constants
import app.date.DateTextFormatter
import app.helpers.ActivityHelper
import app.media.NumericInputFilter
import app.payment.ui.TermsFragment
import app.prefs.SharedPrefsStore
import app.ui.binding.ProfileEditBinding6
import app.ui.helpers.AppUtils
import extensions.observeAware
import app.live.state
import com.drasavio.android.R
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.MethodInfoModel
import com.drasavio.android.model.PayoutFeeModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.QuotePayoutModel
import java.text.DecimalFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.filterNotNull

/**
 * Binds the payout layout through ProfileEditBinding6 and reads all amounts, limits and fee models
 * from a WithdrawViewModel that it shares with the parent fragment.
 */
class PayoutAmountFragment : BaseFragment2<ProfileEditBinding6, WithdrawViewModel>() {

    /**
     * Returns the same parent-scoped instance as the viewModel property, so BaseFragment2 and this
     * fragment work on one WithdrawViewModel.
     */
    override fun getViewModel() = viewModel
    // The wallet that opens this screen (WalletFragment, its parent) loaded the balance, limits and
    // the selected payout method into its view model; this screen reads and fills the same one.
    @get:JvmName("viewModelOf") val viewModel: WithdrawViewModel by viewModels({ requireParentFragment() })
    var selectedMethodId: String? = null
    /**
     * Set only by the prepareMethod callback in updateSelectedMethod; until then the method card
     * click falls back to the view model's selected payout.
     */
    var selectedMethod: AvailableMethodModel? = null
    /** The arrival day picked in the date dialog ("Today" / "Tomorrow"); null when none is picked. */
    var arrivalDate: String? = null
    /**
     * Read once in setupViews from the current selected payout, so a later change to
     * selectedPayout does not refresh it. Its currency and exchangeRate feed every local-currency
     * figure in updateFeeDisplay and calculateFeeAmount.
     */
    var methodInfo: MethodInfoModel? = null

    /**
     * Returns the simple class name, "PayoutAmountFragment".
     */
    override fun getScreenName(): String {
        return PayoutAmountFragment::class.java.getSimpleName()
    }

    override fun setupViews() {
        // Non-premium users get TermsFragment on top, while the rest of the screen is still built
        // below. Only the callback values "gotopremium" and "backtoprofile" close the activity,
        // the first after opening the premium screen; any other value leaves the user on this
        // screen.
        if (!SharedPrefsStore.isPremium()) {
            val dialog = TermsFragment()
            dialog.callback = { data: Any? ->
                if (data == "gotopremium") {
                    ActivityHelper.startPremiumActivity(
                        requireContext(),
                        Constants.FROM_PAGE.BILLING_PAYOUT.toString()
                    )
                    requireActivity().finish()
                }
                if (data == "backtoprofile") {
                    requireActivity().finish()
                }
            }
            dialog.showDialog(childFragmentManager, "SuggestPremiumDialogFragment")
        }

        methodInfo = viewModel.selectedPayout.state.value?.methodInfo
        val methodId = viewModel.selectedPayout.state.value?.id
        viewModel.getPayoutDaily(
            methodId ?: ""
        )
        // Both fee labels start as "0" with the method's currency; without a method they keep
        // their layout text until updateFeeDisplay first runs.
        if (methodInfo != null) {
            binding.twentyFourthLabel?.setText(
                getResources().getString(
                    R.string.payout_limit,
                    "0",
                    methodInfo!!.currency + ""
                )
            )
            binding.twentyFifthLabel?.setText(
                getResources().getString(
                    R.string.payout_limit,
                    "0",
                    methodInfo!!.currency + ""
                )
            )
        }
        // headerLayout, the app bar's right action, backButton, closeButton and the error view's
        // return button all finish the whole activity rather than leaving only this fragment.
        binding.headerLayout.setOnClickListener {
            requireActivity().finish()
        }
        binding.firstLabel.setSelected(true)

        // On a payout error (the message that errorNotifyCoroutine posts) the switcher moves to the
        // error view. The animations are set after showNext, so they only apply to later switches.
        observeAware(viewModel.submitResult.filterNotNull()) {
            binding.secondLabel.setText(it)
            binding.returnBtn.setOnClickListener {
                requireActivity().finish()
            }
            binding.viewSwitcher.showNext()
            binding.viewSwitcher.setInAnimation(requireContext(), R.anim.slide_in_right)
            binding.viewSwitcher.setOutAnimation(requireContext(), R.anim.slide_out_left)
        }

        // Each quote that requestQuote loads opens the confirmation for the selected payout.
        observeAware(viewModel.quote.filterNotNull()) { showConfirmDialog(viewModel.selectedPayout.value, it) }

        // When the payout option changes, the fee panel is redrawn for the amount currently in the
        // field; text that does not parse as a number counts as 0.0.
        observeAware(viewModel.selectedMethod) { option ->
            val amountString = binding.nameInput.text.toString()
            updateFeeDisplay(
                amountString.toDoubleOrNull() ?: 0.0,
                option
            )
        }

        val termsAndService = getString(R.string.terms_of_service_)
        val privacyPolicy = getString(R.string.reading_privacy_policy)
        // The two substrings of twentyEighthLabel become links. The callback compares the clicked
        // text with the same string resources to pick which page opens in a web view; any other
        // text does nothing.
        ViewHelpers.setClickableSubstring(
            binding.twentyEighthLabel,
            termsAndService,
            privacyPolicy,
            R.color.primaryColor1,
            null
        ) { clicked: String? ->
            if (clicked == getString(R.string.terms_of_service_)) {
                startActivity(BindingAdapters.webViewIntent(
                    requireContext(),
                    getString(R.string.terms_of_service_),
                    "https://legal.example/terms-of-service.html"
                ))
            } else if (clicked == getString(R.string.reading_privacy_policy)) {
                startActivity(BindingAdapters.webViewIntent(
                    requireContext(),
                    getString(R.string.privacy),
                    "https://legal.example/privacy.html"
                ))
            }
        }
        // Every edit to the amount passes NumericInputFilter(1) before the text watcher below
        // parses it.
        val filters = arrayOf<InputFilter>(NumericInputFilter(1))
        val amountInput: TextView = binding.nameInput
        amountInput.filters = filters

        // Only shows or hides the zero-amount warning and scrolls to the bottom; empty or
        // non-numeric text counts as 0.0 and shows fourthLabel. Nothing is submitted here.
        binding.amountButton.setOnClickListener {
            val amount: Double
            val amountString = binding.nameInput.text.toString()
            amount = amountString.toDoubleOrNull() ?: 0.0

            if (amount == 0.0) {
                binding.fourthLabel.setVisibility(View.VISIBLE)
            } else binding.fourthLabel.setVisibility(View.GONE)
            binding.superScrollview.fullScroll(View.FOCUS_DOWN)
        }
        // Draws the first fee panel for a zero amount: with option null, calculateFeeAmount falls
        // back to viewModel.selectedMethod, and amount 0.0 puts the placeholder text in all three
        // fee rows.
        calculateFeeAmount(0.0, null)
        // Each edit revalidates and redraws through updateFeeDisplay with the option currently in
        // the view model, then scrolls to the bottom.
        amountInput.doAfterTextChanged { editable ->
            val amount = editable?.toString()?.toDoubleOrNull() ?: 0.0
            updateFeeDisplay(
                amount,
                viewModel.selectedMethod.state.value
            )

            binding.superScrollview.fullScroll(View.FOCUS_DOWN)
        }
        binding.thirtyFourthLabel.setOnClickListener(SupportClickListener(this, 0))
        // thirtyFirstLabel, which calculateFeeAmount fills with the transaction fee text, opens
        // Constants.CONFIG.URL_GET_APP in a web view titled with payout_account_correct_accept.
        binding.thirtyFirstLabel.setOnClickListener {
            startActivity(BindingAdapters.webViewIntent(
                requireContext(),
                getString(R.string.payout_account_correct_accept),
                Constants.CONFIG.URL_GET_APP
            ))
        }
        // Fills the field with viewModel.feeRate, the value updateFeeDisplay and showConfirmDialog
        // treat as the maximum. Setting the text fires the text watcher, so the fee panel is
        // redrawn for that value.
        binding.maxButton.setOnClickListener {
            binding.nameInput.setText(viewModel.feeRate.toString())
        }
        // Save goes through onContinueClick, which either requests a quote or shows TermsFragment.
        binding.saveButton.setOnClickListener {
            onContinueClick()
        }
        binding.appBar.setOnRightClick {
            requireActivity().finish()
        }
        // Clearing also fires the text watcher with 0.0, so save becomes disabled whenever the
        // minimum from viewModel.fee is above zero.
        binding.clearButton.setOnClickListener {
            binding.nameInput.setText("")
        }
        binding.methodCard.setOnClickListener {
            // Until prepareMethod calls back and sets selectedMethod, the selected payout is used.
            (selectedMethod ?: viewModel.selectedPayout.state.value)?.methodInfo?.let { it1 ->
                updateSelectedMethod(
                    "change-confirm",
                    it1.id
                )
            }
        }
        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }
        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_payout_request
    }

    override fun onResume() {
        super.onResume()
        val utmParams: Map<*, *> = AnalyticsTracker.utmParams
    }

    /**
     * A quote is requested only while loadingState holds true, after the raw, unparsed field text
     * is stored in amountInputState. The quote that comes back reaches showConfirmDialog through
     * the quote observer in setupViews. In every other case, a null state included, TermsFragment
     * is shown with the same callback handling as in setupViews.
     */
    fun onContinueClick() {
        if (viewModel.loadingState.state.value == true) {
            viewModel.amountInputState.value = binding.nameInput.text.toString()
            viewModel.requestQuote("fast")
        } else {
            val dialog = TermsFragment()
            dialog.callback = { data: Any? ->
                if (data == "gotopremium") {
                    ActivityHelper.startPremiumActivity(
                        requireContext(),
                        Constants.FROM_PAGE.BILLING_PAYOUT.toString()
                    )
                    requireActivity().finish()
                }
                if (data == "backtoprofile") {
                    requireActivity().finish()
                }
            }
            dialog.showDialog(childFragmentManager, "SuggestPremiumDialogFragment")
        }
    }

    /**
     * Shows the payout confirmation dialog, capping the entered amount at the allowed maximum
     */
    fun showConfirmDialog(method: AvailableMethodModel?, quote: QuotePayoutModel?) {
        // Any failure while hiding the keyboard is swallowed, so it never stops the dialog from
        // opening.
        try {
            DialogArgs.hideKeyboard(requireContext(), binding.nameInput)
        } catch (e: Exception) {
        }
        val netAmount = quote?.netAmount
        // The headline amount in the dialog is the quote's netAmount and currency, not the typed
        // value; the typed value is only carried into the confirm action.
        val amountText = AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, netAmount ?: "")) +
                " " + quote?.netAmountCurrency
        var amount = binding.nameInput.text.toString().toDoubleOrNull() ?: 0.0
        val maxAmount = viewModel.feeRate
        val optionId = viewModel.selectedMethod.state.value?.id ?: "saving"
        // Example: with feeRate 500.0 a typed 750 is submitted as 500.0, while 300 stays 300; text
        // that does not parse gives 0.0.
        if (amount > maxAmount) {
            amount = maxAmount
        }
        val tag = PayoutMethodDialog.TAG
        // If a dialog is already showing under PayoutMethodDialog.TAG, no second one is created,
        // so a repeated quote does not stack confirmations.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // With no selected option the id defaults to "saving", so the dialog is told the
            // saving option is in use.
            val isSaving = optionId == "saving"
            val accountText = binding.accountNameLabel?.text.toString()
            val dialog = PayoutMethodDialog(amountText, method, isSaving, accountText)
            // The submitted amount is the capped value captured when the dialog was created, not
            // whatever is in the field at confirm time.
            // The confirm asks for the passcode first when two-step verification is on.
            dialog.onDismiss = DispatchAction(this, dialog, Ref.DoubleRef().also { it.element = amount }, quote, 1)
            dialog.show(childFragmentManager, tag)
        }
    }

    /**
     * Builds a range from today plus days to the day after, e.g. days = 2 covers the day after
     * tomorrow through the day after that. The start uses SimpleDateFormat with a month-day
     * pattern, or a separate pattern when the stored locale's country is CN or TW; the end goes
     * through DateTextFormatter with "MMM d, yyyy" and its own CN pattern. isOneDay true returns
     * the bare range; false or null wraps it in R.string.days_later.
     */
    fun formatArrivalDates(days: Int, isOneDay: Boolean?): String {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.add(Calendar.DAY_OF_YEAR, days)
        endDate.add(Calendar.DAY_OF_YEAR, days + 1)
        val country = SharedPrefsStore.getLocale().country
        val format = SimpleDateFormat(
            if (country != "CN" && country != "TW") "MMM dd" else "yyyy\u5e74MM\u6708dd\u65e5",
            SharedPrefsStore.getLocale()
        )
        val startDateString = format.format(startDate.getTime())

        val endDateString = DateTextFormatter.DEFAULT.formatDate(
            endDate.getTimeInMillis(),
            "MMM d, yyyy",
            Collections.singletonMap("CN", "MM\u6708dd\u65e5")
        )
        return if (isOneDay == true) "$startDateString - $endDateString" else getString(
            R.string.days_later,
            "$startDateString - $endDateString"
        )
    }

    /**
     * Updates fee display and enables/disables save button
     */
    fun updateFeeDisplay(
        amount: Double,
        option: PayoutOptionModel?
    ) {
        // viewModel.fee acts as the minimum payout amount here, and viewModel.feeRate as the
        // maximum further down.
        val min = viewModel.fee.state.value
            .toDouble()
        val feeLimitView = binding.twentyNinthLabel
        val infoLayout = binding.infoPanel
        val saveBtn = binding.saveButton
        val lableView: TextView = binding.thirdLabel
        val estimatedFeeView = binding.twentyFifthLabel
        val limitMonthView = binding.twentyFourthLabel

        // Three outcomes: below the minimum, above the maximum, or valid, and only the valid one
        // enables save. Both bounds are inclusive: with a minimum of 10 and a maximum of 500, 10
        // and 500 pass while 9.99 and 500.01 do not.
        if (amount < min) {
            val minFee = getResources()
                .getString(
                    R.string.warning_amount_payout,
                    "\$" + AppUtils.formatGroupedNumber(viewModel.fee.state.value.toDouble())
                )
            lableView.setText(minFee)
            saveBtn.setEnabled(false)
            feeLimitView.setText("")
            // Cập nhật nhãn “You receive”, giới hạn tháng và phí ước tính
            limitMonthView.setText(
                getResources().getString(
                    R.string.payout_limit,
                    "0", methodInfo?.currency + ""
                )
            )
            estimatedFeeView.setText(
                getResources().getString(
                    R.string.payout_limit,
                    "0", methodInfo?.currency + ""
                )
            )
            infoLayout.setInfoValueText(
                getResources().getString(
                    R.string.payout_limit,
                    "0", methodInfo?.currency + ""
                )
            )
        } else {
            // The maximum is feeRate passed through formatDecimals(2), so the comparison uses the
            // same two-decimal value the warning text shows.
            val limit = AppUtils.formatDecimals(
                2,
                (viewModel.feeRate.toString() + "")
            )
            if (amount > limit) {
                val maxFee =
                    getResources()
                        .getString(
                            R.string.warning_amount_exceeds_payout,
                            "\$" + AppUtils.formatGroupedNumber(limit)
                        )
                lableView.setText(maxFee)
                saveBtn.setEnabled(false)
                feeLimitView.setText("")
                // Cập nhật nhãn “You receive”, giới hạn tháng và phí ước tính
                limitMonthView.setText(
                    getResources()
                        .getString(
                            R.string.payout_limit, "0",
                            methodInfo?.currency ?: "VND"
                        )
                )
                estimatedFeeView.setText(
                    getString(
                        R.string.payout_limit, "0",
                        methodInfo?.currency ?: "VND"
                    )
                )
                // Cập nhật nhãn “You receive”, giới hạn tháng và phí ước tính
                limitMonthView.setText(
                    getResources().getString(
                        R.string.payout_limit,
                        "0", methodInfo?.currency + ""
                    )
                )
                estimatedFeeView.setText(
                    getResources().getString(
                        R.string.payout_limit,
                        "0", methodInfo?.currency + ""
                    )
                )
            } else {
                // Cho phép lưu
                saveBtn.setEnabled(true)
                // Clears any earlier minimum or maximum warning.
                lableView.setText("")

                // Tính toán số tiền nhận sau phí
                val currency = methodInfo?.currency ?: "VND"
                // The info panel shows the amount converted at the method's exchange rate before
                // any fee, e.g. 100 at a rate of 25000 gives 2500000 before formatting; the first
                // setInfoValueText call is replaced at once by the second.
                val baseRate = methodInfo?.exchangeRate ?: 0.0
                val netAmount = baseRate * amount
                infoLayout.setInfoValueText(
                    getResources().getString(
                        R.string.payout_limit,
                        "0", methodInfo?.currency + ""
                    )
                )
                infoLayout.setInfoValueText(
                    getResources().getString(
                        R.string.payout_limit,
                        AppUtils.formatGroupedNumber(
                            AppUtils.formatDecimals(2, netAmount.toString())
                        ),
                        "($currency)"
                    )
                )

                // Cập nhật nhãn “You receive”, giới hạn tháng và phí ước tính
                val feeUsd =
                    calculateFeeAmount(amount, option)
                // calculateFeeAmount returns the net amount after fees in the local currency, so
                // both labels here show what the user receives rather than a fee.
                limitMonthView.setText(
                    getResources()
                        .getString(
                            R.string.payout_limit,
                            AppUtils.formatGroupedNumber(
                                AppUtils.formatDecimals(
                                    2,
                                    feeUsd.toString()
                                )
                            ), currency
                        )
                )
                estimatedFeeView.setText(
                    getResources()
                        .getString(
                            R.string.payout_limit,
                            AppUtils.formatGroupedNumber(
                                AppUtils.formatDecimals(
                                    2,
                                    feeUsd.toString()
                                )
                            ), currency
                        )
                )
            }
        }
        // Runs in all three branches, so the fee breakdown follows the typed amount even while
        // save is disabled; in the valid branch it is a second call with the same arguments.
        calculateFeeAmount(amount, option)
    }

    /**
     * Tính toán và hiển thị chi tiết phí, trả về số tiền nhận sau phí
     */
    fun calculateFeeAmount(
        amount: Double,
        option: PayoutOptionModel?
    ): Double {
        // Hiển thị tỷ lệ quy đổi
        val currency = methodInfo?.currency ?: "VND"
        // Without methodInfo the rate is 0.0 and the currency "VND", so the header shows a zero
        // rate and every converted amount below comes out as 0.0.
        val rate = methodInfo?.exchangeRate ?: 0.0
        val currencyText: String = "(\$1 ≈ " + AppUtils.formatGroupedNumber(rate) + " " + currency + ")"
        binding.twentyThirdLabel?.text = currencyText

        // Tính các fee
        val summary = viewModel.feeResult
        // Each of the three fee kinds has two models. The "original" variant, or the plain one
        // when it is absent, drives the on-screen texts and feeUsd1, feeUsd3, transFeeUsd and
        // optionFee; the plain payoutFee, payoutTransactionFee and payoutOptionFee drive only the
        // returned net amount. A missing summary makes every model null and every fee 0.0.
        val feeInfoOriginalInUSD: PayoutFeeModel? =
            summary?.payoutFee?.original ?: summary?.payoutFee
        val feeInfo: PayoutFeeModel? = summary?.payoutFee
        val transactionFeeInfoOriginalInUSD: PayoutFeeModel? =
            summary?.payoutTransactionFee?.original ?: summary?.payoutTransactionFee
        val transactionFeeInfo: PayoutFeeModel? = summary?.payoutTransactionFee
        // With no option passed, as in the first call from setupViews, the option held in the view
        // model is used.
        val feeOptionInfo: PayoutOptionModel? =
            if ((option == null)) viewModel.selectedMethod.state.value else option
        val feeOptionInfoOriginalInUSD: PayoutFeeModel? =
            summary?.payoutOptionFee?.original ?: summary?.payoutOptionFee
        val feeOptionInfoInUSD: PayoutFeeModel? = summary?.payoutOptionFee

        // Hiển thị mô tả phí tuỳ option
        if (feeOptionInfo != null) {
            // The "saving" option hides the option fee rows; any other option shows them, with
            // twentyFirstLabel only once the amount is nonzero. The description takes one of four
            // forms: flat plus percent, percent only, flat only, or the bare service_fees_part1
            // text.
            if (feeOptionInfo.id == "saving") {
                binding.twentySecondLabel?.setVisibility(View.GONE)
                binding.twentyFirstLabel?.setVisibility(View.GONE)
                binding.twentiethLabel?.setVisibility(View.GONE)
            } else {
                binding.twentySecondLabel?.setVisibility(View.VISIBLE)
                binding.twentiethLabel?.setVisibility(View.VISIBLE)
                binding.twentyFirstLabel?.setVisibility(if (amount != 0.0) View.VISIBLE else View.GONE)
                val optionPercentRate = feeOptionInfoOriginalInUSD?.percentFeeRate?.toDouble() ?: 0.0
                // A missing rate or flat fee counts as 0.0, so it is left out of the text.
                if (optionPercentRate != 0.0) {
                    val optionFlatFee = feeOptionInfoOriginalInUSD?.flatFeeAmount?.toDouble() ?: 0.0
                    // Example: flat 1 and percent 2 give service_fees_part1, the formatted 1, "
                    // USD + ", the formatted 2 and "%".
                    if (optionFlatFee != 0.0) {
                        if (binding.twentySecondLabel != null) {
                            binding.twentySecondLabel.setText(
                                getString(R.string.service_fees_part1) +
                                        " " +
                                        feeOptionInfoOriginalInUSD?.flatFeeAmount
                                            ?.let { AppUtils.formatNumberString(it) } +
                                        " USD" + " + " + feeOptionInfoOriginalInUSD?.percentFeeRate
                                    ?.let { AppUtils.formatNumberString(it) } +
                                        "%"
                            )
                        }
                    } else {
                        if (binding.twentySecondLabel != null) {
                            binding.twentySecondLabel.setText(
                                getString(R.string.service_fees_part1) +
                                        " " +
                                        feeOptionInfoOriginalInUSD?.percentFeeRate
                                            ?.let { AppUtils.formatNumberString(it) } +
                                        "%"
                            )
                        }
                    }
                } else {
                    val optionFlatFee = feeOptionInfoOriginalInUSD?.flatFeeAmount?.toDouble() ?: 0.0
                    if (optionFlatFee != 0.0) {
                        if (binding.twentySecondLabel != null) {
                            binding.twentySecondLabel.setText(
                                getString(R.string.service_fees_part1) +
                                        " " +
                                        feeOptionInfoOriginalInUSD?.flatFeeAmount
                                            ?.let { AppUtils.formatNumberString(it) } +
                                        " USD"
                            )
                        }
                    } else {
                        if (binding.twentySecondLabel != null) {
                            binding.twentySecondLabel.setText(
                                getString(R.string.service_fees_part1)
                            )
                        }
                    }
                }
            }
        } else {
            binding.twentySecondLabel?.setVisibility(View.GONE)
            binding.twentiethLabel?.setVisibility(View.GONE)
            binding.twentyFirstLabel?.setVisibility(View.GONE)
        }

        // Hiển thị tỷ lệ fee
        if (feeInfoOriginalInUSD != null && feeInfoOriginalInUSD.percentFeeRate != null) {
            val format: Format = DecimalFormat("###.#")
            if (binding.thirtyFourthLabel != null) {
                val percentFeeRate = feeInfoOriginalInUSD.percentFeeRate
                binding.thirtyFourthLabel.setText(
                    getString(
                        R.string.pay_out_fee,
                        format.format(percentFeeRate?.toDouble()) + "%"
                    )
                )
            }
        } else {
            if (binding.thirtyFourthLabel != null) {
                binding.thirtyFourthLabel.setText("")
            }
        }

        // Every fee is percent of amount plus flat amount, with missing parts counting as 0.0,
        // then rounded to two decimals; e.g. 2% with a 1.0 flat fee on amount 100 gives 2.0 + 1.0
        // = 3.0.
        val fee1: Double = (feeInfoOriginalInUSD?.percentFeeRate?.toDouble() ?: 0.0) * amount / 100.0 +
                (feeInfoOriginalInUSD?.flatFeeAmount?.toDouble() ?: 0.0)
        val feeUsd1: Double = AppUtils.roundTo2Decimals(fee1)
        // feeUsd2 and feeUsd4 come from the plain models and only feed the returned net amount.
        val fee2: Double = (feeInfo?.percentFeeRate?.toDouble() ?: 0.0) * amount / 100.0 +
                (feeInfo?.flatFeeAmount?.toDouble() ?: 0.0)
        val feeUsd2: Double = AppUtils.roundTo2Decimals(fee2)
        // This uses the same inputs as fee1, so feeUsd3 always equals feeUsd1. The service local
        // value is derived from it, and the total adds the transaction and option fees to it.
        val fee3: Double = (feeInfoOriginalInUSD?.percentFeeRate?.toDouble() ?: 0.0) * amount / 100.0 +
                (feeInfoOriginalInUSD?.flatFeeAmount?.toDouble() ?: 0.0)
        val feeUsd3: Double = AppUtils.roundTo2Decimals(fee3)
        val fee4: Double = (feeOptionInfoInUSD?.percentFeeRate?.toDouble() ?: 0.0) * amount / 100.0 +
                (feeOptionInfoInUSD?.flatFeeAmount?.toDouble() ?: 0.0)
        val feeUsd4: Double = AppUtils.roundTo2Decimals(fee4)

        // Tính và format
        val serviceLocal = feeUsd1 * rate

        // transFeeUsd, from the original transaction fee model, is the value shown on screen
        // through fee5; transRateFeeUsd, from the plain model, is only subtracted in the return
        // value.
        val transFee: Double =
            (transactionFeeInfoOriginalInUSD?.percentFeeRate?.toDouble() ?: 0.0) * amount / 100.0 +
                    (transactionFeeInfoOriginalInUSD?.flatFeeAmount?.toDouble() ?: 0.0)
        val transFeeUsd: Double = AppUtils.roundTo2Decimals(transFee)
        val transRateFee: Double = (transactionFeeInfo?.percentFeeRate?.toDouble() ?: 0.0) * amount / 100.0 +
                (transactionFeeInfo?.flatFeeAmount?.toDouble() ?: 0.0)
        val transRateFeeUsd: Double = AppUtils.roundTo2Decimals(transRateFee)
        val optionFee: Double = (feeOptionInfoOriginalInUSD?.percentFeeRate?.toDouble() ?: 0.0) * amount / 100.0 +
                (feeOptionInfoOriginalInUSD?.flatFeeAmount?.toDouble() ?: 0.0)
        // Total in local currency: service 3.0 + transaction 0.5 + option 1.0 at rate 25000 gives
        // 4.5 × 25000 = 112500. serviceLocal is feeUsd1 × rate.
        val totalLocal = (feeUsd3 + transFeeUsd + AppUtils.roundTo2Decimals(optionFee)) * rate
        // thirtyFirstLabel describes the transaction fee in the same four forms as the option
        // text; when both parts are zero it wraps payout_no_fee in payout_fee_part1.
        if ((transactionFeeInfoOriginalInUSD?.percentFeeRate?.toDouble() ?: 0.0) != 0.0) {
            if ((transactionFeeInfoOriginalInUSD?.flatFeeAmount?.toDouble() ?: 0.0) != 0.0) {
                if (binding.thirtyFirstLabel != null) {
                    binding.thirtyFirstLabel.setText(
                        getString(
                            R.string.payout_fee_part1,
                            transactionFeeInfoOriginalInUSD?.flatFeeAmount
                                ?.let { AppUtils.formatNumberString(it) } + " USD" + " + " +
                                    transactionFeeInfoOriginalInUSD?.percentFeeRate
                                        ?.let { AppUtils.formatNumberString(it) } + "%"
                        )
                    )
                }
            } else {
                if (binding.thirtyFirstLabel != null) {
                    binding.thirtyFirstLabel.setText(
                        getString(
                            R.string.payout_fee_part1,
                            transactionFeeInfoOriginalInUSD?.percentFeeRate
                                ?.let { AppUtils.formatNumberString(it) } + "%"
                        )
                    )
                }
            }
        } else {
            if ((transactionFeeInfoOriginalInUSD?.flatFeeAmount?.toDouble() ?: 0.0) != 0.0) {
                if (binding.thirtyFirstLabel != null) {
                    binding.thirtyFirstLabel.setText(
                        getString(
                            R.string.payout_fee_part1,
                            (transactionFeeInfoOriginalInUSD?.flatFeeAmount
                                ?.let { AppUtils.formatNumberString(it) }) + " USD"
                        )
                    )
                }
            } else {
                val noFeeText = getString(R.string.payout_no_fee)
                if (binding.thirtyFirstLabel != null) {
                    binding.thirtyFirstLabel.setText(
                        getString(
                            R.string.payout_fee_part1,
                            noFeeText
                        )
                    )
                }
            }
        }

        // Tính các fee đã format và hiển thị
        val fee5: Double = transFeeUsd * rate
        // serviceLocal goes to thirtySecondLabel (transactionFeeLabel), fee5, the converted
        // transaction fee, to twentyNinthLabel (serviceFeeLabel), and totalLocal to
        // twentiethLabel.
        val totalFeeLabel = binding.twentiethLabel
        val serviceFeeLabel = binding.twentyNinthLabel
        val transactionFeeLabel = binding.thirtySecondLabel
        // With a zero amount the three rows show a placeholder and the redirect styling below is
        // left as it was. Otherwise an exact zero prints as "0" plus the currency, and any other
        // value gets a leading minus after formatDecimals(2) and formatGroupedNumber.
        if (amount == 0.0) {
            transactionFeeLabel.setText(getResources().getString(R.string.payout_fee_placeholder_fee))
            serviceFeeLabel.setText(getResources().getString(R.string.payout_fee_placeholder_fee))
            totalFeeLabel.setText(getResources().getString(R.string.payout_fee_placeholder_fee))
        } else {
            if (serviceLocal == 0.0) {
                transactionFeeLabel.setText("0 $currency")
            } else {
                val s = "-" + AppUtils.formatGroupedNumber(
                    AppUtils.formatDecimals(2, serviceLocal.toString())
                ) +
                        " " + currency
                transactionFeeLabel.setText(s)
            }
            if (fee5 == 0.0) {
                serviceFeeLabel.setText("0 $currency")
            } else {
                serviceFeeLabel.setText(
                    "-" + (AppUtils.formatGroupedNumber(
                        AppUtils
                            .formatDecimals(2, fee5.toString())
                    )) + " " + currency
                )
            }
            // eighteenthLabel gets the total without the minus sign, or the payout_fee_total_fee
            // text when the total is zero.
            if (totalLocal == 0.0) {
                totalFeeLabel.setText("0 $currency")
                if (binding.eighteenthLabel != null) {
                    binding.eighteenthLabel.setText(getString(R.string.payout_fee_total_fee))
                }
            } else {
                totalFeeLabel.setText(
                    "-" + (AppUtils.formatGroupedNumber(
                        AppUtils
                            .formatDecimals(2, totalLocal.toString())
                    )) + " " + currency
                )
                val lable =
                    (AppUtils.formatGroupedNumber(
                        AppUtils
                            .formatDecimals(2, totalLocal.toString())
                    )) + " " + currency
                binding.eighteenthLabel.setText(lable)
            }

            // Hiển thị phần phí redirect
            val redirect = AppUtils.toBooleanOrFalse(
                viewModel.redirect.state.value as Boolean?
            )
            // viewModel.redirect is read as a nullable Boolean, and null counts as false. When
            // true, the three fee rows turn successColor with strike-through and thirtiethLabel
            // and thirtyThirdLabel appear; otherwise they return to netureColor, strike-through is
            // cleared, and twentyFirstLabel is hidden even if the option block above showed it.
            val sis = binding.thirtiethLabel
            val siss = binding.thirtyThirdLabel
            if (redirect == true) {
                siss.setVisibility(View.VISIBLE)
                transactionFeeLabel.setTextColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.successColor)
                )
                totalFeeLabel.setTextColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.successColor)
                )
                totalFeeLabel.setPaintFlags(transactionFeeLabel.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                serviceFeeLabel.setTextColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.successColor)
                )
                sis.setVisibility(View.VISIBLE)
                transactionFeeLabel.setPaintFlags(transactionFeeLabel.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                serviceFeeLabel.setPaintFlags(serviceFeeLabel.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                siss.setVisibility(View.GONE)
                transactionFeeLabel.setTextColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.netureColor)
                )
                serviceFeeLabel.setTextColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.netureColor)
                )
                sis.setVisibility(View.GONE)
                totalFeeLabel.setTextColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.netureColor)
                )
                totalFeeLabel.setPaintFlags(totalFeeLabel.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                transactionFeeLabel.setPaintFlags(transactionFeeLabel.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                serviceFeeLabel.setPaintFlags(serviceFeeLabel.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                binding.twentyFirstLabel.setVisibility(View.GONE)
            }
        }

        // Tính the amount received after fees
        val CostInLocalCurrency =
            amount - AppUtils.roundTo2Decimals(transRateFeeUsd + feeUsd2 + feeUsd4)
        // The result is the amount minus the plain-model fees, their sum rounded to two decimals,
        // converted at the exchange rate and passed through formatDecimals(2); e.g. amount 100
        // with fees 0.5 + 3.0 + 1.0 at rate 25000 gives 95.5 × 25000 = 2387500.
        val StringInLocalCurrency = AppUtils.formatDecimals(
            2,
            (CostInLocalCurrency * rate).toString()
        )

        return StringInLocalCurrency
    }

    /**
     * The payout is copied with addressId2 as its method id (postKey has no field on the model). The
     * local selectedMethod only changes once prepareMethod succeeds and invokes the callback.
     */
    fun updateSelectedMethod(postKey: String?, addressId2: String?) {
        // With no selected payout nothing happens; otherwise only methodId changes on the copy,
        // and a null addressId2 keeps the current one.
        val method =
            viewModel.selectedPayout.state.value?.run { copy(methodId = addressId2 ?: methodId) }
        if (method != null) {
            // The option id defaults to "saving" when none is selected, as in showConfirmDialog.
            viewModel.prepareMethod(
                method,
                viewModel.selectedMethod.state.value?.id ?: "saving"
            ) {
                selectedMethod = method
            }
        }
    }



    companion object {
        const val STABLE_FLAGS = 0
    }
}
