/*
 * Drives a payout request screen. Each edit to the amount field is parsed and passed to
 * onAmountChanged, which checks it against the view model's minimum and maximum and calls
 * calculateNetAmount to show fees and the converted net total. Fee settings come from the view
 * model's payoutFeeResult, while currency and exchange rate come from selectedMethodInfo, which
 * setupViews reads and updateAvailableMethod refreshes. The request button opens a
 * method-selection dialog; confirming it stores the chosen id and amount, then either enters the
 * TFA graph or calls requestPayout directly. A fragment result under the dialog's tag later copies
 * those stored values into the selected method.
 */
package com.drasavio.android.ui.account.mywallet

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavGraph
import app.base.BaseFragment
import com.drasavio.android.R
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.MethodInfoModel
import com.drasavio.android.model.PayoutFeeResultModel
import databinding.PayoutRequestBinding
import dialog.SelectPayoutMethodFragment
import filter.DecimalInputFilter
import java.text.DecimalFormat
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import prefs.AppPreferences2
import utils.formatMoney
import utils.roundMoney
import utils.roundTo
import app.billing.task.PayoutMethodViewModel

class PayoutRequestFragment : BaseFragment<PayoutRequestBinding, PayoutMethodViewModel>() {

    /**
     * Source of currency and exchange rate for every displayed figure. While null, exchangeRate
     * falls back to 0.0, so all converted amounts and fees show as zero.
     */
    private var selectedMethodInfo: MethodInfoModel? = null
    /**
     * Written when the dialog is confirmed and read back by the fragment result listener set up in
     * setupViews.
     */
    private var payoutRequestId: String? = null
    private var requestAmount: String? = null

    /**
     * Obtained through Koin's sharedViewModel, so the instance belongs to the host activity and
     * its selected method and limits are shared with other fragments there.
     */
    @get:JvmName("viewModelOf") private val viewModel: PayoutMethodViewModel by sharedViewModel()
    override fun getViewModel(): PayoutMethodViewModel = viewModel

    /**
     * Takes exactly one of three branches. For example, with a minimum of 10 an amount of 5 shows
     * the minimum error, disables the button, zeroes both totals and calls calculateNetAmount(0.0)
     * to reset the fee labels.
     */
    fun onAmountChanged(amount: Double) {
        binding.apply {
            when {
                amount < viewModel.minimumAmount.value -> {
                    layoutAmount.error = resources.getString(
                        R.string.payout_request_lb_minimum_amount_format,
                        viewModel.minimumAmount.value.formatMoney()
                    )
                    layoutRequestPayout.isEnabled = false
                    tvTransactionFeePrice.text = ""
                    tvPayoutTotal.text = resources.getString(R.string.text_withdrawal_est, "0", selectedMethodInfo?.currency.toString())
                    tvAmount.text = resources.getString(R.string.text_withdrawal_est, "0", selectedMethodInfo?.currency.toString())
                    calculateNetAmount(0.0)
                }
                // The maximum is rounded with roundTo(2) before the comparison. This branch does
                // not call calculateNetAmount, so the payout fee label keeps its previous text.
                amount > viewModel.maximumAmount.toString().roundTo(2) -> {
                    layoutAmount.error =
                        resources.getString(R.string.text_error_maximum_amount, viewModel.maximumAmount.toString().roundTo(2).formatMoney())
                    layoutRequestPayout.isEnabled = false
                    tvTransactionFeePrice.text = ""
                    tvPayoutTotal.text = resources.getString(R.string.text_withdrawal_est, "0", selectedMethodInfo?.currency ?: "VND")
                    tvAmount.text = resources.getString(R.string.text_withdrawal_est, "0", selectedMethodInfo?.currency.toString())
                }
                else -> {
                    layoutRequestPayout.isEnabled = true
                    // An empty string is assigned instead of null to clear the error shown by the
                    // other branches.
                    layoutAmount.error = ""
                    val currency = selectedMethodInfo?.currency ?: "VND"
                    val exchangeRate = selectedMethodInfo?.exchangeRate ?: 0.0
                    tvAmount.text = resources.getString(R.string.text_withdrawal_est, "0", selectedMethodInfo?.currency.toString())
                    tvAmount.text = resources.getString(
                        R.string.text_withdrawal_est,
                        (amount * exchangeRate).toString().roundTo(2).formatMoney(),
                        "($currency)"
                    )
                    // Besides returning the net total, this call rewrites the fee labels as a side
                    // effect.
                    val netAmount = calculateNetAmount(amount)
                    tvPayoutTotal.text = resources.getString(
                        R.string.text_withdrawal_est,
                        (netAmount.toString()).roundTo(2).formatMoney(),
                        currency
                    )
                }
            }
        }
    }

