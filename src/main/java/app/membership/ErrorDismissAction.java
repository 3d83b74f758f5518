/*
 * Suspending handler for an error response that completes without acting on it. create ignores the
 * error argument and returns a fresh instance with arity 2, and invokeSuspend only rethrows a
 * failed resume result before returning Unit. invoke casts the first argument to
 * BaseErrorResponse, so a value of any other type fails there.
 */
package app.membership;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ErrorDismissAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public ErrorDismissAction(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ErrorDismissAction(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDismissAction) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
