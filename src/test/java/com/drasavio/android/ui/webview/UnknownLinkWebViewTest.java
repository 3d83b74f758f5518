package com.drasavio.android.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A link the app has no screen for (/<user>/<page> whose page is none of its routes), tapped while the signed-in app
 * runs, opens the web view on that address when it is on the app's own web site, and opens nothing on another site.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnknownLinkWebViewTest {

    @Test
    public void unknownLinkOpensTheWebView() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            while (shadowOf(home).getNextStartedActivity() != null) {
                // what the start itself asked for
            }
            // The link reaches the running (singleTask) MainActivity as the platform delivers it
            String page = "https://app.example/quiz-corner/rules";
            LauncherRun.openLink(home, "page", page);
            LauncherRun.settle(10);
            Intent open = shadowOf(home).getNextStartedActivity();
            assertNotNull(open);
            assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
            LauncherRun.settle(5);
            assertEquals(page, shadowOf(LauncherRun.find(web.getWindow().getDecorView(), WebView.class, null)).getLastLoadedUrl());
            LauncherRun.openLink(home, "page", "https://news.example/quiz-corner/rules");
            LauncherRun.settle(10);
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }
}
