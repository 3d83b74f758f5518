/*
 * Two tests share openLinks, which signs in, opens the drawer's account menu, taps its Links row
 * and returns the loaded SocialFeedFragment. The first test deletes "Bread blog" through its row's
 * action button. It then checks that neither the server's list nor the screen still holds it,
 * while "Bread videos" stays. The second test opens the add-link sheet and checks that submit
 * stays disabled with only a title typed. It then fills in the URL, submits, and checks both the
 * server and the list. Each test starts its own server from the same data file and stops it in
 * finally.
 */
package app.social;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ProfileMainFragment;
import app.ui.binding.SwipeChannelItemBinding;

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
 * The account menu's Links row lists one's space's social links from the server; a link's delete button removes
 * it on the server and from the list, and a link typed in the add footer's sheet is created there and listed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialLinksTest {

    @Test
    public void linksListAndADeleteReachesTheServer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            SocialFeedFragment links = openLinks(base);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(links.requireView(), texts);
            assertTrue(texts.toString(), texts.contains("Bread blog") && texts.contains("https://video.example/bread"));
            // The row found by its title gives both the list and, through its view holder, the
            // delete button of that one link.
            View row = LauncherRun.row(links.requireView(), "Bread blog");
            RecyclerView list = (RecyclerView) row.getParent();
            ((SwipeChannelItemBinding) ((app.outline.BaseViewHolder) list.getChildViewHolder(row)).binding).buttonAction.performClick();
            LauncherRun.settle(links.requireView().getRootView(), 10);
            // The server's copy is read through readSignedIn at the my-channel social-links path,
            // after the settle has let the delete go out.
            String left = LauncherRun.readSignedIn(base + "core/v3/channel/my-channel/social-links/");
            assertFalse(left, left.contains("Bread blog"));
            // The texts are cleared and collected again, so the checks see only what the list
            // shows after the delete.
            texts.clear();
            LauncherRun.collectTexts(links.requireView(), texts);
            assertFalse(texts.toString(), texts.contains("Bread blog"));
            // "Bread videos" staying proves that only the tapped link was removed.
            assertTrue(texts.toString(), texts.contains("Bread videos"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aNewLinkTypedInTheSheetReachesTheServerAndTheList() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            SocialFeedFragment links = openLinks(base);
            LauncherRun.tapped(links.requireView(), "Add link").performClick();
            LauncherRun.settle(5);
            // The sheet is found in the links fragment's parent manager, not its child manager.
            SocialLinkFragment sheet = LauncherRun.findFragment(links.getParentFragmentManager(), SocialLinkFragment.class);
            sheet.getBinding().firstEditText.setText("Bread shop");
            // With only the title set, the submit button is disabled; typing the URL next is what
            // enables it.
            assertFalse(sheet.getBinding().secondButton.isEnabled());
            sheet.getBinding().secondEditText.setText("https://shop.example/bread");
            sheet.getBinding().secondButton.performClick();
            LauncherRun.settle(links.requireView().getRootView(), 10);
            String saved = LauncherRun.readSignedIn(base + "core/v3/channel/my-channel/social-links/");
            // The title is matched with its JSON key, so the check hits the stored field and not
            // just any text.
            assertTrue(saved, saved.contains("\"title\":\"Bread shop\"") && saved.contains("https://shop.example/bread"));
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(links.requireView(), texts);
            assertTrue(texts.toString(), texts.contains("Bread shop") && texts.contains("https://shop.example/bread"));
        } finally {
            server.stop();
        }
    }

    /** Signed in, the account menu's Links row: the social links list, loaded. */
    private static SocialFeedFragment openLinks(String base) throws Exception {
        FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
        LauncherRun.openDrawer(home);
        ProfileMainFragment menu = LauncherRun.findFragment(home.getSupportFragmentManager(), ProfileMainFragment.class);
        menu.getBinding2().menuLinkButton.performClick();
        LauncherRun.settle(20);
        // The links fragment is found in the menu's child manager. The second settle on its root
        // view lets the list load before the caller reads it.
        SocialFeedFragment links = LauncherRun.findFragment(menu.getChildFragmentManager(), SocialFeedFragment.class);
        assertNotNull(links);
        LauncherRun.settle(links.requireView().getRootView(), 5);
        return links;
    }
}
