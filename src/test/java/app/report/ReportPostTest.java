/*
 * Drives the home feed from launch without signing in: it finds the first post's row by its text,
 * opens that row's more menu, picks Report, checks the reasons the sheet lists, picks one, types a
 * note and submits. It then checks that the sheet is gone and reads back what the server stored
 * for post p1. The base URL that server.start returns feeds both the launch and the final read.
 * The finally block stops the server even when an assertion fails.
 */
package app.report;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs2.ReportPostFragment;
import app.feed.post.PostViewHolder;
import app.feed7.ViewerHomeFragment;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A home feed post's "more" menu offers Report: the sheet lists the server's reasons, and the picked one reaches the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportPostTest {

    @Test
    public void moreMenuReportSendsThePickedReason() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity activity = (FragmentActivity) LauncherRun.launch(base);
            // the three dots of the first post's row
            View row = LauncherRun.row(activity.getWindow().getDecorView(), "Fresh bread is out of the oven at River Cafe.");
            // The more view belongs to the row's PostViewHolder, so the holder is taken from the
            // row's parent RecyclerView; the cast assumes the row is a direct child of that list.
            PostViewHolder holder = (PostViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
            holder.getMoreView().performClick();
            LauncherRun.settle(5);
            ViewerHomeFragment home = LauncherRun.findFragment(activity.getSupportFragmentManager(), ViewerHomeFragment.class);
            // The menu opened by the more view lives in the home fragment's topAdapter window, not
            // the activity's decor view, so the Report label is looked up in that window's content
            // view.
            LauncherRun.tapped(home.topAdapter.getWindow().getContentView(), "Report the post").performClick();
            LauncherRun.settle(30);
            // The report sheet is looked up in the home fragment's child manager, not the
            // activity's.
            ReportPostFragment sheet = LauncherRun.findFragment(home.getChildFragmentManager(), ReportPostFragment.class);
            assertNotNull(sheet);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(sheet.getBinding().list, texts);
            assertTrue(texts.toString(), texts.contains("Spam"));
            assertTrue(texts.toString(), texts.contains("Harassment or bullying"));
            // The reason is picked before the note is typed; both then go out in the single
            // submit.
            LauncherRun.tapped(sheet.getBinding().list, "Harassment or bullying").performClick();
            sheet.getBinding().inputField.setText("Rude words in the post.");
            sheet.getBinding().submitButton.performClick();
            LauncherRun.settle(30);
            // the sheet closes once the server took the report, and the server holds it
            assertNull(LauncherRun.findFragment(home.getChildFragmentManager(), ReportPostFragment.class));
            // The check looks for lower-case "harassment", which the shown label "Harassment or
            // bullying" does not contain, so it matches a stored reason value rather than the
            // label text.
            String stored = LauncherRun.read(base + "core/v1/report/report/posts/p1/");
            assertTrue(stored, stored.contains("harassment") && stored.contains("Rude words in the post."));
        } finally {
            server.stop();
        }
    }
}
