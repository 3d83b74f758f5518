package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.drasavio.android.model.ContentTypeShare;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The share sheet's app buttons: the link goes to the named app, or to the system chooser when it is missing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // sharing needs no app
public class OpenInAppsTest {

    private static final String LINK = "https://example.com/s/space1";

    /** Records the started intents; an intent for a package in [missing] finds no activity. */
    private static final class Device extends ContextWrapper {
        final List<Intent> started = new ArrayList<>();
        final String missing;

        Device(String missing) {
            super(RuntimeEnvironment.getApplication());
            this.missing = missing;
        }

        @Override
        public void startActivity(Intent intent) {
            if (missing != null && missing.equals(intent.getPackage())) {
                throw new ActivityNotFoundException(missing);
            }
            started.add(intent);
        }
    }

    @Test
    public void appDomainSendsTheLinkToItsApp() {
        Device device = new Device(null);
        OpenInAppsKt.openInAppDomain(ContentTypeShare.TELEGRAM, device, LINK, null);
        assertEquals(1, device.started.size());
        Intent sent = device.started.get(0);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("org.telegram.messenger", sent.getPackage());
        assertEquals(LINK, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void missingAppFallsBackToTheChooser() {
        Device device = new Device("com.whatsapp");
        OpenInAppsKt.openInWhatsapp(LINK, device);
        assertEquals(1, device.started.size());
        Intent chooser = device.started.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(inner.getPackage());
        assertEquals(LINK, inner.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void otherDomainsCopyTheLinkAndOnlyBlueskyOpensAnApp() {
        Device device = new Device(null);
        OpenInAppsKt.openInAppDomain(ContentTypeShare.COPY_LINK, device, LINK, null);
        assertEquals(LINK, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(0, device.started.size());
        OpenInAppsKt.openInAppDomain(ContentTypeShare.BLUESKY, device, LINK + "2", null);
        assertEquals(LINK + "2", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("xyz.blueskyweb.app", device.started.get(0).getPackage());
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
