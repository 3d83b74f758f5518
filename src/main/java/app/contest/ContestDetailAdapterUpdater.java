/*
 * Coroutine body run for each ContestDetailModel it receives, possibly null, which switches the
 * binding's itemList between two adapters. A waiting model shows its options through the
 * MultiTypeItemAdapter. Anything else, including null, shows the MixedListAdapter of candidates.
 * create copies the captured binding and adapters into a fresh instance and stores the incoming
 * model. invoke then runs that instance's invokeSuspend, which has no suspension point.
 */
package app.contest;

import app.contest.viewer.MixedListAdapter;
import app.ui.binding.ListScreenBinding6;
import kotlin.ResultKt;

import com.drasavio.android.model.ContestDetailModel;
import com.drasavio.android.model.ContestOptionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ContestDetailAdapterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the value being processed; invokeSuspend casts it to ContestDetailModel.
     */
    public Object model;
    public final MultiTypeItemAdapter $optionAdapter;
    public final ListScreenBinding6 $this_with;
    public final MixedListAdapter $candidateAdapter;

    public ContestDetailAdapterUpdater(ListScreenBinding6 listScreenBinding6, MultiTypeItemAdapter multiTypeItemAdapter, MixedListAdapter mixedListAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$this_with = listScreenBinding6;
        this.$optionAdapter = multiTypeItemAdapter;
        this.$candidateAdapter = mixedListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        MultiTypeItemAdapter multiTypeItemAdapter = this.$optionAdapter;
        MixedListAdapter mixedListAdapter = this.$candidateAdapter;
        ContestDetailAdapterUpdater contestDetailAdapterUpdater = new ContestDetailAdapterUpdater(this.$this_with, multiTypeItemAdapter, mixedListAdapter, coroutineContinuation);
        contestDetailAdapterUpdater.model = obj;
        return contestDetailAdapterUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so the adapters are shared across calls
        // but the model belongs to one call.
        return ((ContestDetailAdapterUpdater) create((ContestDetailModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List optionList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it is resumed with is a failure result; otherwise that value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        ContestDetailModel contestDetailModel = (ContestDetailModel) this.model;
        ListScreenBinding6 listScreenBinding6 = this.$this_with;
        // For example, a null model or a model that is not waiting selects the candidate adapter,
        // but only a non-null model also fills it with data.
        if (contestDetailModel == null || !contestDetailModel.isWaiting()) {
            listScreenBinding6.itemList.setAdapter(this.$candidateAdapter);
            if (contestDetailModel != null) {
                MixedListAdapter mixedListAdapter = this.$candidateAdapter;
                // setData receives the whole model before submitData receives its candidate list.
                mixedListAdapter.setData(contestDetailModel);
                mixedListAdapter.submitData(contestDetailModel.listCandidate());
            }
        } else {
            listScreenBinding6.itemList.setAdapter(this.$optionAdapter);
            List<ContestOptionModel> options = contestDetailModel.getOptions();
            // Null options become an empty list, so a waiting contest with no options clears the
            // option rows.
            if (options == null) {
                optionList = EmptyList.INSTANCE;
            } else {
                optionList = options;
            }
            // The adapter's own items list is replaced in place and fully refreshed, with no
            // diffing.
            ArrayList items = this.$optionAdapter.items;
            items.clear();
            items.addAll((Collection) optionList);
            this.$optionAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
