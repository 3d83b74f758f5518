/*
 * Suspend lambda that takes a BaseErrorResponse and returns Unit without using it, after
 * rethrowing a failed resume result. create ignores the value, and invoke runs a fresh instance at
 * once. A scope given this handler lets its errors pass unseen.
 */
package app.feed5;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/** @noinspection all*/
public final class SilentErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public SilentErrorCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The arity passed to the constructor is not carried over; each copy uses 2.
        return new SilentErrorCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BaseErrorResponse p1c = (BaseErrorResponse)p1;
        Continuation p2c = (Continuation)p2;
        return ((SilentErrorCoroutine)this.create(p1c, p2c)).invokeSuspend(Unit.INSTANCE);
    }
}
