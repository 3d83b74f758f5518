package app.post2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.channel2.ChannelHomeFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The space tab's floating "+": the create-post dialog opens, and a text typed and posted goes to the server as a
 * new post of the user's space.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatePostTest {

    private static final String TEXT = "Rye loaves on Friday, order by Thursday.";

    @Test
    public void plusOpensTheComposerAndTheTypedPostReachesTheServer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            BottomNavigationView bottomBar = home.findViewById(0x7f0a011b);
            bottomBar.setSelectedItemId(LauncherRun.id(home, "page_3"));
            LauncherRun.settle(home.getWindow().getDecorView(), 20);
            ChannelHomeFragment space = LauncherRun.findFragment(home.getSupportFragmentManager(), ChannelHomeFragment.class);
            space.getBinding2().floatingButton.performClick();
            LauncherRun.settle(20);
            FeedCreatePostDialogFragment create = LauncherRun.findFragment(home.getSupportFragmentManager(), FeedCreatePostDialogFragment.class);
            assertNotNull(create);
            // the text typed enables the post button
            create.getBinding().inputField.setText(TEXT);
            LauncherRun.settle(5);
            assertTrue(create.getBinding().secondButton.isEnabled());
            create.getBinding().secondButton.performClick();
            LauncherRun.settle(30);
            // posted, the composer closes
            assertFalse(create.isAdded());
            // and the server holds the new post among the space's posts
            String posts = LauncherRun.readSignedIn(base + "core/v3/channel/my-channel/threads/?page_size=0");
            assertTrue(posts, posts.contains("\"text\":\"" + TEXT + "\""));
        } finally {
            server.stop();
        }
    }
}
