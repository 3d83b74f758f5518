package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.ui.binding.SettingsScreenBinding3;
import com.drasavio.android.R;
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
 * A signed-in user opens the drawer's star wallet: the wallet shows the server's star balance, its transaction
 * history lists the server's star transactions (a row opens its detail), and on the wallet's other tab the history lists the other ones
 * (a transaction's row opens its detail with its id and amount; a referral reward's detail shows the app's own label
 * for it) and the payout requests list the server's requests (the row layout holds the six texts and header its holder
 * reads);
 * a request's row opens its transaction detail with the server's request (its number, method and the payee's email).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    @Test
    public void starWalletShowsBalanceAndHistory() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            // The money history also holds a referral reward, which has its own label
            assertEquals(201, LauncherRun.post(base + "billy/v5/billing/transactions/", "{\"id\": \"t9\", \"description\": \"Reward from referral\", "
                    + "\"amount\": \"5\", \"amount_currency\": \"USD\", \"type\": \"reward\", \"status\": \"success\", \"created_at\": 1765300000000}"));
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().walletShortcutButton.performClick();
            LauncherRun.settle(root, 20);
            WalletFragment wallet = LauncherRun.findFragment(homeFm, WalletFragment.class);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(wallet.getView(), texts);
            assertTrue(texts.toString(), texts.contains("1,250"));
            ((SettingsScreenBinding3) wallet.getBinding()).historyMenu.performClick();
            LauncherRun.settle(root, 20);
            List<String> rows = new ArrayList<>();
            LauncherRun.collectTexts(LauncherRun.findFragment(homeFm, TransactionHistoryListFragment.class).getView(), rows);
            assertTrue(rows.toString(), rows.contains("Stars top-up"));
            assertTrue(rows.toString(), rows.contains("Gift to River Cafe"));
            // A star transaction's row opens its detail
            TransactionHistoryListFragment stars = LauncherRun.findFragment(homeFm, TransactionHistoryListFragment.class);
            LauncherRun.row(stars.getView(), "Stars top-up").performClick();
            LauncherRun.settle(root, 10);
            rows.clear();
            LauncherRun.collectTexts(LauncherRun.findFragment(stars.getChildFragmentManager(), TransactionDetailFragment2.class).getView(), rows);
            assertTrue(rows.toString(), rows.contains("t1") && rows.contains("+1,300 STAR"));
            // The wallet's first tab holds the money wallet, whose history lists the server's transactions
            ((SettingsScreenBinding3) wallet.getBinding()).segmentTabs.getChildAt(0).performClick();
            LauncherRun.settle(5);
            ((SettingsScreenBinding3) wallet.getBinding()).historyMenu.performClick();
            LauncherRun.settle(root, 20);
            rows.clear();
            LauncherRun.collectTexts(LauncherRun.findFragment(homeFm, TransactionHistoryFragment.class).getView(), rows);
            assertTrue(rows.toString(), rows.contains("Payout to bank"));
            // A transaction's row opens its detail
            TransactionHistoryFragment history = LauncherRun.findFragment(homeFm, TransactionHistoryFragment.class);
            LauncherRun.row(history.getView(), "Payout to bank").performClick();
            LauncherRun.settle(root, 10);
            rows.clear();
            LauncherRun.collectTexts(LauncherRun.findFragment(history.getChildFragmentManager(), TransactionDetailFragment2.class).getView(), rows);
            assertTrue(rows.toString(), rows.contains("t3") && rows.contains("-10 USD"));
            // A referral reward's detail shows the app's own label for it, not the generic "Reward from" one
            LauncherRun.row(history.getView(), "Reward from referral").performClick();
            LauncherRun.settle(root, 10);
            rows.clear();
            LauncherRun.collectTexts(LauncherRun.findFragment(history.getChildFragmentManager(), TransactionDetailFragment2.class).getView(), rows);
            assertTrue(rows.toString(), rows.contains("t9") && rows.contains(home.getString(R.string.string_7f1417cf)));
            // Its payout requests list the server's requests by number
            ((SettingsScreenBinding3) wallet.getBinding()).requestMenu.performClick();
            LauncherRun.settle(root, 20);
            rows.clear();
            LauncherRun.collectTexts(LauncherRun.findFragment(homeFm, PayoutHistoryFragment.class).getView(), rows);
            assertTrue(rows.toString(), rows.contains("Voucher placeholder#1042"));
            // A request's row opens its detail with the server's request
            PayoutHistoryFragment requests = LauncherRun.findFragment(homeFm, PayoutHistoryFragment.class);
            LauncherRun.row(requests.getView(), "Voucher placeholder#1042").performClick();
            LauncherRun.settle(root, 20);
            rows.clear();
            LauncherRun.collectTexts(LauncherRun.findFragment(requests.getChildFragmentManager(), TransactionDetailFragment.class).getView(), rows);
            assertTrue(rows.toString(), rows.contains("#1042") && rows.contains("PayPal (EUR)") && rows.contains("ada@example.com"));
        } finally {
            server.stop();
        }
    }
}
