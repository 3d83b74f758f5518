/*
 * Parses PayoutTrackingModel from JSON and checks the fee text and whether the network commission
 * counts as free.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** A payout's tracking screen: its fee line and whether the network takes a commission. */
public class PayoutTrackingModelTest {

    private static PayoutTrackingModel payout(String fields) {
        return MoshiHelper.toObject("{" + fields + "}", PayoutTrackingModel.class);
    }

    @Test
    public void feeIsFreeAtZeroOrWhenUnreadableElseShownWithItsCurrency() {
        assertEquals("Free", payout("\"fee\":\"0\",\"fee_currency\":\"USD\"").feeService());
        // The fee is shown as a number followed by fee_currency, with trailing zeros dropped: 1.50
        // shows as 1.5 USD.
        assertEquals("1.5 USD", payout("\"fee\":\"1.50\",\"fee_currency\":\"USD\"").feeService());
        // An empty fee cannot be parsed and falls back to Free.
        assertEquals("Free", payout("\"fee\":\"\",\"fee_currency\":\"USD\"").feeService());
    }

    @Test
    public void commissionIsFreeOnlyForTheRateZero() {
        assertTrue(payout("\"bill_detail\":{\"commission\":{\"mcn_rate\":\"0\"}}").isRateMCNFree());
        // Only the exact text "0" counts as free: "0.0" and a null rate both count as charged.
        assertFalse(payout("\"bill_detail\":{\"commission\":{\"mcn_rate\":\"0.0\"}}").isRateMCNFree());
        assertFalse(payout("\"bill_detail\":{\"commission\":{\"mcn_rate\":null}}").isRateMCNFree());
    }
}
