/*
 * One-argument suspend lambda for the currency settings dialog: when run, it announces an exchange
 * change through a local broadcast and then closes the dialog. Each invoke builds a new instance
 * bound to the same dialog and runs it immediately.
 */
package exchangedialog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.feature.helpers.AppHelpers;

import app.media.AppLogger;


public final class ExchangeBroadcastAndDismiss extends SuspendLambda implements Function1<Object, Object> {
    public final CurrencySettingsFragment $dialog;

    public ExchangeBroadcastAndDismiss(CurrencySettingsFragment currencySettingsFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.$dialog = currencySettingsFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ExchangeBroadcastAndDismiss(this.$dialog, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ExchangeBroadcastAndDismiss) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Tell local listeners that the exchange setting changed, then close the dialog
        try {
            // The action string and the event extra are what a local receiver must match to see
            // this change.
            Intent commomEvent = new Intent("COMMOM_EVENT_FILTER");
            commomEvent.putExtra("event", "exchange_change");
            // Uses the application context, so the broadcast does not depend on the dialog still
            // being attached.
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(AppHelpers.getAppContext());
            instance.sendBroadcast(commomEvent);
        } catch (Exception error) {
            AppLogger.error("MainViewModel - sendBroadcast - COMMOM_BALANCE_CHANGE " + error, new Object[0]);
        }
        // Allows closing even after the fragment's state has been saved, where a plain dismiss
        // would throw.
        this.$dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
