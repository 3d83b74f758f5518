package app.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.braladex.NewStarDialog;
import app.feed6.PostViewHolder;
import app.space.PostListFragment;
import app.space.SpaceFragment;
import app.ui.binding.MainScreenBinding3;
import app.ui.binding.PagerBinding;
import app.ui.binding.PostDetailBinding;
import app.ui.binding.RefreshListBinding2;
import com.drasavio.android.model.PostModel;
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
 * A signed-in user opens River Cafe's posts grid, taps a photo post, and likes it in the media viewer: the channel's
 * paid interaction cost (1,000 stars of 1,250) is bought at the server and the like shows. Back in the grid, the next
 * post's like finds 250 stars: the star purchase sheet opens and nothing more is bought.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaViewPaidLikeTest {

    @Test
    public void aPaidLikeIsBoughtWithStarsOrOpensTheStarSheet() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentActivity space = LauncherRun.openSpace(home, "river", "River Cafe");
            RecyclerView grid = postsGrid(space);

            PostDetailBinding post = like(space, grid, 0);
            String purchases = LauncherRun.read(base + "billy/v1/ecom/purchase/");
            assertTrue(purchases, purchases.contains("\"quantity\":1000"));
            assertTrue(LauncherRun.read(base + "billy/v5/billing/balance/").contains("\"amount\":250"));
            assertTrue(LauncherRun.read(base + "core/v1/posts/p8/reaction/").contains("\"type\":\"LIKE\""));
            assertEquals(View.VISIBLE, post.loadingAnimation.getVisibility());
            assertEquals("3", post.dateText.getText().toString());

            // back in the grid, the next post, with 250 stars left: the star purchase sheet, and the like taken back
            ((MediaViewActivity) post.getRoot().getContext()).getOnBackPressedDispatcher().onBackPressed();
            LauncherRun.settle(space.getWindow().getDecorView(), 5);
            post = like(space, grid, 1);
            MediaViewActivity viewer = (MediaViewActivity) post.getRoot().getContext();
            assertNotNull(LauncherRun.findFragment(viewer.getSupportFragmentManager(), NewStarDialog.class));
            assertEquals(purchases, LauncherRun.read(base + "billy/v1/ecom/purchase/"));
            assertEquals(View.VISIBLE, post.thumbnailTwo.getVisibility());
        } finally {
            server.stop();
        }
    }

    // the like is kept on the viewer's copy of the post as one more reaction; its reply count stays as it was
    @Test
    public void aLikeCountsAsAReactionNotAReply() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentActivity space = LauncherRun.openSpace(home, "river", "River Cafe");
            PostDetailBinding post = like(space, postsGrid(space), 0);
            PostModel kept = ((MediaViewActivity) post.getRoot().getContext()).getViewModel().getPosts().get(0);
            assertEquals("p8", kept.getId());
            assertEquals(Long.valueOf(3), kept.getReactionCount());
            assertEquals(Long.valueOf(0), kept.getReplyCount());
        } finally {
            server.stop();
        }
    }

    /** The space page's posts grid, its second tab, selected. */
    static RecyclerView postsGrid(FragmentActivity space) throws Exception {
        SpaceFragment page = LauncherRun.findFragment(space.getSupportFragmentManager(), SpaceFragment.class);
        ((MainScreenBinding3) page.getBinding2()).mainTabs.getTabAt(1).select();
        LauncherRun.settle(space.getWindow().getDecorView(), 10);
        return ((RefreshListBinding2) LauncherRun.findFragment(page.getChildFragmentManager(), PostListFragment.class).getBinding()).itemList;
    }

    /** Taps the grid's post at position and opens the media viewer it starts: the viewer's page of that post. */
    static RecyclerView.ViewHolder openInViewer(FragmentActivity space, RecyclerView grid, int position) throws Exception {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        LauncherRun.settle(space.getWindow().getDecorView(), 5);
        Intent open = shadowOf(space).getNextStartedActivity();
        MediaViewActivity viewer = Robolectric.buildActivity(MediaViewActivity.class, open).setup().get();
        LauncherRun.settle(viewer.getWindow().getDecorView(), 10);
        RecyclerView pages = (RecyclerView) ((PagerBinding) viewer.getBinding()).pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position);
    }

    /** Opens the grid's post at position in the media viewer and taps the shown post's like. */
    private static PostDetailBinding like(FragmentActivity space, RecyclerView grid, int position) throws Exception {
        PostDetailBinding binding = (PostDetailBinding) ((PostViewHolder) openInViewer(space, grid, position)).binding;
        binding.headerLayout.performClick();
        LauncherRun.settle(binding.getRoot().getRootView(), 10);
        return binding;
    }
}
