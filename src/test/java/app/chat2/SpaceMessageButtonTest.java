package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.space.SpaceFragment;

import com.drasavio.android.ui.login.EmailSignInTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user opens the River Cafe space and taps its Message button (the view that the space binds its message
 * action to, id likeButton): the chat with that space opens on the conversation the user already has with it (the
 * chat tab, seen first, lists it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpaceMessageButtonTest {

    @Test
    public void messageButtonOpensTheSpacesConversation() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            // the chat tab lists the user's conversations, River Cafe's among them
            ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_4"));
            LauncherRun.settle(20);
            FragmentActivity space = LauncherRun.openSpace(home, "river", "River Cafe");
            space.findViewById(LauncherRun.id(space, "likeButton")).performClick();
            LauncherRun.settle(20);
            SpaceFragment spaceFragment = LauncherRun.findFragment(space.getSupportFragmentManager(), SpaceFragment.class);
            DmChatFragment chat = LauncherRun.findFragment(spaceFragment.getChildFragmentManager(), DmChatFragment.class);
            assertNotNull(chat);
            assertEquals("dm1", chat.getViewModel().conversationId);
            List<String> messages = new ArrayList<>();
            LauncherRun.collectTexts(chat.requireDialog().getWindow().getDecorView(), messages);
            assertTrue(messages.toString(), messages.contains("See you at the market at nine."));
        } finally {
            server.stop();
        }
    }
}
