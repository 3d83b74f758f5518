package app.talralin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;

import app.contest.MultiTypeItemAdapter;
import app.minigame2.GameFragment;
import app.ui.binding.LottieLoadingBinding;
import app.ui.binding.ProgressListBinding2;

import com.drasavio.android.game.model.TalraLinGiftLeaderboard;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A viewer in a live whose host runs a gift-goal ("call") game: the live room's mini-game panel shows the goal's
 * progress from the server, and a tap on it opens the game's sheet with the stars sent out of the goal and the
 * senders' leaderboard (the host's buttons hidden).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftGoalViewerTest {

    @Test
    public void viewerSeesTheGiftGoalAndItsLeaderboard() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            NewGoLiveActivity live = LauncherRun.enterLive(home, null);
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);

            // The live room's mini-game panel: the server's interactive games hold an active call-gift game, whose
            // goal (call-gift/v1/game for the event) shows as progress
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            assertNotNull(game);
            LottieLoadingBinding panel = game.getBinding2();
            assertEquals(View.VISIBLE, panel.layoutCenter.getVisibility());
            assertEquals("60%", panel.tvTime.getText().toString());
            assertEquals(500, panel.lmProgress.getMax());
            assertEquals("300", panel.luckyMoneyTotal.getText().toString());

            // The viewer's tap opens the game's sheet
            panel.layoutCenter.performClick();
            LauncherRun.settle(root, 20);
            GiftDialogFragment sheet = LauncherRun.findFragment(game.getChildFragmentManager(), GiftDialogFragment.class);
            assertNotNull(sheet);
            ProgressListBinding2 binding = (ProgressListBinding2) sheet.getBinding();
            assertEquals(View.GONE, binding.primaryButton.getVisibility());
            assertEquals(View.VISIBLE, binding.secondaryButton.getVisibility());
            assertEquals("300/500", binding.captionText.getText().toString());
            // the game the sheet holds is the one asked for this event (call-gift/v1/game?event_id=lv1)
            assertEquals("lv1", sheet.viewModelOf().getGiftCreateBodyState().getValue().getEventId());
            MultiTypeItemAdapter board = (MultiTypeItemAdapter) ((ConcatAdapter) binding.recyclerView.getAdapter()).getAdapters().get(0);
            assertEquals(2, board.getItemCount());
            assertEquals("Mila", ((TalraLinGiftLeaderboard) board.items.get(0)).getName());
        } finally {
            server.stop();
        }
    }
}
