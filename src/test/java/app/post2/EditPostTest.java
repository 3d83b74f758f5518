/*
 * Runs the app against a server fed from a JSON stub file: sign in, switch the bottom bar to the
 * page_3 tab, open the more menu on the row showing POST, and tap the menu's second button. The
 * edit fragment must show POST. After the text is replaced and the right button tapped, the
 * server's post p3 must hold EDITED, the edit fragment must be gone, and a TextView must show
 * EDITED.
 */
package app.post2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.post.PostViewHolder;
import app.feed2.MyChannelFragment;
import app.ui.binding.MenuItemsBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The space tab's post menu on one's own post: its edit opens the edit screen with the post's text, and the text
 * changed and saved goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPostTest {

    /**
     * This must match the text of post p3 in the stub data, since the row lookup uses it and the
     * server read checks p3.
     */
    private static final String POST = "Sourdough class this Sunday, bring a jar.";
    private static final String EDITED = "Sourdough class moved to Monday.";

    @Test
    public void editOpensThePostAndTheChangedTextReachesTheServer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            BottomNavigationView bottomBar = home.findViewById(0x7f0a011b);
            bottomBar.setSelectedItemId(LauncherRun.id(home, "page_3"));
            LauncherRun.settle(home.getWindow().getDecorView(), 20);
            View row = LauncherRun.row(home.getWindow().getDecorView(), POST);
            // The row's holder is taken from its parent list to reach its more view.
            PostViewHolder post = (PostViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
            post.getMoreView().performClick();
            MyChannelFragment space = LauncherRun.findFragment(home.getSupportFragmentManager(), MyChannelFragment.class);
            ((MenuItemsBinding) space.getPostMenu().binding).secondButton.performClick();
            LauncherRun.settle(5);
            // The edit fragment sits in the space fragment's child manager, not the activity's.
            EditPostFragment edit = LauncherRun.findFragment(space.getChildFragmentManager(), EditPostFragment.class);
            assertNotNull(edit);
            assertEquals(POST, edit.getBinding().inputField.getText().toString());
            edit.getBinding().inputField.setText(EDITED);
            edit.getBinding().rightButton.performClick();
            LauncherRun.settle(home.getWindow().getDecorView(), 10);
            // Reads the post back from the server; the body is the assertion message, so a failure
            // shows what was saved.
            String saved = LauncherRun.read(base + "core/v1/posts/p3/");
            assertTrue(saved, saved.contains("\"text\":\"" + EDITED + "\""));
            // the edit screen closes and the space's row shows the saved text
            assertFalse(edit.isAdded());
            assertNotNull(LauncherRun.find(home.getWindow().getDecorView(), TextView.class, EDITED));
        } finally {
            // The server is stopped in finally, so a failed assertion still shuts it down.
            server.stop();
        }
    }
}
