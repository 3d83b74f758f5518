/*
 * Runs once on the end-of-live activity. It shows a star-not-enough dialog through the activity's
 * fragment manager, sets an EndLiveAction as the dialog's close action, and then records in shared
 * preferences that this dialog has been shown. The body has no suspension point, so it finishes
 * with Unit on its first run.
 */
package app.live;

import android.content.SharedPreferences;

import com.drasavio.android.ui.home.live.core.EndLiveActivity;

import app.callback.DialogFactory;
import kotlin.coroutines.Continuation;
import app.dialogs.StarNotEnoughDialog;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class BuyActionNotEnoughCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final EndLiveActivity activity;

    public BuyActionNotEnoughCoroutine(EndLiveActivity endLiveActivity, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.activity = endLiveActivity;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        // Each run gets a fresh instance that carries only the activity, so every run builds and
        // shows its own dialog.
        return new BuyActionNotEnoughCoroutine(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is taken as the continuation. A new instance is made from it and run
        // with Unit as the resumed value.
        return ((BuyActionNotEnoughCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any dialog is
        // created.
        ResultKt.throwOnFailure(obj);
        int flag = StarNotEnoughDialog.DEFAULT_FLAG;
        StarNotEnoughDialog dialog = DialogFactory.newStarNotEnoughDialog(false, false, true, null, 11);
        EndLiveActivity activity = this.activity;
        dialog.setOnCloseAction(new EndLiveAction(activity, 2));
        dialog.showDialog(activity.getSupportFragmentManager());
        SharedPrefsStore store = SharedPrefsStore.INSTANCE;
        // The preference write is best effort. A failure is logged and printed, the method still
        // returns Unit, and the dialog stays on screen even when the flag was not saved.
        try {
            SharedPreferences.Editor editor = store.getPreferences().edit();
            editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true);
            editor.apply();
        } catch (Exception e) {
            AppLogger.error("SharedPrefsHelper", "put", e);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
