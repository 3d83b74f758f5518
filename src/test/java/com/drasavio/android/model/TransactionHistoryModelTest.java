/*
 * Parses TransactionHistoryModel from JSON and checks the fee text, isServiceFree, the network
 * commission flag, the gift and ticket counts, and isShowReleaseDate, which depends on both status
 * and expected_release_at.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** The billing detail of a wallet transaction: its service fee, the network's commission and the release date line. */
public class TransactionHistoryModelTest {

    private static TransactionHistoryModel transaction(String fields) {
        return MoshiHelper.toObject("{" + fields + "}", TransactionHistoryModel.class);
    }

    @Test
    public void serviceFeeIsFreeAtZeroOrWhenUnreadableElseCharged() {
        assertEquals("Free", transaction("\"fee\":\"0.00\"").feeService());
        // A non-zero fee gets a minus sign and a dollar prefix with the number as parsed: 1.5
        // shows as -$1.5.
        assertEquals("-$1.5", transaction("\"fee\":\"1.5\"").feeService());
        // A fee that cannot be parsed, such as "n/a", shows Free.
        assertEquals("Free", transaction("\"fee\":\"n/a\"").feeService());
        assertTrue(transaction("\"fee\":\"0.00\"").isServiceFree());
        assertFalse(transaction("\"fee\":\"2\"").isServiceFree());
    }

    @Test
    public void aTransactionWithoutFeeOrRevenueIsFreeAndCountsNoGiftsOrTickets() {
        // With no fee field at all, the transaction counts as service-free, and null gift and
        // ticket counts show as 0x.
        TransactionHistoryModel bare = transaction("\"bill_detail\":{\"revenue\":{\"gift\":null,\"ticket\":null}}");
        assertTrue(bare.isServiceFree());
        assertEquals("0x", bare.giftQuantity());
        assertEquals("0x", bare.ticketQuantity());
    }

    @Test
    public void commissionIsFreeAtZeroOrWithNoRate() {
        assertTrue(transaction("\"bill_detail\":{\"commission\":{\"mcn_rate\":\"0\"}}").isRateMCNFree());
        // Here a null rate counts as free, unlike in PayoutTrackingModel, where a null rate counts
        // as charged.
        assertTrue(transaction("\"bill_detail\":{\"commission\":{\"mcn_rate\":null}}").isRateMCNFree());
        assertFalse(transaction("\"bill_detail\":{\"commission\":{\"mcn_rate\":\"10\"}}").isRateMCNFree());
    }

    @Test
    public void releaseDateShowsOnlyForATransferInProgressWithADate() {
        // The release date needs both the in_progress status and an expected_release_at value;
        // missing either hides it.
        assertTrue(transaction("\"status\":\"in_progress\",\"expected_release_at\":1700000000000").isShowReleaseDate());
        assertFalse(transaction("\"status\":\"in_progress\"").isShowReleaseDate());
        assertFalse(transaction("\"status\":\"done\",\"expected_release_at\":1700000000000").isShowReleaseDate());
    }
}
