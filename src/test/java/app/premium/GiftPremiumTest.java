package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.ui.binding.SearchScreenBinding5;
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
 * A signed-in user taps the drawer's premium plan button: the space search lists the server's space for the typed
 * words, and a tap on it opens the premium gift for that space. Play Billing answers no products here, so no gift
 * package is offered and nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftPremiumTest {

    @Test
    public void giftPremiumToASpace() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().premiumPlanButton.performClick();
            LauncherRun.settle(root, 10);
            PremiumFragment search = LauncherRun.findFragment(homeFm, PremiumFragment.class);
            SearchScreenBinding5 binding = (SearchScreenBinding5) search.getBinding();
            binding.searchView.getInput().setText("river");
            LauncherRun.settle(root, 20);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(search.getView(), texts);
            assertTrue(texts.toString(), texts.contains("River Cafe"));
            LauncherRun.row(search.getView(), "River Cafe").performClick();
            LauncherRun.settle(root, 10);
            PremiumDialogFragment2 gift = LauncherRun.findFragment(search.getChildFragmentManager(), PremiumDialogFragment2.class);
            assertEquals("river-cafe", gift.getSpaceName());
            // Play Billing answers no products here: no gift package is offered, so nothing can be bought.
            gift.getBinding().primaryButton.performClick();
            LauncherRun.settle(root, 5);
            assertTrue(((List<?>) gift.getViewModel().readOnlyStateFlow.getValue()).isEmpty());
        } finally {
            server.stop();
        }
    }
}
