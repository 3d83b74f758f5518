package com.drasavio.android.game.contest.creator;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.contest.ContestFragment;
import app.ui.binding.EditProfileBinding4;
import app.ui.binding.SearchScreenBinding2;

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
 * The live room's games button lists the contest; its sheet opens on the channel's contests, whose create button opens
 * the contest form. Two options named and saved, the title and the minimum support typed (a zero there becomes 1), the
 * form posts the options (contest/v1/option) and the contest with them (contest/v1/contest), and the sheet shows the
 * new contest's detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContestCreateTest {

    @Test
    public void hostCreatesAContest() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            NewGoLiveActivity live = LauncherRun.enterLive(home, base + "user");
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);

            // the games button, then the contest in the list
            LauncherRun.tapGame(live, "Contest");
            ContestFragment sheet = LauncherRun.findFragment(live.getSupportFragmentManager(), ContestFragment.class);
            assertNotNull(sheet);
            root = sheet.requireDialog().getWindow().getDecorView();
            ContestCreatorHomeFragment contests = LauncherRun.findFragment(sheet.getChildFragmentManager(), ContestCreatorHomeFragment.class);
            assertNotNull(contests);
            contests.getBinding2().headerImage.performClick();
            LauncherRun.settle(root, 10);

            ContestCreateFragment form = LauncherRun.findFragment(sheet.getChildFragmentManager(), ContestCreateFragment.class);
            assertNotNull(form);
            SearchScreenBinding2 fields = form.getBinding2();
            addOption(fields, root, "Fireball over the oak");
            addOption(fields, root, "Three trails above the hill");
            fields.searchInput.setTextField("Best meteor of the night");
            fields.searchEdit.setText("0"); // a zero minimum becomes 1
            LauncherRun.settle(root, 2);
            assertTrue(String.valueOf(fields.searchEdit.getText()), "1".contentEquals(fields.searchEdit.getText()));
            assertTrue(fields.submitButton.isEnabled());
            fields.submitButton.performClick();
            LauncherRun.settle(root, 30);

            String options = LauncherRun.read(base + "contest/v1/option/");
            assertTrue(options, options.contains("Fireball over the oak") && options.contains("Three trails above the hill"));
            String created = LauncherRun.read(base + "contest/v1/contest/");
            assertTrue(created, created.contains("Best meteor of the night"));
            assertNotNull(LauncherRun.findFragment(sheet.getChildFragmentManager(), ContestCreatorDetailFragment.class));
        } finally {
            server.stop();
        }
    }

    /** The form's add button gives a new option row to edit: its name typed and saved. */
    private static void addOption(SearchScreenBinding2 fields, View root, String name) throws Exception {
        fields.addOptionButton.performClick();
        LauncherRun.settle(root, 2);
        RecyclerView rows = fields.recyclerView;
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        LauncherRun.settle(root, 1);
        EditProfileBinding4 row = (EditProfileBinding4) ((app.outline.BaseViewHolder) rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1)).binding;
        row.nameInput.setText(name);
        assertTrue(row.saveButton.isEnabled());
        row.saveButton.performClick();
        LauncherRun.settle(root, 2);
    }
}
