/*
 * A coroutine block that hands each received list to PostListAdapter.submitData. create copies the
 * list reference into L$0 on a new instance, and invokeSuspend forwards it without suspending. A
 * non-list argument fails at the cast in invoke.
 */
package app.collections2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PostListAdapter adapter;

    public SubmitDataLambda(final PostListAdapter adapter, final Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        final SubmitDataLambda submitDataLambda = new SubmitDataLambda(this.adapter, continuation);
        // Each invocation gets its own instance, so one emission's list is never read by another's
        // body.
        submitDataLambda.L$0 = l$0;
        return submitDataLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SubmitDataLambda) this.create((List) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the list is used.
        ResultKt.throwOnFailure(o);
        this.adapter.submitData((List) this.L$0);
        return Unit.INSTANCE;
    }
}
