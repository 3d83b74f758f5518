/*
 * Tests DiffComparator as a price check: kind 28 answers whether a typed price is below the
 * minimum, and kind 29 whether it is above the maximum. Limits come as strings in
 * SubMetadataModel.
 */
package app.diffing;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.model.SubMetadataModel;

import org.junit.Test;

/** The creator's subscription price is held between the server's minimum and maximum (kinds 28 and 29). */
public class DiffComparatorTest {

    private static final SubMetadataModel LIMITS = new SubMetadataModel("1.5", "99");

    private static Object belowMinimum(String price, SubMetadataModel limits) {
        return new DiffComparator(28).invoke(price, limits);
    }

    private static Object aboveMaximum(String price, SubMetadataModel limits) {
        return new DiffComparator(29).invoke(price, limits);
    }

    @Test
    public void minimumReadsACommaAsTheDecimalPoint() {
        // "1,49" reads as 1.49, which is below 1.5. "1,5" equals the minimum, so the minimum
        // itself is allowed.
        assertEquals(true, belowMinimum("1,49", LIMITS));
        assertEquals(false, belowMinimum("1,5", LIMITS));
    }

    @Test
    public void emptyOrUnreadablePriceIsBelowTheMinimum() {
        assertEquals(true, belowMinimum("", LIMITS));
        // Two decimal points make the price unreadable, and the minimum check treats that as too
        // low.
        assertEquals(true, belowMinimum("1.2.3", LIMITS));
    }

    @Test
    public void missingMinimumCountsAsZero() {
        // A null minimum acts as 0, and 0 is not below 0.
        assertEquals(false, belowMinimum("0", new SubMetadataModel(null, "99")));
    }

    @Test
    public void maximumIsPassedOnlyByAHigherPrice() {
        assertEquals(true, aboveMaximum("99.01", LIMITS));
        // 99 equals the maximum and is not above it, while 99.01 is.
        assertEquals(false, aboveMaximum("99", LIMITS));
    }

    @Test
    public void emptyOrUnreadablePriceIsNotAboveTheMaximum() {
        // Unreadable input answers false here, the opposite of the minimum check.
        assertEquals(false, aboveMaximum("", new SubMetadataModel("1", null)));
        assertEquals(false, aboveMaximum("x", LIMITS));
    }

    @Test
    public void missingMaximumIsNoLimit() {
        // With no maximum, no price is above it.
        assertEquals(false, aboveMaximum("1", new SubMetadataModel("1", null)));
    }
}
