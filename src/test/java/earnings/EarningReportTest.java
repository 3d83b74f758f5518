/*
 * Runs the signed-in app against a StandInServer loaded from the data file. It switches the bottom
 * bar to page_3 and opens the reports through the space fragment's message button. It reads the
 * visible texts of the ShareFragment, then expands the first row and reads them again. The server
 * is stopped in finally, so a failed assertion does not leave it running.
 */
package earnings;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.channel2.ChannelHomeFragment;
import app.outline.BaseViewHolder;
import app.ui.binding.LoadingListBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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
 * A signed-in creator's space tab opens the earning reports: the list shows the server's daily reports (date and
 * total), and a day's expand button loads that day's detail from the server and shows its revenue by source.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EarningReportTest {

    @Test
    public void dailyReportsListAndADayShowsItsSources() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            View root = home.getWindow().getDecorView();
            // The bottom bar is found by a raw id, and its item by resource name through
            // LauncherRun.id.
            BottomNavigationView bottomBar = home.findViewById(0x7f0a011b);
            bottomBar.setSelectedItemId(LauncherRun.id(home, "page_3"));
            // Each settle lets the server's answers, which arrive on other threads, post back to
            // the main thread before the next step.
            LauncherRun.settle(root, 10);
            ChannelHomeFragment space = LauncherRun.findFragment(home.getSupportFragmentManager(), ChannelHomeFragment.class);
            space.getBinding2().messageButton.performClick();
            LauncherRun.settle(root, 10);
            // ShareFragment is searched in the space fragment's child manager, not the activity's.
            ShareFragment reports = LauncherRun.findFragment(space.getChildFragmentManager(), ShareFragment.class);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(reports.getView(), texts);
            // The list must show the day's total and its date.
            assertTrue(texts.toString(), texts.contains("$12.5") && texts.contains("Dec 13, 2025"));
            ((LoadingListBinding) ((BaseViewHolder) reports.getBinding().recyclerView.findViewHolderForAdapterPosition(0)).binding).actionButton.performClick();
            LauncherRun.settle(root, 10);
            // The list is cleared so that the second check sees only the expanded screen.
            texts.clear();
            LauncherRun.collectTexts(reports.getView(), texts);
            assertTrue(texts.toString(), texts.contains("$10.0") && texts.contains("$2.5"));
        } finally {
            server.stop();
        }
    }
}
