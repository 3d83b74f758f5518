/*
 * Pushes each list of participants emitted to it into the adapter.
 */
package app.publisher.list;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParticipantsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ParticipantAdapter adapter;
    public Object items;

    public ParticipantsCollector(ParticipantAdapter adapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ParticipantsCollector continuation = new ParticipantsCollector(this.adapter, coroutineContinuation);
        // The emitted list is stored on the new instance, where invokeSuspend reads it back.
        continuation.items = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made for each emission and run straight through; the body has no
        // suspension point, so Unit is always returned.
        ParticipantsCollector continuation = (ParticipantsCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the stored list is used.
        ResultKt.throwOnFailure(result);
        List items = (List) this.items;
        // Each emission hands the whole list to submitData; a null value is passed on unchecked.
        this.adapter.submitData(items);
        return Unit.INSTANCE;
    }
}
