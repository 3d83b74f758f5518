/*
 * Suspend lambda that accepts a BaseErrorResponse and ignores it, returning Unit; its only effect
 * is rethrowing a failed result.
 */
package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpSuspendFunction(int kind, Continuation completion) {
        super(kind, completion);
    }
    @Override
    public final Continuation create( Object value,  Continuation completion) {
        // Always builds arity 2, whatever kind the first instance was built with, and drops the
        // value.
        return new NoOpSuspendFunction(2, completion);
    }
    @Override
    public final Object invoke( Object value,  Object completion) {
        // The cast means anything other than a BaseErrorResponse or null throws ClassCastException
        // before the body runs.
        return ((NoOpSuspendFunction)create((BaseErrorResponse)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend( Object result) {
         Object o = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
