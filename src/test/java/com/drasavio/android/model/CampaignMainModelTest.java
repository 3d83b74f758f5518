/*
 * Builds campaign models through helpers and checks the automatic opening rules against the real
 * clock. The campaign must be active. A reset time still ahead needs spins left, while a passed or
 * missing reset opens even with none. The daily gift reads the eighth constructor slot and the
 * lucky wheel reads the ninth.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The home feed opens the daily gift (or the lucky wheel) by itself only while the campaign is active and a spin is due. */
public class CampaignMainModelTest {

    /**
     * One hour is 60 × 60 × 1000 ms, a margin wide enough that the test's own run time cannot move
     * a reset past the current time.
     */
    private static final long HOUR = 3_600_000L;

    private static CampaignDetailModel details(Integer spins, Long resetAt, Boolean active) {
        // The second register field is fixed at 0L and never varied.
        return new CampaignDetailModel("", null, new CampaignRegisterInfo(spins, 0L, resetAt, active));
    }

    private static CampaignMainModel dailyGift(CampaignDetailModel details) {
        // A daily_gift campaign with its details in the daily-gift slot and null in the wheel
        // slot.
        return new CampaignMainModel("1", "", null, "daily_gift", true, null, null, details, null, null);
    }

    @Test
    public void noDetailsOrAnInactiveCampaignNeverOpens() {
        assertFalse(dailyGift(null).showAutoDailyGift());
        assertFalse(dailyGift(new CampaignDetailModel("", null, null)).showAutoDailyGift());
        assertFalse(dailyGift(details(3, null, false)).showAutoDailyGift());
        // A null active flag counts as inactive.
        assertFalse(dailyGift(details(3, null, null)).showAutoDailyGift());
    }

    @Test
    public void beforeTheNextResetItOpensOnlyWithSpinsLeft() {
        long later = System.currentTimeMillis() + HOUR;
        assertTrue(dailyGift(details(3, later, true)).showAutoDailyGift());
        assertFalse(dailyGift(details(0, later, true)).showAutoDailyGift());
        // Null spins count as no spins left.
        assertFalse(dailyGift(details(null, later, true)).showAutoDailyGift());
    }

    @Test
    public void aPassedResetOrNoResetTimeOpensWithoutSpins() {
        // A reset an hour ago opens the gift even with 0 spins.
        assertTrue(dailyGift(details(0, System.currentTimeMillis() - HOUR, true)).showAutoDailyGift());
        assertTrue(dailyGift(details(0, null, true)).showAutoDailyGift());
    }

    @Test
    public void theLuckyWheelReadsItsOwnDetails() {
        CampaignDetailModel open = details(0, null, true);
        // The same details placed in the wheel slot.
        CampaignMainModel wheelOnly = new CampaignMainModel("2", "", null, "lucky_wheel", true, null, null, null, open, null);
        assertTrue(wheelOnly.showAutoLuckyWheel());
        assertFalse(wheelOnly.showAutoDailyGift());
        assertFalse(dailyGift(open).showAutoLuckyWheel());
        // A future reset with 0 spins keeps the wheel closed as well, the same rule as the gift.
        assertFalse(new CampaignMainModel("2", "", null, "lucky_wheel", true, null, null, null,
                details(0, System.currentTimeMillis() + HOUR, true), null).showAutoLuckyWheel());
    }
}
