package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.FragmentActivity;

import app.prefs.PrefsKoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Telegram's sign-in sheet reads the pages its web view opens: its cancel page closes the sheet, and only a return to
 * the site with a non-empty auth result hands the result on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the sheet needs no app, and Koin only for its plain view model
public class TelegramAuthResultHandlerTest {

    private final List<String> results = new ArrayList<>();
    @Rule
    public final TestRule koin = PrefsKoin.around("test");

    private TelegramAuthFragment open(String url) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TelegramAuthFragment sheet = new TelegramAuthFragment();
        sheet.show(activity.getSupportFragmentManager(), "telegram");
        ShadowLooper.idleMainLooper();
        sheet.setOnAuthResult(result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        });
        new TelegramAuthResultHandler(new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, sheet).handle();
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    @Test
    public void theCancelPageClosesTheSheet() {
        assertFalse(open("https://oauth.telegram.org/auth/cancel").isAdded());
        assertEquals(List.of(), results);
    }

    @Test
    public void anEmptyResultLeavesTheSheetOpen() {
        assertTrue(open("https://app.example/#tgAuthResult=").isAdded());
        assertEquals(List.of(), results);
    }

    @Test
    public void aResultFromAnotherSiteIsIgnored() {
        assertTrue(open("https://other.example/#tgAuthResult=tg-ada-result").isAdded());
        assertEquals(List.of(), results);
    }
}
