package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The wallet's balance line: blank (or dashes in games) until the balance arrives, then grouped with two decimals. */
public class BalanceModelTest {

    @Test
    public void aBalanceNotYetReceivedShowsNoAmount() {
        BalanceModel balance = new BalanceModel();
        assertEquals("", balance.formatMoney());
        assertEquals("", balance.formatMoneyCurrency());
        assertEquals("---", balance.formatMoneyGame());
    }

    @Test
    public void aReceivedBalanceIsRoundedAndGrouped() {
        BalanceModel balance = new BalanceModel();
        balance.setAmount(1234.567);
        assertEquals("1,234.57", balance.formatMoney());
        assertEquals("$1,234.57", balance.formatMoneyCurrency());
        assertEquals("1,234.57", balance.formatMoneyGame());
    }
}
