/*
 * Drives the signed-in app into the chat tab and opens one conversation. It then reaches the
 * chat's socket through reflection on DmManagerImpl's private socketHolder field and calls every
 * listener registered for "new_message" with a JSON message. The first test checks that the pushed
 * text shows in the open dialog and, after dismissal, in the home window. The second test opens
 * and closes the same chat twice and checks that the listener counts match between rounds. Each
 * test starts its server first and stops it in a finally block.
 */
package app.chat2;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.ui.login.EmailSignInTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import example.server.StandInServer;
import example.start.LauncherRun;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A message that the server pushes on the chat socket (its new_message event: no socket server answers on this
 * machine, so the test hands the event to the socket's listeners) shows in the open conversation and, once it is
 * closed, as the conversation's last message in the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IncomingMessageTest {

    @Test
    public void aPushedMessageShowsInTheChatAndTheList() throws Exception {
        // The server serves the JSON data file; start returns the base URL the launcher connects
        // to.
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            // signIn returns the home activity that every later lookup goes through.
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_4"));
            LauncherRun.settle(20);
            LauncherRun.row(home.getWindow().getDecorView(), "Bea Lin").performClick();
            LauncherRun.settle(20);
            // The tap on the conversation row opens a DmChatFragment, found here in the activity's
            // fragment manager.
            DmChatFragment chat = LauncherRun.findFragment(home.getSupportFragmentManager(), DmChatFragment.class);
            // socketHolder is private, so it is read by reflection and cast to
            // client.BaseSocketClient to reach its socket field.
            Field holder = DmManagerImpl.class.getDeclaredField("socketHolder");
            holder.setAccessible(true);
            Socket socket = (Socket) ((client.BaseSocketClient) holder.get(chat.getViewModel().chatDataSource)).socket;
            List<Emitter.Listener> listeners = socket.listeners("new_message");
            // An empty list would make the loop below do nothing, so the test fails here with a
            // clear message instead of at the text check.
            assertTrue("no listener for new_message", !listeners.isEmpty());
            // conversation_id "dm1" is the id that the send and space tests find for this
            // conversation, so the message lands in the open chat.
            JSONObject message = new JSONObject("{\"id\":\"m3\",\"conversation_id\":\"dm1\",\"type\":\"TEXT\","
                    + "\"text\":\"The bread is ready.\",\"created_at\":1765610000000,\"sender\":{\"id\":\"u2\",\"name\":\"Bea Lin\"}}");
            // Each listener gets the same JSONObject on the test thread, the way the socket would
            // hand over a received event.
            for (Emitter.Listener listener : listeners) listener.call(message);
            LauncherRun.settle(10);
            List<String> messages = new ArrayList<>();
            // DmChatFragment shows as a dialog, so its texts are read from the dialog's window and
            // not the activity's.
            LauncherRun.collectTexts(chat.requireDialog().getWindow().getDecorView(), messages);
            assertTrue(messages.toString(), messages.contains("The bread is ready."));
            // The earlier message must still be there, which shows the pushed one was added rather
            // than replacing the list.
            assertTrue(messages.toString(), messages.contains("See you at the market at nine."));

            // Once the dialog is dismissed, the home window's texts must hold the new message as
            // the conversation's last one.
            chat.dismiss();
            LauncherRun.settle(10);
            List<String> list = new ArrayList<>();
            LauncherRun.collectTexts(home.getWindow().getDecorView(), list);
            assertTrue(list.toString(), list.contains("The bread is ready."));
        } finally {
            server.stop();
        }
    }
    @Test
    public void aChatOpenedAgainKeepsOneSetOfListeners() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_4"));
            LauncherRun.settle(20);
            // Stays null until the first round stores its counts, so round 0 compares with itself
            // and round 1 does the real check.
            int[] first = null;
            for (int round = 0; round < 2; round++) {
                LauncherRun.row(home.getWindow().getDecorView(), "Bea Lin").performClick();
                LauncherRun.settle(20);
                DmChatFragment chat = LauncherRun.findFragment(home.getSupportFragmentManager(), DmChatFragment.class);
                DmManagerImpl dm = chat.getViewModel().chatDataSource;
                Field connection = DmManagerImpl.class.getDeclaredField("connectionListeners");
                connection.setAccessible(true);
                // connectionListeners is private and read by reflection; sync listeners come from
                // the public getter.
                int[] counts = {((List<?>) connection.get(dm)).size(), dm.getSyncListeners().size()};
                if (first == null) first = counts;
                // the closed chat's listeners are gone, so the same chat opened again has as many as the first time
                assertTrue(first[0] + "," + first[1] + " then " + counts[0] + "," + counts[1], first[0] == counts[0] && first[1] == counts[1]);
                // The chat is dismissed before the next round, so the reopened chat starts from a
                // closed one.
                chat.dismiss();
                LauncherRun.settle(10);
            }
        } finally {
            server.stop();
        }
    }
}
