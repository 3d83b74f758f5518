/*
 * A two-argument coroutine block that receives a BaseErrorResponse and does nothing with it,
 * completing at once with Unit. create returns a new arity-2 instance without storing the
 * response. invoke runs that instance immediately.
 */
package app.feed;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class SilentErrorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The arity is whatever the caller passes here; create always passes 2.
     */
    public SilentErrorSuspendLambda(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new SilentErrorSuspendLambda(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SilentErrorSuspendLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always supplies Unit, so this returns without throwing.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
