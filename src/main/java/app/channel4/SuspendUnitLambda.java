/*
 * Coroutine lambda that accepts a BaseErrorResponse and returns Unit without reading it, so
 * invoking it only checks the argument's type.
 */
package app.channel4;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SuspendUnitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // No value is kept, so create just builds a new instance with arity 2 around the given
        // completion.
        return new SuspendUnitLambda(2, completion);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // The cast is the only check made on the argument; a value of another type throws
        // ClassCastException, while null passes.
        return ((SuspendUnitLambda) create((BaseErrorResponse) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failure result; invoke always passes Unit, so the lambda then finishes
        // with Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public SuspendUnitLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
