package app.feed.post;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.braladex.NewStarDialog;
import app.dialog3.MessageBottomDialog;
import app.dialogs2.UnlockBalanceDialog;
import app.feed7.ViewerHomeFragment;
import app.post3.PostDetailFragment;
import app.ui.binding.ActionRowBinding2;
import app.ui.binding.DialogActionBinding;
import app.ui.binding.PostActionsBinding;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user taps a locked post of the home feed: the unlock dialog opens, and its confirmed unlock, which the
 * star balance covers, buys the post's product on the server and opens the post; for a post dearer than the balance it
 * opens the star purchase sheet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnlockPostTest {

    @Test
    public void aLockedPostIsUnlockedWithStars() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            RecyclerView list = (RecyclerView) LauncherRun.row(home.getWindow().getDecorView(), "Fresh bread is out of the oven at River Cafe.").getParent();
            ViewerHomeFragment feed = LauncherRun.findFragment(home.getSupportFragmentManager(), ViewerHomeFragment.class);
            tapLocked(list, feed, "p6");
            UnlockBalanceDialog unlock = LauncherRun.findFragment(feed.getChildFragmentManager(), UnlockBalanceDialog.class);
            ((DialogActionBinding) unlock.getBinding()).primaryButton.performClick();
            LauncherRun.settle(5);
            MessageBottomDialog confirm = LauncherRun.findFragment(unlock.getChildFragmentManager(), MessageBottomDialog.class);
            ((ActionRowBinding2) confirm.getBinding()).titleText.performClick();
            LauncherRun.settle(10);
            String purchases = LauncherRun.read(base + "billy/v1/ecom/purchase/");
            assertTrue(purchases, purchases.contains("\"product_id\":\"post-p6\""));
            assertNotNull(LauncherRun.findFragment(feed.getChildFragmentManager(), PostDetailFragment.class));

            // a post dearer than the star balance opens the star purchase sheet, and nothing is bought
            tapLocked(list, feed, "p7");
            unlock = LauncherRun.findFragment(feed.getChildFragmentManager(), UnlockBalanceDialog.class);
            ((DialogActionBinding) unlock.getBinding()).primaryButton.performClick();
            LauncherRun.settle(5);
            confirm = LauncherRun.findFragment(unlock.getChildFragmentManager(), MessageBottomDialog.class);
            ((ActionRowBinding2) confirm.getBinding()).titleText.performClick();
            LauncherRun.settle(10);
            assertNotNull(LauncherRun.findFragment(home.getSupportFragmentManager(), NewStarDialog.class));
            assertFalse(LauncherRun.read(base + "billy/v1/ecom/purchase/").contains("post-p7"));
        } finally {
            server.stop();
        }
    }

    /** Scrolls the home feed up from its end to the locked post with the given id and taps its unlock footer. */
    private static void tapLocked(RecyclerView list, ViewerHomeFragment feed, String id) throws InterruptedException {
        for (int position = list.getAdapter().getItemCount() - 1; position >= 0; position--) {
            list.scrollToPosition(position);
            LauncherRun.settle(list, 1);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof UnlockPostHolder
                        && id.equals(((PostModel) feed.viewModelOf().getItems().getValue().get(holder.getBindingAdapterPosition())).getId())) {
                    ((PostActionsBinding) ((UnlockPostHolder) holder).getBinding()).needUnlockView.getBinding().footerLayout.performClick();
                    LauncherRun.settle(5);
                    return;
                }
            }
        }
        throw new AssertionError("no locked post " + id);
    }
}
