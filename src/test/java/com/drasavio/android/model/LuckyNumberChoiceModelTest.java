/*
 * Parses LuckyNumberChoiceModel from JSON and checks how status maps to the betting, win and
 * failed flags, which reward totalRevenue shows, and how choiceDisplay formats the picked numbers.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** A row of the lucky number game's bet history: its outcome and the reward it shows. */
public class LuckyNumberChoiceModelTest {

    private static LuckyNumberChoiceModel choice(String fields) {
        // Every row gets the same game_id so only the fields under test vary.
        return MoshiHelper.toObject("{\"game_id\":\"g1\"," + fields + "}", LuckyNumberChoiceModel.class);
    }

    @Test
    public void statusTellsBettingWinAndLoss() {
        LuckyNumberChoiceModel issued = choice("\"status\":\"issued\"");
        assertTrue(issued.isWin());
        assertFalse(issued.isFailed());
        // Both "issued" and "not issued" count as a win, while "ended" and "collect money" count
        // as failed.
        assertTrue(choice("\"status\":\"not issued\"").isWin());
        assertTrue(choice("\"status\":\"ended\"").isFailed());
        assertTrue(choice("\"status\":\"collect money\"").isFailed());
        // "betting" is neither a win nor failed.
        LuckyNumberChoiceModel betting = choice("\"status\":\"betting\"");
        assertTrue(betting.isBetting());
        assertFalse(betting.isWin());
        assertFalse(betting.isFailed());
    }

    @Test
    public void aWinShowsTheTeviRewardAndAnyOtherRowTheTvsReward() {
        String rewards = "\"reward_TEVI\":1234.5,\"reward_TVS\":70";
        // A win shows reward_TEVI with thousands grouping, so 1234.5 shows as 1,234.5; a failed
        // row shows reward_TVS, 70.
        assertEquals("1,234.5", choice("\"status\":\"issued\"," + rewards).totalRevenue());
        assertEquals("70", choice("\"status\":\"ended\"," + rewards).totalRevenue());
        // A win without reward_TEVI shows 0 even though reward_TVS is present.
        assertEquals("0", choice("\"status\":\"issued\",\"reward_TVS\":70").totalRevenue());
    }

    @Test
    public void pickedNumbersAreListedWithCommas() {
        assertEquals("3,7,9", choice("\"choice\":\"3-7-9\"").choiceDisplay());
        // Without a choice field the display is "0".
        assertEquals("0", choice("\"amount\":5").choiceDisplay());
    }
}
