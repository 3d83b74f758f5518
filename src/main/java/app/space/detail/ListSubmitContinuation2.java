/*
 * Suspend lambda that hands each received List to a MixedItemAdapter through submitData and does
 * nothing more. create makes a new instance holding the list in data, and invoke calls create and
 * then invokeSuspend with Unit, so the body runs without suspending.
 */
package app.space.detail;

import app.feed.MixedItemAdapter;
import kotlin.ResultKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListSubmitContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MixedItemAdapter adapter;
    public Object data;

    public ListSubmitContinuation2(MixedItemAdapter mixeditemadapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = mixeditemadapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListSubmitContinuation2 listSubmitContinuation = new ListSubmitContinuation2(this.adapter, continuation);
        listSubmitContinuation.data = obj;
        return listSubmitContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSubmitContinuation2) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the list is read.
        ResultKt.throwOnFailure(obj);
        // The cast relies on data holding a List, and create is the only place in this class that
        // sets data.
        this.adapter.submitData((List) this.data);
        return Unit.INSTANCE;
    }
}
