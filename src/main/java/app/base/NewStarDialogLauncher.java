/*
 * Records a buy-stars tap in analytics when both tracking strings are present. It then creates a
 * NewStarDialog from the captured options, attaches the cancel callback and shows the dialog in
 * the activity. invoke copies every captured value into a fresh instance through create and runs
 * it immediately; the body never suspends.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import analytics.AnalyticsTracker;
import app.braladex.NewStarDialog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.util.SwitchBindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewStarDialogLauncher extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * trackKey and trackValue are used only for analytics. If either is null the tap goes
     * untracked, but the dialog still opens.
     */
    public final String trackKey;
    public final String trackValue;
    public final Boolean enabled;
    public final String label;
    /**
     * Together with enabled, label, amount, option, secondOption and callback, this is handed
     * unchanged to the dialog factory; this class does not read any of them itself.
     */
    public final Function3 action;
    public final Float amount;
    public final Boolean option;
    public final Boolean secondOption;
    public final Function0 callback;
    public final AppCompatActivity activity;
    public final Function0 onCancel;

    public NewStarDialogLauncher(String str, String str2, Boolean bool, String str3, Function3 suspendFunction3, Float f, Boolean bool2, Boolean bool3, Function0 function0, AppCompatActivity appCompatActivity, Function0 cancelFunction, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.trackKey = str;
        this.trackValue = str2;
        this.enabled = bool;
        this.label = str3;
        this.action = suspendFunction3;
        this.amount = f;
        this.option = bool2;
        this.secondOption = bool3;
        this.callback = function0;
        this.activity = appCompatActivity;
        this.onCancel = cancelFunction;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new NewStarDialogLauncher(this.trackKey, this.trackValue, this.enabled, this.label, this.action, this.amount, this.option, this.secondOption, this.callback, this.activity, this.onCancel, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((NewStarDialogLauncher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String key = this.trackKey;
        if (key != null) {
            String value = this.trackValue;
            if (value != null) {
                Map properties = AnalyticsTracker.utmParams;
                AnalyticsTracker.INSTANCE.trackTappedBuyStars(key, value);
            }
        }
        int i = NewStarDialog.DIALOG_TYPE;
        NewStarDialog dialog = SwitchBindingAdapters.createNewStarDialog(this.enabled, this.label, this.action, this.amount, this.option, this.secondOption, this.callback);
        // The cancel callback is assigned after the factory returns and before show, so it is
        // already in place once the dialog is visible.
        dialog.onCancelCallback = this.onCancel;
        // The dialog is shown under the fixed tag "NewStarDialog" with no lookup for an existing
        // one, so each run adds its own dialog.
        dialog.show(this.activity.getSupportFragmentManager(), "NewStarDialog");
        return Unit.INSTANCE;
    }
}
