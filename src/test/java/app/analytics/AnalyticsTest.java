/*
 * Starts StandInServer from the shared data file and signs in. It then opens the drawer, taps the
 * profile's analytics button and finds the AnalyticsFragment. It brings that fragment's list on
 * screen and gathers every text in the fragment's view. It checks that the content title and its
 * formatted earnings are among those texts. The server is stopped in finally even when a step
 * fails.
 */
package app.analytics;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ProfileMainFragment;
import app.ui.binding.ChartScreenBinding;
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
 * A signed-in creator opens the drawer's Analytics: the report of the last day lists the server's
 * top-earning content with its earnings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalyticsTest {

    @Test
    public void analyticsShowsTheTopEarningContent() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            // start returns the base address that launch points the app at; signIn then returns
            // the home activity.
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().analyticsButton.performClick();
            LauncherRun.settle(root, 30);
            AnalyticsFragment analytics = LauncherRun.findFragment(homeFm, AnalyticsFragment.class);
            // The top-earning list sits under the chart: scroll down to it
            RecyclerView list = ((ChartScreenBinding) analytics.getBinding()).recyclerView;
            // With immediate set to true, the parents scroll the list's whole rectangle into view
            // at once, without animation, so its rows can be laid out and read.
            list.requestRectangleOnScreen(new Rect(0, 0, list.getWidth(), list.getHeight()), true);
            LauncherRun.settle(root, 5);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(analytics.getView(), texts);
            // Each assertion message prints every collected text, so a failure shows what the
            // screen held instead.
            assertTrue(texts.toString(), texts.contains("Morning bake live"));
            assertTrue(texts.toString(), texts.contains("$30.00"));
        } finally {
            // Stopping in finally lets the next test start its own server even after an assertion
            // fails here.
            server.stop();
        }
    }
}
