/*
 * Routes a tap on the country detail screen to the next step of the payout setup. The step depends
 * on the fixed kind and, for other kinds, on the slug of fragment.selectedMethod and the view
 * model's selected country code. Most paths build a dialog for the selected method's id, attach a
 * DialogActionLambda that carries the fragment and a number that differs per branch, and show the
 * dialog in the fragment's child fragment manager under a one-letter tag. The stripe path starts a
 * background call on the view model instead, and kind 1 dismisses the fragment.
 */
package app.billing.task

import android.view.View
import app.base.createViewModelScope
import app.base.launchInBackground
import app.payment.ui.PaymentDetailDialog
import app.payment.ui.PaymentFormDialog
import app.payment.ui.PaymentInfoFragment
import app.payment.ui.PaymentMethodConfirmDialog
import app.payment.ui.PaymentMethodDetailDialog
import app.payment.ui.PaymentMethodListFragment
import app.payment.ui.PaymentMethodRemoveDialog
import app.payment.ui.PaymentOptionsDialog
import app.payment.ui.PaymentSummaryDialog
import app.wallet.PayoutFlowCallback

// kind 0 opens the country picker, 1 closes the dialog, any other value opens the form of the selected method
class PaymentMethodClickListener(
    val fragment: CountryDetailFragment,
    val kind: Int
) : View.OnClickListener {
    /**
     * Reads the fragment, its selected method and its view model on every click rather than at
     * construction, so the listener sees the current country and method. The view argument is not
     * used.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The tag lookup stops a second tap from stacking another picker while one tagged
                // S is still attached. The lookup and the show call must use the same tag for this
                // to hold.
                if (fragment.childFragmentManager.findFragmentByTag("S") == null) {
                    // Passes the view model's current country code to the picker, or an empty
                    // string when that code is null.
                    val dialog = CountryPickerDialog2(fragment.getViewModel().selectedCountryCode ?: "")
                    // The chosen country comes back through a PayoutFlowCallback with code 1. The
                    // stripe branch uses the same class with code 2.
                    dialog.onCountrySelected = PayoutFlowCallback(fragment, 1)
                    dialog.show(fragment.childFragmentManager, "S")
                }
            }
            // dismissAllowingStateLoss closes the fragment even after its state has been saved,
            // where a plain dismiss would throw.
            1 -> fragment.dismissAllowingStateLoss()
            else -> {
                // A null selected method gives a null slug. That slug differs from bank_transfer
                // and matches none of the named slugs below, so it ends in the summary dialog with
                // code 12.
                val slug = fragment.selectedMethod?.slug
                when {
                    // Every slug except bank_transfer is dispatched here. Only bank_transfer
                    // depends on the country, in the two later cases.
                    slug != "bank_transfer" -> {
                        if (slug == "e_wallet") {
                            if (fragment.childFragmentManager.findFragmentByTag("h") == null) {
                                // Each method-specific dialog takes the method id, then null and
                                // an empty string in the same positions. Only the class, the
                                // dismiss property, the code and the tag change from one slug to
                                // the next.
                                val dialog = PaymentOptionsDialog(
                                    fragment.selectedMethod?.methodId ?: "",
                                    null,
                                    ""
                                )
                                // The dismiss codes run from 2 for e_wallet to 9 for vai_wallet,
                                // following the order of the slug checks.
                                dialog.dismissCallback = DialogActionLambda(fragment, 2)
                                dialog.show(fragment.childFragmentManager, "h")
                            }
                        } else if (slug == "usdt") {
                            if (fragment.childFragmentManager.findFragmentByTag("t") == null) {
                                val dialog = PaymentMethodListFragment(
                                    fragment.selectedMethod?.methodId ?: "",
                                    null,
                                    ""
                                )
                                dialog.onDismissCallback = DialogActionLambda(fragment, 3)
                                dialog.show(fragment.childFragmentManager, "t")
                            }
                        } else if (slug == "zelle") {
                            if (fragment.childFragmentManager.findFragmentByTag("C") == null) {
                                val dialog = PaymentDetailDialog(
                                    fragment.selectedMethod?.methodId ?: "",
                                    null,
                                    ""
                                )
                                dialog.dismissCallback = DialogActionLambda(fragment, 4)
                                dialog.show(fragment.childFragmentManager, "C")
                            }
                        } else if (slug == "momo") {
                            if (fragment.childFragmentManager.findFragmentByTag("k") == null) {
                                val dialog = PaymentFormDialog(
                                    fragment.selectedMethod?.methodId ?: "",
                                    null,
                                    ""
                                )
                                dialog.dismissCallback = DialogActionLambda(fragment, 5)
                                dialog.show(fragment.childFragmentManager, "k")
                            }
                        } else if (slug == "paypal") {
                            if (fragment.childFragmentManager.findFragmentByTag("q") == null) {
                                val dialog = PaymentMethodConfirmDialog(
                                    fragment.selectedMethod?.methodId ?: "",
                                    null,
                                    ""
                                )
                                dialog.onDismissCallback = DialogActionLambda(fragment, 6)
                                dialog.show(fragment.childFragmentManager, "q")
                            }
                        } else if (slug == "payoneer") {
                            if (fragment.childFragmentManager.findFragmentByTag("n") == null) {
                                val dialog = PaymentMethodDetailDialog(
                                    fragment.selectedMethod?.methodId ?: "",
                                    null,
                                    ""
                                )
                                dialog.onDismissCallback = DialogActionLambda(fragment, 7)
                                dialog.show(fragment.childFragmentManager, "n")
                            }
                        } else if (slug == "zalopay") {
                            if (fragment.childFragmentManager.findFragmentByTag("z") == null) {
                                val dialog = PaymentMethodRemoveDialog(
                                    fragment.selectedMethod?.methodId ?: "",
                                    null,
                                    ""
                                )
                                dialog.onDismissCallback = DialogActionLambda(fragment, 8)
                                dialog.show(fragment.childFragmentManager, "z")
                            }
                        } else if (slug == "vai_wallet") {
                            if (fragment.childFragmentManager.findFragmentByTag("w") == null) {
                                val dialog = PaymentInfoFragment(
                                    fragment.selectedMethod?.methodId ?: "",
                                    null,
                                    ""
                                )
                                dialog.onDismissCallback = DialogActionLambda(fragment, 9)
                                dialog.show(fragment.childFragmentManager, "w")
                            }
                        } else if (slug == "stripe") {
                            // stripe shows no dialog. The view model, the method id and a
                            // PayoutFlowCallback with code 2 are all taken before launching, so
                            // the coroutine uses the values present at click time.
                            val viewModel = fragment.getViewModel()
                            val methodId = fragment.selectedMethod?.methodId ?: ""
                            val callback = PayoutFlowCallback(fragment, 2)
                            // payoutLinkSuspend runs inside the scope built by
                            // createViewModelScope(false, null, null) and receives the callback
                            // created above.
                            viewModel.launchInBackground(
                                viewModel.createViewModelScope(false, null, null)
                            ) { viewModel.payoutLinkSuspend(methodId, callback) }
                        } else {
                            // Unknown slugs, and a null one, share tag d with the US bank transfer
                            // branch, so only one summary dialog can be attached at a time
                            // whichever path opened it. This branch reports code 12.
                            if (fragment.childFragmentManager.findFragmentByTag("d") == null) {
                                val dialog = PaymentSummaryDialog(
                                    fragment.selectedMethod?.methodId ?: "",
                                    null,
                                    ""
                                )
                                dialog.dismissCallback = DialogActionLambda(fragment, 12)
                                dialog.show(fragment.childFragmentManager, "d")
                            }
                        }
                    }
                    // Reached only for bank_transfer. A US country code picks the summary dialog,
                    // and any other code or null picks the detail fragment.
                    fragment.getViewModel().selectedCountryCode == "US" -> {
                        if (fragment.childFragmentManager.findFragmentByTag("d") == null) {
                            val dialog = PaymentSummaryDialog(
                                fragment.selectedMethod?.methodId ?: "",
                                null,
                                ""
                            )
                            // Code 11 sets this summary dialog apart from the one opened for
                            // unknown slugs, which uses 12 under the same tag.
                            dialog.dismissCallback = DialogActionLambda(fragment, 11)
                            dialog.show(fragment.childFragmentManager, "d")
                        }
                    }
                    else -> {
                        if (fragment.childFragmentManager.findFragmentByTag("c") == null) {
                            // Non-US bank transfer opens a BillingMethodDetailFragment under tag
                            // c, built with the same three arguments as the other dialogs.
                            val dialog = BillingMethodDetailFragment(
                                fragment.selectedMethod?.methodId ?: "",
                                null,
                                ""
                            )
                            // This path reports code 1 through the onDismiss property.
                            dialog.onDismiss = DialogActionLambda(fragment, 1)
                            dialog.show(fragment.childFragmentManager, "c")
                        }
                    }
                }
            }
        }
    }
}
