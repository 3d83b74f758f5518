package app.post3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.post.BaseReplyViewHolder;
import app.widget.TimeoutDialogFragment;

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

/**
 * Tapping the first post of the home feed opens its detail: the post and its replies from the server, and no loading dialog
 * left; a reply that fails with no message of its own shows the generic error text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostDetailTest {

    @Test
    public void tappingAPostShowsItAndItsReplies() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            Activity activity = LauncherRun.launch(server.start(0));
            // the row of the first post in the feed
            View row = LauncherRun.row(activity.getWindow().getDecorView(), "Fresh bread is out of the oven at River Cafe.");
            row.performClick();
            LauncherRun.settle(30);
            List<String> texts = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View screen = dialog.getWindow().getDecorView();
                LauncherRun.collectTexts(screen, texts);
                // the replies follow the post: scroll the detail's list to its end
                RecyclerView list = LauncherRun.find(screen, RecyclerView.class, null);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    LauncherRun.settle(5);
                    LauncherRun.collectTexts(screen, texts);
                }
            }
            assertTrue(texts.toString(), texts.contains("Fresh bread is out of the oven at River Cafe."));
            assertTrue(texts.toString(), texts.contains("Saving me a loaf of the rye, please!"));
            // the loading dialog the detail opened is gone once the post is loaded
            assertNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(TimeoutDialogFragment.TAG));
            // a reply that fails with no message of its own shows the generic error text
            PostDetailFragment detail = LauncherRun.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), PostDetailFragment.class);
            // a reply from another channel in the viewer's language (r2, "en") offers no translation
            View reply = LauncherRun.row(detail.requireDialog().getWindow().getDecorView(), "Still warm when I got there.");
            BaseReplyViewHolder holder = (BaseReplyViewHolder) ((RecyclerView) reply.getParent()).getChildViewHolder(reply);
            assertEquals(View.GONE, holder.getTranslateBinding().textThree.getVisibility());
            new ResultDispatcher(detail.viewModelOf(), 4).invoke(new java.io.IOException());
            LauncherRun.settle(5);
            texts.clear();
            LauncherRun.collectTexts(detail.requireDialog().getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("Something went wrong"));
        } finally {
            server.stop();
        }
    }
}
