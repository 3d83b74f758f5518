/*
 * A coroutine block that passes each list it receives to PostListAdapter.submitData on a fresh
 * instance, with no suspension point. Its body is the same as SubmitDataLambda's, and it needs the
 * argument to be a List.
 */
package app.collections2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitDataRetryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PostListAdapter adapter;

    public SubmitDataRetryLambda(final PostListAdapter adapter, final Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        final SubmitDataRetryLambda submitDataRetryLambda = new SubmitDataRetryLambda(this.adapter, continuation);
        // The list is kept in L$0 on the new instance, separate from this one, so repeated calls
        // do not share state.
        submitDataRetryLambda.L$0 = l$0;
        return submitDataRetryLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SubmitDataRetryLambda) this.create((List) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the delivered result is a failure. invoke always supplies Unit, so on that
        // path the submit goes ahead.
        ResultKt.throwOnFailure(o);
        this.adapter.submitData((List) this.L$0);
        return Unit.INSTANCE;
    }
}
