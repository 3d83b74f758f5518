package app.country;

import kotlinx.coroutines.BuildersKt;


import com.drasavio.android.model.Country;
import app.billing.task.CountryPickerDialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class serving two roles, chosen by variant: 0 handles a picked country, any other
 * value handles query text.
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
            default:
                // Query text is emitted from a coroutine in the dialog's lifecycle scope, so it
                // stops when that lifecycle ends.
                BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(dialog.getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitQueryLambda(dialog, (String) obj, null));
                return Unit.INSTANCE;
        }
    }
}
