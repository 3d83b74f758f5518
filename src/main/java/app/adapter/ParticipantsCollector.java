package app.adapter;

import coroutine.CoroutineLambda;

import app.concurrent.CoroutineContinuation;

import app.outline.PagingAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.ResultUtils;

import intrinsics.SuspendState;

/**
 * Pushes each emitted participant list into the fragment's paging adapter.
 */
public final class ParticipantsCollector extends CoroutineLambda implements Function2 {
    public Object L$0;
    public final SpotlightFragment dialog;

    public ParticipantsCollector(SpotlightFragment spotlightFragment, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.dialog = spotlightFragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        ParticipantsCollector participantsCollector = new ParticipantsCollector(this.dialog, coroutineContinuation);
        // The emitted list is stored here because create is given it before invokeSuspend reads
        // it.
        participantsCollector.L$0 = obj;
        return participantsCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ParticipantsCollector participantsCollector = (ParticipantsCollector) create((List) obj, (CoroutineContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; this is valid only because the body never
        // suspends.
        participantsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        List items = (List) this.L$0;
        PagingAdapter pagingAdapter = this.dialog.adapter;
        // The adapter must already exist when the first list is emitted.
        pagingAdapter.submitData(items);
        return Unit.INSTANCE;
    }
}
