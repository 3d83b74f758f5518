/*
 * Parses SubMemberNewModel with a package price list and checks that getPriceStar reads the TVS
 * entry and getPriceUSD the USD entry, each returning the amount string as given.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** My memberships list a package's price in stars and in dollars, each taken from the package price of that exact currency. */
public class SubMemberNewModelTest {

    private static SubMemberNewModel member(String prices) {
        return MoshiHelper.toObject("{\"id\":\"m1\",\"package\":{\"prices\":" + prices + "}}", SubMemberNewModel.class);
    }

    @Test
    public void eachPriceIsReadFromItsCurrency() {
        // Entry order does not matter: USD listed first still goes to getPriceUSD.
        SubMemberNewModel member = member("[{\"amount\":\"1.99\",\"amount_currency\":\"USD\"},{\"amount\":\"100\",\"amount_currency\":\"TVS\"}]");
        assertEquals("100", member.getPriceStar());
        assertEquals("1.99", member.getPriceUSD());
    }

    @Test
    public void noPriceOfThatExactCurrencyGivesNone() {
        // Lower-case "tvs" does not match TVS, so currency matching is case-sensitive and both
        // prices are null.
        SubMemberNewModel member = member("[{\"amount\":\"100\",\"amount_currency\":\"tvs\"}]");
        assertNull(member.getPriceStar());
        assertNull(member.getPriceUSD());
        // A null prices list also gives null.
        assertNull(member("null").getPriceStar());
    }
}
