/*
 * Each case builds a ReportRevenueDetailModel in which only the name, currency, symbol and
 * isInteger flag are set, and formats one float with a RevenueValueFormatter that uses "$" as its
 * prefix.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.model.ReportRevenueDetailModel;

import org.junit.Test;

/** The analytics chart's amounts: thousands as "1k2", whole-number metrics without decimals, money with one decimal. */
public class RevenueValueFormatterTest {

    private static String format(Boolean isInteger, float value) {
        ReportRevenueDetailModel model = new ReportRevenueDetailModel("earning", null, null, "USD", "$", null, null, null,
                null, null, null, isInteger, null);
        return new RevenueValueFormatter("$", model).format(value);
    }

    @Test
    public void thousandsKeepOnlyTheHundredsDigit() {
        assertEquals("$1k2", format(false, 1250f));
        // In 1050 the hundreds digit is 0, so it is left off rather than shown as "1k0".
        assertEquals("$1k", format(false, 1050f));
        assertEquals("$12k9", format(true, 12999f));
    }

    @Test
    public void aWholeNumberMetricShowsNoDecimals() {
        assertEquals("$999", format(true, 999.9f));
    }

    @Test
    public void moneyShowsOneDecimal() {
        assertEquals("$12.3", format(false, 12.34f));
        // A null isInteger is formatted the same as false.
        assertEquals("$5.0", format(null, 5f));
    }
}
