/*
 * Sets mutableError to a localized alert title whose argument joins title, subtitle and message
 * with colons.
 */
package login

import com.drasavio.android.R
import app.base.BaseViewModel.Companion.getLocalizedStringWithArg

suspend fun StatefulActivity.showMessage(title: String, subtitle: String, message: String) {
    mutableError.value = getLocalizedStringWithArg(R.string.alert_dialog_title_three, "$title:$subtitle:$message")
}
