/*
 * Turns the event bills into summary state on the view model. It uses the first two bills, fetches
 * the bonus list for their ids and stores those bonus ids in pendingMessages. It then emits a
 * formatted bonus total and per-bill values, and combined revenue, fee and net amounts, into the
 * view model's flows.
 */
package app.channel3

import com.drasavio.android.R
import com.drasavio.android.model.EventBillModel
import app.base.BaseViewModel.Companion.getLocalizedString
import app.ui.helpers.formatGroupedNumber
import app.ui.helpers.AppUtils.formatNumberString
import app.ui.helpers.formatTwoDecimals
import org.json.JSONArray
import app.remote.calls.getBonusList

internal class BillSummaryCoroutine(
    private val viewModel: ChannelPaidViewModel
) : suspend (List<EventBillModel>?) -> Unit {
    override suspend operator fun invoke(input: List<EventBillModel>?) {
        val list = input
        val bill1 = input?.getOrNull(0)
        val bill2 = list?.getOrNull(1)
        // Missing or empty ids are dropped before joining, so ids "a" and "" give "a", and two
        // present ids give "a,b".
        val totalIdString = listOf(bill1?.id ?: "", bill2?.id ?: "")
            .filter { it.length > 0 }
            .joinToString(",")
        val infoResult = viewModel.userRepository.getBonusList(totalIdString)
        val infoData = infoResult.data?.results
        // A fresh array replaces the previous one, so bonus ids from an earlier call do not carry
        // over.
        viewModel.pendingMessages = JSONArray()
        infoData?.let { dataList ->
                    dataList.iterator().forEach { item ->
                        viewModel.pendingMessages?.put(item.id)
                    }
                }
        // Amounts that do not parse count as zero; for example "1.5" and "x" give 1.5, shown with
        // a leading "+".
        val totalEarnings = infoData?.sumOf { it.amount.toDoubleOrNull() ?: 0.0 } ?: 0.0
        viewModel.pendingAmountState.emit(
                "+" + formatNumberString(formatTwoDecimals(totalEarnings))
        )
        // Withdrawal is flagged only when at least one bonus came back.
        viewModel.canWithdrawFlagState.emit(!infoData.isNullOrEmpty())
        viewModel.isSuccessManagerState.emit(!list.isNullOrEmpty())
        viewModel.availableState.emit(bill1)
        viewModel.dialogState.emit(
                getLocalizedString(R.string.summarize_efficiency) +
                        "(" +
                        (bill1?.mcnRate() ?: "") +
                        ")"
        )
        viewModel.pendingState.emit(bill2)
        // A missing bill shows "$0" instead of its net revenue.
        viewModel.spaceChargeNameState.emit(bill1?.netRevenue ?: "$0")
        viewModel.spaceChargeNameStateSource.emit(bill2?.netRevenue ?: "$0")
        // Each total adds both bills, and a missing bill adds 0.0; for example net revenues 10.5
        // and 4.0 give 14.5.
        val totalNetRevenue =
                (bill1?.netRevenueDouble ?: 0.0) + (bill2?.netRevenueDouble ?: 0.0)
        val totalRevenue = (bill1?.revenueDouble ?: 0.0) + (bill2?.revenueDouble ?: 0.0)
        val totalTailCost = (bill1?.feeDouble ?: 0.0) + (bill2?.feeDouble ?: 0.0)
        val totalMcnFee = (bill1?.mcmFee() ?: 0.0) + (bill2?.mcmFee() ?: 0.0)
        viewModel.spaceChargeAmountState.emit("$" + formatGroupedNumber(totalNetRevenue))
        viewModel.spaceChargeLimitState.emit("$" + formatGroupedNumber(totalRevenue))
        // Fee and MCN fee totals are shown as deductions with a "-$" prefix.
        viewModel.spaceChargeCostState.emit("-$" + formatGroupedNumber(totalTailCost))
        viewModel.spaceChargeRateState.emit("-$" + formatGroupedNumber(totalMcnFee))
        viewModel.errorState.emit(bill1?.status)
        // Loading is true only when the first bill has an expected release time.
        viewModel.loadingState.emit(bill1?.expectedReleaseAt != null)
    }
}
