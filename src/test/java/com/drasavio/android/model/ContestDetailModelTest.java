/*
 * Builds ContestDetailModel values from JSON through MoshiHelper and checks two derived answers:
 * topVote picks a candidate from the analysisVoting map by star count, and isEnded reads the
 * contest's state string.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** A contest's detail screen: the leading candidate and whether the contest is over. */
public class ContestDetailModelTest {

    /**
     * Wraps the given fields in braces, so an empty string yields an object with every field
     * absent.
     */
    private static ContestDetailModel contest(String fields) {
        return MoshiHelper.toObject("{" + fields + "}", ContestDetailModel.class);
    }

    /**
     * A null stars value leaves totalStarOption out entirely, which tests how a candidate with no
     * count ranks.
     */
    private static String candidate(String name, String stars) {
        return "{\"name\":\"" + name + "\"" + (stars == null ? "" : ",\"totalStarOption\":" + stars) + "}";
    }

    @Test
    public void theLeaderHasTheMostStarsAndTheEarlierKeepsATie() {
        // Star counts run none, 40, 90, 90; the expected leader is the third entry, so the
        // fourth's equal count does not displace the one listed before it.
        ContestDetailModel detail = contest("\"analysisVoting\":{\"a\":" + candidate("Ada", null) + ",\"b\":" + candidate("Bo", "40")
                + ",\"c\":" + candidate("Cy", "90") + ",\"d\":" + candidate("Di", "90") + "}");
        assertEquals("Cy", detail.topVote().getName());
    }

    @Test
    public void noCandidatesNoLeader() {
        assertNull(contest("\"analysisVoting\":{}").topVote());
        // An empty map and a missing map both give null rather than throwing.
        assertNull(contest("").topVote());
    }

    @Test
    public void aHiddenContestCountsAsEnded() {
        assertTrue(contest("\"contestInfo\":{\"state\":\"ended\"}").isEnded());
        // The state "hide" counts as ended just as "ended" does.
        assertTrue(contest("\"contestInfo\":{\"state\":\"hide\"}").isEnded());
        assertFalse(contest("\"contestInfo\":{\"state\":\"started\"}").isEnded());
    }
}
