package app.feed6;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.ResultUtils;

/**
 * Error handler that only checks the result and otherwise does nothing.
 */
public final class EmptyErrorCoroutine3 extends Ae.j implements Function2 {
    public EmptyErrorCoroutine3(int arity, CoroutineContinuation coroutineContinuation) {
        super(arity, coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        // The error argument is dropped; arity is fixed at 2 no matter what the original was built
        // with.
        return new EmptyErrorCoroutine3(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyErrorCoroutine3) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only a failed result has any effect, by being rethrown.
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
