/*
 * Checks the display flags SeatInfo derives for a seat. Each test parses a seat from JSON with
 * MoshiHelper and changes one setter at a time, asserting isShowVideoOff, isShowHand or
 * isShowUserInfo after each change. Every flag it sets is reset before the next one is tried, so
 * each assertion tests a single condition.
 */
package com.drasavio.commoncomponents.model;

import static org.junit.Assert.assertEquals;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** What a multi-guest seat shows: the video-off cover, the raised hand and the guest's name. */
public class SeatInfoTest {

    /**
     * Video starts on and empty is set to false explicitly, so the seat is taken whatever the
     * parsed default is.
     */
    private static SeatInfo takenSeat() {
        SeatInfo seat = MoshiHelper.toObject("{\"video\":true,\"name\":\"Ann\"}", SeatInfo.class);
        seat.setEmpty(false);
        return seat;
    }

    @Test
    public void videoOffCoverShowsOnATakenSeatWithoutVideo() {
        SeatInfo seat = takenSeat();
        // With video on, the cover is hidden, and audio-only mode alone is enough to show it.
        assertEquals(false, seat.isShowVideoOff());
        seat.setAudioOnlyMode(true);
        assertEquals(true, seat.isShowVideoOff());
        seat.setAudioOnlyMode(false);
        seat.setVideo(false);
        assertEquals(true, seat.isShowVideoOff());
        // Preview hides the cover even without video, and so does an empty seat.
        seat.setPreview(true);
        assertEquals(false, seat.isShowVideoOff());
        seat.setPreview(false);
        seat.setEmpty(true);
        assertEquals(false, seat.isShowVideoOff());
    }

    @Test
    public void handAndNameAreHiddenInPreviewAndViewOnly() {
        SeatInfo seat = takenSeat();
        seat.setHand(true);
        assertEquals(true, seat.isShowHand());
        assertEquals(true, seat.isShowUserInfo());
        // View-only mode hides both the raised hand and the name, just as preview does.
        seat.setOnLyView(true);
        assertEquals(false, seat.isShowHand());
        assertEquals(false, seat.isShowUserInfo());
        seat.setOnLyView(false);
        seat.setPreview(true);
        assertEquals(false, seat.isShowHand());
        assertEquals(false, seat.isShowUserInfo());
        seat.setPreview(false);
        seat.setHand(false);
        assertEquals(false, seat.isShowHand());
    }
}
