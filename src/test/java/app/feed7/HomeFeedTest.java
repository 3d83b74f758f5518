package app.feed7;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home tab of a signed-out start lists the followed channels' posts that the server holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFeedTest {

    @Test
    public void homeFeedListsThePostsOfTheServer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            Activity activity = LauncherRun.launch(server.start(0));
            List<String> texts = new ArrayList<>();
            // Passing texts.toString() as the assertion message prints everything gathered when an
            // expected text is absent.
            LauncherRun.collectTexts(activity.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("Fresh bread is out of the oven at River Cafe."));
            assertTrue(texts.toString(), texts.contains("Night Sky Club"));
        } finally {
            server.stop();
        }
    }
}
