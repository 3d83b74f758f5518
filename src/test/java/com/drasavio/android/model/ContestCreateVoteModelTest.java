package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A contest vote can be sent only for a chosen option and at least the contest's minimum stars. */
public class ContestCreateVoteModelTest {

    private static ContestCreateVoteModel vote(String optionId, long amount) {
        return new ContestCreateVoteModel(optionId, "k1", amount, false, 100L, "");
    }

    @Test
    public void theMinimumStarsAreEnough() {
        assertEquals(true, vote("o1", 100).isValidate());
        assertEquals(false, vote("o1", 99).isValidate());
    }

    @Test
    public void sendingNeedsAnOptionAndEnoughStars() {
        assertEquals(true, vote("o1", 150).isEnableCreate());
        assertEquals(false, vote("", 150).isEnableCreate());
        assertEquals(false, vote("o1", 99).isEnableCreate());
    }
}
