package app.game.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.livestream.reward.LuckyMoneyViewModel;
import app.minigame2.GameFragment;
import app.ui.binding.LottieLoadingBinding;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.drasavio.socket.model.SocketLuckyMoneyMessageModel;

import example.server.StandInServer;
import example.start.LauncherRun;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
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
 * A viewer in a live (the stand-in's Night Sky Club, event lv1) where the host runs a lucky money giveaway. The live room
 * connects its own socket to the app's socket host, pointed at this machine, where no socket server answers: the socket
 * stays unconnected, the app's emits stay in its send buffer, and the test answers for the server (the acknowledgements
 * of load_interactive_center and load_game_config, the game's "reward" message). The viewer's game screen asks the
 * socket for the interactive center and the lucky money game's config, shows the lucky money banner with the game's
 * total, and listens on the game's channel, whose reward message it keeps. (Nothing of the built code opens the viewer's
 * envelope, LuckyMoneyDialogFragment, from there.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LuckyMoneyGiveawayTest {

    @Test
    public void viewerSeesTheLuckyMoneyBanner() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            // the live room, its socket host on this machine (no socket server answers there): it keeps the app's emits
            NewGoLiveActivity live = LauncherRun.enterLive(home, base + "user");
            Socket socket = live.viewModelOf().socketClient.socket;
            assertNotNull(socket);
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            assertNotNull(game);
            LuckyMoneyViewModel luckyMoney = game.getLuckyMoneyViewModel();
            LottieLoadingBinding screen = game.getBinding2();

            // the viewer's game screen asks for the event's interactive center; the server lists the lucky money game
            assertTrue(sent(socket).toString(), sent(socket).contains("[\"load_interactive_center\",\"lv1\"]"));
            String domain = base.substring(0, base.length() - 1);
            String center = "{\"err_code\":0,\"data\":[{\"id\":\"lucky_money\",\"type\":\"game\","
                    + "\"game_id\":\"lm1\",\"game_domain\":\"" + domain + "\"}]}";
            answer(socket, "load_interactive_center", center);
            LauncherRun.settle(root, 10);
            // then for the game's config, which the server answers: 500 stars for 5 winners
            assertTrue(sent(socket).toString(), sent(socket).contains("[\"load_game_config\",\"lm1\"]"));
            String config = "{\"err_code\":0,\"data\":{\"id\":\"lm1\",\"status\":\"running\",\"event_code\":\"lv1\","
                    + "\"reward_currency\":\"star\",\"total_reward\":500,\"reward_type\":\"random\",\"reward_number\":5,\"winner\":\"all\"}}";
            answer(socket, "load_game_config", config);
            LauncherRun.settle(root, 10);
            // the lucky money banner shows with the game's total
            assertEquals(View.VISIBLE, screen.statusView.container.getVisibility());
            assertEquals("500", screen.statusView.labelSubtitle.getText().toString());
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(root, texts);
            assertTrue(texts.toString(), texts.contains("500"));

            // the game's reward message, on the game's channel the app now listens to, is kept for the viewer's envelope
            push(socket, "game:lm1:msg", "{\"err_code\":0,\"data\":{\"message\":{\"type\":\"reward\",\"game_id\":\"lm1\","
                    + "\"reward\":20,\"reward_currency\":\"star\"}}}");
            LauncherRun.settle(root, 10);
            SocketLuckyMoneyMessageModel reward = luckyMoney.getRewardModelFlow().getValue();
            assertNotNull(reward);
            assertEquals("lm1", reward.getGameModel().getGameId());
            assertEquals(20f, reward.getGameModel().getReward(), 0f);

            // the server sends the interactive center again with the same game: the app asks its config again and, once
            // answered, still listens to the game's channel once (a reward would otherwise be handled once per listing)
            push(socket, "event:lv1:interactive_center", center);
            LauncherRun.settle(root, 10);
            answer(socket, "load_game_config", config);
            LauncherRun.settle(root, 10);
            assertEquals(1, socket.listeners("game:lm1:msg").size());
        } finally {
            server.stop();
        }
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
    static void answer(Socket socket, String event, String json) throws Exception {
        Field buffer = Socket.class.getDeclaredField("sendBuffer");
        buffer.setAccessible(true);
        Field field = Socket.class.getDeclaredField("acks");
        field.setAccessible(true);
        Map<Integer, Ack> acks = (Map<Integer, Ack>) field.get(socket);
        for (Packet<JSONArray> packet : (Queue<Packet<JSONArray>>) buffer.get(socket)) {
            if (event.equals(packet.data.getString(0)) && acks.containsKey(packet.id)) {
                acks.remove(packet.id).call(new JSONObject(json));
                return;
            }
        }
        throw new AssertionError("not emitted: " + event + " in " + sent(socket));
    }

    /** An event the server sends: the socket hands it to the event's listeners. */
    static void push(Socket socket, String event, String json) throws Exception {
        List<Emitter.Listener> listeners = socket.listeners(event);
        assertTrue("no listener for " + event, !listeners.isEmpty());
        for (Emitter.Listener listener : listeners) {
            listener.call(new JSONObject(json));
        }
    }
}
