/*
 * Tests the donation form's step button on a hand-built TextInputPageBinding seen as
 * EditFormBinding9, where titleText holds the coffee count and editText2 the amount. form() makes
 * real views under the app theme and leaves every other binding slot null. priced() gives a config
 * with one price in the given currency. The third constructor argument picks the step: 1 lowers
 * the count, and 0 raises it.
 */
package app.donation.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.EditFormBinding9;
import app.ui.binding.TextInputPageBinding;

import com.drasavio.android.R;
import com.drasavio.android.model.DonationConfigModel;
import com.drasavio.android.model.DonationPrice;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The donation form's minus button: the count stays at one or more, and the amount follows the star price if there is one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the form's buttons need no app
public class AmountStepClickListenerTest {

    private static EditFormBinding9 form(String count, String amount) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        AppCompatEditText amountField = new AppCompatEditText(context);
        amountField.setText(amount);
        AppCompatTextView countText = new AppCompatTextView(context);
        countText.setText(count);
        // Only the amount field and the count text are real views; the rest stay null, so the
        // listener may touch no other slot.
        return new TextInputPageBinding(null, new FrameLayout(context), null, null, amountField, null, null, null, null, null, countText);
    }

    private static DonationConfigModel priced(String currency, String amount) {
        DonationConfigModel config = new DonationConfigModel();
        config.setPrices(List.of(new DonationPrice("p1", amount, currency)));
        return config;
    }

    @Test
    public void minusStopsAtOneCoffee() {
        EditFormBinding9 form = form("2", "20");
        // With a TVS price of 10, the count goes from 2 to 1 and the amount is set to 1 × 10 = 10.
        AmountStepClickListener minus = new AmountStepClickListener(form, priced("TVS", "10"), 1);
        // A null view is passed, so the listener works only from the binding it holds.
        minus.onClick(null);
        assertEquals("1", form.titleText.getText().toString());
        assertEquals("10", form.editText2.getText().toString());
        // A second click at 1 changes nothing: the count never goes below one.
        minus.onClick(null);
        assertEquals("1", form.titleText.getText().toString());
        assertEquals("10", form.editText2.getText().toString());
    }

    @Test
    public void withoutAStarPriceOnlyTheCountChanges() {
        EditFormBinding9 form = form("3", "25");
        // Only a USD price is given, so the count drops from 3 to 2 while the typed 25 stays.
        new AmountStepClickListener(form, priced("USD", "5"), 1).onClick(null);
        assertEquals("2", form.titleText.getText().toString());
        assertEquals("25", form.editText2.getText().toString());
        // Step 0 raises the count back to 3, and the amount is still not recomputed.
        new AmountStepClickListener(form, priced("USD", "5"), 0).onClick(null);
        assertEquals("3", form.titleText.getText().toString());
        assertEquals("25", form.editText2.getText().toString());
    }
}
