/*
 * Drives the app end to end against a local server loaded from a data file. It signs in, opens the
 * wallet from the drawer and then the payout methods sheet. It adds a method through the country
 * sheet and its form, then reads back what the server stored. Each tap is followed by a
 * LauncherRun.settle call before the next view or fragment is looked up. Sheets opened from
 * another fragment are searched in that fragment's child manager, and the finally block stops the
 * server even when an assertion fails.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.billing.task.CountryDetailFragment;
import app.payment.ui.DetailedViewHolder;
import app.payment.ui.PaymentMethodConfirmDialog;
import app.ui.binding.AppBarFormBinding2;
import app.ui.binding.HeaderListBinding;
import app.ui.binding.ListScreenBinding5;
import app.ui.binding.SettingsScreenBinding3;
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
 * A signed-in user opens the drawer's wallet and its payout methods row: the sheet lists the server's payout
 * methods. Its add button asks the server for the user's country and lists that country's methods; PayPal picked,
 * Continue opens the PayPal form, whose filled fields enable Submit and are posted to the server, and the methods
 * list then shows the new method's holder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayoutMethodsTest {

    @Test
    public void walletListsPayoutMethodsAndAddsPaypal() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            // start(0) returns the base URL, used both to launch the app and, at the end, to read
            // what the server stored.
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().walletButton.performClick();
            LauncherRun.settle(root, 40);
            WalletFragment wallet = LauncherRun.findFragment(homeFm, WalletFragment.class);
            ((SettingsScreenBinding3) wallet.getBinding()).paymentMenu.performClick();
            LauncherRun.settle(root, 20);
            PayoutOptionsFragment methods = LauncherRun.findFragment(homeFm, PayoutOptionsFragment.class);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(methods.getView(), texts);
            // Before anything is added, the sheet must already show an existing method's label and
            // its holder from the server's data.
            assertTrue(texts.toString(), texts.contains("PayPal (EUR)") && texts.contains("Ada Lovelace"));

            ((HeaderListBinding) methods.getBinding()).submitButton.performClick();
            LauncherRun.settle(root, 20);
            // The add sheet is a child of the methods sheet, so it is looked up in that fragment's
            // child manager, not the activity's.
            CountryDetailFragment add = LauncherRun.findFragment(methods.getChildFragmentManager(), CountryDetailFragment.class);
            texts.clear();
            LauncherRun.collectTexts(add.getView(), texts);
            assertTrue(texts.toString(), texts.contains("United States"));
            ListScreenBinding5 addBinding = (ListScreenBinding5) add.getBinding();
            // Row 0 of the country's method list must be the USD method; selecting it before
            // actionButton is clicked decides which form opens.
            DetailedViewHolder row = (DetailedViewHolder) addBinding.recyclerView.findViewHolderForAdapterPosition(0);
            assertEquals("PayPal (USD)", row.subtitle.getText().toString());
            row.itemView.performClick();
            LauncherRun.settle(root, 5);
            addBinding.actionButton.performClick();
            LauncherRun.settle(root, 20);

            PaymentMethodConfirmDialog form = LauncherRun.findFragment(add.getChildFragmentManager(), PaymentMethodConfirmDialog.class);
            AppBarFormBinding2 formBinding = form.getBinding();
            // The assertion after settling checks that Submit is enabled once these four fields
            // hold text.
            formBinding.lastInput.setText("Grace Hopper");
            formBinding.firstInput.setText("grace@example.com");
            formBinding.secondInput.setText("grace.contact@example.com");
            formBinding.thirdInput.setText("+15550100");
            LauncherRun.settle(root, 5);
            assertTrue(formBinding.submitButton.isEnabled());
            formBinding.submitButton.performClick();
            LauncherRun.settle(root, 20);

            // The server's payout-configs endpoint holds what the form posted: the method id, plus
            // a payout detail whose holder name comes from lastInput and whose email comes from
            // firstInput.
            String stored = LauncherRun.read(base + "billy/v5/billing/payout-configs/");
            assertTrue(stored, stored.contains("\"payout_method_id\":\"paypal-us\",\"payout_detail\":{\"holder_name\":\"Grace Hopper\",\"email\":\"grace@example.com\"}"));
            // A successful submit removes the add sheet, and the methods sheet then shows the new
            // method's holder.
            assertFalse(add.isAdded());
            texts.clear();
            LauncherRun.collectTexts(methods.getView(), texts);
            assertTrue(texts.toString(), texts.contains("Grace Hopper"));
        } finally {
            server.stop();
        }
    }
}