    fun onRequestPayout(availableMethodModel: AvailableMethodModel) {
        // Commas are stripped as in the text watcher. Empty or non-numeric text does nothing.
        var payoutAmount = binding.edtAmount.text.toString().replace(",", "").toDoubleOrNull() ?: return
        // Never request more than the maximum withdrawable amount
        val amount: Double = viewModel.maximumAmount
        // The cap applies only to the amount sent. The text field is left unchanged.
        if (payoutAmount > amount) {
            payoutAmount = amount
        }

        val fragmentManager: FragmentManager = childFragmentManager
        // The tag lookup keeps a double tap from opening a second dialog.
        if (fragmentManager.findFragmentByTag(SelectPayoutMethodFragment.TAG) == null) {
            val selectPayoutMethodFragment = SelectPayoutMethodFragment(payoutAmount, availableMethodModel)
            // The callback captures the capped payoutAmount, and the same value is stored in
            // requestAmount.
            selectPayoutMethodFragment.onConfirm = {
                payoutRequestId = selectPayoutMethodFragment.payoutMethod.id
                requestAmount = payoutAmount.toString()

                // check TFA before request payout
                if (AppPreferences2.isTfaEnabled) {
                    // If navController is null, nothing is navigated, but the id and amount stay
                    // stored.
                    navController?.let { controller ->
                        // Start the TFA flow at the passcode verification screen
                        (controller.graph.findNode(R.id.navigation_tfa, true) as? NavGraph)
                            ?.setStartDestination(R.id.TFAVerifyPasscodeFragment)
                        handleDirectionNavigation(ActionOnlyNavDirections(R.id.action_payout_request_dest_to_navigation_tfa), false)
                    }
                } else {
                    // A missing method id is sent as an empty string. The completion callback is
                    // empty, so the result is not handled here.
                    viewModel.requestPayout(
                        selectPayoutMethodFragment.payoutMethod.id ?: "",
                        payoutAmount.toString(),
                        null
                    ) { }
                }
            }

            selectPayoutMethodFragment.show(
                childFragmentManager,
                SelectPayoutMethodFragment.TAG,
            )
        }
    }

    /**
     * Both fees are computed in the base amount as amount × percent / 100 + flat, each passed
     * through roundMoney. Only the displayed fees and the returned total are multiplied by the
     * exchange rate. Example: amount 200, payout fee 1.5% plus 2 gives 5, and a flat transaction
     * fee of 1 gives 1. At a rate of 2, the labels show 10 and 2, and the result is (200 − 6) × 2
     * = 388.
     */
    fun calculateNetAmount(amount: Double): Double {

        val currency = selectedMethodInfo?.currency ?: "VND"
        val exchangeRate = selectedMethodInfo?.exchangeRate ?: 0.0
        val payoutFeeResultModel: PayoutFeeResultModel? = viewModel.payoutFeeResult
        val payoutFee = payoutFeeResultModel?.payoutFee
        val payoutTransactionFee = payoutFeeResultModel?.payoutTransactionFee

        payoutFee?.percentFeeRate?.let {
            // The "###.#" pattern keeps at most one decimal digit, so a rate of 1.5 reads "1.5"
            // and 2.0 reads "2".
            val df = DecimalFormat("###.#")
            binding.tvPayoutFeePercentRate?.text =
                "${getString(R.string.payout_request_lb_payout_fee)} ${df.format(payoutFee.percentFeeRate?.toDouble())}" + "%"
        } ?: binding.tvPayoutFeePercentRate?.let { tv_ ->
            tv_.text = ""
        }

        val feePrice = (amount * (payoutFee?.percentFeeRate?.toDouble() ?: 0.0) / 100 + (payoutFee?.flatFeeAmount?.toDouble() ?: 0.0)).roundMoney()
        val feePricePlatform = feePrice * exchangeRate
        val feeTranferPrice = (amount * (payoutTransactionFee?.percentFeeRate?.toDouble() ?: 0.0) / 100 + (payoutTransactionFee?.flatFeeAmount?.toDouble() ?: 0.0)).roundMoney()
        val feeTranferPricePlatform = feeTranferPrice * exchangeRate

        binding.apply {
            // A zero amount shows the text_shift placeholder rather than the free label. This is
            // the state set on first display and after invalid input.
            if (amount == 0.0) {
                tvPayoutFeePrice.text = resources.getString(R.string.text_shift)
                tvTransactionFeePrice.text = resources.getString(R.string.text_shift)
            } else {
                // The free label also appears when the exchange rate is 0.0, because the converted
                // fee is then zero.
                if (feePricePlatform == 0.0) {
                    tvPayoutFeePrice.text = resources.getString(R.string.pm_withdraw_lb_free)
                } else {
                    tvPayoutFeePrice.text = feePricePlatform.toString().roundTo(2).formatMoney() + " " + currency
                }

                if (feeTranferPricePlatform == 0.0) {
                    tvTransactionFeePrice.text = resources.getString(R.string.pm_withdraw_lb_free)
                } else {
                    tvTransactionFeePrice.text = feeTranferPricePlatform.toString().roundTo(2).formatMoney() + " " + currency
                }
            }
        }

        // The combined fees are rounded again before subtraction. A negative net is returned as is
        // when the fees exceed the amount.
        return ((amount - (feePrice + feeTranferPrice).roundMoney()) * exchangeRate).toString().roundTo(2)
    }

