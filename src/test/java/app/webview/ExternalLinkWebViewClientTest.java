/*
 * Drives ExternalLinkWebViewClient.shouldOverrideUrlLoading with a hand-built link tap and a
 * WebView whose context is a recording ContextWrapper, so each startActivity on that context is
 * either stored or throws ActivityNotFoundException. A false return means the page loads the URL
 * itself, and true means the client took it over. The tests check which URLs leave the page, as
 * what intent, and what happens when no app can take them.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The in-app web page's links (WebViewActivity, kind 1): web links load inside, other schemes and the store go out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, no second one
@Config(application = Application.class) // the web view needs no app
public class ExternalLinkWebViewClientTest {

    /** Records the started intents, or finds no activity for any of them. */
    private static final class Device extends ContextWrapper {
        /**
         * Intents in the order they were started, so index 0 belongs to the first tap.
         */
        final List<Intent> started = new ArrayList<>();
        /**
         * When true, each startActivity throws, as on a device with no app for the link.
         */
        final boolean noApps;

        Device(boolean noApps) {
            // Wraps Robolectric's application, so everything except startActivity behaves like the
            // real context.
            super(RuntimeEnvironment.getApplication());
            this.noApps = noApps;
        }

        @Override
        public void startActivity(Intent intent) {
            if (noApps) {
                // The throw comes before the add, so started stays empty in this mode.
                throw new ActivityNotFoundException();
            }
            started.add(intent);
        }
    }

    /**
     * Builds a new client for each tap, with kind 1 and an empty map, so only the device's list
     * carries over between taps.
     */
    private static boolean tap(Device device, String url) {
        // A top-level GET made by a user gesture and not a redirect: a plain tap on a link.
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // The WebView is created on the device, so the client's startActivity calls reach the
        // recorder.
        return new ExternalLinkWebViewClient(null, new java.util.HashMap(), null, 1).shouldOverrideUrlLoading(new WebView(device), request);
    }

    @Test
    public void webLinkLoadsInside() {
        Device device = new Device(false);
        assertFalse(tap(device, "https://example.com/page"));
        assertEquals(0, device.started.size());
    }

    @Test
    public void otherSchemesAndTheStoreOpenTheirApp() {
        Device device = new Device(false);
        assertTrue(tap(device, "tg://resolve?domain=x"));
        assertTrue(tap(device, "https://play.google.com/store/apps/details?id=x"));
        // Two taps give two ACTION_VIEW intents, each carrying the exact tapped URL as its data.
        assertEquals(2, device.started.size());
        assertEquals(Intent.ACTION_VIEW, device.started.get(0).getAction());
        assertEquals("tg://resolve?domain=x", device.started.get(0).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=x", device.started.get(1).getDataString());
    }

    @Test
    public void withoutAnAppOtherSchemesStayOutButTheStoreLoadsInside() {
        Device device = new Device(true);
        // The custom scheme still returns true when the launch fails, so the web view never tries
        // to load it, while the store link falls back to false and loads in the page.
        assertTrue(tap(device, "tg://resolve?domain=x"));
        assertFalse(tap(device, "https://play.google.com/store/apps/details?id=x"));
    }
}
