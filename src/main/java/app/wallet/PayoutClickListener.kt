/*
 * One listener type serves several controls of the payout amount screen: the action number fixed
 * at construction picks the behavior, and the view model is read from payoutAmountFragment on each
 * click. Action 0 either sends a quote request or opens a provider dialog chosen by slug, 1 opens
 * the arrival-date dialog, 2 writes the fee rate into contact_name, and any other value opens the
 * method picker. Dialogs are shown on the fragment's childFragmentManager under their own tags and
 * are skipped while a fragment with that tag exists, so repeated taps do not stack copies. Results
 * return through callback objects that hold payoutAmountFragment.
 */
package app.wallet

import android.os.Handler
import android.os.Looper
import android.view.View
import app.billing.task.BillingMethodDetailFragment
import app.billing.task.BillingMethodDetailSheet
import app.billing.task.MethodPickerDialog
import app.payment.ui.ArrivalDateFragment
import app.payment.ui.PaymentDetailDialog
import app.payment.ui.PaymentFormDialog
import app.payment.ui.PaymentInfoFragment
import app.payment.ui.PaymentMethodConfirmDialog
import app.payment.ui.PaymentMethodDetailDialog
import app.payment.ui.PaymentMethodListFragment
import app.payment.ui.PaymentMethodRemoveDialog
import app.ui.binding.ProfileEditBinding6
import app.ui.helpers.formatDecimals
import app.ui.helpers.formatGroupedNumber

/**
 * PayoutClickListener
 *
 * Handles UI interactions inside the payout amount screen, including:
 * - Selecting payout method
 * - Selecting arrival date
 * - Navigating details of provider accounts
 * - Triggering quote generation
 */
