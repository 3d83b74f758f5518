package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** The referral card's friend count and total award: grouped numbers, "0" where the server leaves a value out, and no award without a count. */
public class AdvocateResultModelTest {

    private static AdvocateResultModel result(String fields) {
        return MoshiHelper.toObject("{" + fields + "}", AdvocateResultModel.class);
    }

    @Test
    public void countAndAwardShowGroupedWhenBothArePresent() {
        AdvocateResultModel result = result("\"referredUserCount\":1500,\"totalAward\":25000");
        assertEquals("1,500", result.getReferredUserCountString());
        assertEquals("25,000", result.totalAwardString());
    }

    @Test
    public void aMissingCountShowsZeroForBoth() {
        AdvocateResultModel result = result("\"referredUserCount\":null,\"totalAward\":25000");
        assertEquals("0", result.getReferredUserCountString());
        assertEquals("0", result.totalAwardString());
    }
}
