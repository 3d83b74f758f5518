/*
 * Parses EventModel from JSON and checks the access rule, the numeric and text type codes, the buy
 * and open buttons, the state label and the duration text. An event is paid when it has a price,
 * member when it has required packages, and both when it has both. Access and labels then depend
 * on that kind together with purchased, need_unlock_package, isAnonymous, status and start_at.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** Who may open an event, what it costs and what its detail screen says about it. */
public class EventModelTest {

    private static EventModel event(String fields) {
        return MoshiHelper.toObject("{" + fields + "}", EventModel.class);
    }

    @Test
    public void accessFollowsPriceAndPackages() {
        // paid and member: a purchase or an unlocked package opens it
        assertTrue(event("\"price\":\"5\",\"required_packages\":[\"p\"],\"need_unlock_package\":false").accessAbleEvent());
        // With both a price and packages, a package that still needs unlocking blocks access when
        // purchased is absent.
        assertFalse(event("\"price\":\"5\",\"required_packages\":[\"p\"],\"need_unlock_package\":true").accessAbleEvent());
        // paid only: the purchase alone
        assertFalse(event("\"price\":\"5\",\"need_unlock_package\":false").accessAbleEvent());
        // A paid-only event opens once purchased is true.
        assertTrue(event("\"price\":\"5\",\"purchased\":true").accessAbleEvent());
        // member only: the unlocked package
        assertFalse(event("\"required_packages\":[\"p\"],\"purchased\":true").accessAbleEvent());
        // A member-only event opens when need_unlock_package is false, while purchased alone does
        // not open it.
        assertTrue(event("\"required_packages\":[\"p\"],\"need_unlock_package\":false").accessAbleEvent());
        // free: anyone but an anonymous user
        assertTrue(event("\"price\":\"0.00\",\"required_packages\":[]").accessAbleEvent());
        // With no price and no packages, an anonymous user is still refused.
        assertFalse(event("\"isAnonymous\":true").accessAbleEvent());
    }

    @Test
    public void typeCodesPutTheCombinedKindFirst() {
        // Code 2 means both price and packages, 0 paid only, 1 member only.
        assertEquals(2, event("\"price\":\"5\",\"required_packages\":[\"p\"]").eventTypeByInt());
        assertEquals(0, event("\"price\":\"5\"").eventTypeByInt());
        assertEquals(1, event("\"required_packages\":[\"p\"]").eventTypeByInt());
        // Neither price nor packages gives -1.
        assertEquals(-1, event("").eventTypeByInt());
        // The combined kind reads as "paid" in text, the same word a paid-only event would get.
        assertEquals("paid", event("\"price\":\"5\",\"required_packages\":[\"p\"]").eventType());
        assertEquals("member", event("\"required_packages\":[\"p\"]").eventType());
        assertEquals("free", event("").eventType());
    }

    @Test
    public void buyAndOpenAreOfferedOnlyBeforeTheEventStops() {
        assertTrue(event("\"status\":\"LIVE\",\"price\":\"5\"").isShowBuyEvent());
        // A purchase hides the buy button even while live, and PAUSED hides it whether or not
        // anything was bought.
        assertFalse(event("\"status\":\"LIVE\",\"price\":\"5\",\"purchased\":true").isShowBuyEvent());
        assertFalse(event("\"status\":\"PAUSED\",\"price\":\"5\"").isShowBuyEvent());
        assertTrue(event("\"status\":\"LIVE\"").isShowOpen());
        assertFalse(event("\"status\":\"CANCELLED\"").isShowOpen());
    }

    @Test
    public void stateTextFollowsTheStatusAndTheStartTime() {
        // start_at is epoch milliseconds: a PUBLISHED event starting an hour from now is COMING
        // SOON, while one whose start is long past reads PREPARING.
        assertEquals("COMING SOON", event("\"status\":\"PUBLISHED\",\"start_at\":" + (System.currentTimeMillis() + 3_600_000L)).stateDisplay());
        assertEquals("PREPARING", event("\"status\":\"PUBLISHED\",\"start_at\":1000").stateDisplay());
        assertEquals("HAPPENING NOW", event("\"status\":\"LIVE\"").stateDisplay());
        assertEquals("BILLING", event("\"status\":\"PAUSED\"").stateDisplay());
        assertEquals("LIVE ENDED", event("\"status\":\"ENDED\"").stateDisplay());
        assertEquals("CANCELLED", event("\"status\":\"CANCELLED\"").stateDisplay());
        // A status outside the listed ones, here DRAFT, falls back to LIVE ENDED.
        assertEquals("LIVE ENDED", event("\"status\":\"DRAFT\"").stateDisplay());
    }

    @Test
    public void durationShowsHoursMinutesSecondsWithoutWrappingDays() {
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, giving 01:02:05.
        assertEquals("01:02:05", event("\"live_duration_sec\":3725").durationDisplay());
        // 90000 seconds is 25 hours; hours are not wrapped into days, so the text is 25:00:00.
        assertEquals("25:00:00", event("\"live_duration_sec\":90000").durationDisplay());
    }
}
