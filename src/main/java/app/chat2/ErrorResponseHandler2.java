/*
 * A suspend lambda that accepts a BaseErrorResponse and ignores it. invoke builds a new instance
 * through create and runs invokeSuspend on it. invokeSuspend rethrows a failed result and
 * otherwise finishes with Unit at once, never suspending. The arity 2 passed to the superclass
 * matches Function2's two inputs: the error response and the continuation.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ErrorResponseHandler2 extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The argument is not stored; each call gets its own instance that holds only the caller's
        // continuation.
        return new ErrorResponseHandler2(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponseHandler2) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public ErrorResponseHandler2(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }
}
