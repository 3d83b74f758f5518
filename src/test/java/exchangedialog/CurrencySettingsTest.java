package exchangedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.ui.binding.ListToolbarBinding;
import app.ui.binding.SettingsScreenBinding3;
import app.wallet.WalletFragment;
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
 * A signed-in user opens the drawer's wallet and taps its currency button: the currency dialog lists the server's
 * currencies; the Euro picked and saved, the dialog closes and the wallet shows EUR and the balance at the server's
 * rate, with the euro sign.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CurrencySettingsTest {

    @Test
    public void pickedCurrencyIsSavedAndShownInTheWallet() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            // start returns the base address that the launched app is pointed at, and signIn hands
            // back the home activity that the later lookups search.
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().walletButton.performClick();
            LauncherRun.settle(root, 40);
            WalletFragment wallet = LauncherRun.findFragment(homeFm, WalletFragment.class);
            SettingsScreenBinding3 walletBinding = (SettingsScreenBinding3) wallet.getBinding();
            // Before any pick the wallet shows USD, so the later EUR check proves the change.
            assertEquals("USD", walletBinding.primaryButton.getText().toString());
            walletBinding.primaryButton.performClick();
            LauncherRun.settle(root, 10);
            // The dialog is a child of the wallet fragment, so it is looked up in the wallet's
            // child manager rather than the activity's.
            CurrencySettingsFragment dialog = LauncherRun.findFragment(wallet.getChildFragmentManager(), CurrencySettingsFragment.class);
            View list = ((ListToolbarBinding) dialog.getBinding()).list;
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(list, texts);
            // Passing the collected texts as the message prints them all if the check fails.
            assertTrue(texts.toString(), texts.contains("US Dollar") && texts.contains("Euro") && texts.contains("EUR"));
            LauncherRun.row(list, "Euro").performClick();
            ((ListToolbarBinding) dialog.getBinding()).actionButton.performClick();
            LauncherRun.settle(root, 20);
            // A null lookup means the save closed the dialog.
            assertNull(LauncherRun.findFragment(wallet.getChildFragmentManager(), CurrencySettingsFragment.class));
            assertEquals("EUR", walletBinding.primaryButton.getText().toString());
            // the balance of 12.5 USD at the server's 0.9 EUR to the dollar
            assertEquals("\u20ac11.25", walletBinding.tertiaryButton.getText().toString());
        } finally {
            server.stop();
        }
    }
}
