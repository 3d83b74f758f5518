/*
 * Dispatches a Runnable to one action chosen by an integer code, casting the single payload p to
 * the type that action needs. Code 0 rethrows an exception wrapped in a RuntimeException, and
 * codes 6 and 7 both pass a pending reward's host and reward to RewardLayout.deliverReward. Code
 * 12 cuts a read-more text view down to its line limit and appends a styled read-more label. Any
 * other code returns without effect, and code 12 reads the view's layout and width, so the view
 * must already be laid out.
 */
package app.tasks2

import android.graphics.Rect
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import com.drasavio.commoncomponents.receiveCoin.RewardLayout
import com.drasavio.commoncomponents.textview.TeviReadMoreTextView
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan

import androidx.core.content.res.ResourcesCompat

import readmore.ExpandState as ReadMoreState
import rewards.PendingReward
import com.drasavio.commoncomponents.receiveCoin.RewardLayout.Cell as RewardCell

/**
 * Runs one of several unrelated tasks chosen by taskCode, each casting p to the type it expects.
 * Codes 0, 6, 7 and 12 are listed; any other code does nothing (the library kinds stand in
 * TaskRunnerLibraryKinds).
 */
class TaskRunner(val p: Any?, val taskCode: Int) : Runnable{
    override fun run() {
        when(taskCode){
            // A payload that is not an Exception fails the cast with ClassCastException instead of
            // being wrapped.
            0 -> throw RuntimeException(p as Exception)
            6 -> {
                val layout: PendingReward = p as PendingReward
                RewardLayout.deliverReward(layout.host, layout.reward)
            }

            // Runs the same delivery as code 6.
            7 ->{
                val layout: PendingReward = p as PendingReward
                RewardLayout.deliverReward(layout.host, layout.reward)
            }

            12 -> {
                val readMoreTextView = p as TeviReadMoreTextView
                // Returns early when the view is invisible, its text already fits in maxLines, it
                // is expanded, it has no text, or its text is the truncated text this task set at
                // the end, so a rerun never truncates twice.
                if (readMoreTextView.visibility == View.INVISIBLE || readMoreTextView.lineCount <= readMoreTextView.maxLines || readMoreTextView.state == ReadMoreState.EXPANDED || readMoreTextView.text == null || readMoreTextView.text == readMoreTextView.expandedText) {
                    return
                }
                readMoreTextView.collapsedText = readMoreTextView.text
                val maxLines: Int = readMoreTextView.maxLines
                val readMoreText: String = readMoreTextView.readMoreText
                val startIndex: Int = if (maxLines > 1) 1 + readMoreTextView.layout.getLineVisibleEnd(maxLines - 2) else 0
                val stopIndex: Int = readMoreTextView.layout.getLineVisibleEnd(if (maxLines > 1) maxLines - 1 else 0)
                val subSequence: String = readMoreTextView.text.subSequence(startIndex, stopIndex).toString()
                val rect: Rect = Rect()
                readMoreTextView.paint.getTextBounds(subSequence, 0, subSequence.length, rect)
                // Starts at -1 so the first pass measures the whole last line; each pass drops one
                // more trailing character until that line plus the read-more label is no wider
                // than the view.
                var readLessTextLength = -1
                // Shorten the last line until it fits together with the "read more" text
                do {
                    readLessTextLength++
                    val candidate: String = androidx.camera.core.CodeMessageFormatter.concat2(
                        subSequence.substring(0, subSequence.length - readLessTextLength),
                        readMoreText
                    )
                    readMoreTextView.paint.getTextBounds(candidate, 0, candidate.length, rect)
                } while (rect.width() > readMoreTextView.width)
                // The cut removes one character plus readLessTextLength from the end of the last
                // line before "..." is added: with changeAt 120 and readLessTextLength 5,
                // characters 0 to 113 are kept.
                val changeAt: Int = readMoreTextView.layout.getLineVisibleEnd(readMoreTextView.maxLines - 1)
                val subSequence2: String = androidx.camera.core.CodeMessageFormatter.concat2(
                    readMoreTextView.collapsedText.subSequence(0, changeAt - 1 - readLessTextLength).toString(),
                    "..."
                )
                val valueOf: SpannableString = SpannableString(subSequence2)
                val spannableStringMore: SpannableString = SpannableString(readMoreTextView.readMoreText)
                val teviTypefaceSpan: TeviTypefaceSpan = TeviTypefaceSpan(ResourcesCompat.getFont(readMoreTextView.context, 2131296263))
                spannableStringMore.setSpan(ForegroundColorSpan(readMoreTextView.color), 0, spannableStringMore.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // The color span is always applied, but the typeface and size spans only when
                // toggling is enabled.
                if (readMoreTextView.toggleEnabled) {
                    spannableStringMore.setSpan(teviTypefaceSpan, 0, spannableStringMore.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableStringMore.setSpan(
                        AbsoluteSizeSpan(readMoreTextView.resources.getDimensionPixelSize(2131166426)),
                        0,
                        spannableStringMore.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                val spannableStringBuild: SpannableStringBuilder = SpannableStringBuilder()
                spannableStringBuild.append(valueOf)
                spannableStringBuild.append(spannableStringMore as CharSequence)
                // Storing this exact text lets the early-return check recognise it on the next
                // run.
                readMoreTextView.expandedText = SpannedString(spannableStringBuild)
                readMoreTextView.setText(readMoreTextView.expandedText)
            }

        }
    }
}
