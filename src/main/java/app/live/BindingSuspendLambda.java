/*
 * A one-argument suspend lambda that, when run, wires up the live subscription form held by the
 * binding. It first checks the current price label against the dialog's minimum, but only while
 * coverImage is selected; it sets the dialog's blocked flag and the headerText warning from that
 * check and then refreshes the confirm button. It then observes the price label, puts a numeric
 * filter and a text watcher on inputField, and attaches FilterClickListener and
 * DialogClickListener handlers. Every handler gets the same dialog and binding, so they all read
 * and write the same blocked and selectedType fields.
 */
package app.live;

import android.text.InputFilter;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks.ViewHelpers;
import app.media.NumericInputFilter;
import app.ui.binding.FormScreenBinding4;
import app.ui.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindingSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final LiveSubscriptionDialog dialog;
    public final FormScreenBinding4 binding;

    public BindingSuspendLambda(LiveSubscriptionDialog liveSubscriptionDialog, FormScreenBinding4 formScreenBinding4, kotlin.coroutines.Continuation continuation) {
        // The arity of 1 matches Function1: the only argument is the continuation.
        super(1, continuation);
        this.dialog = liveSubscriptionDialog;
        this.binding = formScreenBinding4;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each call builds a new instance that carries the same dialog and binding, so every run
        // gets its own continuation.
        return new BindingSuspendLambda(this.dialog, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke goes through create and then calls invokeSuspend with Unit. The body has no
        // suspension point, so it returns Unit.INSTANCE unless something throws.
        return ((BindingSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FormScreenBinding4 formScreenBinding4 = this.binding;
        LiveSubscriptionDialog liveSubscriptionDialog = this.dialog;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failure result. Here obj is Unit, so the body goes on.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The price defaults to 0.0, so a null label counts as zero. Zero is below any
            // positive minimum, so a null label with coverImage selected blocks the form.
            double d11 = 0.0;
            int i11 = LiveSubscriptionDialog.DEFAULT_FLAG;
            String str = (String) liveSubscriptionDialog.getLiveViewModel().priceLabel.getValue();
            boolean isSelected = formScreenBinding4.coverImage.isSelected();
            AppCompatTextView appCompatTextView = formScreenBinding4.headerText;
            if (isSelected) {
                if (str != null) {
                    d11 = AppUtils.parseNumber(str);
                }
                // Worked example with a minimum of 50: a label of "30" gives 30.0 < 50, which
                // shows the warning and sets blocked. A label of "50" is not less, so the form is
                // unblocked, meaning a price equal to the minimum passes.
                if (d11 < ((double) liveSubscriptionDialog.minimumLivePrice)) {
                    appCompatTextView.setVisibility(View.VISIBLE);
                    appCompatTextView.setText(liveSubscriptionDialog.getString(2132021544, String.valueOf(liveSubscriptionDialog.minimumLivePrice)));
                    liveSubscriptionDialog.blocked = true;
                } else {
                    liveSubscriptionDialog.blocked = false;
                    appCompatTextView.setVisibility(View.GONE);
                }
            } else {
                // With coverImage not selected the price is not checked at all, and blocked is
                // cleared.
                liveSubscriptionDialog.blocked = false;
                appCompatTextView.setVisibility(View.GONE);
            }
            // Runs after every branch has set blocked, so the button refresh sees the updated
            // flag.
            LiveSubscriptionDialog.updateConfirmButton(liveSubscriptionDialog);
        } catch (Exception e11) {
            // failures while restoring the amount state are ignored
        }
        int i11 = LiveSubscriptionDialog.DEFAULT_FLAG;
        // The observer is tied to the view lifecycle owner instead of the dialog itself, so it
        // follows the dialog's view.
        liveSubscriptionDialog.getLiveViewModel().priceLabel.observe(liveSubscriptionDialog.getViewLifecycleOwner(), new ObserverFunctionAdapter(0, new PriceInputHandler(formScreenBinding4, liveSubscriptionDialog)));
        FilterClickListener filterClickListener = new FilterClickListener(formScreenBinding4, liveSubscriptionDialog, 0);
        formScreenBinding4.coverImage.setOnClickListener(filterClickListener);
        InputFilter[] inputFilterArr = {new NumericInputFilter(0)};
        AppCompatEditText appCompatEditText = formScreenBinding4.inputField;
        // The filter is set before the watcher is added, so filtered text is what the watcher
        // sees.
        appCompatEditText.setFilters(inputFilterArr);
        // This second PriceInputHandler takes its arguments in dialog-first order, unlike the one
        // passed to the observer above.
        ViewHelpers.addTextWatcher(appCompatEditText, new PriceInputHandler(liveSubscriptionDialog, formScreenBinding4));
        FilterClickListener filterClickListener2 = new FilterClickListener(formScreenBinding4, liveSubscriptionDialog, 1);
        formScreenBinding4.sectionOne.setOnClickListener(filterClickListener2);
        FilterClickListener filterClickListener3 = new FilterClickListener(formScreenBinding4, liveSubscriptionDialog, 2);
        formScreenBinding4.sectionTwo.setOnClickListener(filterClickListener3);
        // sectionSix and sectionFour get toggle handlers 3 and 4, while coverImage keeps the
        // price-validating handler 0.
        FilterClickListener filterClickListener4 = new FilterClickListener(formScreenBinding4, liveSubscriptionDialog, 3);
        formScreenBinding4.sectionSix.setOnClickListener(filterClickListener4);
        FilterClickListener filterClickListener5 = new FilterClickListener(formScreenBinding4, liveSubscriptionDialog, 4);
        formScreenBinding4.sectionFour.setOnClickListener(filterClickListener5);
        // Type 0 stores the selected visibility before dismissing; the close handler below uses
        // type 1, which only dismisses.
        DialogClickListener dialogClickListener = new DialogClickListener(liveSubscriptionDialog, 0);
        formScreenBinding4.confirmButton.setOnClickListener(dialogClickListener);
        DialogClickListener dialogClickListener2 = new DialogClickListener(liveSubscriptionDialog, 1);
        formScreenBinding4.appBar2.setOnCloseClick(dialogClickListener2);
        return Unit.INSTANCE;
    }
}
