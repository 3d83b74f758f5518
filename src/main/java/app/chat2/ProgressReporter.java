/*
 * Suspend block that turns a count into a percentage and passes it, boxed as a Float, to the
 * stored callback. create copies the callback and both counts into a new instance, so each run
 * reports the values captured at construction.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressReporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int current;
    public final int total;

    public ProgressReporter(Function1 callback, int current, int total, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.current = current;
        this.total = total;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        int current = this.current;
        int total = this.total;
        return new ProgressReporter(this.callback, current, total, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ProgressReporter) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Float math avoids integer truncation: current 3 of total 12 gives 3 * 100 / 12 = 25.0,
        // and 1 of 3 gives about 33.33. A total of zero yields Infinity, or NaN when current is
        // also zero, rather than an exception.
        float percent = this.current * 100.0f / this.total;
        this.callback.invoke(new Float(percent));
        return Unit.INSTANCE;
    }
}
