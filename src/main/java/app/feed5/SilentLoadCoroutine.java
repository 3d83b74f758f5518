package app.feed5;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;

import coroutine.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import taskrunner.ResultUtils;

/** @noinspection all*/
public final class SilentLoadCoroutine extends SuspendLambda implements Function2 {

    /**
     * Error handler that ignores the error and returns Unit.
     */
    public SilentLoadCoroutine(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // Arity is fixed at 2 to match invoke(error, continuation).
        return new SilentLoadCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BaseErrorResponse p1c = (BaseErrorResponse)p1;
        CoroutineContinuation p2c = (CoroutineContinuation)p2;
        return ((SilentLoadCoroutine)this.create(p1c, p2c)).invokeSuspend(Unit.INSTANCE);
    }
}
