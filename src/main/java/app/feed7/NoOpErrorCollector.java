/*
 * Coroutine body that accepts an error response and does nothing with it. Apart from rethrowing a
 * failed resume value, it returns Unit. create ignores the emitted value and builds a fresh
 * instance with arity 2, so each invoke runs on its own object.
 */
package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class NoOpErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * i is passed to SuspendLambda as the lambda's arity. create always passes 2, matching the
     * two-argument invoke.
     */
    public NoOpErrorCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpErrorCollector(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks that the emitted value is a BaseErrorResponse (or null) even though the
        // body never reads it.
        return ((NoOpErrorCollector) create((BaseErrorResponse)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure. Otherwise the body ends with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
