/*
 * Shows the details of one withdrawal transaction taken from the fragment arguments, and logs a
 * withdrawal event for it when the view is set up. setupViews reads the transaction and binds the
 * expand, collapse and popup listeners. It then fills the payout-method rows, the amounts, the
 * status timeline rows, the speed label and the estimated arrival text. renderFees works out the
 * payout, transaction and speed fees from rate and flat-amount pairs, converts them with the
 * transaction's exchange rate, and styles them when a fee differs. The view model is shared with
 * the hosting activity; its fee and selected method are read as fallbacks.
 */
package app.wallet

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import com.drasavio.android.R
import com.drasavio.android.model.PayoutFeeModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.TransactionNewModel
import app.ui.binding.TransactionDetailBinding
import app.date.DateTextFormatter
import imageloading.loadImage
import promo.dialog.PopupClickListener
import app.prefs.SharedPrefsStore
import app.ui.helpers.formatAmount
import utils.getRoundUpNumber
import utils.roundDecimal
import utils.roundTo2Decimals
import app.ui.helpers.toBooleanOrFalse
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

/**
 * Every view update happens synchronously inside setupViews and the helpers it calls, and nothing
 * is observed here, so the screen shows the transaction as it was when the arguments were read.
 */
class TransactionDetailFragment :
    BaseFragment2<TransactionDetailBinding, WithdrawViewModel>() {

    /**
     * Stays null when the arguments lack KEY_TRANSACTION_MODEL or hold null there, and setupViews
     * then leaves all data views at their layout defaults; a value of another type makes the cast
     * throw.
     */
    var transactionModel: TransactionNewModel? = null
    /**
     * Returns the fully qualified class name, so moving or renaming the class changes the reported
     * screen name.
     */
    override fun getScreenName(): String = TransactionDetailFragment::class.java.name

    override fun getLayoutId(): Int
        = R.layout.fragment_transaction_detail

    override fun getViewModel() = viewModel
    /**
     * The owner producer scopes the model to the activity, so this fragment shares one
     * WithdrawViewModel with other fragments of that activity. The JvmName renames the getter so
     * it does not clash on the JVM with the getViewModel() override above.
     */
    @get:JvmName("viewModelOf") val viewModel: WithdrawViewModel by viewModels({ requireActivity() })

    /**
     * Listeners are bound before the transaction check, so the back button and section toggles
     * work even when no transaction was passed.
     */
    override fun setupViews() {
        // The key must match the one the caller puts into the arguments bundle.
        transactionModel =
            arguments?.getParcelable("KEY_TRANSACTION_MODEL") as TransactionNewModel?
        bindClickListeners()
        // The event's request type maps a missing payout option or the id saving to standard, and
        // any other id to express; the fee is read from the shared view model, not from the
        // transaction.
        transactionModel?.let { data ->
            // Java's static form: action type, method, amount, request type, reason, error code,
            // minimum required, shortfall, withdrawal id, default mask.
            WithdrawViewModel.sendWithdrawalEvent(
                viewModel,
                data.status,
                data.payoutConfig.payoutMethodInfo.methodTrackingName(),
                data.amount,
                if ((data.payoutOption?.id ?: "saving") == "saving") "standard" else "express",
                "",
                data.failReason ?: "",
                viewModel.fee.value.toDouble().toString(),
                "",
                data.id,
                0
            )
            // Each known slug reveals only the rows for its own account details; an unknown slug
            // reveals none, leaving every item row at its layout visibility.
            val method = data.payoutConfig.payoutMethodInfo.slug
            if (method == "vai_wallet") {
                binding.apply {
                    itemEight.setVisibility(View.VISIBLE)
                    itemEight.binding.tvValue.text = data.payoutConfig.payoutDetail.walletAddress
                }
            } else if (method == "usdt") {
                binding.apply {
                    itemOne.setVisibility(View.VISIBLE)
                    itemSix.setVisibility(View.VISIBLE)
                    itemOne.binding.tvValue.text = data.payoutConfig.payoutDetail.walletAddress
                    itemSix.binding.tvValue.text = data.payoutConfig.payoutDetail.network
                }
            } else if (method == "bank_transfer") {
                binding.apply {
                    itemFour.setVisibility(View.VISIBLE)
                    itemTwo.setVisibility(View.VISIBLE)
                    itemThree.setVisibility(View.VISIBLE)
                    itemFour.binding.tvValue.text = data.payoutConfig.payoutDetail.bankName
                    itemTwo.binding.tvValue.text = data.payoutConfig.payoutDetail.holderName
                    itemThree.binding.tvValue.text = data.payoutConfig.payoutDetail.accountNumber
                }
            } else if (method == "zelle" || method == "payoneer" || method == "paypal") {
                binding.apply {
                    // zelle, payoneer and paypal all share the single email row.
                    itemFive.setVisibility(View.VISIBLE)
                    itemFive.binding.tvValue.text = data.payoutConfig.payoutDetail.email
                }
            } else if (method == "e_wallet") {
                binding.apply {
                    itemTen.setVisibility(View.VISIBLE)
                    itemNine.setVisibility(View.VISIBLE)
                    itemSeven.setVisibility(View.VISIBLE)
                    itemTen.binding.tvValue.text = data.payoutConfig.payoutDetail.walletName
                    itemNine.binding.tvValue.text = data.payoutConfig.payoutDetail.accountName
                    itemSeven.binding.tvValue.text = data.payoutConfig.payoutDetail.phoneNumber
                }
            }

            binding.label8.text = data.payoutConfig.methodNameAndCurrencyConfirm()
            binding.iconFour.loadImage(data.payoutConfig.logoLink())
            // The request number gets a leading hash, so 1042 shows as #1042.
            binding.label22.text = "#${data.requestNumber}"
            // The net amount passes through roundDecimal(2, ...) and formatAmount, then gets a
            // space and its currency code.
            val netAmount = StringBuilder().append(
                formatAmount(roundDecimal(2, data.netAmount))
            ).append(" ").append(data.netAmountCurrency).toString()
            binding.label1.text = netAmount

            // createdAt feeds three labels with the same HH:mm time and MMM dd, yyyy date; when it
            // is null, all three keep their layout text.
            val date = data.createdAt
            val dateFormatter = DateTextFormatter.DEFAULT
            date?.let {
                binding.label18.text = getString(
                    R.string.submitted_message, dateFormatter.formatPattern(it, "HH:mm"),
                    dateFormatter.formatDate(it, "MMM dd, yyyy")
                )

                binding.label16.text = getString(
                    R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                    dateFormatter.formatDate(it, "MMM dd, yyyy")
                )
            }
            data.createdAt?.let {
                binding.label23.text = getString(
                    R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                    dateFormatter.formatDate(it, "MMM dd, yyyy")
                )
            }


            // Hidden before the status switch so that only a failed status shows it again; the
            // safe call skips it when the binding holds no such view.
            binding.label14?.setVisibility(View.GONE)
            // label3 is the status badge and label2 the time of the current status. The iconSix,
            // label30 and label6 row carries the on-hold time, and the iconSeven, label29 and
            // label7 row the pending time. A status not listed here matches no branch and leaves
            // these views as the layout set them.
            when (data.status) {
                "waiting" -> {
                    // A waiting request has no later step yet, so the status time and every
                    // timeline row are hidden.
                    binding.label3.text = getString(R.string.txt_withdrawlrequest)
                    binding.label3.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.background_waiting)
                    binding.label3.isSelected = true
                    binding.label2.setVisibility(View.GONE)
                    binding.iconFive.setVisibility(View.GONE)
                    binding.label28.setVisibility(View.GONE)
                    binding.iconSix.setVisibility(View.GONE)
                    binding.label30.setVisibility(View.GONE)
                    binding.label6.setVisibility(View.GONE)
                    binding.iconSeven.setVisibility(View.GONE)
                    binding.label29.setVisibility(View.GONE)
                    binding.label7.setVisibility(View.GONE)
                }

                "pending" -> {
                    binding.label3.text = getString(R.string.txt_pending)
                    binding.label3.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.background_pending)
                    binding.label3.isSelected = true
                    // Pending puts its own time in label2, so the pending row stays hidden, and
                    // the on-hold row shows only when onHoldAt is set.
                    binding.label2.setVisibility(View.VISIBLE)
                    binding.iconSeven.setVisibility(View.GONE)
                    binding.label29.setVisibility(View.GONE)
                    binding.label7.setVisibility(View.GONE)

                    // When pendingAt is null, label2 is still shown, with its layout text.
                    data.pendingAt?.let {
                        binding.label2.text = getString(
                            R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                            dateFormatter.formatDate(it, "MMM dd, yyyy")
                        )
                    }

                    data.onHoldAt?.let {
                        binding.iconSix.setVisibility(View.VISIBLE)
                        binding.label30.setVisibility(View.VISIBLE)
                        binding.label6.setVisibility(View.VISIBLE)
                        binding.label6.text = getString(
                            R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                            dateFormatter.formatDate(it, "MMM dd, yyyy")
                        )
                    } ?: run {
                        binding.iconSix.setVisibility(View.GONE)
                        binding.label30.setVisibility(View.GONE)
                        binding.label6.setVisibility(View.GONE)
                    }
                }

                "on_hold" -> {
                    binding.label3.text = getString(R.string.txt_onhold)
                    binding.label3.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.background_onhold)
                    binding.label3.isSelected = true
                    // The roles swap here: label2 takes onHoldAt, and the pending row below shows
                    // pendingAt only when it exists.
                    binding.label2.setVisibility(View.VISIBLE)

                    data.onHoldAt?.let {
                        binding.label2.text = getString(
                            R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                            dateFormatter.formatDate(it, "MMM dd, yyyy")
                        )
                    }

                    data.pendingAt?.let {
                        binding.iconSeven.setVisibility(View.VISIBLE)
                        binding.label29.setVisibility(View.VISIBLE)
                        binding.label7.setVisibility(View.VISIBLE)
                        binding.label7.text = getString(
                            R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                            dateFormatter.formatDate(it, "MMM dd, yyyy")
                        )
                    } ?: run {
                        // This fallback hides the pending row when there is no pending timestamp.
                        binding.iconSeven.setVisibility(View.GONE)
                        binding.label29.setVisibility(View.GONE)
                        binding.label7.setVisibility(View.GONE)
                    }
                }

                "failed" -> {
                    // A failed request shows failedAt in label2 and its fail reason in label13
                    // under label14; the pending and on-hold rows follow their own timestamps.
                    binding.label3.text = getString(R.string.txt_faild)
                    binding.label3.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.background_failed)
                    binding.label14?.setVisibility(View.VISIBLE)
                    binding.label13?.setVisibility(View.VISIBLE)
                    binding.label13?.text = data.failReason
                    binding.iconFive.setVisibility(View.VISIBLE)
                    binding.label2.setVisibility(View.VISIBLE)

                    data.failedAt?.let {
                        binding.label2.text = getString(
                            R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                            dateFormatter.formatDate(it, "MMM dd, yyyy")
                        )
                    }
                    data.pendingAt?.let {
                        binding.iconSeven.setVisibility(View.VISIBLE)
                        binding.label29.setVisibility(View.VISIBLE)
                        binding.label7.text = getString(
                            R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                            dateFormatter.formatDate(it, "MMM dd, yyyy")
                        )
                    } ?: run {
                        binding.iconSeven.setVisibility(View.GONE)
                        binding.label29.setVisibility(View.GONE)
                        binding.label7.setVisibility(View.GONE)
                    }

                    data.onHoldAt?.let {
                        binding.iconSix.setVisibility(View.VISIBLE)
                        binding.label30.setVisibility(View.VISIBLE)
                        binding.label6.setVisibility(View.VISIBLE)
                        binding.label6.text = getString(
                            R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                            dateFormatter.formatDate(it, "MMM dd, yyyy")
                        )
                    } ?: run {
                        binding.iconSix.setVisibility(View.GONE)
                        binding.label30.setVisibility(View.GONE)
                        binding.label6.setVisibility(View.GONE)
                    }
                }

                "completed" -> {
                    // A completed request puts completedAt in label2, with the on-hold and pending
                    // rows shown only for the timestamps that exist.
                    binding.label3.text = getString(R.string.txt_completed)
                    binding.label3.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.background_completed)
                    binding.label2.setVisibility(View.VISIBLE)
                    binding.iconFive.setVisibility(View.VISIBLE)
                    data.completedAt?.let {
                        binding.label2.text = getString(
                            R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                            dateFormatter.formatDate(it, "MMM dd, yyyy")
                        )
                    }

                    data.onHoldAt?.let {
                        binding.iconSix.setVisibility(View.VISIBLE)
                        binding.label30.setVisibility(View.VISIBLE)
                        binding.label6.setVisibility(View.VISIBLE)
                        binding.label6.text = getString(
                            R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                            dateFormatter.formatDate(it, "MMM dd, yyyy")
                        )
                    } ?: run {
                        binding.iconSix.setVisibility(View.GONE)
                        binding.label30.setVisibility(View.GONE)
                        binding.label6.setVisibility(View.GONE)
                    }
                    data.pendingAt?.let {
                        binding.iconSeven.setVisibility(View.VISIBLE)
                        binding.label29.setVisibility(View.VISIBLE)
                        binding.label7.setVisibility(View.VISIBLE)
                        binding.label7.text = getString(
                            R.string.date_message, dateFormatter.formatPattern(it, "HH:mm"),
                            dateFormatter.formatDate(it, "MMM dd, yyyy")
                        )
                    } ?: run {
                        binding.iconSeven.setVisibility(View.GONE)
                        binding.label29.setVisibility(View.GONE)
                        binding.label7.setVisibility(View.GONE)
                    }
                }
            }

            if (data.status == "failed") {
                binding.label14?.setVisibility(View.VISIBLE)
                binding.label13?.setVisibility(View.VISIBLE)
                binding.label13?.text = data.failReason
            }

            // Only the id saving gets the saving icon and text; fast, any other id and a missing
            // option all get the fast styling, whereas the event above treats a missing option as
            // standard.
            if (data.payoutOption?.id == "saving") {
                binding.iconEight?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_turorial_payment_icon)
                binding.label9?.text = getString(R.string.saving)
            } else {
                binding.iconEight?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_fast_method_icon)
                binding.label9?.text = getString(R.string.fast)
            }

            // The gross amount in its own currency, formatted the same way as the net amount.
            binding.label24.text = StringBuilder().append(
                formatAmount(roundDecimal(2, data.amount))
            ).append(" ").append(data.amountCurrency).toString()
            // Falls back to VND when the method has no currency; this code labels every converted
            // amount here and in renderFees.
            var currency = data.payoutConfig.payoutMethodInfo.currency ?: "VND"
            // A missing exchange rate becomes 0.0, which makes the equivalent amount zero and
            // every converted fee in renderFees zero.
            val exchangeRate = data.exchangeRate ?: 0.0
            // For example, an amount of 100 at rate 25000 gives 2500000.0, which then goes through
            // roundDecimal(2, ...) and formatAmount before the currency is appended.
            val eqAmount = data.amount.toDouble() * exchangeRate
            val equivalentCurrency =
                StringBuilder().append(formatAmount(roundDecimal(2, eqAmount.toString())))
                    .append(" ").append(currency).toString()

            binding.label17.text = equivalentCurrency

            // The same net amount as label1, but passed through getRoundUpNumber instead of
            // roundDecimal, so the two labels may format it differently.
            val netAmountReceive = StringBuilder().append(
                getRoundUpNumber(data.netAmount)
            ).append(" ").append(data.netAmountCurrency).toString()
            binding.label15.text = netAmountReceive

            // Passes the transaction's own payout option; renderFees falls back to the view
            // model's selection only when this is null.
            renderFees(
                currency = currency,
                exchangeRate = exchangeRate,
                payoutFee = data.payoutFee,
                transactionFee = data.transactionFee,
                amount = data.amount.toDouble(),
                selectedMethod = data.payoutOption
            )

            // Only the ids saving and fast set the arrival estimate in label5. Other ids leave it
            // untouched, and a missing option hides the whole estimate row with its divider.
            val payoutOption = data.payoutOption
            if (payoutOption != null) {
                when (payoutOption.id) {
                    "saving", "fast" -> {
                        // A duration above 1 day gives a date range counted from the creation
                        // time. A duration of 0 or 1, or a missing one, shows the 24-hour text
                        // instead. A null createdAt starts the range at epoch 0.
                        val duration = payoutOption.metadata?.payoutDuration ?: 0
                        if (duration > 1) {
                            val dateText = getDateRangeText(
                                duration,
                                data.createdAt ?: 0L
                            )
                            binding.label5?.text = dateText
                        } else {
                            binding.label5?.text = getString(R.string.txt_hour, "24")
                        }
                    }
                }
            } else {
                binding.label4?.visibility = View.GONE
                binding.dividerMiddle?.visibility = View.GONE
                binding.label5?.visibility = View.GONE
            }
        }
    }

    /**
     * The footer and extra sections are toggles: each tap flips the hidden text, then reads its
     * new state to set the arrow rotation and header background.
     */
    fun bindClickListeners() {
        binding.iconThree.setOnClickListener { requireActivity().onBackPressed() }
        binding.dividerFooter.setOnClickListener {
            // Visibility must change first, because the rotation and background below read
            // isVisible after the flip. Expanded gives 90 degrees and the F7F5FF tint; collapsed
            // gives -90 degrees and white.
            binding.labelFooter.setVisibility(
                if (binding.labelFooter.isVisible) View.GONE else View.VISIBLE
            )
            binding.iconFooter.setRotation(
                if (binding.labelFooter.isVisible) 90F else -90F
            )
            binding.dividerFooter.setBackgroundColor(
                if (binding.labelFooter.isVisible) ContextCompat.getColor(
                    requireContext(), R.color.color_F7F5FF
                ) else ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
        }

        // The same toggle as the footer, applied to the extra section's text, arrow and header.
        binding.dividerExtra.setOnClickListener {
            binding.labelExtra.setVisibility(
                if (binding.labelExtra.isVisible) View.GONE else View.VISIBLE
            )
            binding.iconExtra.setRotation(
                if (binding.labelExtra.isVisible) 90F else -90F
            )
            binding.dividerExtra.setBackgroundColor(
                if (binding.labelExtra.isVisible) ContextCompat.getColor(
                    requireContext(), R.color.color_F7F5FF
                ) else ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
        }

        // Both fee labels share a PopupClickListener built with 0, so tapping either one does the
        // same thing.
        binding.label27.setOnClickListener(PopupClickListener(0))
        binding.label21.setOnClickListener(PopupClickListener(0))
    }

    /**
     * Works out three fees, each as a percent of amount plus a flat amount: the payout fee and the
     * transaction fee from their original fee models, and the speed fee from the selected payout
     * option. Each fee is converted with exchangeRate and written as a negative figure in
     * currency. The isPayoutDifference flags then grey out and strike through the differing
     * figures.
     */
    fun renderFees(
        currency: String,
        exchangeRate: Double,
        payoutFee: PayoutFeeModel?,
        transactionFee: PayoutFeeModel?,
        amount: Double,
        selectedMethod: PayoutOptionModel?
    ) {
        // A null option falls back to the shared view model's current selection, so the speed fee
        // can still be shown when the transaction carries no option.
        val method = selectedMethod ?: viewModel.selectedMethod.value

        // Rates come from the original fee models when present; the difference flags stay on the given ones
        val originalPayoutFee = payoutFee?.original ?: payoutFee
        val originalTransactionFee = transactionFee?.original ?: transactionFee

        // label12 holds the speed fee description and label10 its converted cost. The id saving
        // hides both; any other id shows them, with label11 kept hidden until the difference check
        // below.
        method?.let {
            when (it.id) {
                "saving" -> {
                    binding.label12?.visibility = View.GONE
                    binding.label10?.visibility = View.GONE
                    binding.label11?.visibility = View.GONE
                }
                else -> {
                    binding.label12?.visibility = View.VISIBLE
                    binding.label10?.visibility = View.VISIBLE
                    binding.label11?.visibility = View.GONE
                    // A null percent rate or flat amount counts as 0.0, so it is left out of the text.
                    when (it.percentFeeRate?.toDouble() ?: 0.0) {
                        0.0 -> {
                            when (it.flatFeeAmount?.toDouble() ?: 0.0) {
                                0.0 -> {
                                    binding.label12?.text = getString(R.string.fee)
                                }
                                else -> {
                                    // With a rate of 0 and a flat amount of 2, the text is the fee
                                    // string, a space, getRoundUpNumber of 2 and then USD.
                                    binding.label12?.text = getString(R.string.fee) + " " +
                                            it.flatFeeAmount?.let { v -> getRoundUpNumber(v) } + " USD"
                                }
                            }
                        }
                        else -> {
                            when (it.flatFeeAmount?.toDouble() ?: 0.0) {
                                0.0 -> {
                                    binding.label12?.text = getString(R.string.fee) + " " +
                                            it.percentFeeRate?.let { v -> getRoundUpNumber(v) } + "%"
                                }
                                else -> {
                                    // When both are set, the flat amount comes first and the
                                    // percent second, in the form fee, flat USD, plus, rate%.
                                    binding.label12?.text = getString(R.string.fee) + " " +
                                            it.flatFeeAmount?.let { v -> getRoundUpNumber(v) } + " USD" + " + " +
                                            it.percentFeeRate?.let { v -> getRoundUpNumber(v) } + "%"
                                }
                            }
                        }
                    }
                }
            }
        } ?: run {
            // Without any option, the speed fee rows are hidden, and the speed cost below is
            // computed with a zero rate and flat amount.
            binding.label12?.visibility = View.GONE
            binding.label10?.visibility = View.GONE
            binding.label11?.visibility = View.GONE
        }

        // DecimalFormat with ###.# keeps at most one decimal, so 2.0 shows as 2% and 1.75 as 1.8%
        // under its default half-even rounding. A missing model or rate clears the label.
        if (originalPayoutFee != null && originalPayoutFee.percentFeeRate != null) {
            val formatter = DecimalFormat("###.#")
            val feePer = formatter.format(
                originalPayoutFee.percentFeeRate?.toDouble()
            )
            binding.label27?.text = getString(R.string.fee_rate, "$feePer%")
        } else {
            binding.label27?.text = ""
        }

        // The payout fee is the rate percent of amount plus the flat amount. For example, rate
        // 1.5, amount 200 and flat 2 give 3.0 + 2.0 = 5.0 before roundTo2Decimals. Missing parts
        // count as 0.0.
        val payoutTotal = ((originalPayoutFee?.percentFeeRate?.toDouble() ?: 0.0) * amount / 100.0) +
                (originalPayoutFee?.flatFeeAmount?.toDouble() ?: 0.0)
        val roundedPayoutVal = payoutTotal.roundTo2Decimals()

        // The speed fee uses the selected option's own rate and flat amount, not a fee model;
        // savingCost is that fee after roundTo2Decimals, converted by the exchange rate.
        val userPayoutCost = ((method?.percentFeeRate?.toDouble() ?: 0.0) * amount / 100.0) +
                (method?.flatFeeAmount?.toDouble() ?: 0.0)
        val roundedUserCost = userPayoutCost.roundTo2Decimals()
        val savingCost = roundedUserCost * exchangeRate

        // With exchangeRate 25000, a payout fee of 5.0 becomes 125000.0 in the target currency.
        val payoutPrice = roundedPayoutVal * exchangeRate
        // The transaction fee uses the same formula as the payout fee, applied to the original
        // transaction fee model.
        val transactionTotal = ((originalTransactionFee?.percentFeeRate?.toDouble() ?: 0.0) * amount / 100.0) +
                (originalTransactionFee?.flatFeeAmount?.toDouble() ?: 0.0)
        val roundedTxVal = transactionTotal.roundTo2Decimals()

        // A null fee model, rate or flat amount counts as 0.0, matching transactionTotal.
        if ((originalTransactionFee?.percentFeeRate?.toDouble() ?: 0.0) != 0.0) {
            // The text follows the two checks: both set gives flat USD + rate%, a rate alone gives
            // rate%, a flat amount alone gives flat USD, and neither gives the no-charge text.
            // Each result is wrapped in the _fee string.
            if ((originalTransactionFee?.flatFeeAmount?.toDouble() ?: 0.0) != 0.0) {
                binding.label21?.text = getString(
                    R.string._fee,
                    originalTransactionFee?.flatFeeAmount?.let { getRoundUpNumber(it) } + " USD" + " + " + originalTransactionFee?.percentFeeRate?.let { getRoundUpNumber(it) } + "%"
                )
            } else {
                // This branch reads the percent from originalTransactionFee, the same rate used
                // in transactionTotal.
                binding.label21?.text = getString(
                    R.string._fee,
                    originalTransactionFee?.percentFeeRate?.let { getRoundUpNumber(it) } + "%"
                )
            }
        } else {
            if ((originalTransactionFee?.flatFeeAmount?.toDouble() ?: 0.0) != 0.0) {
                binding.label21?.text = getString(
                    R.string._fee,
                    originalTransactionFee?.flatFeeAmount?.let { getRoundUpNumber(it) } + " USD"
                )
            } else {
                binding.label21?.text = getString(R.string._fee, getString(R.string.no_charge))
            }
        }

        val txCost = roundedTxVal * exchangeRate

        // A zero amount shows hyphens in all three cost labels and skips the zero checks and the
        // difference styling, so colors and strike-through keep whatever they had before.
        if (amount == 0.0) {
            binding.label25.text = resources.getString(R.string.txt_hyphen)
            binding.label19.text = resources.getString(R.string.txt_hyphen)
            binding.label10.text = resources.getString(R.string.txt_hyphen)
        } else {
            // An exact 0.0 prints without a minus sign; any other value gets a leading minus, so
            // 125000.0 shows as a minus, formatAmount of roundDecimal(2, ...) of that value, and
            // the currency.
            when (payoutPrice) {
                0.0 -> {
                    binding.label25.text = "0 $currency"
                }
                else -> {
                    binding.label25.text =
                        "-" + formatAmount(roundDecimal(2, payoutPrice.toString())) + " $currency"
                }
            }

            // The converted transaction fee goes into label19 with the same zero and minus rule.
            when (txCost) {
                0.0 -> {
                    binding.label19.text = "0 $currency"
                }
                else -> {
                    binding.label19.text =
                        "-" + formatAmount(roundDecimal(2, txCost.toString())) + " $currency"
                }
            }

            // The converted speed fee goes into label10 with the same zero and minus rule.
            when (savingCost) {
                0.0 -> {
                    binding.label10.text = "0 $currency"
                }
                else -> {
                    binding.label10.text =
                        "-" + formatAmount(roundDecimal(2, savingCost.toString())) + " $currency"
                }
            }

            // Set when either fee model is flagged as different. It then also strikes through the
            // speed cost and shows label11 for any option but saving.
            var showSeparators = false
            // A set flag greys and strikes through the payout cost in label25 and reveals label26;
            // a null or false flag hides label26 and gives label25 the dark color.
            if (payoutFee?.isPayoutDifference.toBooleanOrFalse()) {
                binding.label26.visibility = View.VISIBLE
                binding.label25.setTextColor(ContextCompat.getColor(requireContext(), R.color.ColorDADADA))
                binding.label25.setPaintFlags(binding.label25.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                showSeparators = true
            } else {
                binding.label26.visibility = View.GONE
                binding.label25.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_35282F))
            }

            // The same styling for the transaction cost: a set flag greys and strikes through
            // label19 and reveals label20.
            if (transactionFee?.isPayoutDifference.toBooleanOrFalse()) {
                binding.label19.setTextColor(ContextCompat.getColor(requireContext(), R.color.ColorDADADA))
                binding.label20.visibility = View.VISIBLE
                binding.label19.setPaintFlags(binding.label19.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                showSeparators = true
            } else {
                binding.label19.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_35282F))
                binding.label20.visibility = View.GONE
            }

            if (showSeparators) {
                binding.label10.setTextColor(ContextCompat.getColor(requireContext(), R.color.ColorDADADA))
                binding.label10.setPaintFlags(
                    binding.label10.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                )
                binding.label11.visibility = if (method?.id == "saving") View.GONE else View.VISIBLE
            } else {
                binding.label10.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_35282F))
                binding.label11.visibility = View.GONE
            }
        }

        val totalFee = (roundedTxVal + roundedPayoutVal + roundedUserCost).roundTo2Decimals()
        val netReceive = (amount - totalFee) * exchangeRate
        roundDecimal(2, netReceive.toString())
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * The range runs from duration days after startTime to one day later, so a start on day D
         * with duration 3 gives D+3 to D+4.
         */
        fun getDateRangeText(duration: Int, startTime: Long): String {
            val startDate = Calendar.getInstance()
            startDate.timeInMillis = startTime
            // Adding to DAY_OF_YEAR rolls over months and years, so a start near the end of
            // December can land in the next year.
            startDate.add(Calendar.DAY_OF_YEAR, duration)

            val endDate = Calendar.getInstance()
            endDate.timeInMillis = startTime
            endDate.add(Calendar.DAY_OF_YEAR, duration + 1)
            // The start pattern depends on the stored locale's country: CN or TW gets the first
            // pattern, and any other country gets MMM dd. The formatter itself still uses the
            // device's default locale.
            val locale: String? = SharedPrefsStore.instance.getLocale().country
            val pattern =
                if (locale == "CN" || locale == "TW") {
                    "yyyy年MM月dd日"
                } else {
                    "MMM dd"
                }
            val startFormatter = SimpleDateFormat(
                pattern,
                Locale.getDefault()
            )
            val datePattern = "MMM d, yyyy"
            // The end text goes through DateTextFormatter with MMM d, yyyy and a singleton map
            // keyed by CN, while the start uses SimpleDateFormat, so the two halves are formatted
            // by different code.
            val endFormatter = DateTextFormatter.DEFAULT.formatDate(
                endDate.timeInMillis,
                datePattern,
                Collections.singletonMap("CN", "MM月dd日")
            )
            val startDateText = startFormatter.format(startDate.time)

            // The start and end texts are joined with a spaced hyphen.
            return "$startDateText - $endFormatter"
        }

    }

}
