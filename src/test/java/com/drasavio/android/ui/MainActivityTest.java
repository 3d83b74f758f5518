package com.drasavio.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

/** An opened link credits an affiliate only when it says it is an affiliate link and names a code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the link rule needs no app
public class MainActivityTest {

    @Test
    public void affiliateLinkGivesItsReferralCode() {
        assertEquals("ann7", MainActivity.getAffiliateRef(Uri.parse("https://example.com/@ann?type=affiliate&ref=ann7")));
    }

    @Test
    public void otherLinksOrABlankCodeGiveNone() {
        assertNull(MainActivity.getAffiliateRef(Uri.parse("https://example.com/@ann?type=share&ref=ann7")));
        assertNull(MainActivity.getAffiliateRef(Uri.parse("https://example.com/@ann?type=affiliate&ref=%20")));
        assertNull(MainActivity.getAffiliateRef(Uri.parse("https://example.com/@ann?type=affiliate")));
    }
}
