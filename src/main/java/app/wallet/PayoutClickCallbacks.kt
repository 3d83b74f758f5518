package app.wallet

import app.ui.binding.ProfileEditBinding6
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.QuotePayoutModel

/**
 * The result callbacks that PayoutClickListener hands its quote, provider sheets and date dialog.
 * Each provider sheet answers with the contact (name or phone) and email that the user confirmed;
 * they are kept on the selected payout, whose contactUpdated then turns the details button into a
 * quote request. A null value is kept as "", which counts as not updated.
 */
private fun updatePayoutContact(fragment: PayoutAmountFragment, name: String?, email: String?) {
    fragment.getViewModel().selectedPayout.value?.let {
        it.contactName = name ?: ""
        it.contactEmail = email ?: ""
    }
}

/** Opens the confirmation for the payout with the quote that requestQuote loaded. */
class OrderCallback(val fragment: PayoutAmountFragment, val model: AvailableMethodModel) : (QuotePayoutModel?) -> Unit {
    override fun invoke(quote: QuotePayoutModel?) = fragment.showConfirmDialog(model, quote)
}

/** The stripe sheet's answer. */
class SelectProviderCallback(val fragment: PayoutAmountFragment) : (String?, String?) -> Unit {
    override fun invoke(name: String?, email: String?) = updatePayoutContact(fragment, name, email)
}

/** The usdt sheet's answer. */
class UpdateProviderCallback(val fragment: PayoutAmountFragment) : (String?, String?) -> Unit {
    override fun invoke(name: String?, email: String?) = updatePayoutContact(fragment, name, email)
}

/** The bank transfer sheet's answer. */
class TriggerUpdateCallback(val fragment: PayoutAmountFragment) : (String?, String?) -> Unit {
    override fun invoke(name: String?, email: String?) = updatePayoutContact(fragment, name, email)
}

/** The zelle dialog's answer. */
class ViewBindingHolder(val fragment: PayoutAmountFragment) : (String?, String?) -> Unit {
    override fun invoke(name: String?, email: String?) = updatePayoutContact(fragment, name, email)
}

/** The momo dialog's answer. */
class CardAdapterHolder(val fragment: PayoutAmountFragment) : (String?, String?) -> Unit {
    override fun invoke(name: String?, email: String?) = updatePayoutContact(fragment, name, email)
}

/** The zalopay dialog's answer. */
class SubmitCallback(val fragment: PayoutAmountFragment) : (String?, String?) -> Unit {
    override fun invoke(name: String?, email: String?) = updatePayoutContact(fragment, name, email)
}

/** The payoneer dialog's answer. */
class TriggerProviderSubmit(val fragment: PayoutAmountFragment) : (String?, String?) -> Unit {
    override fun invoke(name: String?, email: String?) = updatePayoutContact(fragment, name, email)
}

/** The paypal dialog's answer. */
class ReceiptCallback(val fragment: PayoutAmountFragment) : (String?, String?) -> Unit {
    override fun invoke(name: String?, email: String?) = updatePayoutContact(fragment, name, email)
}

/** The vai wallet sheet's answer. */
class ResponseHandlerCallback(val fragment: PayoutAmountFragment) : (String?, String?) -> Unit {
    override fun invoke(name: String?, email: String?) = updatePayoutContact(fragment, name, email)
}

/** Keeps the arrival day picked in the date dialog on the screen. */
class UpdateDateCallback(val fragment: PayoutAmountFragment, val binding: ProfileEditBinding6) : (String) -> Unit {
    override fun invoke(date: String) {
        fragment.arrivalDate = date
    }
}

/** The date dialog closed without a pick: no arrival day is selected. */
fun deselectArrivalDate(fragment: PayoutAmountFragment) {
    fragment.arrivalDate = null
}
