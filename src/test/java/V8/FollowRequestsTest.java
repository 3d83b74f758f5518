package V8;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ProfileMainFragment;
import app.ui.binding.ActionButtonsBinding;

import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The account menu's follow requests row lists the requests to follow one's space; a request declined goes to the
 * server and leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowRequestsTest {

    @Test
    public void followRequestsListAndADeclineReachesTheServer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            // The base address returned by start is kept, because it is used below to query the
            // server directly.
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            LauncherRun.openDrawer(home);
            ProfileMainFragment menu = LauncherRun.findFragment(home.getSupportFragmentManager(), ProfileMainFragment.class);
            menu.getBinding2().followListButton.performClick();
            // Lets the click's fragment transaction and the list request complete before the
            // fragment is looked up.
            LauncherRun.settle(20);
            // The request list is hosted inside the menu fragment, so it is searched for in that
            // fragment's child fragment manager, not in the activity's.
            FollowListFragment requests = LauncherRun.findFragment(menu.getChildFragmentManager(), FollowListFragment.class);
            assertNotNull(requests);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(requests.requireView(), texts);
            assertTrue(texts.toString(), texts.contains("Linus T") && texts.contains("Ada L"));
            View row = LauncherRun.row(requests.requireView(), "Linus T");
            // A row is found by the requester's name; its parent is the RecyclerView, whose view
            // holder for that row holds an ActionButtonsBinding, and the assertions below treat
            // its primary button as the decline.
            RecyclerView list = (RecyclerView) row.getParent();
            ((ActionButtonsBinding) ((app.outline.BaseViewHolder) list.getChildViewHolder(row)).binding).primaryButton.performClick();
            LauncherRun.settle(10);
            // Reads the follow requests from the server with the signed-in session, so the check
            // covers the server and not only the adapter's state.
            String left = LauncherRun.readSignedIn(base + "core/v3/channel/my-channel/follow-requests/");
            assertFalse(left, left.contains("Linus T"));
            texts.clear();
            // The texts are collected again into the cleared list, so the result reflects only the
            // screen as it is after the decline: the declined row is gone and the other request is
            // still shown.
            LauncherRun.collectTexts(requests.requireView(), texts);
            assertFalse(texts.toString(), texts.contains("Linus T"));
            assertTrue(texts.toString(), texts.contains("Ada L"));
        } finally {
            server.stop();
        }
    }
}
