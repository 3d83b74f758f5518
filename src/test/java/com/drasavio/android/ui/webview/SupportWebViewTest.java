/*
 * Robolectric test that signs in, goes through the drawer, the wallet and the payout request to
 * the withdraw help link, and follows the started intent into SupportWebViewActivity. It checks
 * the intent's url extra and the address the page's WebView loaded. By reading back from the
 * server, it also checks that the help-centre token request carried the signed-in user's token.
 * The server is stopped in finally whatever the outcome.
 */
package com.drasavio.android.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.ui.binding.ProfileEditBinding6;
import app.wallet.PayoutAmountFragment;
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
 * A signed-in user opens the drawer's wallet and, on the payout request, the how-to-withdraw help link: the support
 * web page opens on the help article, signed in to the help centre with the token the server gives for the user's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupportWebViewTest {

    @Test
    public void withdrawHelpOpensTheArticleSignedInToTheHelpCentre() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentManager homeFm = home.getSupportFragmentManager();
            LauncherRun.openDrawer(home);
            // The wallet button sits on the profile fragment inside the drawer, so the drawer is
            // opened first.
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().walletButton.performClick();
            LauncherRun.settle(home.getWindow().getDecorView(), 40);
            PayoutAmountFragment request = LauncherRun.findFragment(homeFm, PayoutAmountFragment.class);
            ((ProfileEditBinding6) request.getBinding()).thirtyFourthLabel.performClick();
            // Read with no settle after the click, so the help link must start the activity during
            // the click itself.
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(SupportWebViewActivity.class.getName(), open.getComponent().getClassName());
            String article = "https://support.example/hc/en-us/articles/how-to-withdraw-money";
            assertEquals(article, open.getStringExtra("url"));
            SupportWebViewActivity page = Robolectric.buildActivity(SupportWebViewActivity.class, open).setup().get();
            // The help-centre token must be fetched before the WebView's URL is checked, so the
            // wait comes first.
            LauncherRun.settle(20);
            WebView web = LauncherRun.find(page.getWindow().getDecorView(), WebView.class, null);
            // The article address is carried in return_to as is, not encoded, after the jwt the
            // server returned.
            assertEquals("https://app.example/zendesk?jwt=local-zendesk-jwt&return_to=" + article,
                    shadowOf(web).getLastLoadedUrl());
            // The help centre's token was asked for with the signed-in user's token
            assertTrue(LauncherRun.read(base + "auth/v1/zendesk/token-request/").contains("\"user_token\":\"user-local\""));
        } finally {
            server.stop();
        }
    }
}
