/*
 * A suspend lambda that accepts a BaseErrorResponse and ignores it, returning Unit. create
 * discards its argument and builds a fresh instance with arity 2, so no state is kept between
 * calls. The only effect of invokeSuspend is to rethrow a failed resume result.
 */
package app.bookmark;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The arity is passed straight to SuspendLambda. create always uses 2, which matches the two
     * arguments of invoke.
     */
    public NoOpErrorAction(int i, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new NoOpErrorAction(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object obj2) {
        return ((NoOpErrorAction) create((BaseErrorResponse) baseErrorResponse, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
