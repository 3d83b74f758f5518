package app.voting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.minigame2.GameFragment;
import app.remote.calls.SyncListener;
import app.socket.VotingController;
import app.ui.binding.EditProfileFormBinding;
import app.ui.binding.ScreenListBinding;
import app.ui.binding.SettingsBinding4;
import app.ui.binding.TextListBinding;

import com.drasavio.android.game.voting.creator.CreateRatingFragment;
import com.drasavio.android.game.voting.creator.InEventVotingFragment;
import com.drasavio.android.game.voting.creator.VotingDetailFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.home.live.core.NewMainLiveFragment;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import com.drasavio.socket.model.SocketResponseModel;
import com.drasavio.socket.model.VotingStatsModel;
import com.drasavio.socket.model.VotingVotesModel;

import example.server.StandInServer;
import example.start.LauncherRun;

import io.socket.client.Socket;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host of a quick live (ql1) whose channel runs the voting game: the room's game list's voting entry opens the
 * creator's voting sheet for the live's event, on the host's votes (InEventVotingFragment), and connects its voting
 * socket (pointed at this machine, where no socket server answers: the test answers the app's emits from the send
 * buffer, as VotingInEventTest does). The create button opens the create card, whose tap opens the rating form; the
 * question and five answers typed, its save sends the vote to the room (voting:create_vote), and once the server has
 * it, the host's list of preparing votes (voting:list_votes_admin) shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostVotingTest {

    @Test
    public void hostCreatesAVote() throws Exception {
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
            InEventVotingFragment votes = (InEventVotingFragment) shown;
            assertEquals("ql1", votes.getViewModel().roomId);
            Socket socket = (Socket) votes.getViewModel().connection.socket;
            assertNotNull(socket);

            // the create button shows the create card, whose tap opens the rating form
            View screen = sheet.requireDialog().getWindow().getDecorView();
            ScreenListBinding list = votes.getBinding2();
            list.headerImage.performClick();
            LauncherRun.settle(screen, 2);
            assertEquals(View.VISIBLE, list.bottomActions.getVisibility());
            list.headerCard.performClick();
            LauncherRun.settle(screen, 10);
            shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(shown), shown instanceof CreateRatingFragment);
            EditProfileFormBinding form = ((CreateRatingFragment) shown).getBinding2();
            assertFalse(form.saveButton.isEnabled());
            form.inputField.getInput().setText("How was the show?");
            String[] answers = {"Bad", "Poor", "Fair", "Good", "Great"};
            android.widget.EditText[] fields = {form.textEditText, form.secondEditText, form.fourthEditText, form.thirdEditText, form.firstEditText};
            for (int i = 0; i < answers.length; i++) {
                fields[i].setText(answers[i]);
                LauncherRun.settle(screen, 1);
            }
            LauncherRun.settle(screen, 3);
            assertTrue(form.saveButton.isEnabled());
            form.saveButton.performClick();
            LauncherRun.settle(screen, 3);
            String created = VotingInEventTest.sent(socket).toString();
            assertTrue(created, created.contains("[\"voting:create_vote\",\"ql1\",{\"question\":\"How was the show?\""));
            // the five answers (each saved as it is typed, off the main thread, so in no fixed order)
            for (String answer : answers) {
                assertTrue(created, created.contains("\"" + answer + "\":"));
            }
            VotingInEventTest.answer(socket, "voting:create_vote", null, "{\"err_code\":0,\"data\":{\"vote_id\":\"v9\"}}");
            LauncherRun.settle(screen, 10);

            // the server's answer leads to the created vote's detail (action 0x7f0a0079), which shows its stats
            shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(shown), shown instanceof VotingDetailFragment);
            VotingInEventTest.answer(socket, "voting:vote_stats_admin", "v9", "{\"err_code\":0,\"data\":{\"id\":\"v9\","
                    + "\"question\":\"How was the show?\",\"status\":\"preparing\",\"voting_stats\":[{\"answer\":\"Great\",\"votes\":0}]}}");
            LauncherRun.settle(screen, 10);
            assertNotNull(LauncherRun.find(shown.getView(), TextView.class, "How was the show?"));

            // the host closes the sheet and opens voting again: the list asks for the votes as it opens, and the
            // server's list shows the new vote; then the host picks the preparing votes in the filter
            sheet.getDialog().onBackPressed();
            LauncherRun.settle(root, 3);
            LauncherRun.tapGame(live, "Mini game voting");
            VotingSheetFragment again = LauncherRun.findFragment(game.getParentFragmentManager(), VotingSheetFragment.class);
            assertTrue(again != null && again != sheet);
            votes = (InEventVotingFragment) again.getChildFragmentManager().findFragmentById(2131364441).getChildFragmentManager().getPrimaryNavigationFragment();
            socket = (Socket) votes.getViewModel().connection.socket;
            screen = again.requireDialog().getWindow().getDecorView();
            list = votes.getBinding2();
            String listed = "{\"err_code\":0,\"data\":[{\"id\":\"v9\","
                    + "\"question\":\"How was the show?\",\"status\":\"preparing\",\"mode\":\"rating\",\"type\":\"exposed\"}]}";
            VotingInEventTest.answer(socket, "voting:list_votes_admin", "other", listed);
            LauncherRun.settle(screen, 10);
            assertNotNull(LauncherRun.find(list.itemList, TextView.class, "How was the show?"));
            list.iconImage.performClick();
            LauncherRun.settle(screen, 2);
            ((TextListBinding) votes.getLoadingDialog().binding).footerText.performClick();
            LauncherRun.settle(screen, 3);
            VotingInEventTest.answer(socket, "voting:list_votes_admin", "preparing", listed);
            LauncherRun.settle(screen, 10);
            assertEquals("v9", ((VotingVotesModel) ((java.util.List<?>) votes.getViewModel().voteList.getValue()).get(0)).getId());
            assertNotNull(LauncherRun.find(list.itemList, TextView.class, "How was the show?"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSecondPageOfRespondentsFollowsTheFirst() throws InterruptedException {
        VotingViewModel host = new VotingViewModel(new VotingController(), (SyncListener) block -> { });
        for (String id : java.util.List.of("u1", "u2")) {
            int before = ((java.util.List<?>) host.respondentList.getValue()).size();
            new VotingSocketHandler(host, 13).invoke(new SocketResponseModel<>(0, "", MoshiHelper.toObject("{\"user_info_list\":[{\"user_avatar\":\"\","
                    + "\"user_id\":\"" + id + "\",\"user_name\":\"Ann\"}]}", VotingStatsModel.class)));
            for (int i = 0; i < 100 && ((java.util.List<?>) host.respondentList.getValue()).size() == before; i++) Thread.sleep(5);
        }
        // the next page's offset is the count shown, so a page adds to the earlier ones
        assertEquals(2, ((java.util.List<?>) host.respondentList.getValue()).size());
    }
}
