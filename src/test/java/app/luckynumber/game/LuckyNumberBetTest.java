package app.luckynumber.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.minigame2.GameFragment;
import app.ui.binding.FragmentFormBinding;
import app.ui.binding.LottieLoadingBinding;

import com.drasavio.android.game.luckynumber.LuckyNumberHomeFragment;
import com.drasavio.android.game.luckynumber.LuckyNumberResultFragment;
import com.drasavio.android.game.luckynumber.LuckyNumberTransactionHistoryFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;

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
 * A viewer in a live room whose host runs the lucky number game ("lode" among the features the room loads for the
 * host's channel): the game's button shows on the room's mini-game screen, and a tap opens the lucky number sheet on the server's northern game;
 * the number and stake typed and bought show in the confirmation, and confirmed they go to the server as a ticket of that
 * game; the sheet's results link then shows the day's draw, and its history link the user's tickets by day.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LuckyNumberBetTest {

    @Test
    public void viewerBuysALuckyNumberTicketFromTheLiveRoom() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            // into the live room as WatchLiveTest goes: the live space's avatar, then the room from the recorded intent
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            NewGoLiveActivity live = LauncherRun.enterLive(home, null);
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            assertNotNull(game);
            LottieLoadingBinding games = game.getBinding2();
            // the room loaded the host channel's feature toggles from the server, the lucky number game ("lode") on
            assertEquals(View.VISIBLE, games.frameLeft.getVisibility());
            games.frameLeft.performClick();
            LauncherRun.settle(root, 30);

            LuckyNumberHostFragment sheet = LauncherRun.findFragment(live.getSupportFragmentManager(), LuckyNumberHostFragment.class);
            assertNotNull(sheet);
            LuckyNumberHomeFragment luckyHome = LauncherRun.findFragment(sheet.getChildFragmentManager(), LuckyNumberHomeFragment.class);
            assertNotNull(luckyHome);
            // the server's northern game of the day is the one played
            assertEquals("g1", luckyHome.getViewModel().getLatestGame().getValue().getId());
            // a stake in fractions is refused, not taken as valid
            assertFalse(luckyHome.validateAmount("10.5").isEmpty());
            FragmentFormBinding form = luckyHome.getBinding2();
            form.inputOne.setText("7");
            form.inputThree.setText("100");
            form.frameOne.performClick();
            LauncherRun.settle(root, 10);

            LuckyNumberGameFragment confirm = LauncherRun.findFragment(sheet.getChildFragmentManager(), LuckyNumberGameFragment.class);
            assertNotNull(confirm);
            List<String> shown = new ArrayList<>();
            LauncherRun.collectTexts(confirm.requireView(), shown);
            assertTrue(shown.toString(), shown.contains("07"));
            confirm.getBinding().confirmButton.performClick();
            LauncherRun.settle(root, 30);

            String tickets = LauncherRun.read(base + "lucky-draw/v1/choice");
            assertTrue(tickets, tickets.contains("\"game_id\":\"g1\"") && tickets.contains("\"choice\":\"07\"") && tickets.contains("\"amount\":100"));

            // back on the sheet's home, its results link shows the day's draw (lucky-draw/v1/result): its special prize
            LauncherRun.findFragment(sheet.getChildFragmentManager(), LuckyNumberHomeFragment.class).getBinding2().skipButton.performClick();
            LauncherRun.settle(root, 10);
            LuckyNumberResultFragment results = LauncherRun.findFragment(sheet.getChildFragmentManager(), LuckyNumberResultFragment.class);
            assertNotNull(results);
            shown.clear();
            LauncherRun.collectTexts(results.requireView(), shown);
            assertTrue(shown.toString(), shown.contains("52817"));

            // the history link lists the user's tickets from the server (lucky-draw/v1/choice/choices), under their day
            sheet.getNavigator().popBackStack(); // back to the sheet's home
            LauncherRun.settle(root, 2);
            LuckyNumberHomeFragment again = LauncherRun.findFragment(sheet.getChildFragmentManager(), LuckyNumberHomeFragment.class);
            again.getBinding2().confirmButton.performClick();
            LauncherRun.settle(root, 10);
            LuckyNumberTransactionHistoryFragment history = LauncherRun.findFragment(sheet.getChildFragmentManager(), LuckyNumberTransactionHistoryFragment.class);
            assertNotNull(history);
            shown.clear();
            LauncherRun.collectTexts(history.requireView(), shown);
            assertTrue(shown.toString(), shown.contains("14/12/2025"));
            history.getBinding2().recyclerView.scrollToPosition(1); // the ticket's row, below the screen's edge
            LauncherRun.settle(root, 1);
            assertNotNull(LauncherRun.find(history.requireView(), android.widget.TextView.class, "42"));
        } finally {
            server.stop();
        }
    }
}
