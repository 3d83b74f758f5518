package app.voting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.live.RoomSocketTest;
import app.braladex.NewStarDialog;
import app.minigame2.GameFragment;
import app.voting2.VotingBottomSheetFragment;

import com.drasavio.android.R;
import com.drasavio.android.game.voting.viewer.VotingViewerListVoteFragment;
import com.drasavio.android.game.voting.viewer.VotingViewerReviewResultFragment;
import com.drasavio.android.game.voting.viewer.VotingViewerVoteFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.drasavio.socket.model.VotingVotesModel;

import example.server.StandInServer;
import example.start.LauncherRun;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.parser.Packet;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A viewer in a live (the stand-in's Night Sky Club, event lv1). The game screen joins the event's voting room on the
 * voting socket (pointed at this machine, where no socket server answers: the app's emits stay in its send buffer and
 * the test answers and pushes for the server); told of a new vote, it asks for the room's ended and running votes, and
 * its voting button opens the viewer's voting sheet. The running vote the server names is kept as the viewer's vote and listed; its row opens the vote screen,
 * where the viewer picks an answer (its radio is checked) and votes, and once the server accepts the vote the result
 * screen shows the answers. Opened again on a vote with a price, the picked answer's button asks first, and its "get now"
 * buys the vote's item at the server, then sends the vote; for a vote dearer than the stars left, the server refuses
 * the item for want of stars and the star purchase sheet opens instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VotingInEventTest {

    @Test
    public void viewerOpensTheEventsVoting() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            NewGoLiveActivity live = LauncherRun.enterLive(home, base + "user");
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            assertNotNull(game);

            // the game screen joined the event's voting room; the host starts a vote, and the room tells the viewer
            RoomSocketTest.push((Socket) game.getGiftViewModel().getSocketClient().socket, "voting:lv1:msg", "{\"cmd\":\"new_vote\"}");
            LauncherRun.settle(root, 2);
            // the game screen's voting button opens the voting sheet on the viewer's screen, which has asked the event's
            // voting room for its votes
            game.getBinding2().animationC.performClick();
            LauncherRun.settle(root, 20);
            VotingBottomSheetFragment sheet = LauncherRun.findFragment(game.getChildFragmentManager(), VotingBottomSheetFragment.class);
            assertNotNull(sheet);
            Fragment host = sheet.getChildFragmentManager().findFragmentById(2131364441);
            assertTrue(host.getChildFragmentManager().getFragments().get(0) instanceof VotingViewerListVoteFragment);
            Socket socket = (Socket) sheet.getViewModel().getSocketClient().socket;
            assertNotNull(socket);
            List<String> sent = sent(socket);
            assertTrue(sent.toString(), sent.contains("[\"voting:list_votes_client\",\"lv1\",\"ended\"]"));
            assertTrue(sent.toString(), sent.contains("[\"voting:list_votes_client\",\"lv1\",\"started\"]"));
            // the server answers: no ended vote, one running vote, which the sheet keeps as the viewer's vote
            answer(socket, "voting:list_votes_client", "ended", "{\"err_code\":0,\"data\":[]}");
            answer(socket, "voting:list_votes_client", "started", "{\"err_code\":0,\"data\":[{\"id\":\"v1\","
                    + "\"question\":\"Which song next?\",\"status\":\"started\",\"type\":\"single\",\"is_voted\":false,\"prize\":0,"
                    + "\"total_vote\":3,\"voting_stats\":[{\"answer\":\"Moon River\",\"votes\":1,\"percent\":33},"
                    + "{\"answer\":\"Starman\",\"votes\":2,\"percent\":67}]}]}");
            LauncherRun.settle(root, 10);
            VotingVotesModel running = sheet.getViewModel().getVotingLiveData().getValue();
            assertNotNull(running);
            assertEquals("v1", running.getId());
            assertEquals("Which song next?", running.getQuestion());

            // the list shows the running vote; its row opens the vote screen with the vote's answers
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(host.getView(), texts);
            View row = LauncherRun.tapped(host.getView(), "Which song next?");
            assertNotNull(texts.toString(), row);
            row.performClick();
            LauncherRun.settle(root, 10);
            assertTrue(sent(socket).contains("[\"voting:vote_stats_client\",\"lv1\",\"v1\"]"));
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(shown), shown instanceof VotingViewerVoteFragment);
            VotingViewerVoteFragment vote = (VotingViewerVoteFragment) shown;
            // the viewer picks an answer and votes (a free vote: no stars asked)
            View answer = LauncherRun.tapped(vote.getView(), "Starman");
            assertNotNull(vote.getBinding().recyclerView.getChildCount() + " rows", answer);
            answer.performClick();
            LauncherRun.settle(root, 3);
            assertTrue(checked(vote, "Starman"));
            assertFalse(checked(vote, "Moon River"));
            // the vote's stats come back as its answers' list
            answer(socket, "voting:vote_stats_client", "v1", "{\"err_code\":0,\"data\":[{\"answer\":\"Moon River\",\"votes\":1,"
                    + "\"percent\":33},{\"answer\":\"Starman\",\"votes\":2,\"percent\":67}]}");
            LauncherRun.settle(root, 3);
            assertEquals("Starman", sheet.getViewModel().getStatsLiveData().getValue().get(1).getAnswer());
            View cast = vote.getBinding().actionButton;
            assertTrue(cast.isEnabled());
            cast.performClick();
            LauncherRun.settle(root, 3);
            assertTrue(sent(socket).toString(), sent(socket).contains("[\"voting:viewer_vote\",\"lv1\",\"v1\",[\"Starman\"]]"));
            // the server accepts the vote: the result screen shows the vote's answers and their shares
            answer(socket, "voting:viewer_vote", null, "{\"err_code\":0}");
            LauncherRun.settle(root, 10);
            shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(shown), shown instanceof VotingViewerReviewResultFragment);
            assertNotNull(LauncherRun.find(shown.getView(), TextView.class, "Moon River"));
            assertNotNull(LauncherRun.find(shown.getView(), TextView.class, "Starman"));

            // the viewer closes the sheet; the host runs a vote with a price, and the viewer opens voting again: "get now"
            // buys the vote's item at the server, then sends the vote
            socket = buyVote(game, root, "v2", "vi2", 10);
            String bought = LauncherRun.read(base + "billy/v1/ecom/purchase/");
            assertTrue(bought, bought.contains("\"product_id\":\"vi2\""));
            assertTrue(sent(socket).toString(), sent(socket).contains("[\"voting:viewer_vote\",\"lv1\",\"v2\",[\"Encore\"]]"));
            // a vote dearer than the stars left: the server refuses its item for want of stars (EC0001), so the star
            // purchase sheet opens and no vote is sent
            socket = buyVote(game, root, "v3", "vi3", 5000);
            assertNotNull(LauncherRun.findFragment(live.getSupportFragmentManager(), NewStarDialog.class));
            assertFalse(LauncherRun.read(base + "billy/v1/ecom/purchase/").contains("vi3"));
            assertFalse(sent(socket).toString(), sent(socket).toString().contains("\"v3\",[\"Encore\"]"));
        } finally {
            server.stop();
        }
    }

    /**
     * Closes the voting sheet; the host runs a vote with a price, and the viewer opens voting again, picks its first
     * answer, whose paid button asks first, and taps the ask's "get now". Returns the voting socket.
     */
    static Socket buyVote(GameFragment game, View root, String id, String item, int prize) throws Exception {
        LauncherRun.findFragment(game.getChildFragmentManager(), VotingBottomSheetFragment.class).getDialog().onBackPressed();
        LauncherRun.settle(root, 3);
        RoomSocketTest.push((Socket) game.getGiftViewModel().getSocketClient().socket, "voting:lv1:msg", "{\"cmd\":\"new_vote\"}");
        game.getBinding2().animationC.performClick();
        LauncherRun.settle(root, 10);
        VotingBottomSheetFragment sheet = LauncherRun.findFragment(game.getChildFragmentManager(), VotingBottomSheetFragment.class);
        Fragment host = sheet.getChildFragmentManager().findFragmentById(2131364441);
        Socket socket = (Socket) sheet.getViewModel().getSocketClient().socket;
        answer(socket, "voting:list_votes_client", "ended", "{\"err_code\":0,\"data\":[]}");
        answer(socket, "voting:list_votes_client", "started", "{\"err_code\":0,\"data\":[{\"id\":\"" + id + "\","
                + "\"question\":\"Encore or close?\",\"status\":\"started\",\"type\":\"single\",\"is_voted\":false,"
                + "\"prize\":" + prize + ",\"voting_item_id\":\"" + item + "\",\"total_vote\":0,\"voting_stats\":[{\"answer\":\"Encore\","
                + "\"votes\":0,\"percent\":0},{\"answer\":\"Close\",\"votes\":0,\"percent\":0}]}]}");
        LauncherRun.settle(root, 10);
        LauncherRun.tapped(host.getView(), "Encore or close?").performClick();
        LauncherRun.settle(root, 10);
        VotingViewerVoteFragment vote = (VotingViewerVoteFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        LauncherRun.tapped(vote.getView(), "Encore").performClick();
        LauncherRun.settle(root, 3);
        assertTrue(checked(vote, "Encore"));
        // a vote with a price: the picked answer shows the paid vote's button, which asks first
        assertTrue(vote.getBinding().actionButton.getVisibility() != View.VISIBLE);
        vote.getBinding().container.performClick();
        LauncherRun.settle(root, 3);
        Fragment ask = vote.getChildFragmentManager().findFragmentByTag("e");
        assertNotNull(ask);
        LauncherRun.tapped(ask.getView(), vote.getString(R.string.button_text_get_now)).performClick();
        LauncherRun.settle(root, 10);
        return socket;
    }

    /** Whether the vote screen's row that shows the answer has its radio button checked. */
    static boolean checked(VotingViewerVoteFragment vote, String answer) {
        return LauncherRun.find(LauncherRun.row(vote.getView(), answer), CompoundButton.class, null).isChecked();
    }

    /** The events the app emitted on the socket, as JSON arrays (kept in its send buffer, no server being connected). */
    @SuppressWarnings("unchecked")
    static List<String> sent(Socket socket) throws Exception {
        Field buffer = Socket.class.getDeclaredField("sendBuffer");
        buffer.setAccessible(true);
        List<String> events = new ArrayList<>();
        for (Packet<JSONArray> packet : (Queue<Packet<JSONArray>>) buffer.get(socket)) {
            events.add(packet.data.toString());
        }
        return events;
    }

    /** The server's reply to an event the app emitted: that emit's acknowledgement, called with the reply. */
    @SuppressWarnings("unchecked")
    static void answer(Socket socket, String event, String second, String json) throws Exception {
        Field buffer = Socket.class.getDeclaredField("sendBuffer");
        buffer.setAccessible(true);
        Field field = Socket.class.getDeclaredField("acks");
        field.setAccessible(true);
        Map<Integer, Ack> acks = (Map<Integer, Ack>) field.get(socket);
        for (Packet<JSONArray> packet : (Queue<Packet<JSONArray>>) buffer.get(socket)) {
            if (event.equals(packet.data.getString(0)) && (second == null || second.equals(packet.data.optString(2)))
                    && acks.containsKey(packet.id)) {
                acks.remove(packet.id).call(new JSONObject(json));
                return;
            }
        }
        throw new AssertionError("not emitted: " + event + " in " + sent(socket));
    }
}
