package app.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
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
 * A signed-in user opens the drawer's members button: the members sheet lists the server's active members (name,
 * start date, star price), not the expired one; a member's See details button opens the member's detail with the
 * membership's end date and its package's benefits.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubMembersTest {

    @Test
    public void drawerMembersListsTheMembersAndOpensOne() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            // The drawer is opened first; the member button is then reached through the drawer's
            // ProfileMainFragment binding.
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().subMemberButton.performClick();
            // Lets the dialog open and its list load from the server before they are looked up.
            LauncherRun.settle(root, 40);
            SubMemberTabsFragment tabs = LauncherRun.findFragment(homeFm, SubMemberTabsFragment.class);
            assertTrue(tabs.getDialog().isShowing());
            // The list is a child of the dialog's fragment manager, not the activity's, so it is
            // looked up there.
            SubMemberListFragment list = LauncherRun.findFragment(tabs.getChildFragmentManager(), SubMemberListFragment.class);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(list.getView(), texts);
            // The first member's row shows the name, a start date in day month,year form and the
            // star price 500; the second member's row shows its own start date.
            assertTrue(texts.toString(), texts.contains("Grace Hopper") && texts.contains("02 Nov,2025") && texts.contains("500"));
            assertTrue(texts.toString(), texts.contains("Alan Turing") && texts.contains("16 Nov,2025"));
            // The expired member belongs to the other tab and must not appear in the active list.
            assertFalse(texts.toString(), texts.contains("Edsger Dijkstra"));

            // Grace Hopper's row, its See details button
            LauncherRun.tapped(LauncherRun.row(list.getView(), "Grace Hopper"), "See details").performClick();
            LauncherRun.settle(root, 20);
            // The detail is added to the list fragment's child manager, so it is found there
            // rather than in the dialog's.
            SubMemberDetailFragment detail = LauncherRun.findFragment(list.getChildFragmentManager(), SubMemberDetailFragment.class);
            assertNotNull(detail);
            texts.clear();
            LauncherRun.collectTexts(detail.getView(), texts);
            // The detail writes the end date in a different form from the list's start dates, and
            // lists a benefit from the membership's package.
            assertTrue(texts.toString(), texts.contains("Sub end date: Jan 1, 2026"));
            assertTrue(texts.toString(), texts.contains("Weekly starter tips"));

        } finally {
            // Runs even when an assertion fails, so the server is always stopped.
            server.stop();
        }
    }

    /** An expired member's detail: its second button starts the expired list again from its first page. */
    @Test
    public void expiredMemberDetailSecondButtonReloadsTheExpiredList() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(home.getSupportFragmentManager(), ProfileMainFragment.class).getBinding2().subMemberButton.performClick();
            LauncherRun.settle(root, 40);
            SubMemberTabsFragment tabs = LauncherRun.findFragment(home.getSupportFragmentManager(), SubMemberTabsFragment.class);
            // Tab index 1 is the expired list; selecting it lets that list load.
            tabs.getBinding().tabLayout.getTabAt(1).select();
            LauncherRun.settle(root, 20);
            SubMemberListFragment expired = null;
            // Both tabs hold a SubMemberListFragment; isActive being false picks the expired one,
            // and the last match found wins.
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (f instanceof SubMemberListFragment && !((SubMemberListFragment) f).isActive()) expired = (SubMemberListFragment) f;
            }
            LauncherRun.tapped(LauncherRun.row(expired.getView(), "Edsger Dijkstra"), "See details").performClick();
            LauncherRun.settle(root, 20);
            SubMemberDetailFragment detail = LauncherRun.findFragment(expired.getChildFragmentManager(), SubMemberDetailFragment.class);
            // Before the click the expired list's view model is on page 2, so a drop to 1 shows
            // that the list started again.
            assertEquals(2, expired.getViewModel().page);
            // The second button resets the page to 1 synchronously: the assertion follows with no
            // settle in between.
            detail.getBinding().secondButton.performClick();
            assertEquals(1, expired.getViewModel().page);
        } finally {
            server.stop();
        }
    }
}
