package com.drasavio.android.ui.home.feed.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.feed.MixedItemAdapter;
import app.feed.post.PostViewHolder;

import com.drasavio.android.data.remote.body.ImagePostModel;
import com.github.chrisbanes.photoview.PhotoView;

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

/** On the home feed, a tap on a post's image opens the full-screen photo viewer on that post and its image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostPhotoViewTest {

    @Test
    public void tapOnAFeedPostsImageOpensThePhotoViewer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            Activity activity = LauncherRun.launch(server.start(0));
            View feed = activity.getWindow().getDecorView();
            // Taking this start off the queue means the later read returns the Intent that the tap
            // caused.
            shadowOf(activity).getNextStartedActivity(); // what the start itself asked for

            // the image of the River Cafe post that has one (p5), the feed scrolled to it
            RecyclerView list = (RecyclerView) LauncherRun.row(feed, "Fresh bread is out of the oven at River Cafe.").getParent();
            // Scrolls one position at a time until the caption's TextView exists or every adapter
            // position has been tried; the loop itself never asserts.
            for (int i = 0; LauncherRun.find(list, android.widget.TextView.class, "The rye loaves, sliced and ready.") == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // One settle lets the list lay out the newly scrolled rows before the next search.
                LauncherRun.settle(1);
            }
            View row = LauncherRun.row(feed, "The rye loaves, sliced and ready.");
            // The row's parent is the list that holds it, so its view holder gives the post's
            // media image.
            View image = ((PostViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row)).getMediaImage();
            assertEquals(View.VISIBLE, image.getVisibility());
            image.performClick();
            LauncherRun.settle(10);
            // This returns the oldest unread start, which is the tap's, because the launch's start
            // was already taken.
            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals(PostPhotoViewActivity.class.getName(), open.getComponent().getClassName());
            // The message shows the whole serialised post if it lacks the id.
            assertTrue(open.getStringExtra("KEY_POST_DATA"), open.getStringExtra("KEY_POST_DATA").contains("\"id\":\"p5\""));
            assertEquals(0, open.getIntExtra("KEY_POSITION", -1)); // the post's first image

            Activity viewer = Robolectric.buildActivity(PostPhotoViewActivity.class, open).setup().get();
            LauncherRun.settle(30);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(viewer.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("The rye loaves, sliced and ready."));
            assertTrue(texts.toString(), texts.contains("River Cafe"));
            // the post's page pages its images, each in a zoomable photo view
            ViewPager2 photos = photoPager(viewer.getWindow().getDecorView());
            assertNotNull(photos);
            // The adapter holds one ImagePostModel per image of the post.
            List<?> shown = ((MixedItemAdapter) photos.getAdapter()).getListDataV2();
            assertEquals(1, shown.size());
            assertEquals("http://127.0.0.1/media/river-cafe/rye.png", ((ImagePostModel) shown.get(0)).getUri());
            assertNotNull(LauncherRun.find(photos, PhotoView.class, null));
            // one back press closes the viewer
            ((androidx.activity.ComponentActivity) viewer).getOnBackPressedDispatcher().onBackPressed();
            assertTrue(viewer.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** The pager of a post's images (the viewer pages posts, each page pages its images). */
    private static ViewPager2 photoPager(View view) {
        // The adapter type check skips any ViewPager2 whose adapter is not a MixedItemAdapter.
        if (view instanceof ViewPager2 && ((ViewPager2) view).getAdapter() instanceof MixedItemAdapter) {
            return (ViewPager2) view;
        }
        // Searches depth first; a view that is not a ViewGroup fails the condition at once, and
        // the first match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager2 found = photoPager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Null means no matching pager in this subtree; the caller's assertNotNull reports that.
        return null;
    }
}
