/*
 * Puts two packages into a NewStarDialog and inflates its layout. For each of the two selection
 * kinds it invokes ChargePackageSelected with a position, then checks that the dialog's selected
 * model and the coin and price texts follow that position.
 */
package app.braladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.DetailBaseBinding;

import com.drasavio.android.R;
import com.drasavio.android.model.ChargeCoinModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A star package tapped (in the grid or the first-purchase row) becomes the selection; its stars with bonus and its price show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the sheet's views need no app
public class ChargePackageSelectedTest {

    @Test
    public void bothListsSelectTheTappedPackageAndShowItsStarsWithBonusAndPrice() {
        NewStarDialog dialog = new NewStarDialog();
        dialog.shownItems.add(new ChargeCoinModel(1, "p1", 1500, "$4.99", 0, null, false, "", null));
        dialog.shownItems.add(new ChargeCoinModel(2, "p2", 3000, "$9.99", 300, null, true, "", null));
        DetailBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.AppTheme)), R.layout.dialog_fragment_star_new, null, false);
        // Kinds 0 and 1 stand for the two lists a tap can come from. Both must behave the same,
        // and the assertion message names the kind when one fails.
        for (int kind = 0; kind < 2; kind++) {
            ChargePackageSelected select = new ChargePackageSelected(dialog, binding, kind);
            select.invoke(1);
            assertSame(dialog.shownItems.get(1), dialog.chargeCoinModel);
            // At position 1, 3000 stars plus its 300 bonus shows as 3,300, with its price of
            // $9.99.
            assertEquals("kind " + kind, "3,300", binding.tvCoin.getText().toString());
            assertEquals("$9.99", binding.tvAmount.getText().toString());
            // Selecting position 0 afterwards shows that the texts are replaced rather than kept:
            // 1500 + 0 gives 1,500, and the price becomes $4.99.
            select.invoke(0);
            assertEquals("kind " + kind, "1,500", binding.tvCoin.getText().toString());
            assertEquals("$4.99", binding.tvAmount.getText().toString());
        }
    }
}
