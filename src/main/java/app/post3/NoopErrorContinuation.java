/*
 * A suspend block that accepts an error response and does nothing with it. It returns Unit at once
 * and keeps no state, because create ignores the passed response and always builds a fresh
 * instance with arity 2.
 */
package app.post3;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class NoopErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The int goes to SuspendLambda as the block's arity; create always passes 2, for the response
     * and the continuation.
     */
    public NoopErrorContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoopErrorContinuation(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NoopErrorContinuation noopErrorContinuation = (NoopErrorContinuation) create((BaseErrorResponse) obj, (Continuation) obj2);
        return noopErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Still rethrows a failure carried by the resumed value, so errors from resumption are not
        // swallowed.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
