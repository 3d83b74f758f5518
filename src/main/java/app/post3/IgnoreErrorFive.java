/*
 * Suspending error handler that takes a BaseErrorResponse and ignores it, returning Unit. An error
 * sent here produces no message, state change or launch.
 */
package app.post3;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IgnoreErrorFive extends SuspendLambda implements Function2<Object, Object, Object> {
    public IgnoreErrorFive(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // The passed response is not kept; each new instance gets arity 2 whatever arity this one
        // had.
        return new IgnoreErrorFive(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IgnoreErrorFive) create((BaseErrorResponse) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Only a failed resume value has an effect: it is rethrown here.
        ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
