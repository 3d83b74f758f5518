package com.drasavio.android.game.contest.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.contest.viewer.ContestVoteFragment;
import app.minigame2.GameFragment;
import app.ui.binding.ToolbarDialogBinding3;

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
 * In a live room whose space runs a contest (the stand-in's "Best Geminid of the night" in Night Sky Club): the game
 * screen shows the contest button; it opens the contest sheet with the running contest; a tap on it opens its vote
 * page with the contest's options, and the picked option with the typed stars goes to the server as the vote; the
 * sheet then turns to the contest's result page, where an option's row lists its supporters.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContestVoteTest {

    @Test
    public void viewerVotesInTheRunningContest() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            // the live room, as WatchLiveTest opens it
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            NewGoLiveActivity live = LauncherRun.enterLive(home, null);
            LauncherRun.settle(live.getWindow().getDecorView(), 30);

            // the space's started contest (contest/v1/contest/list) shows the contest button on the game screen
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            assertNotNull(game);
            View contestButton = game.getBinding2().animationB;
            assertEquals(View.VISIBLE, contestButton.getVisibility());
            contestButton.performClick();
            LauncherRun.settle(live.getWindow().getDecorView(), 20);

            // the contest sheet lists the running contest; a tap opens its vote page
            ContestVoteFragment sheet = LauncherRun.findFragment(game.getChildFragmentManager(), ContestVoteFragment.class);
            assertNotNull(sheet);
            View root = sheet.requireDialog().getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(root, texts);
            assertTrue(texts.toString(), texts.contains("Best Geminid of the night"));
            LauncherRun.tapped(root, "Best Geminid of the night").performClick();
            LauncherRun.settle(root, 20);
            ContestViewerVoteFragment vote = LauncherRun.findFragment(sheet.getChildFragmentManager(), ContestViewerVoteFragment.class);
            assertNotNull(vote);

            // the contest's options (contest/v1/contest/ct1): pick one, type the stars, vote
            texts.clear();
            LauncherRun.collectTexts(root, texts);
            assertTrue(texts.toString(), texts.contains("Fireball over the oak") && texts.contains("Three trails above the hill"));
            LauncherRun.row(root, "Three trails above the hill").performClick();
            ToolbarDialogBinding3 form = vote.getBinding2();
            form.inputField.setText("50");
            LauncherRun.settle(root, 10);
            assertTrue(form.button.isEnabled()); // an option picked and at least the contest's minimum typed
            form.button.performClick();
            LauncherRun.settle(root, 30);

            // the server got the vote: the contest, the option and the stars
            String votes = LauncherRun.read(base + "contest/v1/vote/");
            assertTrue(votes, votes.contains("\"contest_id\":\"ct1\"") && votes.contains("\"option_id\":\"op2\"") && votes.contains("\"amount\":50"));
            // and the sheet went on to the contest's result page
            ContestViewerDetailFragment results = LauncherRun.findFragment(sheet.getChildFragmentManager(), ContestViewerDetailFragment.class);
            assertNotNull(results);
            // which lists the contest's options with their share of the stars
            texts.clear();
            LauncherRun.collectTexts(results.requireView().findViewById(com.drasavio.android.R.id.id_7f0a0b11), texts);
            assertTrue(texts.toString(), texts.contains("Fireball over the oak") && texts.contains("Three trails above the hill")
                    && texts.contains("60%") && texts.contains("120 STAR"));

            // an option's row opens its supporters (contest/v1/vote/list for that option)
            LauncherRun.row(results.requireView(), "Fireball over the oak").performClick();
            LauncherRun.settle(root, 20);
            ContestViewerSupporterListFragment supporters = LauncherRun.findFragment(sheet.getChildFragmentManager(), ContestViewerSupporterListFragment.class);
            assertNotNull(supporters);
            assertNotNull(LauncherRun.find(supporters.requireView(), android.widget.TextView.class, "Mila Stargazer"));
        } finally {
            server.stop();
        }
    }
}
