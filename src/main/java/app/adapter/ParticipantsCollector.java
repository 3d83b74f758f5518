/*
 * Collector block that pushes each emitted participant list into the SpotlightFragment's
 * PagingAdapter. invoke builds a fresh instance through create, stores the list in L$0, and runs
 * invokeSuspend straight away. invokeSuspend calls submitData and returns without suspending. The
 * fragment reference carries over into every copy, so each emission goes to the same adapter.
 */
package app.adapter;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.outline.PagingAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ParticipantsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SpotlightFragment dialog;

    public ParticipantsCollector(SpotlightFragment spotlightFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.dialog = spotlightFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ParticipantsCollector participantsCollector = new ParticipantsCollector(this.dialog, coroutineContinuation);
        // L$0 carries the emitted value from create into invokeSuspend; it is the only
        // per-emission state.
        participantsCollector.L$0 = obj;
        return participantsCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires the emitted value to be a List or null.
        ParticipantsCollector participantsCollector = (ParticipantsCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is not used; Unit is returned directly, since the body
        // never suspends.
        participantsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List items = (List) this.L$0;
        PagingAdapter pagingAdapter = this.dialog.getAdapter();
        pagingAdapter.submitData(items);
        return Unit.INSTANCE;
    }
}
