package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** A lucky-money giveaway's reward as its screens show it: in USD when paid in the app's own currency, else in stars. */
public class LuckyMoneyGameModelTest {

    private static LuckyMoneyGameModel game(String fields) {
        return MoshiHelper.toObject("{" + fields + "}", LuckyMoneyGameModel.class);
    }

    @Test
    public void theRewardIsGroupedAndNamedByItsCurrency() {
        assertEquals("12,500 USD", game("\"reward_currency\":\"tevi\",\"total_reward\":12500").getTotalRewardWithCurrency());
        assertEquals("12,500 Star", game("\"reward_currency\":\"star\",\"total_reward\":12500").getTotalRewardWithCurrency());
        assertEquals("300 Star", game("\"total_reward\":300").getTotalRewardWithCurrency());
    }
}
