/*
 * Launches the app signed out against a local server seeded from data.json, then switches to the
 * page_2 tab and opens its search dialog. The test types "river", checks that "River Cafe" is
 * listed and taps it. Robolectric only records the activity that tap starts, so the test builds
 * that activity itself from the intent. It then collapses the app bar and reads every text on the
 * page.
 */
package app.space2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bottom bar's spaces tab: a signed-out user follows nothing, so the tab's search finds a space,
 * and tapping it opens the space with its name and its posts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpacesTabTest {

    @Test
    public void theSpacesTabFindsAndOpensASpace() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            Activity activity = LauncherRun.launch(server.start(0));
            ((BottomNavigationView) activity.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(activity, "page_2"));
            LauncherRun.settle(20);
            View tab = LauncherRun.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), HomeFragment.class).getView();
            // This click opens the search as a dialog, which is why the field is looked up in the
            // latest dialog's window.
            tab.findViewById(LauncherRun.id(activity, "vg_my_channel_more")).performClick();
            LauncherRun.settle(10);
            View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) search.findViewById(LauncherRun.id(activity, "id_7f0a049b"))).setText("river");
            LauncherRun.settle(20);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(search, texts);
            assertTrue(texts.toString(), texts.contains("River Cafe"));

            // Discards the intent queued by the launch itself. The next getNextStartedActivity
            // then returns the one started by the tap.
            shadowOf(activity).getNextStartedActivity(); // what the start itself asked for
            LauncherRun.tapped(search, "River Cafe").performClick();
            LauncherRun.settle(10);
            Intent open = shadowOf(activity).getNextStartedActivity();
            // Creates the space activity from the intent's component class, with the intent's
            // extras. setup() drives it to resumed.
            Activity space = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
            LauncherRun.settle(40);
            // the page scrolled up, as a user does to read the posts under the header
            ((com.google.android.material.appbar.AppBarLayout) space.findViewById(LauncherRun.id(space, "appBar"))).setExpanded(false, false);
            LauncherRun.settle(2);
            texts.clear();
            LauncherRun.collectTexts(space.getWindow().getDecorView(), texts);
            // The collected texts are the failure message, so a miss shows what the page did show.
            assertTrue(texts.toString(), texts.contains("River Cafe"));
            assertTrue(texts.toString(), texts.contains("Fresh bread is out of the oven at River Cafe."));
        } finally {
            // Runs even when an assertion fails, so the server is always stopped.
            server.stop();
        }
    }
}
