package app.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home header's menu button opens the drawer with the account menu; a signed-out user sees its rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerMenuTest {

    @Test
    public void menuButtonOpensTheAccountMenu() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            // No sign-in step runs here, so the menu is the signed-out one.
            Activity activity = LauncherRun.launch(server.start(0));
            View root = activity.getWindow().getDecorView();
            activity.findViewById(LauncherRun.id(activity, "vg_home_menu")).performClick();
            LauncherRun.settle(root, 10);
            // The drawer's child is looked up by the id "adTrackerFragment" as it stands;
            // isDrawerOpen takes that child view, so its direct parent must be the DrawerLayout.
            View drawer = activity.findViewById(LauncherRun.id(activity, "adTrackerFragment"));
            assertTrue(((DrawerLayout) drawer.getParent()).isDrawerOpen(drawer));
            // The rows below the first screen come into view as the user scrolls the menu down.
            List<String> texts = new ArrayList<>();
            // This collects the rows that are shown before any scrolling.
            LauncherRun.collectTexts(drawer, texts);
            NestedScrollView menu = LauncherRun.find(drawer, NestedScrollView.class, null);
            // canScrollVertically(1) asks whether the menu can still move down, so the loop stops
            // at the bottom; steps of half a screen overlap, so a row can be collected twice,
            // which the contains checks below ignore.
            while (menu.canScrollVertically(1)) {
                menu.scrollBy(0, menu.getHeight() / 2);
                LauncherRun.settle(root, 2);
                LauncherRun.collectTexts(drawer, texts);
            }
            // The texts come from every pass of the loop, so a row counts wherever it appears in
            // the menu.
            assertTrue(texts.toString(), texts.contains("Language"));
            assertTrue(texts.toString(), texts.contains("Display language"));
            assertTrue(texts.toString(), texts.contains("Appearance"));
            assertTrue(texts.toString(), texts.contains("Notification settings"));
        } finally {
            server.stop();
        }
    }
}
