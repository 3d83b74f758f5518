/*
 * Shows the currency code on the primary button and hides the title text only when the code is
 * exactly "USD".
 */
package app.wallet

import android.view.View
import app.ui.binding.SettingsScreenBinding3

internal suspend fun collectCurrencyLabel(currency: String, binding: SettingsScreenBinding3) {
    binding.primaryButton.text = currency
    val showMinimum = currency != "USD"
    binding.titleText.visibility = if (showMinimum) View.VISIBLE else View.GONE
}
