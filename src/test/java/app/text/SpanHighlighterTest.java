/*
 * Checks SpanHighlighter.highlight, which bolds and colours the first occurrence of each term. A
 * text with nothing to mark comes back as the same object.
 */
package app.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The affiliate cards' rate and income: the first occurrence of each term is bold and coloured. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, no second one
@Config(application = Application.class) // the spans need no app
public class SpanHighlighterTest {

    @Test
    public void firstOccurrenceOfATermIsMarked() {
        // In "Earn 5% on 5% deals", "5%" first occupies indices 5 to 7 (end exclusive). The second
        // one, at 11, stays unmarked, so exactly one bold span and one colour span exist.
        Spanned text = (Spanned) SpanHighlighter.highlight("Earn 5% on 5% deals", Collections.singletonList("5%"), 0xff00ff00);
        StyleSpan[] bold = text.getSpans(0, text.length(), StyleSpan.class);
        ForegroundColorSpan[] colour = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertArrayEquals(new int[] {5, 7}, new int[] {text.getSpanStart(bold[0]), text.getSpanEnd(bold[0])});
        assertEquals(0xff00ff00, colour[0].getForegroundColor());
        assertArrayEquals(new int[] {5, 7}, new int[] {text.getSpanStart(colour[0]), text.getSpanEnd(colour[0])});
    }

    @Test
    public void textWithoutTheTermsOrWithOnlyEmptyTermsComesBackAsItIs() {
        String plain = "Earn more";
        // assertSame requires the very same String instance back. Neither the absent "5%" nor the
        // empty term may produce a span.
        assertSame(plain, SpanHighlighter.highlight(plain, Arrays.asList("5%", ""), 0xff00ff00));
    }
}
