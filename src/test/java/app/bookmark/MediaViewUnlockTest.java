/*
 * Drives the unlock through the UI. It signs in against StandInServer, opens River Cafe's space
 * and selects its posts grid, then opens grid position 2 in MediaViewActivity through
 * MediaViewPaidLikeTest's helpers. It taps the post's unlock footer, then the
 * UnlockBalanceDialog's primary button, then the title of the MessageBottomDialog. The view tree
 * is settled after each tap. It ends by reading the server's purchase and balance endpoints.
 */
package app.bookmark;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.MessageBottomDialog;
import app.dialogs2.UnlockBalanceDialog;
import app.feed6.PostViewHolder;
import app.ui.binding.ActionRowBinding2;
import app.ui.binding.DialogActionBinding;
import app.ui.binding.PostDetailBinding;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user opens River Cafe's posts grid and taps its locked post: in the media viewer, the post's unlock
 * opens the unlock dialog, and its confirmed unlock, which the star balance covers, buys the post's product on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaViewUnlockTest {

    @Test
    public void aLockedPostIsUnlockedInTheMediaViewer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentActivity space = LauncherRun.openSpace(home, "river", "River Cafe");
            RecyclerView grid = MediaViewPaidLikeTest.postsGrid(space);
            // Positions 0 and 1 are the posts that MediaViewPaidLikeTest likes.
            PostDetailBinding post = (PostDetailBinding) ((PostViewHolder) MediaViewPaidLikeTest.openInViewer(space, grid, 2)).binding;
            // openInViewer returns only the view holder, so the viewer activity is reached through
            // the binding's context.
            MediaViewActivity viewer = (MediaViewActivity) post.getRoot().getContext();
            post.unlockView.getBinding().footerLayout.performClick();
            LauncherRun.settle(viewer.getWindow().getDecorView(), 5);

            UnlockBalanceDialog unlock = LauncherRun.findFragment(viewer.getSupportFragmentManager(), UnlockBalanceDialog.class);
            ((DialogActionBinding) unlock.getBinding()).primaryButton.performClick();
            LauncherRun.settle(viewer.getWindow().getDecorView(), 5);
            // The confirm dialog is looked up in the unlock dialog's child fragment manager, not
            // in the activity's manager.
            MessageBottomDialog confirm = LauncherRun.findFragment(unlock.getChildFragmentManager(), MessageBottomDialog.class);
            ((ActionRowBinding2) confirm.getBinding()).titleText.performClick();
            LauncherRun.settle(viewer.getWindow().getDecorView(), 10);
            String purchases = LauncherRun.read(base + "billy/v1/ecom/purchase/");
            assertTrue(purchases, purchases.contains("\"product_id\":\"post-p10\""));
            // The data file starts the user with 1,250 stars, so 1150 left means the unlock
            // charged 100.
            assertTrue(LauncherRun.read(base + "billy/v5/billing/balance/").contains("\"amount\":1150"));
        } finally {
            // Stopping in finally frees the server for the next test even after a failed step.
            server.stop();
        }
    }
}
