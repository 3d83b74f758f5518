package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.post.PostViewHolder;
import app.post3.PostDetailFragment;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A signed-in user shares the first post of the home feed from its detail: "copy link" asks the server for the post's short link and puts it on the clipboard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePostTest {

    @Test
    public void copyLinkPutsThePostsShortLinkOnTheClipboard() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            View row = LauncherRun.row(home.getWindow().getDecorView(), "Fresh bread is out of the oven at River Cafe.");
            row.performClick();
            LauncherRun.settle(30);
            PostDetailFragment detail = LauncherRun.findFragment(home.getSupportFragmentManager(), PostDetailFragment.class);
            // the post's share control, on the post at the top of the detail
            RecyclerView list = detail.getBinding().videoList;
            PostViewHolder post = (PostViewHolder) list.findViewHolderForAdapterPosition(0);
            post.getPostBinding().imageView1.performClick();
            LauncherRun.settle(20);
            ShareBottomSheet sheet = LauncherRun.findFragment(detail.getChildFragmentManager(), ShareBottomSheet.class);
            assertNotNull(sheet);
            // "copy link"
            sheet.getBinding().para11.performClick();
            LauncherRun.settle(20);
            ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
            assertNotNull(clipboard.getPrimaryClip());
            assertEquals("https://short.example/p1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // the link was asked for this post
            String asked = LauncherRun.read(base + "shortlink/api/v1/generate-link/");
            assertTrue(asked, asked.contains("\"utm_id\":\"p1\""));
        } finally {
            server.stop();
        }
    }
}
