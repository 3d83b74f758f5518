/*
 * Posts an extra collection message into the server's message data before launch, then signs in
 * and opens the conversation. It types a message and taps the send button. It checks that the
 * dialog shows the new text beside an existing message and that the input is empty. It also checks
 * that the server's recorded send_message request holds both the text and the conversation id.
 */
package app.chat2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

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
 * In an open conversation (one holding a card row of the user's own), a typed message goes to the server on send and
 * shows in the chat; the input is cleared.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendMessageTest {

    @Test
    public void aTypedMessageIsSentAndShown() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            // The base URL is needed both to seed the message data and to read back what the app
            // sent.
            String base = server.start(0);
            // the conversation also holds a collection the user shared, a card row with no reply
            LauncherRun.post(base + "messenger/v2/rpc/get_messages/", "{\"id\":\"m3\",\"conversation_id\":\"dm1\",\"type\":\"COLLECTION\","
                    + "\"text\":\"Our bread list\",\"created_at\":1765595000000,\"sender\":{\"id\":\"u1\",\"name\":\"Ada Stone\",\"slug\":\"ada\"}}");
            // The seed is posted before launch, so the conversation loads with the card row
            // already in it.
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_4"));
            LauncherRun.settle(20);
            LauncherRun.row(home.getWindow().getDecorView(), "Bea Lin").performClick();
            LauncherRun.settle(20);
            DmChatFragment chat = LauncherRun.findFragment(home.getSupportFragmentManager(), DmChatFragment.class);
            // badgeIcon acts as the send button and starts disabled while the input is empty.
            assertFalse(chat.getBinding().badgeIcon.isEnabled()); // nothing typed, nothing to send
            chat.getBinding().messageInput.setText("Yes, with two loaves.");
            // A short settle after setText lets the text change enable the button before it is
            // clicked.
            LauncherRun.settle(2);
            chat.getBinding().badgeIcon.performClick();
            LauncherRun.settle(20);
            List<String> messages = new ArrayList<>();
            LauncherRun.collectTexts(chat.requireDialog().getWindow().getDecorView(), messages);
            assertTrue(messages.toString(), messages.contains("Yes, with two loaves."));
            // The older message still shows, so sending added a row rather than replacing the
            // list.
            assertTrue(messages.toString(), messages.contains("See you at the market at nine."));
            assertTrue(chat.getBinding().messageInput.getText().length() == 0);
            // read returns what the server recorded for the send_message path; it must name the
            // text and "dm1".
            String sent = LauncherRun.read(base + "messenger/v2/rpc/send_message/");
            assertTrue(sent, sent.contains("Yes, with two loaves.") && sent.contains("dm1"));
        } finally {
            server.stop();
        }
    }
}
