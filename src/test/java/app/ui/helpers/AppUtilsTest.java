/*
 * Pins the strings that the shared Kotlin helpers in AppUtilsKt give for fixed inputs, one test
 * per helper. The JVM's default locale is set to US before each test and put back after it,
 * because some helpers read that default. formatAmountShort instead takes its locale as an
 * argument, and that argument chooses K/M grouping or grouping by ten thousands. Several tests
 * also cover fallbacks: unparsable numbers give zero or "0,0", and text with no at sign or no host
 * comes back as given.
 */
package app.ui.helpers;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The amounts, counts, durations and masked e-mails that the wallet, feed, live and sign-in screens show. */
public class AppUtilsTest {

    /**
     * The default locale is shared by the whole JVM, so it is kept here and restored, or US would
     * leak into later tests.
     */
    private Locale saved;

    @Before
    public void usLocale() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US); // the short count and the 萬 form follow the device's separator
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void amountDropsDecimalsFromAThousand() {
        // 1234.6 is over a thousand, so it loses its decimals and rounds to 1235 with a grouping
        // comma; 12.34 keeps one decimal as 12.3.
        assertEquals("1,235", AppUtilsKt.formatAmount(1234.6));
        assertEquals("12.3", AppUtilsKt.formatAmount(12.34));
    }

    @Test
    public void shortAmountUsesKmbOutsideTaiwanAndChina() {
        assertEquals("12", AppUtilsKt.formatAmountShort(12.0, Locale.US));
        assertEquals("12.5", AppUtilsKt.formatAmountShort(12.5, Locale.US));
        assertEquals("1.5K", AppUtilsKt.formatAmountShort(1500.0, Locale.US));
        // 999950 is 999.95K, which at one decimal would read 1000.0K, so the result moves up a
        // unit to 1.0M.
        assertEquals("1.0M", AppUtilsKt.formatAmountShort(999950.0, Locale.US)); // rounds up into the next unit
    }

    @Test
    public void shortAmountGroupsByTenThousandsInTaiwanAndChina() {
        assertEquals("1.234", AppUtilsKt.formatAmountShort(1234.0, Locale.TAIWAN));
        // 123456 / 10000 = 12.3456, shown with two decimals as 12.35 plus the ten-thousand sign;
        // below, 250000000 / 100000000 = 2.5 with the hundred-million sign.
        assertEquals("12.35萬", AppUtilsKt.formatAmountShort(123456.0, Locale.TAIWAN));
        assertEquals("2.5億", AppUtilsKt.formatAmountShort(250000000.0, Locale.CHINA));
    }

    @Test
    public void shortCountKeepsSmallCountsWhole() {
        assertEquals("999", AppUtilsKt.formatCountShort(999));
        assertEquals("1.5 k", AppUtilsKt.formatCountShort(1500));
        // Unlike formatAmountShort, the count puts a space before the unit and writes a lower-case
        // k.
        assertEquals("1.0 M", AppUtilsKt.formatCountShort(999950)); // rounds up into the next unit
    }

    @Test
    public void durationShowsHoursOnlyWhenThereAreAny() {
        // 125 s is 2 min 5 s; 3725 s is 1 h 2 min 5 s; 36009 s is 10 h 0 min 9 s, with each part
        // padded to two digits.
        assertEquals("02:05", AppUtilsKt.formatDuration(125));
        assertEquals("01:02:05", AppUtilsKt.formatDuration(3725));
        assertEquals("10:00:09", AppUtilsKt.formatDuration(36009));
    }

    @Test
    public void emailHidesTheEndOfTheName() {
        // A nine-letter name keeps seven letters and masks two, a three-letter name keeps two and
        // masks one, and a two-letter name is left whole.
        assertEquals("johnsmi**@mail.com", AppUtilsKt.maskEmail("johnsmith@mail.com"));
        assertEquals("ab*@mail.com", AppUtilsKt.maskEmail("abc@mail.com"));
        assertEquals("ab@mail.com", AppUtilsKt.maskEmail("ab@mail.com"));
        assertEquals("no-at-sign", AppUtilsKt.maskEmail("no-at-sign"));
    }

    @Test
    public void typedNumbersReadWithGroupingOrAsZero() {
        // The grouping comma is read, text that does not parse gives 0.0, and the delta of 0.0
        // requires an exact match.
        assertEquals(10000.25, AppUtilsKt.parseNumber("10,000.25"), 0.0);
        assertEquals(0.0, AppUtilsKt.parseNumber("abc"), 0.0);
    }

    @Test
    public void numberTextIsRoundedAndGroupedOrShownAsZero() {
        assertEquals("1,234.57", AppUtilsKt.formatNumberString("1234.567"));
        // Unparsable text gives the literal "0,0" and not a formatted zero.
        assertEquals("0,0", AppUtilsKt.formatNumberString("abc"));
    }

    @Test
    public void hostOfALinkOrTheLinkItself() {
        // A full link yields its host, while a relative path or text that is not a link comes back
        // unchanged.
        assertEquals("games.example.com", AppUtilsKt.extractHost("https://games.example.com/play?id=1"));
        assertEquals("/relative/path", AppUtilsKt.extractHost("/relative/path"));
        assertEquals("bad link", AppUtilsKt.extractHost("bad link"));
    }
}
