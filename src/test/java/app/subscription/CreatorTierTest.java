package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.membership.MembershipFragment;
import app.payout.SpaceDonationSettingsFragment;
import app.ui.binding.DialogBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.SubscriptionDetailBinding;
import binding.FragmentMenuNewBinding;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in creator with no membership tier opens the drawer's space support settings, then its membership row:
 * the membership sheet offers the first tier, whose form takes a name, description and monthly price; the tier it
 * submits goes to the server (its price in dollars and in stars), and the sheet then shows the membership's tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatorTierTest {

    @Test
    public void firstTierGoesToTheServer() throws Exception {
        submitFirstTier("4.99");
    }

    /** A price typed with a decimal comma, as the form's price checks accept, goes out as the same price in stars. */
    @Test
    public void commaPriceGoesToTheServer() throws Exception {
        submitFirstTier("4,99");
    }

    private static void submitFirstTier(String price) throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            ((FragmentMenuNewBinding) LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2()).spaceDonationButton.performClick();
            LauncherRun.settle(root, 10);
            SpaceDonationSettingsFragment settings = LauncherRun.findFragment(homeFm, SpaceDonationSettingsFragment.class);
            ((DialogBinding) settings.getBinding()).layout1.performClick();
            LauncherRun.settle(root, 10);
            MembershipFragment membership = LauncherRun.findFragment(settings.getChildFragmentManager(), MembershipFragment.class);
            assertNotNull(membership);
            ((MainScreenBinding) membership.getBinding()).btnAction.performClick();
            LauncherRun.settle(root, 10);
            CreatorSubscriptionFragment form = LauncherRun.findFragment(membership.getChildFragmentManager(), CreatorSubscriptionFragment.class);
            SubscriptionDetailBinding binding = (SubscriptionDetailBinding) form.getBinding();
            binding.noteInput.setText("Bread club");
            binding.amountInput.setText("Weekly loaves");
            binding.inputField.setText(price);
            LauncherRun.settle(root, 2);
            binding.submitButton.performClick();
            LauncherRun.settle(root, 10);
            String tiers = LauncherRun.read(base + "billy/v3/subscription/my-packages/");
            assertTrue(tiers, tiers.contains("\"name\":\"Bread club\"") && tiers.contains("\"description\":\"Weekly loaves\"")
                    && tiers.contains(price) && tiers.contains("499.0"));
            // The sheet then shows the membership's tabs in place of the first-tier offer
            assertEquals(View.VISIBLE, ((MainScreenBinding) membership.getBinding()).tabLayout.getVisibility());
        } finally {
            server.stop();
        }
    }
}
