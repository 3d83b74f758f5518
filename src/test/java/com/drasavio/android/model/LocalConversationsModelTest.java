/*
 * Parses LocalConversationsModel with lastOnlineAt set a chosen number of milliseconds before now
 * and checks getOnlineStatus: Offline when the time is missing, Online under five minutes,
 * otherwise an OfflineText with a floored count in minutes, hours, days or years.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.model.OfflineText;
import app.model.OnlineStatus;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** The presence line of a conversation row: online within five minutes, else how long ago in the largest unit. */
public class LocalConversationsModelTest {

    private static final long MINUTE = 60_000L;

    private static OnlineStatus seenAgo(long millis) {
        // lastOnlineAt is epoch milliseconds taken from the current clock, so the offsets around
        // each threshold keep a second of margin for the time the test itself takes.
        String json = "{\"id\":\"c1\",\"lastOnlineAt\":" + (System.currentTimeMillis() - millis) + "}";
        return MoshiHelper.toObject(json, LocalConversationsModel.class).getOnlineStatus();
    }

    @Test
    public void noOnlineTimeIsOffline() {
        // A missing lastOnlineAt gives the Offline singleton, compared by identity.
        assertSame(OnlineStatus.Offline.INSTANCE, MoshiHelper.toObject("{\"id\":\"c1\"}", LocalConversationsModel.class).getOnlineStatus());
    }

    @Test
    public void underFiveMinutesIsOnline() {
        assertSame(OnlineStatus.Online.INSTANCE, seenAgo(4 * MINUTE));
    }

    @Test
    public void olderTimesUseTheLargestUnitThatFits() {
        assertEquals(new OfflineText("5m"), seenAgo(5 * MINUTE + 1000));
        assertEquals(new OfflineText("59m"), seenAgo(60 * MINUTE - 1000));
        // 90 minutes is 1.5 hours and shows as 1h, so counts are floored.
        assertEquals(new OfflineText("1h"), seenAgo(90 * MINUTE));
        assertEquals(new OfflineText("23h"), seenAgo(24 * 60 * MINUTE - 1000));
        assertEquals(new OfflineText("3d"), seenAgo(3 * 24 * 60 * MINUTE + 1000));
        // Just under 365 days still counts in days; 400 days shows 1y, and 730 days plus a second
        // shows 2y.
        assertEquals(new OfflineText("364d"), seenAgo(365L * 24 * 60 * MINUTE - 1000));
        assertEquals(new OfflineText("1y"), seenAgo(400L * 24 * 60 * MINUTE));
        assertEquals(new OfflineText("2y"), seenAgo(730L * 24 * 60 * MINUTE + 1000));
    }
}
