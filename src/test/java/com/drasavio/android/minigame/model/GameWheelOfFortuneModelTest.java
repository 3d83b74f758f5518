/*
 * Reads the wheel game from snake_case JSON through MoshiHelper and writes it back, checking value
 * equality both ways. Input it cannot read comes back as null.
 */
package com.drasavio.android.minigame.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.util.Arrays;

import org.junit.Test;

/** The lucky wheel reads its game from the server's JSON through the app's shared Moshi. */
public class GameWheelOfFortuneModelTest {

    @Test
    public void wheelGameReadsTheServersNames() {
        // item_id, channel_id, number_of_spins and remain_spins fill the model's fields in the
        // constructor order of the expected value.
        GameWheelOfFortuneModel game = MoshiHelper.toObject(
                "{\"title\":\"Spin\",\"item_id\":\"i1\",\"amount\":100,\"options\":[\"a\",\"b\"],"
                        + "\"active\":true,\"channel_id\":\"c9\",\"number_of_spins\":3,\"remain_spins\":2}",
                GameWheelOfFortuneModel.class);
        assertEquals(new GameWheelOfFortuneModel("Spin", "i1", 100, Arrays.asList("a", "b"), true, "c9", 3, 2), game);
        // The round trip proves that the names written out are the same names read back in.
        assertEquals(game, MoshiHelper.toObject(MoshiHelper.toJsonString(game), GameWheelOfFortuneModel.class));
    }

    @Test
    public void brokenOrEmptyJsonGivesNoGame() {
        // A string where a number belongs, and an empty input, both end as null and no exception
        // reaches the caller.
        assertNull(MoshiHelper.toObject("{\"amount\":\"many\"}", GameWheelOfFortuneModel.class));
        assertNull(MoshiHelper.toObject("", GameWheelOfFortuneModel.class));
    }
}
