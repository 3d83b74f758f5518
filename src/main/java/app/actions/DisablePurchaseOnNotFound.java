/*
 * Suspending error callback that reacts to a not-found response. When the error carries code 404,
 * it stores false under the purchase-availability preference key and then starts a follow-up
 * coroutine in the view model's lifecycle scope. In every case it then runs the optional
 * completion callback. invoke builds a fresh instance through create, which stores the error
 * argument, and runs invokeSuspend on it once without suspending.
 */
package app.actions;

import android.content.SharedPreferences;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DisablePurchaseOnNotFound extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. Holds the error response this run was invoked with, which may be null.
     */
    public Object error;
    public final Function0 onComplete;
    public final MainViewModel viewModel;

    public DisablePurchaseOnNotFound(MainViewModel mainViewModel, Function0 function0, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = mainViewModel;
        this.onComplete = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        DisablePurchaseOnNotFound disablePurchaseOnNotFound = new DisablePurchaseOnNotFound(this.viewModel, this.onComplete, coroutineContinuation);
        disablePurchaseOnNotFound.error = obj;
        return disablePurchaseOnNotFound;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so concurrent or repeated invocations never share one
        // error field.
        return ((DisablePurchaseOnNotFound) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // A null error, or any other code such as 500, skips straight to the completion callback.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 404) {
            SharedPrefsStore sharedPrefsStore = SharedPrefsStore.instance;
            try {
                SharedPreferences.Editor editor = sharedPrefsStore.getPrefs().edit();
                editor.putBoolean("KEY_PURCHASE_ACTION_AVAILABLE", false);
                // apply schedules the disk write asynchronously. A failure here is logged and
                // printed, and the flow still goes on to launch the follow-up coroutine.
                editor.apply();
            } catch (Exception e) {
                AppLogger.error("SharedPrefsHelper", "put", e);
                e.printStackTrace();
            }
            MainViewModel mainViewModel = this.viewModel;
            // Launched from within this handler, so it runs independently; the handler does not
            // wait for it before calling the completion callback.
            BaseViewModel.launchInLifecycleScope(mainViewModel, mainViewModel, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation, Object>) (scope, cont) -> new ResetPurchaseFlagCoroutine(mainViewModel).invoke(cont));
        }
        // Runs whether or not the 404 branch ran, and a null callback is allowed.
        Function0 function0 = this.onComplete;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
