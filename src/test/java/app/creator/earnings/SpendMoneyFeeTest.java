package app.creator.earnings;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.payout.SpaceDonationSettingsFragment;
import app.ui.binding.DialogBinding;
import binding.FragmentMenuNewBinding;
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
 * A signed-in creator opens the drawer's space support settings, then its spend-money fee row: the screen shows the
 * server's interaction revenue of the last 30 days: its total, and each interaction's count and revenue.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpendMoneyFeeTest {

    @Test
    public void feeScreenShowsTheServersInteractionRevenue() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            ((FragmentMenuNewBinding) LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2()).spaceDonationButton.performClick();
            LauncherRun.settle(root, 10);
            SpaceDonationSettingsFragment settings = LauncherRun.findFragment(homeFm, SpaceDonationSettingsFragment.class);
            ((DialogBinding) settings.getBinding()).layout3.performClick();
            LauncherRun.settle(root, 10);
            // The fee screen is a child of the settings fragment, so it is not in the activity's
            // manager.
            SpendMoneyFeeFragment fee = LauncherRun.findFragment(settings.getChildFragmentManager(), SpendMoneyFeeFragment.class);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(fee.getView(), texts);
            // The total $5.70 is the sum of the two interactions' revenue, $3.60 (count 18) and
            // $2.10 (count 7). The message lists every text found if any are missing.
            assertTrue(texts.toString(), texts.contains("$5.70") && texts.contains("18") && texts.contains("$3.60")
                    && texts.contains("7") && texts.contains("$2.10"));
        } finally {
            // Stopping in finally releases the server even when an assertion fails.
            server.stop();
        }
    }
}
