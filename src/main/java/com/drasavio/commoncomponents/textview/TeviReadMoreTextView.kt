/*
 * Shows long text cut to maxLines lines, ending in "..." and a coloured clickable label, and
 * toggles between this cut text and the full text when tapped. Each setText waits for a layout and
 * then calls textIsSetUp, which measures lineCount. If the text is too long, buildTextWithMaxLine
 * creates collapsedText and expandedText. The private state setter swaps between those two texts,
 * and because that itself calls setText, the check runs again on every swap.
 */
package com.drasavio.commoncomponents.textview

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import com.drasavio.commoncomponents.R
import readmore.ChangeListener
import readmore.ExpandState

class TeviReadMoreTextView@JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {
    /**
     * Passed as both defStyleAttr and defStyleRes, so no default style is applied.
     */
    companion object {
        const val DEFAULT_VALUE = 0
        private const val ELLIPSIS = "..."
    }

    /**
     * The number of lines kept when collapsed. It defaults to 4 unless the maxLinesBeforeCollapse
     * attribute is set.
     */
    private var maxLines: Int = 4
    var readMoreText: String = context.getString(R.string.read_more)
    var color: Int = ContextCompat.getColor(context, R.color.blue)
    var toggleEnabled: Boolean = true
    /**
     * Starts COLLAPSED. Only the click listener changes it, and each change replaces the displayed
     * text.
     */
    var state = ExpandState.COLLAPSED
        private set(value) {
            field = value
            text = when (value) {
                ExpandState.COLLAPSED -> collapsedText
                ExpandState.EXPANDED -> expandedText
            }
        }

    var changeListener: ChangeListener? = null

    /**
     * Both stay empty until buildTextWithMaxLine runs.
     */
    var collapsedText: CharSequence = ""
    var expandedText: CharSequence = ""

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.ReadMoreTextView, DEFAULT_VALUE, DEFAULT_VALUE
        ).apply {
            maxLines = getInt(R.styleable.ReadMoreTextView_maxLinesBeforeCollapse, maxLines)
            readMoreText = getString(R.styleable.ReadMoreTextView_readMoreText) ?: readMoreText
            color = getColor(R.styleable.ReadMoreTextView_readMoreTextColor, color)
            toggleEnabled = getBoolean(R.styleable.ReadMoreTextView_toggleEnabled, true)

            recycle()
        }


    }

    /**
     * lineCount is valid only after layout. An already laid-out view posts the check, and any
     * other view waits for its next layout.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (ViewCompat.isLaidOut(this) && isLayoutRequested.not()) {
            post { textIsSetUp() }
        } else {
            doOnLayout { textIsSetUp() }
        }
    }

    private fun textIsSetUp() {
        // Example: a short text with collapsedText still "" clears the listener. When the shown
        // text is the collapsed text and it fits, the listener is kept so a tap can still expand
        // it.
        if (lineCount <= maxLines) {
            if (text.toString() != collapsedText.toString()) setOnClickListener(null)
            return
        }
        if (toggleEnabled) {
            // The listener is told the new state before the state setter swaps the text.
            setOnClickListener { view ->
                state = when (state) {
                    ExpandState.COLLAPSED -> {
                        if (changeListener != null) changeListener?.onStateChange(ExpandState.EXPANDED)
                        ExpandState.EXPANDED
                    }
                    ExpandState.EXPANDED -> {
                        if (changeListener != null) changeListener?.onStateChange(ExpandState.COLLAPSED)
                        ExpandState.COLLAPSED
                    }
                }
                invalidate()
            }
        }
        buildTextWithMaxLine()
    }

    private fun buildTextWithMaxLine() {
        // The offset just past the last character of line number maxLines, for example the end of
        // the fourth line.
        val endOfLastLine = layout.getLineEnd(maxLines - 1)
        val expandText = text

        // Leave room on the last visible line for the ellipsis and the "read more" label
        val textToTrim = expandText.subSequence(0, endOfLastLine)
            .dropLast(readMoreText.length + ELLIPSIS.length)
            .dropLastWhile { it == ' ' }
        // An example of the trim: a line ending at offset 200 with a 9-character label keeps 188
        // characters, minus any trailing spaces.
        collapsedText = buildSpannedString {
            append(textToTrim.toString().trim())
            append(ELLIPSIS)
            // The span colours the label without an underline and reports taps on it through
            // onReadMoreClick.
            inSpans(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (changeListener != null) changeListener?.onReadMoreClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }) {
                append(readMoreText)
            }
        }
        expandedText = expandText
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()

        // When the state is EXPANDED, the full text stays on screen, and this rebuild only
        // refreshes both stored texts.
        if (state == ExpandState.COLLAPSED) this.text = collapsedText
    }
}
