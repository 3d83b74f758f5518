package extensions

import android.widget.TextView

/**
 * Shows the first value of [text] (a pair of the text and the argument it was formatted with);
 * a null pair or a null text clears the view.
 */
fun TextView.bindText(text: Pair<*, *>?) {
    this.text = text?.first as? CharSequence ?: text?.first?.toString()
}
