package app.contest.viewer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import runtime.ResultUtils;
import app.voting.VotingListAdapter;

/**
 * Coroutine body that forwards each emitted list to the voting adapter.
 */
public final class SubmitListCollector extends SuspendLambda implements Function2 {
    public Object list;
    public final VotingListAdapter adapter;

    public SubmitListCollector(VotingListAdapter votingListAdapter, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = votingListAdapter;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        SubmitListCollector submitListCollector = new SubmitListCollector(this.adapter, coroutineContinuation);
        // Each emission gets its own instance holding that list.
        submitListCollector.list = obj;
        return submitListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitListCollector) create((List) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The list is passed through unchanged; a null emission reaches submitData as null.
        this.adapter.submitData((List) this.list);
        return Unit.INSTANCE;
    }
}
