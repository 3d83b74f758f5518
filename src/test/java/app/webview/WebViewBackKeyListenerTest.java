package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The back key on the support and link web pages: back in the page's history first, then the screen's own back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, no second one
@Config(application = Application.class) // the web view needs no app
public class WebViewBackKeyListenerTest {

    private static boolean press(WebView page, int action, int key) {
        return new WebViewBackKeyListener(page, 1).onKey(page, key, new KeyEvent(action, key));
    }

    @Test
    public void backKeyDownWithHistoryGoesBackInThePage() {
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        shadowOf(page).setCanGoBack(true);
        assertTrue(press(page, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
    }

    @Test
    public void otherwiseTheScreenHandlesTheKey() {
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        assertFalse(press(page, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(page).setCanGoBack(true);
        assertFalse(press(page, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(press(page, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(0, shadowOf(page).getGoBackInvocations());
    }
}
