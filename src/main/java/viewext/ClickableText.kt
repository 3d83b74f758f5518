package viewext

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import app.ui.helpers.LinkClickableSpan

/**
 * Shows [text] with two clickable parts, the first occurrences of [first] and [second], drawn in
 * [color]; a tap on either runs its own action. Plain text is shown if a part is missing.
 */
fun AppCompatTextView.setClickableText(
    text: String,
    first: String,
    second: String,
    @ColorRes color: Int,
    onFirst: () -> Unit,
    onSecond: () -> Unit
) {
    try {
        val spannable = SpannableString(text)
        val firstStart = text.indexOf(first)
        val secondStart = text.indexOf(second)
        spannable.setSpan(LinkClickableSpan(onFirst, this, color, false), firstStart, firstStart + first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(LinkClickableSpan(onSecond, this, color, false), secondStart, secondStart + second.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannable
        // LinkMovementMethod routes taps to the spans; the transparent highlight keeps a tap from flashing.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    } catch (e: Exception) {
        this.text = text
    }
}