    override fun setupViews() {

        // When a result with the dialog's tag arrives, the id and amount stored at confirmation
        // are copied into the selected method. Until then, both can still be null.
        parentFragmentManager.setFragmentResultListener(SelectPayoutMethodFragment.TAG, viewLifecycleOwner) { _, _ ->
            updateAvailableMethod(payoutRequestId, requestAmount)
        }

        // Method info is read before any calculation so that the currency and exchange rate are
        // ready. With no selected method, fees load for an empty id.
        selectedMethodInfo = viewModel.selectedMethod.value?.methodInfo
        viewModel.loadPayoutFee(viewModel.selectedMethod.value?.id ?: "")
        selectedMethodInfo?.let { info ->
            binding.tvPayoutTotal?.text = resources.getString(R.string.text_withdrawal_est, "0", info.currency.toString())
            binding.tvProcessingTimeNote?.text = info.processingTimeNote
        }

        with(binding) {

            edtAmount.filters = arrayOf<InputFilter>(DecimalInputFilter(1))

            layoutAmount.setEndIconOnClickListener {
                // Setting the text fires the text watcher, so the maximum is validated and its
                // fees are shown like typed input.
                edtAmount.setText(viewModel.maximumAmount.toString())
            }

            // Shows the placeholder fee labels before the user types anything.
            calculateNetAmount(0.0)
            edtAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    try {
                        // Commas are removed so formatted input still parses. An unparseable value
                        // such as an empty field is logged, clears the totals and disables the
                        // request button.
                        val amount: Double = s.toString().replace(",", "").toDouble()
                        onAmountChanged(amount)
                    } catch (e: Exception) {
                        AppLogger.log("PayoutRequestFragment - Update Fee: " + e)
                        layoutRequestPayout.isEnabled = false
                        tvPayoutTotal.text = resources.getString(R.string.text_withdrawal_est, "0", selectedMethodInfo?.currency.toString())
                        tvAmount.text = resources.getString(R.string.text_withdrawal_est, "0", selectedMethodInfo?.currency.toString())
                        calculateNetAmount(0.0)
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            tvPayoutFeePercentRate.setOnClickListener { }

            constSelectPaymentType.setOnClickListener {
                handleDirectionNavigation(ActionOnlyNavDirections(R.id.action_payout_request_dest_to_select_type_dest), false)
            }

            layoutPayoutInfo.setOnClickListener { }

            layoutRequestPayout.setOnClickListener {
                // With no selected method, tapping the button does nothing.
                viewModel.selectedMethod.value?.let { onRequestPayout(it) }
            }

            toolbar.imgIconRight.setOnClickListener {
                // The right toolbar icon closes the screen by navigating up.
                navController?.navigateUp()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payout_request
    }

    /**
     * The copy keeps every other field of the selected method. selectedMethodInfo is refreshed
     * only in the update callback, after the view model has accepted the new value.
     */
    private fun updateAvailableMethod(payoutRequestId: String?, requestAmount: String?) {
        val selectedMethod = viewModel.selectedMethod.value
        selectedMethod?.copy(
            payoutRequestId = payoutRequestId,
            requestAmount = requestAmount
        )?.let { value ->
            viewModel.updateSelectedMethod(value) {
                selectedMethodInfo = value.methodInfo
            }
        }
    }
}
