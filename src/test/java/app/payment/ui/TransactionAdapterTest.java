/*
 * Binds one TransactionHistoryModel through a TransactionAdapter's own onCreateViewHolder and
 * onBindViewHolder, then reads the holder's amount, status and container views. Wallet rows choose
 * the amount and currency by type, while star rows sign the amount by its value. The koin rule
 * surrounds each test, and the locale it supplies is read when the row's dates are bound.
 */
package app.payment.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import app.prefs.PrefsKoin;

import com.drasavio.android.R;
import com.drasavio.android.model.TransactionHistoryModel;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The wallet's history rows: the sign, amount and currency of a line come from its type (wallet) or its value (stars). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the adapter needs no app
public class TransactionAdapterTest {

    /** The row's dates read the user's locale from the shared preferences. */
    @Rule
    public final TestRule koin = PrefsKoin.around("test");

    /**
     * The gross amount is in USD and the net amount in EUR, so the currency shown tells which
     * amount the row chose.
     */
    private static TransactionViewHolder bind(boolean starMode, String type, String amount, String net, String header) {
        TransactionHistoryModel item = new TransactionHistoryModel();
        item.setType(type);
        item.setDescription("Payout to bank");
        item.setAmount(amount);
        item.setAmountCurrency("USD");
        item.setNetAmount(net);
        item.setNetAmountCurrency("EUR");
        item.setHeader(header);
        ArrayList<Object> items = new ArrayList<>();
        items.add(item);
        // The click listener does nothing, and starMode picks the star or wallet layout of the
        // amount.
        TransactionAdapter adapter = new TransactionAdapter(position -> { }, items, starMode);
        // Wrapping the context in AppTheme lets the inflated row resolve its theme attributes.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // View type 0 is used for the row, and its holder is cast to TransactionViewHolder.
        TransactionViewHolder holder = (TransactionViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private static int color(int id) {
        // Resolves a color resource to its ARGB int so it can be compared with
        // getCurrentTextColor.
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    @Test
    public void aWalletDebitShowsNoSignInRed() {
        TransactionViewHolder row = bind(false, "payout", "1234.567", "0", "");
        // 1234.567 is grouped and rounded to two decimals as "1,234.57", with no sign for a
        // payout.
        assertEquals("1,234.57", row.amount.getText().toString());
        assertEquals("USD", row.status.getText().toString());
        assertEquals(color(R.color.red), row.amount.getCurrentTextColor());
        // An empty header hides the container; the earning test's header "May" shows it.
        assertEquals(View.GONE, row.container.getVisibility());
    }

    @Test
    public void aWalletEarningShowsItsNetAmountInGreen() {
        TransactionViewHolder row = bind(false, "platform_earning", "10", "9.5", "May");
        // platform_earning shows the net amount 9.5 with a plus sign and its EUR currency, rather
        // than the gross 10 USD.
        assertEquals("+9.5", row.amount.getText().toString());
        assertEquals("EUR", row.status.getText().toString());
        assertEquals(color(R.color.green), row.amount.getCurrentTextColor());
        assertEquals(View.VISIBLE, row.container.getVisibility());
    }

    @Test
    public void anOtherWalletCreditShowsItsGrossAmount() {
        // A credit of another type, top_up, shows the gross 10 with its USD currency.
        TransactionViewHolder row = bind(false, "top_up", "10", "9.5", "");
        assertEquals("+10", row.amount.getText().toString());
        assertEquals("USD", row.status.getText().toString());
    }

    @Test
    public void aStarLineIsSignedByItsValue() {
        // In star mode a positive value gets a plus sign even when the type is payout, and the
        // currency is joined into the amount text.
        assertEquals("+5 USD", bind(true, "payout", "5", "0", "").amount.getText().toString());
        TransactionViewHolder zero = bind(true, "top_up", "0", "0", "");
        // Zero gets no sign, and its color is red, the same as a wallet debit.
        assertEquals("0 USD", zero.amount.getText().toString());
        assertEquals(color(R.color.red), zero.amount.getCurrentTextColor());
    }
}
