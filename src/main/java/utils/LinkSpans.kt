package utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Shows [text] with its parts [first] and [second] as links drawn in [color]: a tap on the first
 * runs [onFirst], on the second [onSecond]. A part that the text does not hold stays plain.
 */
fun TextView.setLinkSpans(
    text: String,
    first: String,
    second: String,
    @ColorRes color: Int,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
) {
    val spannable = SpannableString(text)
    val linkColor = ContextCompat.getColor(context, color)
    for ((part, onClick) in listOf(first to onFirst, second to onSecond)) {
        val start = text.indexOf(part)
        if (part.isEmpty() || start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannable)
    movementMethod = LinkMovementMethod.getInstance()
}
