package app.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.InfoDialogFragment;
import app.event.jobs.AgoraEventHandler;
import app.live.RoomSocketTest;
import app.gamebet.GameBetAmountFragment;
import app.gamebet.PkModeBottomSheet;
import app.minigame2.FeedConstants;
import app.minigame2.GameFragment;
import app.pk.PkGameManageFragment;
import app.ui.binding.DualButtonBinding2;
import app.ui.binding.PkBattleBinding;
import app.ui.binding.ScreenAppBarBinding;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import app.ui.binding.ScrollFormBinding3;

import wheel.CreateWheelFragment;
import wheel.GameWheelOfFortuneListFragment;
import wheel.GameWheelOfFortuneResultFragment;

import io.socket.client.Socket;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The live room's games button lists the channel's interactive games (permission/v2/channel/c3/interactive-center/list).
 * The PK game opens the PK mode sheet, whose picked duration creates the PK game for the event on the server
 * (pk/v1/game) once the seated guests are confirmed to go; the room then loads the game (pk/v1/game/lv1) and shows
 * the PK screen. The room socket's PK events then reach it: a team's donation ranking shows in the ranking sheet that
 * the screen's bottom panel opens, a team's gift on the room's chat shows on that team's side, and the game's end shows
 * the winner's animation. A web game (sub-type mini-game-3)
 * opens its page in the room's game web view. The wheel of fortune opens the wheel's home on the user's own channel's
 * wheel, whose history row lists its spins, and whose cover image opens the wheel's form filled from it: a row added and
 * typed, the submit saves the wheel (wheel-of-fortune/v1/game/upsert) and the home shows it again. When the user's
 * channel has no wheel, the entry opens the empty form, whose typed wheel the submit saves and the home then shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveGameListTest {

    @Test
    public void pkGameStartsWithThePickedDuration() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            NewGoLiveActivity live = openRoom(base);
            View root = live.getWindow().getDecorView();
            LauncherRun.tapGame(live, "Mini game pk game");

            // the PK mode sheet: 10 minutes picked and confirmed
            GameBetAmountFragment sheet = LauncherRun.findFragment(live.getSupportFragmentManager(), GameBetAmountFragment.class);
            assertNotNull(sheet);
            DualButtonBinding2 modes = sheet.getBinding();
            modes.titleText.performClick();
            modes.secondButton.performClick();
            LauncherRun.settle(root, 5);
            // the room's guests are seated: the host confirms they leave their seats for the PK game
            InfoDialogFragment confirm = LauncherRun.findFragment(live.getSupportFragmentManager(), InfoDialogFragment.class);
            assertNotNull(confirm);
            View dialog = confirm.requireDialog().getWindow().getDecorView();
            LauncherRun.tapped(dialog, live.getString(com.drasavio.android.R.string.ok)).performClick();
            LauncherRun.settle(root, 20);

            String created = LauncherRun.read(base + "pk/v1/game/");
            assertTrue(created, created.contains("\"event_id\":\"lv1\"") && created.contains("\"time_limit\":10"));
            assertEquals("pk1", live.viewModelOf().getPkGame().getValue().getId());
            PkGameManageFragment pk = (PkGameManageFragment) live.getSupportFragmentManager().findFragmentByTag(PkGameManageFragment.class.getName());
            assertNotNull(pk);
            assertEquals(1, live.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PkGameManageFragment).count());
            assertEquals(View.VISIBLE, pk.getBinding().centerAnimation.getVisibility()); // no result shows yet

            // the room socket's PK game events: the red team's donation ranking, then the game's end with red winning
            Socket socket = live.viewModelOf().socketClient.socket;
            RoomSocketTest.push(socket, "pk_game", "{\"cmd\":\"donation-ranking-change\",\"data\":{\"event_id\":\"lv1\",\"game_id\":\"pk1\","
                    + "\"team_id\":\"t1\",\"ranking_info\":{\"total\":1,\"data\":[{\"index\":1,\"id\":\"u9\",\"name\":\"Vega Lyra\",\"score\":300}]}}}");
            LauncherRun.settle(root, 2);
            pk.getBinding().bottomPanel.performClick();
            LauncherRun.settle(root, 5);
            PkModeBottomSheet ranking = LauncherRun.findFragment(live.getSupportFragmentManager(), PkModeBottomSheet.class);
            assertNotNull(ranking);
            assertNotNull(LauncherRun.row(ranking.getView(), "Vega Lyra"));
            // a team's gift pushed on the room's chat, once the RTC engine has reported its connection's reason 2 (the
            // room's chat switch, which the engine alone sets): the red (left) side of the PK screen shows its sender
            new AgoraEventHandler(live).onConnectionStateChanged(3, 2);
            RoomSocketTest.push(socket, "message", "{\"type\":\"cmd\",\"msg\":\"/give_gift\",\"gift_amount\":\"1\",\"gift_data\":"
                    + "{\"id\":5,\"name\":\"Comet\",\"price\":\"10\",\"team_id\":\"t1\"},\"user\":{\"id\":91,\"name\":\"Rigel Moss\"}}");
            LauncherRun.settle(root, 2);
            assertNotNull(LauncherRun.find(pk.getBinding().leftView, TextView.class, "Rigel Moss"));
            RoomSocketTest.push(socket, "pk_game", "{\"cmd\":\"end-game\",\"data\":{\"game_info\":{\"id\":\"pk1\",\"winner\":\"t1\",\"draw\":false}}}");
            LauncherRun.settle(root, 2);
            assertEquals("ended", live.viewModelOf().getPkGame().getValue().getStatus());
            assertEquals(View.GONE, pk.getBinding().centerAnimation.getVisibility());
            assertEquals(View.VISIBLE, pk.getBinding().leftAnimation.getVisibility()); // the red (left) side's win
        } finally {
            server.stop();
        }
    }

    @Test
    public void pkScreenShowsEachTeamsMember() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            NewGoLiveActivity live = openRoom(base);
            View root = live.getWindow().getDecorView();
            LauncherRun.tapGame(live, "Mini game pk game");
            DualButtonBinding2 modes = LauncherRun.findFragment(live.getSupportFragmentManager(), GameBetAmountFragment.class).getBinding();
            modes.titleText.performClick();
            modes.secondButton.performClick();
            LauncherRun.settle(root, 5);
            View dialog = LauncherRun.findFragment(live.getSupportFragmentManager(), InfoDialogFragment.class).requireDialog().getWindow().getDecorView();
            LauncherRun.tapped(dialog, live.getString(com.drasavio.android.R.string.ok)).performClick();
            LauncherRun.settle(root, 20);
            PkGameManageFragment pk = (PkGameManageFragment) live.getSupportFragmentManager().findFragmentByTag(PkGameManageFragment.class.getName());
            assertNotNull(pk);

            // the room socket tells the players of the two teams: each team's member shows on its own side
            RoomSocketTest.push(live.viewModelOf().socketClient.socket, "pk_game", "{\"cmd\":\"player-change\",\"data\":{\"game_info\":{\"id\":\"pk1\",\"team_info\":["
                    + "{\"id\":\"t1\",\"identified_name\":\"red\",\"member_info\":[{\"user_id\":\"u9\",\"team_id\":\"t1\",\"detail\":{\"display_name\":\"Vega Lyra\",\"avatar\":{}}}]},"
                    + "{\"id\":\"t2\",\"identified_name\":\"blue\",\"member_info\":[{\"user_id\":\"u7\",\"team_id\":\"t2\",\"detail\":{\"display_name\":\"Rigel Moss\",\"avatar\":{}}}]}]}}}");
            LauncherRun.settle(root, 2);
            PkBattleBinding battle = (PkBattleBinding) pk.getBinding();
            assertEquals("Vega Lyra", battle.mboundView4.getText().toString());
            assertEquals("Rigel Moss", battle.mboundView6.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void webGameOpensFromTheGameList() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            NewGoLiveActivity live = openRoom(server.start(0));
            LauncherRun.tapGame(live, "Star catcher");
            FeedConstants page = LauncherRun.findFragment(live.getSupportFragmentManager(), FeedConstants.class);
            assertNotNull(page);
            LauncherRun.settle(live.getWindow().getDecorView(), 10);
            WebView web = page.getBinding().webView;
            assertEquals("https://games.example.com/star-catcher/", shadowOf(web).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    @Test
    public void wheelEntryOpensTheWheelsHomeAndItsSpinHistory() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            NewGoLiveActivity live = openWheel(base, SONG_WHEEL);
            // the wheel's setup loads the signed-in user's own channel's wheel (wheel-of-fortune/v1/game, channel c1) and opens
            // the wheel's home on it: active, so its button ends it
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            GameWheelOfFortuneResultFragment home = LauncherRun.findFragment(game.getChildFragmentManager(), GameWheelOfFortuneResultFragment.class);
            assertNotNull(home);
            ScreenAppBarBinding binding = (ScreenAppBarBinding) home.getBinding();
            assertTrue(binding.submitButton.isEnabled() && binding.submitButton.isActivated());
            // its history row opens the wheel's spin history from the server (wheel-of-fortune/v1/history/list for c1)
            binding.actionsLayout.performClick();
            LauncherRun.settle(live.getWindow().getDecorView(), 10);
            GameWheelOfFortuneListFragment history = LauncherRun.findFragment(game.getChildFragmentManager(), GameWheelOfFortuneListFragment.class);
            assertNotNull(history);
            assertNotNull(LauncherRun.find(history.requireView(), TextView.class, "Vega Lyra"));
            assertNotNull(LauncherRun.find(history.requireView(), TextView.class, "Starman"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void hostEditsTheWheelFromItsHome() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            NewGoLiveActivity live = openWheel(base, SONG_WHEEL);
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            // the home's cover image opens the form, filled with the channel's wheel: a fourth entry is added and typed
            CreateWheelFragment form = openForm(game);
            ScrollFormBinding3 fields = form.getBinding();
            assertEquals("Pick my next song", fields.thirdInput.getText().toString());
            assertEquals(3, form.entryViews.size());
            fields.fieldsContainer.performClick();
            LauncherRun.settle(form.requireView(), 2);
            ((TextView) form.entryViews.get(3).findViewById(com.drasavio.android.R.id.inputField)).setText("Space Oddity");
            fields.thirdInput.setText("Pick my encore");
            LauncherRun.settle(form.requireView(), 2);
            fields.submitButton.performClick();
            LauncherRun.settle(live.getWindow().getDecorView(), 10);
            // the server saved the typed wheel for the user's channel (c1) and the home shows it
            String saved = LauncherRun.read(base + "wheel-of-fortune/v1/game/?channel_id=c1");
            assertTrue(saved, saved.contains("\"title\":\"Pick my encore\",\"channel_id\":\"c1\",\"options\":[\"Moonlight\",\"Starman\",\"Clair de lune\",\"Space Oddity\"],\"amount\":20"));
            GameWheelOfFortuneResultFragment home = LauncherRun.findFragment(game.getChildFragmentManager(), GameWheelOfFortuneResultFragment.class);
            assertTrue(((ScreenAppBarBinding) home.getBinding()).submitButton.isEnabled());
            // editing it again shows the saved wheel in the form, and saves the new amount
            form = openForm(game);
            assertEquals(4, form.entryViews.size());
            form.getBinding().secondInput.setText("30");
            LauncherRun.settle(form.requireView(), 2);
            form.getBinding().submitButton.performClick();
            LauncherRun.settle(live.getWindow().getDecorView(), 10);
            assertTrue(LauncherRun.read(base + "wheel-of-fortune/v1/game/?channel_id=c1").contains("\"Space Oddity\"],\"amount\":30"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void hostWithoutAWheelCreatesOneFromTheGameList() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            NewGoLiveActivity live = openWheel(base, null);
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            // the user's channel (c1) has no wheel: the wheel's form opens empty
            CreateWheelFragment form = LauncherRun.findFragment(game.getChildFragmentManager(), CreateWheelFragment.class);
            assertNotNull(form);
            ScrollFormBinding3 fields = form.getBinding();
            assertEquals("", fields.thirdInput.getText().toString());
            assertEquals(0, form.entryViews.size());
            // a title, amount, spins and two entries typed, the wheel is submitted
            fields.thirdInput.setText("Name the comet");
            fields.secondInput.setText("10");
            fields.firstInput.setText("3");
            for (String entry : new String[] {"Halley", "Encke"}) {
                fields.fieldsContainer.performClick();
                LauncherRun.settle(form.requireView(), 2);
                ((TextView) form.entryViews.get(form.entryViews.size() - 1).findViewById(com.drasavio.android.R.id.inputField)).setText(entry);
            }
            LauncherRun.settle(form.requireView(), 2);
            fields.submitButton.performClick();
            LauncherRun.settle(live.getWindow().getDecorView(), 10);
            // the server keeps the new wheel under the user's channel, and the home shows it
            String saved = LauncherRun.read(base + "wheel-of-fortune/v1/game/?channel_id=c1");
            assertTrue(saved, saved.contains("{\"title\":\"Name the comet\",\"channel_id\":\"c1\",\"options\":[\"Halley\",\"Encke\"],\"amount\":10,\"number_of_spins\":3}"));
            GameWheelOfFortuneResultFragment home = LauncherRun.findFragment(game.getChildFragmentManager(), GameWheelOfFortuneResultFragment.class);
            assertNotNull(home);
            assertEquals("Name the comet", home.getViewModel().wheelModel.getTitle());
            assertTrue(((ScreenAppBarBinding) home.getBinding()).submitButton.isEnabled());
        } finally {
            server.stop();
        }
    }

    /** The user's channel's wheel (c1), as the host saved it. */
    private static final String SONG_WHEEL = "{\"title\": \"Pick my next song\", \"channel_id\": \"c1\", \"options\": [\"Moonlight\", \"Starman\", \"Clair de lune\"],"
            + " \"amount\": 20, \"number_of_spins\": 0, \"item_id\": \"w2\", \"active\": true, \"remain_spins\": 0}";

    /**
     * The room of openRoom, its channel's interactive center holding the wheel of fortune and the user's channel the given
     * wheel (none for null), its game list's wheel entry tapped.
     */
    private static NewGoLiveActivity openWheel(String base, String wheel) throws Exception {
        if (wheel != null) {
            assertEquals(200, LauncherRun.post(base + "wheel-of-fortune/v1/game/upsert/", wheel));
        }
        assertEquals(200, LauncherRun.post(base + "permission/v2/channel/c3/interactive-center/list/",
                "[{\"id\": \"sf6\", \"channel_id\": \"c3\", \"feature_id\": \"wheel-of-fortune\", \"feature_name\": \"Wheel of fortune\","
                    + " \"feature_slug\": \"wheel-of-fortune\", \"running\": true, \"active\": 1}]"));
        NewGoLiveActivity live = openRoom(base);
        LauncherRun.tapGame(live, live.getString(com.drasavio.android.R.string.mini_game_wheel_random));
        return live;
    }

    private static CreateWheelFragment openForm(GameFragment game) throws InterruptedException {
        GameWheelOfFortuneResultFragment home = LauncherRun.findFragment(game.getChildFragmentManager(), GameWheelOfFortuneResultFragment.class);
        ((ScreenAppBarBinding) home.getBinding()).coverImage.performClick();
        LauncherRun.settle(game.requireActivity().getWindow().getDecorView(), 5);
        CreateWheelFragment form = LauncherRun.findFragment(game.getChildFragmentManager(), CreateWheelFragment.class);
        assertNotNull(form);
        return form;
    }

    /** The stand-in's live lv1 as a signed-in viewer opens it (its socket pointed at this machine, where none answers). */
    private static NewGoLiveActivity openRoom(String base) throws Exception {
        FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
        NewGoLiveActivity live = LauncherRun.enterLive(home, base + "user");
        LauncherRun.settle(live.getWindow().getDecorView(), 30);
        assertNotNull(LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class));
        return live;
    }

}
