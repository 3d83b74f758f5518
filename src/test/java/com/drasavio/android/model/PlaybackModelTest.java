/*
 * Parses PlaybackModel from an alternative_playlist array and checks getHlsUrl and getFlvUrl, each
 * of which picks a URL by its entry's protocol name.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** A live's player takes its FLV and HLS addresses from the first playlist entry of each protocol, whatever its case. */
public class PlaybackModelTest {

    private static PlaybackModel playback(String playlist) {
        return MoshiHelper.toObject("{\"alternative_playlist\":" + playlist + "}", PlaybackModel.class);
    }

    @Test
    public void eachProtocolTakesItsFirstEntry() {
        // There are two HLS entries, "HLS" then "hls", and the expected address is the first one,
        // so protocol matching ignores case and stops at the first match.
        PlaybackModel model = playback("[{\"protocol\":\"HLS\",\"url\":\"https://cdn/a.m3u8\"},{\"protocol\":\"flv\",\"url\":\"https://cdn/a.flv\"},"
                + "{\"protocol\":\"hls\",\"url\":\"https://cdn/b.m3u8\"}]");
        assertEquals("https://cdn/a.m3u8", model.getHlsUrl());
        assertEquals("https://cdn/a.flv", model.getFlvUrl());
    }

    @Test
    public void aMissingProtocolOrPlaylistGivesNoAddress() {
        // A playlist with no FLV entry gives null for FLV, and a null playlist gives null for HLS
        // rather than an exception.
        assertNull(playback("[{\"protocol\":\"hls\",\"url\":\"https://cdn/a.m3u8\"}]").getFlvUrl());
        assertNull(playback("null").getHlsUrl());
    }
}
