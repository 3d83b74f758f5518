/*
 * Parses EventBillModel from JSON and checks the display strings for the service fee and the
 * network share, plus isFeeExist, which is true when either of the two is non-zero.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** An event's earnings bill as its creator sees it: the service fee, the network's (MCN) share, and whether fees show at all. */
public class EventBillModelTest {

    private static EventBillModel bill(String fields) {
        return MoshiHelper.toObject("{" + fields + "}", EventBillModel.class);
    }

    /**
     * Builds the nested bill_detail.commission.mcn_rate path; the rate goes in as raw JSON so that
     * null can be sent as well as strings.
     */
    private static String commission(String rate) {
        return "\"bill_detail\":{\"commission\":{\"mcn_rate\":" + rate + "}}";
    }

    @Test
    public void theServiceFeeIsFreeAtZeroOrWhenUnreadableElseCharged() {
        assertEquals("Free", bill("\"fee\":\"0.0\"").feeService());
        // A non-zero fee is shown with a minus sign and a dollar prefix, keeping the number as
        // parsed: 2.5 becomes -$2.5.
        assertEquals("-$2.5", bill("\"fee\":\"2.5\"").feeService());
        // An empty fee string cannot be parsed and falls back to Free instead of failing.
        assertEquals("Free", bill("\"fee\":\"\"").feeService());
    }

    @Test
    public void theNetworksShareIsCutToWholePercentsAndHiddenWithoutARate() {
        // A rate of 0.159 becomes 15%, not 16%: the percentage is truncated, not rounded.
        assertEquals("15%", bill(commission("\"0.159\"")).mcnRate());
        assertEquals("", bill(commission("\"\"")).mcnRate());
        assertEquals("", bill(commission("null")).mcnRate());
    }

    @Test
    public void feesShowWhenTheServiceChargesOrTheNetworkTakesAShare() {
        assertFalse(bill("\"fee\":\"0\"," + commission("\"0\"")).isFeeExist());
        // A null rate counts as no share, so a zero fee with it shows no fees.
        assertFalse(bill("\"fee\":\"0\"," + commission("null")).isFeeExist());
        assertTrue(bill("\"fee\":\"1\"," + commission("\"0\"")).isFeeExist());
        assertTrue(bill("\"fee\":\"0\"," + commission("\"0.1\"")).isFeeExist());
    }
}
