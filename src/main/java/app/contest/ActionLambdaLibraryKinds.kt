/*
 * Runs a two-argument action callback for the live-detail screen, either from its activity (kind
 * 9) or from its fragment (kind 10). The kind decides what target is cast to. p1 is an Int action
 * code and captured is the payment host. Action 1 formats the current balance and opens the
 * payment sheet with a top-up callback. Action 2 asks the view model to refresh the balance. Any
 * other code or kind does nothing.
 */
package app.contest

import com.drasavio.android.model.BalanceModel
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity
import extensions.FragmentExtensions
import livedetail.LiveDetailActivityCallback
import livedetail.LiveDetailActivityPaymentCallback
import livedetail.LiveDetailFragment
import livedetail.LiveDetailFragmentCallback
import livedetail.LiveDetailFragmentPaymentCallback
import payment.PaymentHost

/**
 * The kinds of ActionLambda that no code of the app constructs, moved out of it: merged callbacks
 * of a live-detail screen and its payment sheet (livedetail.*, payment.PaymentHost,
 * FragmentExtensions.showPaymentSheet). Their classes exist nowhere in the tree, so this file
 * stays out of the build.
 */
class ActionLambdaLibraryKinds(
    val kind: Int,
    val target: Any?,
    val captured: Any?
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            9 -> {
                val action = p1 as Int
                val activity = target as LiveDetailViewerActivity
                // Codes other than 1 and 2 fall through both branches and return with no effect.
                if (action != 1) {
                    if (action == 2) {
                        activity.viewModel.refreshBalance(LiveDetailActivityCallback(activity, 2))
                    }
                } else {
                    // The current value of the balance state is read directly, so the cast throws
                    // unless that value is a BalanceModel at the time of the tap.
                    val money = (activity.viewModel.balanceState.flow.value as BalanceModel).formatMoney()
                    val onTopUp = LiveDetailActivityPaymentCallback(activity, 1)
                    FragmentExtensions.showPaymentSheet(
                        captured as PaymentHost, "live_detail", money, null, null, onTopUp,
                        null, null, true, null, null, 876
                    )
                }
            }
            // Works like kind 9 with the fragment's vm, but the refresh callback here is built
            // with 1 rather than 2.
            10 -> {
                val action = p1 as Int
                val fragment = target as LiveDetailFragment
                if (action != 1) {
                    if (action == 2) {
                        fragment.vm.refreshBalance(LiveDetailFragmentCallback(fragment, 1))
                    }
                } else {
                    val money = (fragment.vm.balanceState.flow.value as BalanceModel).formatMoney()
                    val onTopUp = LiveDetailFragmentPaymentCallback(fragment, 1)
                    FragmentExtensions.showPaymentSheet(
                        captured as PaymentHost, "live_detail", money, null, null, onTopUp,
                        null, null, true, null, null, 876
                    )
                }
            }
        }
    }
}
