/*
 * A coroutine lambda that receives an error response and ignores it, so it can serve as an error
 * handler that discards every error. create builds a new instance for each call, and invoke runs
 * that instance to completion at once. The only work is rethrowing a failed resume result, after
 * which it returns Unit without suspending.
 */
package app.feed7;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptySuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public EmptySuspendLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmptySuspendLambda(2, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptySuspendLambda) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
