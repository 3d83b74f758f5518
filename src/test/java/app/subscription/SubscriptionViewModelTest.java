package app.subscription;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.drasavio.android.model.SubMetadataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A membership tier's USD price must lie within the server's range, and the tier needs a name, before it can be created. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class SubscriptionViewModelTest {

    private final SubscriptionViewModel form = new SubscriptionViewModel(null, null);

    {
        form.priceValidationLive.observeForever(v -> { });
        form.priceLimitLive.observeForever(v -> { });
        form.submitEnabledLive.observeForever(v -> { });
        form.subMetadata.setValue(new SubMetadataModel("5", "100"));
        form.nameLive.setValue("Gold");
    }

    private void price(String text) {
        form.priceLive.setValue(text);
    }

    @Test // the limits' own branches (commas, unreadable text, missing limits): app.diffing.DiffComparatorTest
    public void aPriceOutsideTheServersRangeKeepsTheTierFromBeingCreated() {
        price("4");
        assertEquals(true, form.priceValidationLive.getValue());
        assertEquals(false, form.submitEnabledLive.getValue());
        price("100.5");
        assertEquals(false, form.priceValidationLive.getValue());
        assertEquals(true, form.priceLimitLive.getValue());
        assertEquals(false, form.submitEnabledLive.getValue());
    }

    @Test
    public void aNamedTierPricedInRangeCanBeCreated() {
        price("5");
        assertEquals(false, form.priceValidationLive.getValue());
        assertEquals(false, form.priceLimitLive.getValue());
        assertEquals(true, form.submitEnabledLive.getValue());
        form.nameLive.setValue("");
        assertEquals(false, form.submitEnabledLive.getValue());
    }
}
