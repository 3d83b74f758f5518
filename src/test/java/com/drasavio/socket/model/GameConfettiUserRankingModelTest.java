package com.drasavio.socket.model;

import static org.junit.Assert.assertEquals;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** The confetti quiz's ranking: a player is in the top only with a reward above zero, and the server's zero-based position shows from 1. */
public class GameConfettiUserRankingModelTest {

    private static GameConfettiUserRankingModel ranking(String fields) {
        return MoshiHelper.toObject("{\"userId\":\"u1\"" + fields + "}", GameConfettiUserRankingModel.class);
    }

    @Test
    public void onlyAPositiveRewardIsInTheTop() {
        assertEquals(true, ranking(",\"reward\":2.5").isInTop());
        assertEquals(false, ranking(",\"reward\":0").isInTop());
        assertEquals(false, ranking("").isInTop());
        assertEquals(false, ranking(",\"reward\":null").isInTop());
    }

    @Test
    public void positionShowsOneBasedAndDashWhenUnranked() {
        assertEquals("1", ranking(",\"position\":0").rank());
        assertEquals("10", ranking(",\"position\":9").rank());
        assertEquals("-", ranking("").rank());
        assertEquals("-", ranking(",\"position\":null").rank());
    }
}
