package login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.feed7.ViewerHomeFragment;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.LoginFragment;
import example.server.StandInServer;
import example.start.LauncherRun;
import loginprompt.LoginPrompt;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-out user asked to sign in picks Telegram in the login sheet; Telegram's login page (in the sheet's web
 * view) returns to the site with its auth result, the app posts it to auth/v1/connect/telegram and the server,
 * which knows that result, signs the user in: the app starts again and the account menu shows the account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TelegramSignInTest {

    @Test
    public void signsInWithTelegram() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity activity = (FragmentActivity) LauncherRun.launch(server.start(0));
            FragmentManager fm = activity.getSupportFragmentManager();
            LoginPrompt.show(LauncherRun.findFragment(fm, ViewerHomeFragment.class).getChildFragmentManager(), () -> null);
            LauncherRun.settle(20);
            LoginFragment login = LauncherRun.findFragment(fm, LoginFragment.class);
            // The Telegram button
            login.getBinding().bankTransferRow.performClick();
            LauncherRun.settle(20);
            TelegramAuthFragment telegram = LauncherRun.findFragment(login.getChildFragmentManager(), TelegramAuthFragment.class);
            WebView web = telegram.getBinding().webView;
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://oauth.telegram.org/auth"));
            // Telegram's page returns to the site with the result of the user's sign-in there
            shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request("https://app.example/#tgAuthResult=tg-ada-result"));
            LauncherRun.settle(40);
            Intent next = shadowOf(activity).getNextStartedActivity();
            FragmentActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            LauncherRun.settle(40);
            DrawerLayout drawer = LauncherRun.openDrawer(home);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(drawer, texts);
            assertTrue(texts.toString(), texts.contains("ID: 1"));
        } finally {
            server.stop();
        }
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
