package app.country;

import com.drasavio.android.model.Country;
import app.billing.task.CountryPickerDialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class serving two roles, chosen by variant: 0 handles a picked country. The
 * query-text variant, which no code constructs, is in SelectionHandlerLibraryKinds.
 */
public final class SelectionHandler implements Function1 {
    // Which of the merged callbacks this instance runs
    public final int variant;
    public final CountryPickerDialog2 $dialog;

    public SelectionHandler(CountryPickerDialog2 countryPickerDialog, int variant) {
        this.variant = variant;
        this.$dialog = countryPickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        CountryPickerDialog2 dialog = this.$dialog;
        switch (variant) {
            case 0:
                Country country = (Country) obj;
                // The listener runs before dismiss, so it still sees the dialog attached.
                dialog.onCountrySelected.invoke(country);
                dialog.dismiss();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