class PayoutClickListener(
    /* Action identifier (details / arrival date / max amount / method) */
    val action: Int,
    /* Parent fragment instance */
    val payoutAmountFragment: PayoutAmountFragment,
    /* View binding */
    val profileEditBinding6: ProfileEditBinding6
) : View.OnClickListener {

    /**
     * with(profileEditBinding6) lets contact_name resolve on the binding; the clicked view v is
     * not used.
     */
    override fun onClick(v: View): Unit = with(profileEditBinding6) {
        val mViewModel = payoutAmountFragment.getViewModel()

        // Only 0, 1 and 2 have their own branches, so 3 and also any negative or larger number
        // reach else.
        when (action) {

            /**
             * 0 → Provider Details
             * Navigate to method-specific informational dialogs
             */
            0 -> {

                // When selectedPayout holds no value, action 0 does nothing at all.
                mViewModel.selectedPayout.value?.let { model ->
                    run {
                        /**
                         * If the user has modified contact fields,
                         * request a quote instead of opening provider dialogs
                         */
                        if (model.contactUpdated()) {

                            // name is the current text of contact_name, the same field action 2
                            // fills. The return@run below leaves the run block right after
                            // requestQuote, so no provider dialog opens once contact fields
                            // changed.
                            val name = contact_name.text.toString()
                            // Falls back to the literal "saving" when no method is selected or its
                            // id is null.
                            val payId = mViewModel.selectedMethod.value?.id ?: "saving"
                            // A null payout id is sent as an empty string.
                            val userId = model.id ?: ""

                            // Exit without opening dialogs
                            return@run mViewModel.requestQuote(
                                userId,
                                name,
                                payId,
                                OrderCallback(payoutAmountFragment, model)
                            )
                        }

                        /** Provider-specific dialogs based on payout slug */
                        when (model.slug) {

                            "stripe" -> {
                                // Each branch passes the same three arguments (slug,
                                // billingDetail, id with "" for null); only the dialog class, the
                                // tag and the callback type differ. A slug not listed here matches
                                // no branch and opens nothing.
                                if (payoutAmountFragment.childFragmentManager.findFragmentByTag("c0") == null) {
                                    BillingMethodDetailSheet(model.slug ?: "", model.billingDetail, model.id ?: "").apply {
                                        // The callback gets the fragment rather than this
                                        // listener, so the result is handled after this onClick
                                        // has returned.
                                        onResult = SelectProviderCallback(payoutAmountFragment)
                                    }.show(payoutAmountFragment.childFragmentManager, "c0")
                                }
                            }

                            "usdt" -> {
                                if (payoutAmountFragment.childFragmentManager.findFragmentByTag("t") == null) {
                                    PaymentMethodListFragment(model.slug ?: "", model.billingDetail, model.id ?: "").apply {
                                        onResultCallback = UpdateProviderCallback(payoutAmountFragment)
                                    }.show(payoutAmountFragment.childFragmentManager, "t")
                                }
                            }

                            "bank_transfer" -> {
                                if (payoutAmountFragment.childFragmentManager.findFragmentByTag("c") == null) {
                                    BillingMethodDetailFragment(model.slug ?: "", model.billingDetail, model.id ?: "").apply {
                                        onSelect = TriggerUpdateCallback(payoutAmountFragment)
                                    }.show(payoutAmountFragment.childFragmentManager, "c")
                                }
                            }

                            "zelle" -> {
                                // Tag "C" is distinct from "c" used for bank_transfer, because
                                // fragment tags are compared case-sensitively.
                                if (payoutAmountFragment.childFragmentManager.findFragmentByTag("C") == null) {
                                    PaymentDetailDialog(model.slug ?: "", model.billingDetail, model.id ?: "").apply {
                                        submitCallback = ViewBindingHolder(payoutAmountFragment)
                                    }.show(payoutAmountFragment.childFragmentManager, "C")
                                }
                            }

                            "momo" -> {
                                if (payoutAmountFragment.childFragmentManager.findFragmentByTag("k") == null) {
                                    PaymentFormDialog(model.slug ?: "", model.billingDetail, model.id ?: "").apply {
                                        submitCallback = CardAdapterHolder(payoutAmountFragment)
                                    }.show(payoutAmountFragment.childFragmentManager, "k")
                                }
                            }

                            "zalopay" -> {
                                if (payoutAmountFragment.childFragmentManager.findFragmentByTag("z") == null) {
                                    PaymentMethodRemoveDialog(model.slug ?: "", model.billingDetail, model.id ?: "").apply {
                                        onResultCallback = SubmitCallback(payoutAmountFragment)
                                    }.show(payoutAmountFragment.childFragmentManager, "z")
                                }
                            }

                            "payoneer" -> {
                                if (payoutAmountFragment.childFragmentManager.findFragmentByTag("n") == null) {
                                    PaymentMethodDetailDialog(model.slug ?: "", model.billingDetail, model.id ?: "").apply {
                                        onResultCallback = TriggerProviderSubmit(payoutAmountFragment)
                                    }.show(payoutAmountFragment.childFragmentManager, "n")
                                }
                            }

                            "paypal" -> {
                                if (payoutAmountFragment.childFragmentManager.findFragmentByTag("q") == null) {
                                    PaymentMethodConfirmDialog(model.slug ?: "", model.billingDetail, model.id ?: "").apply {
                                        onResultCallback = ReceiptCallback(payoutAmountFragment)
                                    }.show(payoutAmountFragment.childFragmentManager, "q")
                                }
                            }

                            "vai_wallet" -> {
                                if (payoutAmountFragment.childFragmentManager.findFragmentByTag("w") == null) {
                                    PaymentInfoFragment(model.slug ?: "", model.billingDetail, model.id ?: "").apply {
                                        onResultCallback = ResponseHandlerCallback(payoutAmountFragment)
                                    }.show(payoutAmountFragment.childFragmentManager, "w")
                                }
                            }
                        }
                    }
                }
            }

            /**
             * 1 → Arrival Date Selection
             */
            1 -> {

                // showDialog checks the "I" tag itself (showIfAbsent), so repeated taps open one date
                // dialog.
                ArrivalDateFragment().apply {
                    // Callback triggered when user picks a date
                    onDateSelected = UpdateDateCallback(payoutAmountFragment, profileEditBinding6)
                    onDismiss = { deselectArrivalDate(payoutAmountFragment) }
                }.showDialog(payoutAmountFragment.childFragmentManager, "I")
            }

            /**
             * 2 → Set amount to maximum available balance
             */
            2 -> {

                // The value written is mViewModel.feeRate, rounded to two decimals; grouping
                // commas are then stripped, so a grouped "1,234.50" ends up as "1234.50" in the
                // field.
                val balance = formatGroupedNumber(formatDecimals(2, mViewModel.feeRate.toString()))
                    .replace(",", "")

                contact_name.setText(balance)
                // Places the cursor after the last character; the index equals the text length,
                // which is always a valid selection.
                contact_name.setSelection(balance.length)

                // clearFocus runs on the main thread 600 ms after the click rather than
                // immediately.
                Handler(Looper.getMainLooper()).postDelayed({
                    contact_name.clearFocus()
                }, 600)
            }

            /**
             * 3 → Select payout method (e.g., PayPal, Bank, USDT…)
             */
            else -> {

                // Tag "W" guards the method picker the same way the provider dialogs are guarded.
                if (payoutAmountFragment.childFragmentManager.findFragmentByTag("W") == null) {

                    // The picker gets the current payout id, or "" when none is selected; its
                    // selection goes to PayoutSelectionHandler with action 0 and this binding.
                    MethodPickerDialog(
                        mViewModel.selectedPayout.value?.id ?: ""
                    ).apply {
                        // Callback triggered when user selects provider
                        onMethodSelected = PayoutSelectionHandler(0, payoutAmountFragment, profileEditBinding6)
                    }.show(payoutAmountFragment.childFragmentManager, "W")
                }
            }
        }
    }
}
