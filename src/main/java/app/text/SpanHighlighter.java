/*
 * Bolds and colours the first occurrence of each term in the text, using the colour in num. It
 * returns the SpannableString only when at least one span was added; otherwise it returns the
 * original String, unchanged.
 */
package app.text;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class SpanHighlighter {
    public static final CharSequence highlight(String text, List terms, Integer num) {

        SpannableString spannableString = new SpannableString(text);
        boolean found = false;
        for (String currentItem : (List<String>) terms) {
            // Search is case-sensitive and starts at 0, so only the first match of each term is
            // styled. For example, in "ab ab" the term "ab" styles indices 0 to 2 only.
            int start = StringsKt.indexOf(text, currentItem, 0, false);
            if (start >= 0) {
                // An empty term would match at 0. It is skipped, so it neither adds a span nor
                // sets found.
                if (currentItem.length() != 0) {
                    found = true;
                    int length = currentItem.length() + start;
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // num is unboxed here, so it must be non-null once any term matches.
                    // Overlapping terms each get their own spans.
                    spannableString.setSpan(new ForegroundColorSpan(num.intValue()), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return found ? spannableString : text;
    }
}
