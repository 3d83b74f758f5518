package com.drasavio.android.game.confetti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.confetti.ConfettiGameDialog;
import app.live.RoomSocketTest;
import app.ui.binding.GameConfettiBinding;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;

import dialogs.GameInfoDialog;
import dialogs.RoundResultDialog;

import example.server.StandInServer;
import example.start.LauncherRun;

import io.socket.client.Socket;

import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The space's live is a confetti quiz (an event of format GAME whose format config is the quiz, sieu_thong_thai, game
 * 42): a viewer who joins it gets the quiz screen in the room's place (NewGoLiveActivity.setupNavigation's
 * analyzingFragment, with the game's id), which connects to the game's socket and asks for the game's config; the
 * config of a running game whose player the viewer is makes the screen join the game, and a question the game's
 * channel pushes starts its round; once the server acknowledges the join, the round's score it pushes shows the
 * round's result; the next question then shows in the quiz dialog with its answers, and a tapped answer is sent on
 * the game's socket; the game's end sends the screen its event 4, which shows the game's info and leaves the round
 * as it was. The socket is pointed at this machine, where no socket server answers; the test
 * reads what it sends, answers its request and pushes the channel's message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfettiQuizTest {

    @Test
    public void quizEventOpensTheQuizScreen() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            JSONObject channel = new JSONObject(LauncherRun.read(base + "core/v3/channel/channels/night-sky/")).getJSONObject("data");
            quiz(channel.getJSONArray("lives").getJSONObject(0));
            LauncherRun.post(base + "core/v3/channel/channels/night-sky/", channel.toString());
            JSONObject event = new JSONObject(LauncherRun.read(base + "core/v4/public/events/lv1/")).getJSONObject("data");
            LauncherRun.post(base + "core/v4/public/events/lv1/", quiz(event).toString());

            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            NewGoLiveActivity live = LauncherRun.enterLive(home, base + "user");
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 20);

            GameConfettiFragment screen = LauncherRun.findFragment(live.getSupportFragmentManager(), GameConfettiFragment.class);
            assertNotNull(screen);
            assertEquals(42L, screen.gameInfo);
            Socket socket = screen.getViewModel().getPrefs().socket;
            assertNotNull(socket);
            String sent = RoomSocketTest.sent(socket).toString();
            assertTrue(sent, sent.contains("[\"load_game_config\",42"));

            // the server's config: a running game whose player this viewer is; the screen joins the game
            RoomSocketTest.answer(socket, "load_game_config", "{\"err_code\":0,\"data\":{\"isPlayer\":true,\"state\":\"running\","
                    + "\"totalRound\":5,\"currentRound\":1,\"language\":\"en\"}}");
            LauncherRun.settle(root, 5);
            assertEquals(1, (int) screen.getViewModel().getCurrentRoundState().getValue());
            sent = RoomSocketTest.sent(socket).toString();
            assertTrue(sent, sent.contains("\"game_message\",42,") && sent.contains("player_join"));

            // the game's channel pushes the next question: its command string reaches the round's start
            RoomSocketTest.push(socket, "game:42:msg", "{\"message\":{\"cmd\":\"question\",\"data\":{\"totalRound\":5,"
                    + "\"currentRound\":2,\"question\":\"Q2\",\"answer\":[\"a\",\"b\"]}}}");
            for (int i = 0; i < 200 && screen.getViewModel().getCurrentRoundState().getValue() != 2; i++) Thread.sleep(5);
            assertEquals(2, (int) screen.getViewModel().getCurrentRoundState().getValue());

            // the server acknowledges the join: the round's score it pushes then shows its result dialog
            RoomSocketTest.answer(socket, "game_message", "{\"err_code\":0}");
            RoomSocketTest.push(socket, "game:42:msg", "{\"message\":{\"cmd\":\"score\",\"data\":{\"roundId\":2,"
                    + "\"gameId\":42,\"roundScore\":30,\"score\":30,\"established\":4}}}");
            RoundResultDialog result = shown(root, screen, RoundResultDialog.class);
            assertNotNull(result);
            assertEquals(30L, result.requireArguments().getLong("key_round_score"));

            // the next question, the viewer now in the game, shows in the quiz dialog with its answers; a tap sends one
            RoomSocketTest.push(socket, "game:42:msg", "{\"message\":{\"cmd\":\"question\",\"data\":{\"totalRound\":5,"
                    + "\"currentRound\":3,\"question\":\"Q3\",\"answer\":[\"a\",\"b\"],\"endTimeSecond\":10000}}}");
            ConfettiGameDialog dialog = shown(root, screen, ConfettiGameDialog.class);
            assertNotNull(dialog);
            LauncherRun.settle(root, 2);
            GameConfettiBinding play = dialog.getBinding().getConfettiView().getBinding();
            assertEquals("Q3", play.tvQuestion.getText().toString());
            assertEquals("b", play.btnAnswerB.getCurrentText());
            LauncherRun.tapped(dialog.requireView(), "b").performClick();
            LauncherRun.settle(root, 2);
            sent = RoomSocketTest.sent(socket).toString();
            assertTrue(sent, sent.contains("\"type\":\"answer\"") && sent.contains("\"answer\":\"b\",\"index\":1,\"currentRound\":3"));

            // the game's end: its event code reaches the screen's events, not the round
            RoomSocketTest.push(socket, "game:42:msg", "{\"message\":{\"cmd\":\"end_game\",\"data\":{\"totalPlayer\":7}}}");
            GameInfoDialog info = shown(root, screen, GameInfoDialog.class);
            assertNotNull(info);
            assertEquals(3, (int) screen.getViewModel().getCurrentRoundState().getValue());
        } finally {
            server.stop();
        }
    }

    private static JSONObject quiz(JSONObject event) throws Exception {
        return event.put("format", "GAME").put("format_config", new JSONObject().put("id", 42).put("type", "sieu_thong_thai"));
    }

    /** Settles the screen until the quiz screen's child fragment of that class shows (null after 200 steps). */
    private static <T extends androidx.fragment.app.Fragment> T shown(View root, GameConfettiFragment screen, Class<T> type) throws InterruptedException {
        T found = null;
        for (int i = 0; i < 200 && found == null; i++) {
            LauncherRun.settle(root, 1);
            found = LauncherRun.findFragment(screen.getChildFragmentManager(), type);
        }
        return found;
    }
}
