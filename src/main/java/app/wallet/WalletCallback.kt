/*
 * Turns values observed on the wallet screen into UI updates, dialogs, analytics events and
 * view-model calls, with kind choosing one branch per instance. Each branch casts value to the
 * type it expects, so an instance must only receive values of its kind's type.
 */
package app.wallet

import android.os.Handler
import android.os.Looper
import android.view.View
import analytics.AnalyticsTracker
import app.billing.task.CountryDetailFragment
import app.chat2.DeferredAction
import app.lifecycle.ViewModelUtils
import app.media.AppLogger
import app.ui.binding.SettingsScreenBinding3
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.MyCountryModel
import com.drasavio.android.model.TransactionHistoryModel

internal class WalletCallback(
    private val owner: WalletFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val fragment: WalletFragment = owner
        when (kind) {
            0 -> {
                // The cast sits outside the try, so a non-Double value throws instead of being
                // logged.
                val balance = value as Double
                try {
                    // Java's static form: action type, method, amount, request type, reason, error code,
                    // minimum required, shortfall, withdrawal id, default mask.
                    WithdrawViewModel.sendWithdrawalEvent(
                        fragment.getViewModel(),
                            "minimum_not_met", "", balance.toString(), "", "Enough balance to withdraw", "",
                            (fragment.getViewModel().fee.value as Number).toDouble().toString(), "", "", 0
                        )
                    (fragment.binding as SettingsScreenBinding3).subtitleText?.setVisibility(View.VISIBLE)
                    // HideProgressRunnable(fragment, 0) is posted on the main looper 1.5 s after
                    // the subtitle is shown. If the event call throws, both steps are skipped and
                    // the failure is only logged.
                    Handler(Looper.getMainLooper()).postDelayed(HideProgressRunnable(fragment, 0), 1500L)
                } catch (e: Exception) {
                    AppLogger.error("MyWalletDialogFragment", "Payout Request Show UI", e)
                }
            }
            1 -> {
                val method = value as AvailableMethodModel?
                ViewModelUtils.launchInScope(fragment) { (ShowPayoutDialogCoroutine(fragment, null) as suspend () -> Unit)() }
            }
            2 -> {
                val country = value as MyCountryModel
                // Checking for the "y" tag keeps repeated emissions from stacking a second country
                // dialog while one is showing.
                if (fragment.childFragmentManager.findFragmentByTag("y") == null) {
                    val dialog = CountryDetailFragment(country)
                    dialog.onDismiss = DeferredAction(5, fragment, dialog)
                    dialog.show(fragment.childFragmentManager, "y")
                }
            }
            3 -> {
                value as Double
                try {
                    (fragment.binding as SettingsScreenBinding3).subtitleText?.setVisibility(View.VISIBLE)
                    // This is the same show-then-hide sequence as kind 0, but with
                    // HideProgressRunnable kind 1, a 2000 ms delay and no withdrawal event.
                    Handler(Looper.getMainLooper()).postDelayed(HideProgressRunnable(fragment, 1), 2000L)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            4 -> {
                val hasSpace = value as Int
                // Only exactly 1 sets the flag true; 0 or any other number sets it false.
                if (hasSpace == 1) {
                    val vm = fragment.getViewModel()
                    vm.launchInLifecycleScope(vm) { vm.setFlagTrue() }
                } else {
                    val vm = fragment.getViewModel()
                    vm.launchInLifecycleScope(vm) { vm.setFlagFalse() }
                }
            }
            else -> {
                val history = value as List<TransactionHistoryModel>
                // Tracking runs only while isFirstLoad is false and then sets it true, so later
                // emissions skip it while the flag stays set.
                if (!fragment.isFirstLoad) {
                    var pending = 0.0
                    val filtered = history.filter { it.status == "in_progress" }
                    for (item in filtered) {
                        // Amounts are summed as absolute values, so their sign does not matter,
                        // and one whose conversion throws counts as 0. Example: in_progress
                        // amounts -20 and 5.5 give 25.5.
                        pending += try {
                            Math.abs(item.amount.toDouble())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0.0
                        }
                    }
                    // current_balance is sent as the raw amountInput value, and pending_withdrawal
                    // as the sum's string form, such as "25.5".
                    val balance = fragment.getViewModel().amountInput.value
                    AnalyticsTracker.track(
                        "entered_wallet",
                        kotlin.collections.mapOf(
                            Pair("current_balance", balance),
                            Pair("pending_withdrawal", pending.toString())
                        )
                    )
                    fragment.isFirstLoad = true
                }
            }
        }
    }
}
