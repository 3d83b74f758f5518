package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;
import miniapp.MiniAppBottomSheet;
import miniapp.MiniAppFragment;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A space's games link (/<user>/games/<game>, as a OneLink's deep_link_value), tapped while the signed-in app runs,
 * opens that space with the game asked for; the space opens its game's sheet, whose web view loads the game's
 * address for this user and is handed the server's token.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesLinkTest {

    @Test
    public void gamesLinkOpensTheSpaceGame() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            while (shadowOf(home).getNextStartedActivity() != null) {
                // what the start itself asked for
            }
            // The link reaches the running (singleTask) MainActivity as the platform delivers it
            LauncherRun.openLink(home, "games", "https://tevi.example/quiz-corner/games/star-catcher");
            LauncherRun.settle(40);
            Intent open = shadowOf(home).getNextStartedActivity();
            assertNotNull(open);
            assertEquals(DetailChannelV2Activity.class.getName(), open.getComponent().getClassName());
            assertEquals("quiz-corner", open.getStringExtra("KEY_CHANNEL_SLUG"));
            assertEquals("star-catcher", open.getStringExtra("KEY_LINK_MINI_APP"));

            FragmentActivity space = (FragmentActivity) Robolectric.buildActivity(
                    Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
            LauncherRun.settle(40);
            assertNotNull(LauncherRun.findFragment(space.getSupportFragmentManager(), MiniAppBottomSheet.class));
            MiniAppFragment app = LauncherRun.findFragment(space.getSupportFragmentManager(), MiniAppFragment.class);
            assertNotNull(app);
            WebView web = app.getWebView();
            assertNotNull(web);
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://games.example/star-catcher?user=1&slug=ada"));
            // The page is handed the user's token for the game, from the server
            String js = shadowOf(web).getLastEvaluatedJavascript();
            assertTrue(js, js.contains("quiz-app-token"));
        } finally {
            server.stop();
        }
    }
}
