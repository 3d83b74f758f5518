package app.country;

import kotlinx.coroutines.BuildersKt;

import app.billing.task.CountryPickerDialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The query-text variant of SelectionHandler, moved out of it: no code constructs it. It hands the
 * typed text to the dialog through EmitQueryLambda.
 */
public final class SelectionHandlerLibraryKinds implements Function1 {
    public final int variant;
    public final CountryPickerDialog2 $dialog;

    public SelectionHandlerLibraryKinds(CountryPickerDialog2 countryPickerDialog, int variant) {
        this.variant = variant;
        this.$dialog = countryPickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        CountryPickerDialog2 dialog = this.$dialog;
        // Query text is emitted from a coroutine in the dialog's lifecycle scope, so it
        // stops when that lifecycle ends.
        BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(dialog.getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitQueryLambda(dialog, (String) obj, null));
        return Unit.INSTANCE;
    }
}
