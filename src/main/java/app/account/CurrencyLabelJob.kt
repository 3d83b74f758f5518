/*
 * Shows the date label unless the stored exchange currency is USD, and sets the name label to the
 * currency symbol followed directly by currencyCode, with no separator.
 */
package app.account

import android.view.View
import app.prefs.SharedPrefsStore
import app.ui.binding.ArtworkDetailBindingBase

suspend fun CurrencyLabelJob(currencyCode: String, binding: ArtworkDetailBindingBase) {
    binding.dateLabel.visibility = if (SharedPrefsStore.currencyExchange != "USD") View.VISIBLE else View.GONE
    binding.nameLabel.text = SharedPrefsStore.currencySymbol + currencyCode
}
