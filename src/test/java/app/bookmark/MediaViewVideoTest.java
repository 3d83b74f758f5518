package app.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import app.feed5.PostViewHolder;
import app.ui.binding.PagerBinding;
import app.ui.binding.PostDetailBindingBase;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user opens River Cafe's posts grid and taps its video post: the media viewer opens on it full screen,
 * and the post's page plays the server's video in its player.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaViewVideoTest {

    @Test
    public void aVideoPostPlaysInTheMediaViewer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentActivity space = LauncherRun.openSpace(home, "river", "River Cafe");
            RecyclerView grid = MediaViewPaidLikeTest.postsGrid(space);
            grid.scrollToPosition(3); // the video post, in the grid's second row
            LauncherRun.settle(space.getWindow().getDecorView(), 2);
            grid.findViewHolderForAdapterPosition(3).itemView.performClick();
            LauncherRun.settle(space.getWindow().getDecorView(), 5);
            Intent open = shadowOf(space).getNextStartedActivity();
            MediaViewActivity viewer = Robolectric.buildActivity(MediaViewActivity.class, open).setup().get();
            LauncherRun.settle(viewer.getWindow().getDecorView(), 10);
            RecyclerView pages = (RecyclerView) ((PagerBinding) viewer.getBinding()).pager.getChildAt(0);
            PostDetailBindingBase page = (PostDetailBindingBase) ((PostViewHolder) pages.findViewHolderForAdapterPosition(3)).binding;
            assertEquals(View.VISIBLE, page.playerView.getVisibility());
            Player playing = page.playerView.getPlayer();
            assertNotNull(playing);
            assertEquals("http://127.0.0.1:9/loaves.m3u8", playing.getCurrentMediaItem().localConfiguration.uri.toString());
            assertTrue(playing.getPlayWhenReady());
        } finally {
            server.stop();
        }
    }
}
