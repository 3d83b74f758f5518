package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** The premium purchase check (acknowledging store subscriptions): a purchase exists only when the server says another user holds it and it is explicitly not expired. */
public class CheckTransactionSubscriptionPremiumModelTest {

    private static boolean exists(String fields) {
        return MoshiHelper.toObject("{" + fields + "}", CheckTransactionSubscriptionPremiumModel.class).isExist();
    }

    @Test
    public void ownedByAnotherUserAndNotExpired() {
        assertEquals(true, exists("\"belongs_to_another_user\":true,\"is_expired\":false"));
        assertEquals(false, exists("\"belongs_to_another_user\":true,\"is_expired\":true"));
        assertEquals(false, exists("\"belongs_to_another_user\":true"));
        assertEquals(false, exists("\"belongs_to_another_user\":false,\"is_expired\":false"));
    }
}
