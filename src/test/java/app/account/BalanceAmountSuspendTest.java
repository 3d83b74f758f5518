package app.account;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.model.BalanceModel;

import org.junit.Test;

/** The wallet shows a balance converted at the chosen currency's rate, grouped with two decimals at most. */
public class BalanceAmountSuspendTest {

    private static Object convert(String amount, double rate) {
        return new BalanceAmountSuspend(3, 1, null).invoke(amount, new BalanceModel(rate, "USD", false, 10.0), null);
    }

    @Test
    public void theAmountIsMultipliedByTheRateAndGrouped() {
        assertEquals("1,851.85", convert("1234.567", 1.5));
    }

    @Test
    public void anUnreadableAmountShowsZero() {
        assertEquals("0", convert("", 1.5));
    }
}
