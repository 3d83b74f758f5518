package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.TopSponsorBottomSheet;
import app.ui.binding.MessageDetailBinding;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.parser.Packet;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A viewer in a live (the stand-in's Night Sky Club, event lv1) whose room socket connects and then pushes a chat
 * message and a pin. The room's socket is pointed at this machine, where no socket server answers; the test calls the
 * socket's connect listeners and pushes the server's events to the room's listeners. On connect the room asks for the
 * event's layout; a pushed chat message shows in the viewer's chat list, a pushed pin becomes the room's pinned comment,
 * shown above the chat, and the pushed top sponsors the viewer's sponsor list, which the top sponsor bar's sheet lists;
 * the host's pushed invitation (meeting_invitation) opens the invitation dialog with its countdown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomSocketTest {

    @Test
    public void viewerGetsTheRoomsPushes() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            Intent open = LauncherRun.openLive(home);
            home.getSharedPreferences("AppName", Context.MODE_PRIVATE).edit().putString("KEY_UVMD_DM", base + "user").commit();
            NewGoLiveActivity live = Robolectric.buildActivity(NewGoLiveActivity.class, open).setup().get();
            LiveRoomViewModel vm = live.viewModelOf();
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 20);
            Socket socket = vm.socketClient.socket;
            assertNotNull(socket);

            // the socket connects: the room asks for the event's layout
            for (Emitter.Listener listener : socket.listeners(Socket.EVENT_CONNECT)) {
                listener.call();
            }
            LauncherRun.settle(root, 2); // the socket sends on its own thread
            assertTrue(sent(socket).toString(), sent(socket).contains("[\"get_layout\",\"lv1\"]"));

            // another viewer's chat message shows in the viewer's chat list (the room's chat, MessageAdapter2's rows)
            push(socket, "message", "{\"type\":\"msg\",\"msg\":\"Clear skies tonight\",\"user\":{\"id\":77,\"name\":\"Orion Vale\"}}");
            LauncherRun.settle(root, 10);
            View row = LauncherRun.row(root, "Clear skies tonight");
            assertTrue(((RecyclerView) row.getParent()).getAdapter() instanceof MessageAdapter2);

            // the host pins a comment: it becomes the room's pinned comment
            push(socket, "pin_comment", "{\"user_name\":\"Night Sky Club\",\"user_avatar\":\"\",\"message\":\"Welcome stargazers\"}");
            LauncherRun.settle(root, 10);
            assertEquals("Welcome stargazers", vm.getPinnedComment().getValue().getMessage());
            // and shows above the room's chat
            ChatVisibleContentFragment chat = LauncherRun.findFragment(live.getSupportFragmentManager(), ChatVisibleContentFragment.class);
            assertEquals(View.VISIBLE, ((MessageDetailBinding) chat.getBinding2()).pinMessageLayout.getVisibility());
            assertTrue(((MessageDetailBinding) chat.getBinding2()).pinMessageText.getText().toString(), ((MessageDetailBinding) chat.getBinding2()).pinMessageText.getText().toString().contains("Welcome stargazers"));

            // the room's top sponsors, pushed, become the viewer's sponsor list
            push(socket, "top_sponsors", "{\"err_code\":0,\"data\":[{\"user\":{\"display_name\":\"Vega Lyra\",\"avatar\":{\"thumb\":\"\"}},\"score\":120}]}");
            LauncherRun.settle(root, 2);
            assertEquals("Vega Lyra", vm.getTopSponsors().getValue().get(0).getUser().getDisplayName());
            // which the top sponsor bar's sheet lists
            LiveInfoManageFragment info = LauncherRun.findFragment(live.getSupportFragmentManager(), LiveInfoManageFragment.class);
            info.bindingOf().topSponsorBar.getBinding().getRoot().performClick();
            LauncherRun.settle(root, 10);
            TopSponsorBottomSheet sponsors = LauncherRun.findFragment(info.getChildFragmentManager(), TopSponsorBottomSheet.class);
            assertNotNull(LauncherRun.find(sponsors.requireView(), android.widget.TextView.class, "Vega Lyra"));

            // the host invites the viewer to a seat: the invitation dialog opens (the room's event 24)
            push(socket, "meeting_invitation", "{\"type\":\"invitation\",\"id\":3,\"name\":\"Night Sky Club\",\"display_name\":\"Night Sky Club\",\"waiting_seconds\":30}");
            LauncherRun.settle(root, 2);
            androidx.fragment.app.Fragment invitation = live.getSupportFragmentManager().findFragmentByTag("InputCommentDialog");
            assertTrue(String.valueOf(invitation), invitation instanceof app.adapter.InvitationDialogFragment);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(((androidx.fragment.app.DialogFragment) invitation).requireDialog().getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("00:30")); // its countdown, from the invitation's waiting seconds
        } finally {
            server.stop();
        }
    }

    /** The events the app emitted on the socket (kept in its send buffer, no server being connected). */
    @SuppressWarnings("unchecked")
    public static List<String> sent(Socket socket) throws Exception {
        Field buffer = Socket.class.getDeclaredField("sendBuffer");
        buffer.setAccessible(true);
        List<String> events = new ArrayList<>();
        for (Packet<JSONArray> packet : (Queue<Packet<JSONArray>>) buffer.get(socket)) {
            events.add(packet.data.toString());
        }
        return events;
    }

    /** An event the server sends: the socket hands it to the event's listeners. */
    public static void push(Socket socket, String event, String json) throws Exception {
        List<Emitter.Listener> listeners = socket.listeners(event);
        assertTrue("no listener for " + event, !listeners.isEmpty());
        for (Emitter.Listener listener : listeners) {
            listener.call(new JSONObject(json));
        }
    }
}
