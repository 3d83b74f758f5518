package exchangedialog;

import coroutines.SuspendLambda;

import app.concurrent.CoroutineContinuation;

import results.ResultUtils;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import broadcast.LocalBroadcaster;

import app.feature.helpers.AppHelpers;

import app.media.AppLogger;

import text.TimeUtils2;

public final class ExchangeBroadcastAndDismiss extends SuspendLambda implements Function1 {
    public final CurrencySettingsFragment $dialog;

    public ExchangeBroadcastAndDismiss(CurrencySettingsFragment currencySettingsFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.$dialog = currencySettingsFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ExchangeBroadcastAndDismiss(this.$dialog, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ExchangeBroadcastAndDismiss) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Tell local listeners that the exchange setting changed, then close the dialog
        try {
            Intent commomEvent = new Intent("COMMOM_EVENT_FILTER");
            commomEvent.putExtra("event", "exchange_change");
            LocalBroadcaster instance = LocalBroadcaster.getInstance(AppHelpers.getAppContext());
            instance.sendBroadcast(commomEvent);
        } catch (Exception error) {
            AppLogger.error(TimeUtils2.messageOf("MainViewModel - sendBroadcast - COMMOM_BALANCE_CHANGE ", error), new Object[0]);
        }
        // State-loss dismissal avoids an exception if the fragment state was already saved when
        // this runs.
        this.$dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
