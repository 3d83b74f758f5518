package app.feed7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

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

/** On the home feed, a post's channel name opens that space, and the post's text opens the post's detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedTapsTest {

    @Test
    public void channelNameOpensTheSpaceAndTextOpensThePost() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            Activity activity = LauncherRun.launch(server.start(0));
            View feed = activity.getWindow().getDecorView();
            // getNextStartedActivity takes the intent off Robolectric's queue, so draining the
            // launch's own intent here leaves the name tap's intent as the next one read below.
            shadowOf(activity).getNextStartedActivity(); // what the start itself asked for

            View name = LauncherRun.tapped(feed, "River Cafe");
            // A view whose parent is the RecyclerView would be a whole feed row; requiring another
            // parent makes the click reach the name's own listener.
            assertTrue(!(name.getParent() instanceof RecyclerView)); // the name, not the row
            name.performClick();
            LauncherRun.settle(10);
            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailChannelV2Activity.class.getName(), open.getComponent().getClassName());
            // Robolectric records a started intent without running the activity, so the test
            // builds the detail activity with that intent to hand it the same extras.
            Activity space = Robolectric.buildActivity(DetailChannelV2Activity.class, open).setup().get();
            LauncherRun.settle(40);
            // the page scrolled up, as a user does to read the posts under the header
            ((com.google.android.material.appbar.AppBarLayout) space.findViewById(LauncherRun.id(space, "appBar"))).setExpanded(false, false);
            LauncherRun.settle(2);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(space.getWindow().getDecorView(), texts);
            // Both the channel name and the post text must appear among the space page's texts
            // once its header is collapsed.
            assertTrue(texts.toString(), texts.contains("River Cafe"));
            assertTrue(texts.toString(), texts.contains("Fresh bread is out of the oven at River Cafe."));

            // The tap goes back to the home feed's view, kept from before; the space activity was
            // built on its own and does not cover it.
            View text = LauncherRun.tapped(feed, "Fresh bread is out of the oven at River Cafe.");
            assertTrue(text instanceof TextView); // the text itself, not the row
            text.performClick();
            LauncherRun.settle(30);
            texts.clear();
            // Texts from every shown dialog are pooled, so the reply is found whichever dialog
            // holds it.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // the replies follow the post: scroll the detail's list to its end
                RecyclerView list = LauncherRun.find(dialog.getWindow().getDecorView(), RecyclerView.class, null);
                // An empty or missing adapter is skipped, because a count of zero would make the
                // scroll target minus one.
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    LauncherRun.settle(5);
                }
                LauncherRun.collectTexts(dialog.getWindow().getDecorView(), texts);
            }
            assertTrue(texts.toString(), texts.contains("Saving me a loaf of the rye, please!"));
        } finally {
            server.stop();
        }
    }
}
