package app.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import app.feed5.PostViewHolder;
import app.ui.binding.PostDetailBindingBase;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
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
            PostDetailBindingBase page = (PostDetailBindingBase) ((PostViewHolder) MediaViewPaidLikeTest.openInViewer(space, grid, 3)).binding;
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
