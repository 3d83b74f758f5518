/*
 * Taps the home tab's more view, which opens the search in a dialog, types "river" into its field,
 * and checks that the dialog lists the matching channel and not the other one. Texts are gathered
 * from the dialog's window, not the activity's.
 */
package app.channels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The home tab's search icon opens the search, and typing lists the channels that match. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    @Test
    public void typingListsTheMatchingChannels() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            Activity activity = LauncherRun.launch(server.start(0));
            activity.findViewById(LauncherRun.id(activity, "vg_my_channel_more")).performClick();
            LauncherRun.settle(10);
            // getLatestDialog returns the dialog shown most recently, so this relies on the search
            // being the last one opened.
            View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // the search field inside the search view
            ((EditText) search.findViewById(LauncherRun.id(activity, "id_7f0a049b"))).setText("river");
            // The wait after typing lets the query reach the server and the results get drawn.
            LauncherRun.settle(20);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(search, texts);
            assertTrue(texts.toString(), texts.contains("River Cafe"));
            assertFalse(texts.toString(), texts.contains("Night Sky Club"));
        } finally {
            server.stop();
        }
    }
}
