package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import common.ResultUtils;
import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;

/**
 * Same as the other ignoring handler: it takes an error response, surfaces only a failed result,
 * and ignores the response itself.
 */
public final class ErrorIgnoringSuspendAlt extends SuspendLambda implements Function2 {
    public ErrorIgnoringSuspendAlt(int i, CoroutineContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // The copy is always built with arity 2, whatever arity was given to the constructor.
        return new ErrorIgnoringSuspendAlt(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorIgnoringSuspendAlt) create((BaseErrorResponse) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
