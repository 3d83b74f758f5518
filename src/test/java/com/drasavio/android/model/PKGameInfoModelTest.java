package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** The PK battle's host controls (bet amount, start) are enabled only before a round or after one ends. */
public class PKGameInfoModelTest {

    private static boolean enabled(String status) {
        return MoshiHelper.toObject("{\"status\":\"" + status + "\"}", PKGameInfoModel.class).isEnableControl();
    }

    @Test
    public void controlIsEnabledWhilePreparingEndedOrRematch() {
        assertEquals(true, enabled("preparing"));
        assertEquals(true, enabled("ended"));
        assertEquals(true, enabled("rematch"));
        assertEquals(false, enabled("started"));
        assertEquals(false, enabled(""));
        assertEquals(false, enabled("Ended"));
    }
}
