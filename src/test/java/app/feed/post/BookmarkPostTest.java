package app.feed.post;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A signed-in user taps the bookmark icon of a home feed post: the post is bookmarked on the server,
 * and its icon shows as selected. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookmarkPostTest {

    @Test
    public void theBookmarkIconBookmarksThePost() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            View row = LauncherRun.row(home.getWindow().getDecorView(), "Fresh bread is out of the oven at River Cafe.");
            // The found view is a direct child of the RecyclerView, which maps it back to its
            // holder.
            PostViewHolder post = (PostViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
            post.getPostBinding().imageView1.performClick();
            LauncherRun.settle(20);
            String bookmarks = LauncherRun.read(base + "core/v1/posts/bookmark/");
            assertTrue(bookmarks, bookmarks.contains("\"post_id\":\"p1\""));
            // and the post's icon shows it bookmarked
            row = LauncherRun.row(home.getWindow().getDecorView(), "Fresh bread is out of the oven at River Cafe.");
            post = (PostViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
            assertTrue(post.getPostBinding().imageView1.isSelected());
        } finally {
            // Stopping in finally releases the server even when an assertion fails.
            server.stop();
        }
    }
}
