/*
 * Suspending error callback that, when the error response has code 422, sets the
 * skip-claimed-welcome-gift preference to false. Any other code, or a null error, leaves
 * preferences untouched.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import app.prefs.SharedPrefsStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetOnUnprocessable extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;

    public ResetOnUnprocessable(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity is fixed at 2 here, whatever value the instance it is built from was given.
        ResetOnUnprocessable coroutine = new ResetOnUnprocessable(2, continuation);
        coroutine.error = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetOnUnprocessable) create((BaseErrorResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseErrorResponse error = (BaseErrorResponse) this.error;
        // Only 422 triggers the reset; a 404 or 500, for example, falls through to return Unit.
        if (error != null && error.getErrorCode() == 422) {
            SharedPrefsStore sharedPrefsStore = SharedPrefsStore.instance;
            // Goes through the store's own setter rather than a raw editor, with no try/catch in
            // this class.
            sharedPrefsStore.setSkipClaimedWelcomeGift(false);
        }
        return Unit.INSTANCE;
    }
}
