package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

/** The amount fields of the payout, donation and live-price forms take at most two decimals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the filter needs no app
public class NumericInputFilterTest {

    private static CharSequence type(int mode, String typed, String field, int at) {
        return new NumericInputFilter(mode).filter(typed, 0, typed.length(), new SpannedString(field), at, at);
    }

    @Test
    public void amountKeepsOneSeparatorAndTwoDecimals() {
        assertEquals("5", type(1, "5", "12", 2).toString());
        assertEquals(".", type(1, ".", "12", 2).toString());
        assertEquals("", type(1, ".", "1.2", 3).toString());
        assertEquals("", type(1, "3", "1.25", 4).toString());
        assertEquals("3", type(1, "3", "1.25", 0).toString());
        assertEquals("", type(1, "-", "12", 0).toString());
    }

    @Test
    public void plainModeDropsPunctuationButLetsPastesThrough() {
        assertEquals("", type(0, "_", "ab", 2).toString());
        assertEquals("x", type(0, "x", "ab", 2).toString());
        assertEquals("a.b", type(0, "a.b", "", 0).toString());
    }
}
