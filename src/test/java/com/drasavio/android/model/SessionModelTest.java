package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** The signed-in devices list shows a laptop for Windows and macOS, a phone for iOS and Android, whatever the case and spaces of the os the server gives. */
public class SessionModelTest {

    private static int icon(String os) {
        return MoshiHelper.toObject("{\"os\":" + (os == null ? "null" : "\"" + os + "\"") + "}", SessionModel.class).deviceIcon();
    }

    @Test
    public void osPicksTheDeviceIcon() {
        assertEquals(R.drawable.ic_laptop, icon("Windows"));
        assertEquals(R.drawable.ic_laptop, icon(" Mac OS "));
        assertEquals(R.drawable.ic_smartphone, icon("iOS"));
        assertEquals(R.drawable.ic_smartphone, icon("android"));
        assertEquals(R.drawable.ic_unknown, icon("Linux"));
        assertEquals(R.drawable.ic_unknown, icon(null));
    }
}
