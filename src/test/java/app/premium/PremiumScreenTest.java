package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.ui.binding.ScrollableListBinding2;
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
 * A signed-in user without premium (the server's user info) taps the drawer's premium button: the premium screen
 * lists the server's benefits (a known one under the app's own title, another under the server's name, text and tag)
 * and offers premium. Play Billing answers nothing here, so no package can be picked and nothing is bought. The
 * screen's close takes the user back to the home, which stays open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumScreenTest {

    @Test
    public void premiumScreenListsServerBenefitsAndOffersPremium() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().premiumButton.performClick();
            LauncherRun.settle(root, 40);
            PremiumDialogFragment premium = LauncherRun.findFragment(homeFm, PremiumDialogFragment.class);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(premium.getView(), texts);
            assertTrue(texts.toString(), texts.contains("Title no ads"));
            assertTrue(texts.toString(), texts.contains("Popular"));
            assertTrue(texts.toString(), texts.contains("Bread club badge"));
            assertTrue(texts.toString(), texts.contains("A badge beside your name in River Cafe"));
            assertTrue(texts.toString(), texts.contains("Get premium now"));
            assertTrue(texts.toString(), texts.contains("Upgrade banner text"));
            // The purchase gate: without Play's products there is no package to buy.
            ScrollableListBinding2 binding = (ScrollableListBinding2) premium.getBinding();
            assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
            binding.actionButton.performClick();
            LauncherRun.settle(root, 5);
            assertFalse(premium.getViewModel().getPremiumFlow().getValue());
            // The close takes the user back to the home, which stays.
            binding.appBar.getBtnLeft().performClick();
            LauncherRun.settle(root, 5);
            assertFalse(premium.isAdded());
            assertFalse(home.isFinishing());
        } finally {
            server.stop();
        }
    }
}
