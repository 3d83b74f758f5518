package com.drasavio.android.ui.account.menu.privacy.password

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** The formats that the password screens check the email and phone fields against. */
const val REGEX_EMAIL_PATTERN = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
const val REGEX_PHONE_PATTERN = "^\\+?[0-9]{8,15}$"

/**
 * Whether the text is filled in and no longer than the length in [maxLengthRes]; otherwise
 * [message] is shown on [layout]. The error is cleared once the text is valid.
 */
fun CharSequence?.checkInput(input: EditText, layout: TextInputLayout, message: String, maxLengthRes: Int): Boolean {
    val text = this?.toString()?.trim().orEmpty()
    val valid = text.isNotEmpty() && text.length <= input.resources.getInteger(maxLengthRes)
    layout.error = if (valid) null else message
    return valid
}

/** Whether the text matches [pattern]; otherwise [message] is shown on [layout]. */
fun CharSequence?.checkPatternInput(input: EditText, layout: TextInputLayout, message: String, pattern: String): Boolean {
    val valid = Regex(pattern).matches(this?.toString()?.trim().orEmpty())
    layout.error = if (valid) null else message
    return valid
}

/**
 * Whether the text is at least as long as the length in [minLengthRes]; otherwise [message] is
 * shown on [layout]. The error is cleared once the text is long enough.
 */
fun CharSequence?.checkPasswordInput(input: EditText, layout: TextInputLayout, message: String, minLengthRes: Int): Boolean {
    val valid = (this?.length ?: 0) >= input.resources.getInteger(minLengthRes)
    layout.error = if (valid) null else message
    return valid
}
