/*
 * Pushes each collected contest detail into a MixedListAdapter. The detail itself goes in through
 * setData, then its candidate list through submitData. invoke calls create, which makes a new
 * instance holding the emitted item and the shared adapter, and then runs invokeSuspend once
 * without suspending.
 */
package app.contest.viewer;

import com.drasavio.android.model.ContestDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ContestDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    /**
     * The MixedListAdapter that receives the detail and its candidates.
     */
    public final MixedListAdapter viewModel;

    public ContestDetailCollector(MixedListAdapter mixedListAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = mixedListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ContestDetailCollector contestDetailCollector = new ContestDetailCollector(this.viewModel, coroutineContinuation);
        contestDetailCollector.item = obj;
        return contestDetailCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value is cast to ContestDetailModel first, so a value of another type fails
        // here.
        return ((ContestDetailCollector) create((ContestDetailModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContestDetailModel contestDetailModel = (ContestDetailModel) this.item;
        // A null detail is skipped entirely, so the adapter receives no call for that emission.
        if (contestDetailModel != null) {
            MixedListAdapter mixedListAdapter = this.viewModel;
            // setData is called before submitData, so the detail is already set when the candidate
            // list from listCandidate is submitted.
            mixedListAdapter.setData(contestDetailModel);
            mixedListAdapter.submitData(contestDetailModel.listCandidate());
        }
        return Unit.INSTANCE;
    }
}
