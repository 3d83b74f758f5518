/*
 * Suspending step that forwards each list it receives to the analytics adapter through submitData.
 * create stores the incoming value in items on a fresh instance that shares the same adapter.
 * invokeSuspend casts that value back to a List and submits it without suspending.
 */
package app.membership;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.analytics.AnalyticsListAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only in create. A non-null value that is not a List fails the cast in invoke before
     * it is stored here.
     */
    public Object items;

    public final AnalyticsListAdapter adapter;

    public ListSubmitter(AnalyticsListAdapter analyticsListAdapter, Continuation completion) {
        super(2, completion);
        this.adapter = analyticsListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ListSubmitter listSubmitter = new ListSubmitter(this.adapter, coroutineContinuation);
        listSubmitter.items = obj;
        return listSubmitter;
    }

    @Override
    public final Object invoke(Object list, Object coroutineContinuation) {
        return ((ListSubmitter) create((List) list, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is thrown here, before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        this.adapter.submitData((List) this.items);
        return Unit.INSTANCE;
    }
}
