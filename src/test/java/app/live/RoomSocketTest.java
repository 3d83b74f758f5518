package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.TopSponsorBottomSheet;
import app.balance.TopSponsorViewHolder;
import app.ui.binding.MeetingInvitationBinding3;
import app.ui.binding.MessageDetailBinding;
import app.ui.binding.TopSponsorDialogBinding;
import app.ui.binding.TopSponsorItemBinding2;
import bindings.NewGoLiveBinding;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A viewer in a live (the stand-in's Night Sky Club, event lv1) whose room socket connects and then pushes a chat
 * message and a pin. The room's socket is pointed at this machine, where no socket server answers; the test calls the
 * socket's connect listeners and pushes the server's events to the room's listeners. On connect the room asks for the
 * event's layout; a pushed chat message shows in the viewer's chat list, a pushed pin becomes the room's pinned comment,
 * shown above the chat, and the pushed top sponsors the viewer's sponsor list, which the top sponsor bar's sheet lists;
 * the host's pushed invitation (meeting_invitation) opens the invitation dialog with its countdown; its accept, with the
 * camera and microphone allowed, sends the guest's media to the room (change_publisher_state), and once the server's
 * publishers hold the viewer, the viewer is a guest on its seat.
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
            NewGoLiveActivity live = LauncherRun.enterLive(home, base + "user");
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
            JSONArray sponsorList = new JSONArray("[{\"user\":{\"display_name\":\"Vega Lyra\",\"avatar\":{\"thumb\":\"\"}},\"score\":120}]");
            for (int i = 2; i <= 14; i++) {
                sponsorList.put(new JSONObject("{\"user\":{\"display_name\":\"Sponsor " + i + "\",\"avatar\":{\"thumb\":\"\"}},\"score\":" + (100 - i) + "}"));
            }
            push(socket, "top_sponsors", new JSONObject().put("err_code", 0).put("data", sponsorList).toString());
            LauncherRun.settle(root, 2);
            assertEquals("Vega Lyra", vm.getTopSponsors().getValue().get(0).getUser().getDisplayName());
            // which the top sponsor bar's sheet lists
            LiveInfoManageFragment info = LauncherRun.findFragment(live.getSupportFragmentManager(), LiveInfoManageFragment.class);
            info.bindingOf().topSponsorBar.getBinding().getRoot().performClick();
            LauncherRun.settle(root, 10);
            TopSponsorBottomSheet sponsors = LauncherRun.findFragment(info.getChildFragmentManager(), TopSponsorBottomSheet.class);
            assertNotNull(LauncherRun.find(sponsors.requireView(), android.widget.TextView.class, "Vega Lyra"));
            // its list ranks its rows on from 4 (the first three sit in its header): of 14 sponsors, the list's row 10 is rank 14
            RecyclerView list = ((TopSponsorDialogBinding) sponsors.getBinding()).sponsorList;
            list.scrollToPosition(10);
            LauncherRun.settle(root, 2);
            TopSponsorItemBinding2 sponsorRow = ((TopSponsorViewHolder) list.findViewHolderForAdapterPosition(10)).binding;
            assertEquals("Sponsor 14", sponsorRow.textDescription.getText().toString());
            assertEquals("14", sponsorRow.textName.getText().toString());

            // the host invites the viewer to a seat: the invitation dialog opens (the room's event 24)
            push(socket, "meeting_invitation", "{\"type\":\"invitation\",\"id\":3,\"name\":\"Night Sky Club\",\"display_name\":\"Night Sky Club\",\"waiting_seconds\":30}");
            LauncherRun.settle(root, 2);
            androidx.fragment.app.Fragment invitation = live.getSupportFragmentManager().findFragmentByTag("InputCommentDialog");
            assertTrue(String.valueOf(invitation), invitation instanceof app.adapter.InvitationDialogFragment);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(((androidx.fragment.app.DialogFragment) invitation).requireDialog().getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("00:30")); // its countdown, from the invitation's waiting seconds

            // the viewer turns its microphone on (the camera is on) and accepts: with both allowed, the room tells the
            // server the guest's media
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            MeetingInvitationBinding3 card = DataBindingUtil.getBinding(invitation.requireView());
            card.switchNotifyNewMessageMute.performClick();
            LauncherRun.settle(root, 1);
            card.layoutContent.performClick(); // the first commit confirms on the content area (its sub button, btnAccept, closes)
            LauncherRun.settle(root, 2);
            assertNull(live.getSupportFragmentManager().findFragmentByTag("InputCommentDialog"));
            assertTrue(sent(socket).toString(), sent(socket).contains("[\"change_publisher_state\",\"lv1\",{\"audio\":true,\"video\":true}]"));
            // the server puts the viewer on a seat: the room's publishers now hold it, and the viewer is a guest on its seat
            push(socket, "publishers", "[{\"id\":3,\"publisher_id\":30,\"name\":\"Night Sky Club\",\"avatar\":\"\",\"order\":0,\"audio\":true,\"video\":true,\"is_host\":true,\"channel_slug\":\"night-sky\"},"
                        + "{\"id\":1,\"publisher_id\":10,\"name\":\"Ada Stone\",\"avatar\":\"\",\"order\":1,\"audio\":true,\"video\":true,\"is_host\":false,\"channel_slug\":\"ada\"}]");
            LauncherRun.settle(root, 5);
            assertTrue(vm.isParticipant());
            NewSeatContainerView seats = ((NewGoLiveBinding) live.getBinding()).seatContainer;
            List<String> mine = new ArrayList<>();
            LauncherRun.collectTexts(seats.findViewById(1), mine);
            assertTrue(mine.toString(), mine.contains("Ada Stone"));
        } finally {
            server.stop();
        }
    }

    // the invitation's countdown runs: an invitation sent 10 s ago with 30 s to answer shows 20 s left after its first check
    @Test
    public void invitationCountsDown() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            NewGoLiveActivity live = LauncherRun.enterLive(EmailSignInTest.signIn(LauncherRun.launch(base)), base + "user");
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 20);
            // invited_at is read against the wall clock (the countdown's delays follow the app's clock)
            push(live.viewModelOf().socketClient.socket, "meeting_invitation", "{\"type\":\"invitation\",\"id\":3,\"name\":\"Night Sky Club\","
                    + "\"display_name\":\"Night Sky Club\",\"invited_at\":" + (System.currentTimeMillis() - 10000) + ",\"waiting_seconds\":30}");
            LauncherRun.settle(root, 12); // past the countdown's first check, a second on
            DialogFragment invitation = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag("InputCommentDialog");
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(invitation.requireDialog().getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("00:20") || texts.contains("00:19")); // 00:19 if the run took a second of wall time
        } finally {
            server.stop();
        }
    }

    /** The events the app emitted on the socket (kept in its send buffer, no server being connected). */
    public static List<String> sent(Socket socket) throws Exception {
        List<String> events = new ArrayList<>();
        for (Packet<JSONArray> packet : sendBuffer(socket)) {
            events.add(packet.data.toString());
        }
        return events;
    }

    /** The server answers the app's last request of this event: the answer goes to the request's callback. */
    @SuppressWarnings("unchecked")
    public static void answer(Socket socket, String event, String json) throws Exception {
        Packet<JSONArray> request = null;
        for (Packet<JSONArray> packet : sendBuffer(socket)) {
            if (event.equals(packet.data.optString(0))) request = packet;
        }
        assertNotNull("no request " + event, request);
        Field acks = Socket.class.getDeclaredField("acks");
        acks.setAccessible(true);
        ((java.util.Map<Integer, io.socket.client.Ack>) acks.get(socket)).remove(request.id).call(new JSONObject(json));
    }

    /** An event the server sends: the socket hands it to the event's listeners. */
    public static void push(Socket socket, String event, String json) throws Exception {
        List<Emitter.Listener> listeners = socket.listeners(event);
        assertTrue("no listener for " + event, !listeners.isEmpty());
        for (Emitter.Listener listener : listeners) {
            listener.call(json.startsWith("[") ? new JSONArray(json) : new JSONObject(json));
        }
    }

    /** The socket's queue of events not yet sent (no server connects here). */
    @SuppressWarnings("unchecked")
    private static Queue<Packet<JSONArray>> sendBuffer(Socket socket) throws Exception {
        Field buffer = Socket.class.getDeclaredField("sendBuffer");
        buffer.setAccessible(true);
        return (Queue<Packet<JSONArray>>) buffer.get(socket);
    }
}
