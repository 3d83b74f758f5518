package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.payment.ui.TermsFragment;
import app.ui.binding.ProfileEditBinding6;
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
 * A signed-in user taps the drawer's wallet button: the wallet shows the server's withdrawable balance and opens
 * the payout request on the server's payout method, with its exchange rate. An amount within the balance enables
 * Continue and gets its fee from the server's fee rate; the user has no premium, so the premium suggestion shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawEarningsTest {

    @Test
    public void payoutRequestShowsServerFiguresAndTakesTheAmount() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().walletButton.performClick();
            LauncherRun.settle(root, 40);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(LauncherRun.findFragment(homeFm, WalletFragment.class).getView(), texts);
            assertTrue(texts.toString(), texts.contains("$12.5"));
            PayoutAmountFragment request = LauncherRun.findFragment(homeFm, PayoutAmountFragment.class);
            texts.clear();
            LauncherRun.collectTexts(request.getView(), texts);
            assertTrue(texts.toString(), texts.contains("Ada Lovelace"));
            assertTrue(texts.toString(), texts.contains("($1 \u2248 0.9 EUR)"));
            ProfileEditBinding6 binding = (ProfileEditBinding6) request.getBinding();
            // a lone "." is no amount: the amount button shows the zero-amount notice
            binding.nameInput.setText(".");
            assertEquals(".", binding.nameInput.getText().toString());
            binding.amountButton.performClick();
            assertEquals(View.VISIBLE, binding.fourthLabel.getVisibility());
            binding.nameInput.setText("11");
            LauncherRun.settle(root, 5);
            assertTrue(binding.saveButton.isEnabled());
            // the fee line lies below the fold of the request's scrolling column: scrolled to, as a user would
            View fee = binding.twentyFifthLabel;
            fee.requestRectangleOnScreen(new android.graphics.Rect(0, 0, fee.getWidth(), fee.getHeight()), true);
            texts.clear();
            LauncherRun.collectTexts(request.getView(), texts);
            // 2 % of 11 USD at 0.9 EUR to the dollar
            assertTrue(texts.toString(), texts.contains("-0.2 EUR"));
            binding.saveButton.performClick();
            LauncherRun.settle(root, 10);
            assertNotNull(LauncherRun.findFragment(request.getChildFragmentManager(), TermsFragment.class));
        } finally {
            server.stop();
        }
    }
}
