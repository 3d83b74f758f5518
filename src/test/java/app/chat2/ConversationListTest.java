/*
 * Opens the bottom bar's chat item without signing in and checks that the list shows the server's
 * conversation partner and last message. It then taps that row and reads the opened chat's
 * messages. DmChatFragment shows as a dialog, so its texts are collected from requireDialog's
 * window rather than the activity's. The server is stopped in finally, so a failed assertion still
 * shuts it down.
 */
package app.chat2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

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

/** The bottom bar's chat item lists the server's conversations, each with its last message; tapping one opens its messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationListTest {

    @Test
    public void chatTabListsTheConversationsOfTheServer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            Activity activity = LauncherRun.launch(server.start(0));
            BottomNavigationView bottomBar = activity.findViewById(0x7f0a011b);
            // The item is looked up by its resource name through LauncherRun.id.
            bottomBar.setSelectedItemId(LauncherRun.id(activity, "page_4"));
            // The wait lets the conversation request finish and the list get drawn before its
            // texts are collected.
            LauncherRun.settle(20);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(activity.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("Bea Lin"));
            assertTrue(texts.toString(), texts.contains("See you at the market at nine."));
            // Tapping the conversation opens the chat with the server's messages.
            LauncherRun.row(activity.getWindow().getDecorView(), "Bea Lin").performClick();
            LauncherRun.settle(20);
            // The cast is needed to reach the support fragment manager, where the chat fragment is
            // found.
            DmChatFragment chat = LauncherRun.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), DmChatFragment.class);
            List<String> messages = new ArrayList<>();
            LauncherRun.collectTexts(chat.requireDialog().getWindow().getDecorView(), messages);
            assertTrue(messages.toString(), messages.contains("Are you coming on Saturday?"));
            assertTrue(messages.toString(), messages.contains("See you at the market at nine."));
        } finally {
            server.stop();
        }
    }
}
