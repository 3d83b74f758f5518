package app.binding

import adapters.BindingAdapters
import android.view.View
import android.widget.TextView

// Text setters of the post and reply rows: the text with its links, and a tap on it handed back.

/** Shows HTML text with tappable links; a tap on the text calls [onClick], when given, with the view and the HTML. */
fun TextView.setHtmlText(html: String?, onClick: ((View, String?) -> Unit)? = null) {
    BindingAdapters.setHtmlText(this, html)
    if (onClick != null) setOnClickListener { onClick(it, html) }
}

/** Shows plain text with its web links tappable; a tap on the text calls [onClick] with the view. */
fun TextView.setTextWithCallback(text: String?, onClick: (View) -> Unit) {
    BindingAdapters.setPlainText(this, text, null)
    setOnClickListener { onClick(it) }
}
