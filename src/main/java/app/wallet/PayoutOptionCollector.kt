/*
 * Renders payout options on the payout amount screen as a flow collector whose branch is fixed by
 * kind. Kind 0 takes the full option list and fills two labels: the arrival-date label from the
 * "saving" option and the fee summary label from the "fast" option. Any other kind takes the
 * single chosen option, or null. It restyles the selection: icon, title, arrival dates, fee row
 * visibility and fee text. It then asks the fragment's view model to prepare the payout method for
 * that option id. Both paths write twentySeventhLabel and eighthLabel, so whichever emission
 * arrives last decides what those labels show.
 */
package app.wallet

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.ProfileEditBinding6
import app.ui.helpers.AppUtils
import app.callbacks.ViewHelpers
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.PayoutOptionModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind selects the branch of emit, and fragment supplies strings, context and the view model used
 * after a selection.
 */
internal class PayoutOptionCollector(
    private val kind: Int,
    private val fragment: PayoutAmountFragment,
    private val binding: ProfileEditBinding6,
) : FlowCollector<Any?> {

    /**
     * value must match kind: a List<PayoutOptionModel> for kind 0 and a PayoutOptionModel? for any
     * other kind. A value of another type fails the cast with a ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        with(fragment) {
            with(binding) {
                when (kind) {
                    0 -> {
                        // Options whose id is neither "saving" nor "fast" are skipped. If the list
                        // holds two options with the same id, the later one's text wins.
                        for (payoutOption in value as List<PayoutOptionModel>) {
                            if (payoutOption.id == "saving") {
                                // Missing metadata or a missing duration becomes 0, so only a
                                // duration of 2 or more gets computed dates. For example, 3 calls
                                // formatArrivalDates(3, true), while 0 or 1 falls back to the
                                // fixed sentence.
                                val duration = payoutOption.metadata?.payoutDuration ?: 0
                                if (duration > 1) {
                                    twentySeventhLabel.text = formatArrivalDates(duration, true)
                                } else {
                                    // The fallback fills the payout_duration_between string with
                                    // the literal "24" and shows the keyword_weeks text in the
                                    // keyword_span_text colour.
                                    ViewHelpers.setColoredSubstring(
                                        twentySeventhLabel,
                                        getString(R.string.payout_duration_between, "24"),
                                        getString(R.string.keyword_weeks),
                                        R.color.keyword_span_text
                                    )
                                }
                            }
                            if (payoutOption.id == "fast") {
                                val percentFee = payoutOption.percentFeeRate?.toDouble() ?: 0.0
                                // A null rate counts as 0 here, so a missing rate takes the same
                                // branch as an explicit zero. The same holds for a null flat fee
                                // below.
                                if (percentFee != 0.0) {
                                    // Reaching this point means the percent fee is non-zero and so
                                    // non-null, so the percent part of the text never prints
                                    // "null". The same reasoning holds for the flat amount in the
                                    // next branch. Example: a flat fee of 2 and a rate of 1.5 pass
                                    // "<formatted 2> USD + <formatted 1.5>%" into money_balance.
                                    val flatFee = payoutOption.flatFeeAmount?.toDouble() ?: 0.0
                                    if (flatFee != 0.0) {
                                        (fragment.binding as ProfileEditBinding6).eighthLabel?.text = getString(
                                            R.string.money_balance,
                                            "${payoutOption.flatFeeAmount?.let { AppUtils.formatNumberString(it) }} USD + ${payoutOption.percentFeeRate?.let { AppUtils.formatNumberString(it) }}%"
                                        )
                                    } else {
                                        (fragment.binding as ProfileEditBinding6).eighthLabel?.text = getString(
                                            R.string.money_balance,
                                            "${payoutOption.percentFeeRate?.let { AppUtils.formatNumberString(it) }}%"
                                        )
                                    }
                                } else {
                                    // Only a zero or missing value for both fees reaches the plain
                                    // money_balance text with no amount.
                                    val flatFee = payoutOption.flatFeeAmount?.toDouble() ?: 0.0
                                    // This is the flat-only case: a rate of 0 with a flat fee of 3
                                    // gives "<formatted 3> USD".
                                    if (flatFee != 0.0) {
                                        (fragment.binding as ProfileEditBinding6).eighthLabel?.text = getString(
                                            R.string.money_balance,
                                            "${payoutOption.flatFeeAmount?.let { AppUtils.formatNumberString(it) }} USD"
                                        )
                                    } else {
                                        (fragment.binding as ProfileEditBinding6).eighthLabel?.text = getString(
                                            R.string.money_balance
                                        )
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // A null selection skips the whole block, including the prepareMethod
                        // call, so the views keep their previous state.
                        val selectedPayoutOption = value as PayoutOptionModel?
                        if (selectedPayoutOption != null) {
                            // An id matching neither "saving" nor "fast" leaves the icon, titles
                            // and arrival labels unchanged. It still reaches the fee block and the
                            // prepareMethod call below.
                            if (selectedPayoutOption.id == "saving") {
                                iconFive.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_selected_fee
                                )
                                sixteenthLabel.text = getString(R.string.free)
                                val duration = selectedPayoutOption.metadata?.payoutDuration ?: 0
                                // This uses the same threshold as the list path. A duration above
                                // 1 gets computed dates, written with flag false for
                                // nineteenthLabel and true for twentySeventhLabel.
                                if (duration > 1) {
                                    nineteenthLabel.text = formatArrivalDates(duration, false)
                                    // Only the saving choice also refreshes twentySeventhLabel. For
                                    // fast it keeps the value written by the kind 0 list pass.
                                    twentySeventhLabel.text = formatArrivalDates(duration, true)
                                } else {
                                    ViewHelpers.setColoredSubstring(
                                        nineteenthLabel,
                                        getString(R.string.payout_duration_between, "24"),
                                        getString(R.string.keyword_weeks),
                                        R.color.keyword_span_text
                                    )
                                    ViewHelpers.setColoredSubstring(
                                        twentySeventhLabel,
                                        getString(R.string.payout_duration_between, "24"),
                                        getString(R.string.keyword_weeks),
                                        R.color.keyword_span_text
                                    )
                                }
                                // Saving hides seventeenthLabel and shows the lowest_fee text. The
                                // fast branch shows the label again and empties eighteenthLabel,
                                // so switching back and forth keeps both views in step.
                                seventeenthLabel.visibility = View.GONE
                                eighteenthLabel.text = getString(R.string.lowest_fee)
                            } else if (selectedPayoutOption.id == "fast") {
                                iconFive.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_selected_fee_green
                                )
                                sixteenthLabel.text = getString(R.string.instant)
                                val duration = selectedPayoutOption.metadata?.payoutDuration ?: 0
                                if (duration > 1) {
                                    nineteenthLabel.text = formatArrivalDates(duration, false)
                                } else {
                                    ViewHelpers.setColoredSubstring(
                                        nineteenthLabel,
                                        getString(R.string.payout_duration_between, "24"),
                                        getString(R.string.keyword_weeks),
                                        R.color.keyword_span_text
                                    )
                                }
                                eighteenthLabel.text = ""
                                seventeenthLabel.visibility = View.VISIBLE
                            }
                            // Fee rows are hidden only for saving. Every other id shows them and
                            // rewrites their text, so their text is left as it was while saving is
                            // selected.
                            if (selectedPayoutOption.id == "saving") {
                                (fragment.binding as ProfileEditBinding6).twentySecondLabel?.visibility =
                                    View.GONE
                                (fragment.binding as ProfileEditBinding6).twentiethLabel?.visibility =
                                    View.GONE
                            } else {
                                (fragment.binding as ProfileEditBinding6).twentySecondLabel?.visibility =
                                    View.VISIBLE
                                (fragment.binding as ProfileEditBinding6).twentiethLabel?.visibility =
                                    View.VISIBLE
                                // This repeats the list path's four-way fee split, but it writes
                                // both eighthLabel and twentySecondLabel, the latter prefixed by
                                // the fee string and a space. Example: a rate of 1.5 with no flat
                                // fee gives fee + " " + "<formatted 1.5>%".
                                val percentFee = selectedPayoutOption.percentFeeRate?.toDouble() ?: 0.0
                                if (percentFee != 0.0) {
                                    val flatFee = selectedPayoutOption.flatFeeAmount?.toDouble() ?: 0.0
                                    if (flatFee != 0.0) {
                                        (fragment.binding as ProfileEditBinding6).twentySecondLabel?.text = getString(
                                                R.string.fee
                                            ) + " " + selectedPayoutOption.flatFeeAmount?.let { AppUtils.formatNumberString(it) } + " USD + " + selectedPayoutOption.percentFeeRate?.let { AppUtils.formatNumberString(it) } + "%"
                                        (fragment.binding as ProfileEditBinding6).eighthLabel?.text = getString(
                                            R.string.money_balance,
                                            "${selectedPayoutOption.flatFeeAmount?.let { AppUtils.formatNumberString(it) }} USD + ${selectedPayoutOption.percentFeeRate?.let { AppUtils.formatNumberString(it) }}%"
                                        )
                                    } else {
                                        (fragment.binding as ProfileEditBinding6).twentySecondLabel?.text =
                                            getString(R.string.fee) + " " + selectedPayoutOption.percentFeeRate?.let {
                                                AppUtils.formatNumberString(
                                                    it
                                                )
                                            } + "%"
                                        (fragment.binding as ProfileEditBinding6).eighthLabel?.text = getString(
                                            R.string.money_balance,
                                            "${selectedPayoutOption.percentFeeRate?.let { AppUtils.formatNumberString(it) }}%"
                                        )
                                    }
                                } else {
                                    // With a zero or missing rate, a non-zero flat amount shows
                                    // "<amount> USD". When that is also zero or missing, both
                                    // labels get their bare strings with no amount.
                                    val flatFee = selectedPayoutOption.flatFeeAmount?.toDouble() ?: 0.0
                                    if (flatFee != 0.0) {
                                        (fragment.binding as ProfileEditBinding6).twentySecondLabel?.text =
                                            getString(R.string.fee) + " " + selectedPayoutOption.flatFeeAmount?.let {
                                                AppUtils.formatNumberString(
                                                    it
                                                )
                                            } + " USD"
                                        (fragment.binding as ProfileEditBinding6).eighthLabel?.text = getString(
                                            R.string.money_balance,
                                            "${selectedPayoutOption.flatFeeAmount?.let { AppUtils.formatNumberString(it) }} USD"
                                        )
                                    } else {
                                        (fragment.binding as ProfileEditBinding6).twentySecondLabel?.text =
                                            getString(R.string.fee)
                                        (fragment.binding as ProfileEditBinding6).eighthLabel?.text =
                                            getString(R.string.money_balance)
                                    }
                                }
                            }
                            // This runs after every non-null selection, including one that repeats
                            // the current option. It passes the method currently held in
                            // selectedPayout, with "saving" used when the option id is null.
                            val vm = fragment.getViewModel()
                            val selectedMethod = fragment.getViewModel().selectedPayout.value as AvailableMethodModel?
                            vm.prepareMethod(selectedMethod, selectedPayoutOption.id ?: "saving", ScreenActions(fragment, 8))
                        }
                    }
                }
            }
        }
    }
}
