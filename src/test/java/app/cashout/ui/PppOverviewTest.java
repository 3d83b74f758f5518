package app.cashout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.channel2.ChannelHomeFragment;
import app.post3.PostDetailFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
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
 * The space's stats open the cash-out overview, which shows the server's summary and lists its paid posts; a post's row opens its PPP
 * overview with the post and the server's orders of it, and an order's row its billing; the overview's right button opens the post.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PppOverviewTest {

    private static final String POST = "Sourdough class this Sunday, bring a jar.";

    @Test
    public void aPaidPostsRowOpensItsOrders() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            BottomNavigationView bottomBar = home.findViewById(0x7f0a011b);
            bottomBar.setSelectedItemId(LauncherRun.id(home, "page_3"));
            LauncherRun.settle(home.getWindow().getDecorView(), 20);
            ChannelHomeFragment space = LauncherRun.findFragment(home.getSupportFragmentManager(), ChannelHomeFragment.class);
            space.getBinding2().statsLayout.performClick();
            LauncherRun.settle(20);
            CashOutFragment cashOut = LauncherRun.findFragment(space.getChildFragmentManager(), CashOutFragment.class);
            assertNotNull(cashOut);
            // the server's summary: its count and net amount
            assertEquals("1 $4.5", cashOut.getBinding().countText.getText() + " " + cashOut.getBinding().noteText.getText());
            View row = LauncherRun.row(cashOut.getBinding().recyclerView, POST);
            row.performClick();
            LauncherRun.settle(10);
            PppOverviewFragment overview = LauncherRun.findFragment(cashOut.getChildFragmentManager(), PppOverviewFragment.class);
            assertNotNull(overview);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(overview.requireView(), texts);
            assertTrue(texts.toString(), texts.contains(POST));
            assertTrue(texts.toString(), texts.contains("Ben"));
            // an order's row opens its billing: gross, fee and net
            LauncherRun.row(overview.requireView(), "Ben").performClick();
            LauncherRun.settle(10);
            PppInfoFragment billing = LauncherRun.findFragment(overview.getChildFragmentManager(), PppInfoFragment.class);
            texts.clear();
            LauncherRun.collectTexts(billing.requireView(), texts);
            assertTrue(texts.toString(), texts.containsAll(List.of("5$", "-$0.5", "4.5$")));
            // the overview's right app bar button opens the post from its link
            overview.getBinding().appBar.getBtnRight().performClick();
            LauncherRun.settle(20);
            texts.clear();
            LauncherRun.collectTexts(LauncherRun.findFragment(home.getSupportFragmentManager(), PostDetailFragment.class).requireView(), texts);
            assertTrue(texts.toString(), texts.contains(POST));
        } finally {
            server.stop();
        }
    }
}
