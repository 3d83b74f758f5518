package app.channel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.feed2.MyChannelFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The bottom bar's space item: signed out, the tab holds no space (the server has no channel for a signed-out
 * user); signed in, it shows the user's space, its name over its tabs, its posts, the pinned one first, and its events.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: at the default 470dp the space's header leaves its feed too little height for a post's text
public class MyChannelTabTest {

    @Test
    public void spaceTabShowsTheSignedInUsersSpaceAndPosts() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            Activity activity = LauncherRun.launch(server.start(0));
            List<String> signedOut = spaceTab(activity);
            assertFalse(signedOut.toString(), signedOut.contains("Ada's space"));
            assertFalse(signedOut.toString(), signedOut.contains("Sourdough class this Sunday, bring a jar."));
            List<String> signedOutEvents = eventsTab(activity);
            assertFalse(signedOutEvents.toString(), signedOutEvents.contains("Bread and stars night"));

            FragmentActivity home = EmailSignInTest.signIn(activity);
            List<String> texts = spaceTab(home);
            assertTrue(texts.toString(), texts.contains("Ada's space"));
            assertTrue(texts.toString(), texts.contains("Sourdough class this Sunday, bring a jar.")); // the pinned post first
            ChannelHomeFragment space = LauncherRun.findFragment(home.getSupportFragmentManager(), ChannelHomeFragment.class);
            // The space's tabs: its feed, posts, events and about
            assertEquals(4, space.getBinding2().mainTabs.getTabCount());
            // Scrolling the feed shows the next post.
            LauncherRun.findFragment(home.getSupportFragmentManager(), MyChannelFragment.class).getBinding().videoList.scrollToPosition(1);
            LauncherRun.settle(home.getWindow().getDecorView(), 5);
            texts.clear();
            LauncherRun.collectTexts(home.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("First loaf of the week, a little burnt."));
            // The events tab lists the space's events.
            List<String> events = eventsTab(home);
            assertTrue(events.toString(), events.contains("Bread and stars night"));
        } finally {
            server.stop();
        }
    }

    /** Selects the space's events tab and returns the texts on the screen. */
    private static List<String> eventsTab(Activity activity) throws InterruptedException {
        FragmentActivity home = (FragmentActivity) activity;
        LauncherRun.findFragment(home.getSupportFragmentManager(), ChannelHomeFragment.class).getBinding2().mainTabs.getTabAt(2).select();
        LauncherRun.settle(activity.getWindow().getDecorView(), 20);
        List<String> texts = new ArrayList<>();
        LauncherRun.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Selects the bottom bar's space item and returns the texts on the screen. */
    private static List<String> spaceTab(Activity activity) throws InterruptedException {
        BottomNavigationView bottomBar = activity.findViewById(0x7f0a011b);
        bottomBar.setSelectedItemId(LauncherRun.id(activity, "page_3"));
        LauncherRun.settle(activity.getWindow().getDecorView(), 20);
        List<String> texts = new ArrayList<>();
        LauncherRun.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}
