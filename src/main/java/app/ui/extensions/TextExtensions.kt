package app.ui.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Calls [action] with the field's whole text after every change; an empty field gives "".
 */
fun TextView.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            action(s?.toString() ?: "")
        }
    })
}
