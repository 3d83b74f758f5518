package app.voting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.minigame2.GameFragment;
import app.ui.binding.SettingsBinding4;

import com.drasavio.android.game.voting.creator.InEventVotingFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.home.live.core.NewMainLiveFragment;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host of a quick live (ql1) whose channel runs the voting game: the room's game list's voting entry opens the
 * creator's voting sheet for the live's event, on the host's votes (InEventVotingFragment).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostVotingTest {

    @Test
    public void hostOpensTheVotingOfTheLive() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            assertEquals(200, LauncherRun.post(base + "permission/v2/channel/c1/interactive-center/list/",
                    "[{\"id\": \"sf7\", \"channel_id\": \"c1\", \"feature_id\": \"voting\", \"feature_name\": \"Voting\","
                        + " \"feature_slug\": \"voting\", \"running\": true, \"active\": 1}]"));
            Intent open = LauncherRun.createLiveIntent(home);
            home.getSharedPreferences("AppName", Context.MODE_PRIVATE).edit().putString("KEY_UVMD_DM", "http://127.0.0.1:9/user").commit();
            NewGoLiveActivity live = Robolectric.buildActivity(NewGoLiveActivity.class, open).setup().get();
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);
            NewMainLiveFragment start = LauncherRun.findFragment(live.getSupportFragmentManager(), NewMainLiveFragment.class);
            ((SettingsBinding4) DataBindingUtil.getBinding(start.getView())).headerLayout.performClick();
            for (int i = 0; i < 50 && !live.isStreaming(); i++) LauncherRun.settle(root, 1);
            assertEquals("ql1", live.viewModelOf().event.getCode());

            // the room's games button, then the voting entry of the host's game list
            LauncherRun.tapGame(live, "Mini game voting");

            // the creator's voting sheet, on the host's votes of the live's event
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            VotingSheetFragment sheet = LauncherRun.findFragment(game.getParentFragmentManager(), VotingSheetFragment.class);
            assertNotNull(sheet);
            Fragment host = sheet.getChildFragmentManager().findFragmentById(2131364441);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(shown), shown instanceof InEventVotingFragment);
            assertEquals("ql1", ((InEventVotingFragment) shown).getViewModel().roomId);
        } finally {
            server.stop();
        }
    }
}
