/*
 * A two-argument suspend lambda that takes a BaseErrorResponse and does nothing with it.
 * PostActionHandler passes it into createViewModelScope for the slug fetch, so that slot in the
 * scope has no visible effect.
 */
package app.home.jobs;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NoOpFailureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The argument is discarded; each call only builds a fresh instance with arity 2.
        return new NoOpFailureLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpFailureLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * Called directly with a null completion, as PostActionHandler does, before the scope uses it.
     */
    public NoOpFailureLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
