/*
 * Coroutine body run with a scope argument. For a logged-in user, it tags Firebase Crashlytics
 * reports with the stored user id and then connects the view model's socket. A logged-out user
 * gets neither step.
 */
package app.actions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasavio.android.ui.MainActivity;

import kotlin.coroutines.Continuation;
import app.prefs.SharedPrefsStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetCrashlyticsUserId extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public SetCrashlyticsUserId(MainActivity mainActivity, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = mainActivity;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetCrashlyticsUserId) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The scope argument is not kept; only the activity carries over into the new instance.
        return new SetCrashlyticsUserId(this.activity, coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;

        if (mainActivity.getViewModel().isLoggedIn()) {
            try {
                // String.valueOf accepts whatever type getUserUid returns. A failure here is
                // printed but does not stop the socket connection below.
                FirebaseCrashlytics.getInstance().setUserId(String.valueOf(SharedPrefsStore.instance.getUserUid()));
            } catch (Exception e) {

                e.printStackTrace();
            }
            // Runs after the Crashlytics step, even when that step threw.
            mainActivity.getViewModel().connectSocket();
        }
        return Unit.INSTANCE;
    }
}
