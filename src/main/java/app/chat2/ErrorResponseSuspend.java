/*
 * A suspend lambda taking a BaseErrorResponse that completes immediately with Unit and leaves the
 * response unused. invoke creates a fresh instance per call and runs its body directly. The body
 * only rethrows when the incoming result is a failure, so the only way it ends other than with
 * Unit is that rethrow.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ErrorResponseSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // create ignores its first argument, so nothing from the error response reaches
        // invokeSuspend.
        return new ErrorResponseSuspend(2, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponseSuspend) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public ErrorResponseSuspend(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }
}
