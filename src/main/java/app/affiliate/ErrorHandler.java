/*
 * Coroutine body used as the error callback of launchSafely's scope. Whatever BaseErrorResponse it
 * receives, it shows one fixed error message through BaseViewModel.showErrorMessage on the view
 * model it holds. The response is cast but never read, so every failure shows the same text.
 */
package app.affiliate;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AffiliateViewModel $receiver;

    public ErrorHandler(AffiliateViewModel receiver, Continuation $completion) {
        super(2, $completion);
        this.$receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        BaseViewModel.showErrorMessage(this.$receiver, false, null, 0, 2132017213, 7);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorHandler(this.$receiver, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast needs the first argument to be a BaseErrorResponse or null; any other type
        // throws ClassCastException before a message is shown.
        return ((ErrorHandler) create((BaseErrorResponse) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
