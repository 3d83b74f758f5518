/*
 * Submits the options of each collected contest detail to a MixedListAdapter, using Kotlin's empty
 * list when there are none. invoke casts the value to ContestDetailModel, calls create to make a
 * new instance holding it, and runs invokeSuspend once without suspending.
 */
package app.contest.viewer;

import com.drasavio.android.model.ContestDetailModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class OptionsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final MixedListAdapter viewModel;

    public OptionsCollector(MixedListAdapter mixedListAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = mixedListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        OptionsCollector optionsCollector = new OptionsCollector(this.viewModel, coroutineContinuation);
        optionsCollector.item = obj;
        return optionsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OptionsCollector) create((ContestDetailModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContestDetailModel contestDetailModel = (ContestDetailModel) this.item;
        List options;
        // A null detail and a detail with null options both become EmptyList, so submitData never
        // receives null here. A missing detail still submits an empty list rather than skipping
        // the update.
        if (contestDetailModel == null || (options = contestDetailModel.getOptions()) == null) {
            options = EmptyList.INSTANCE;
        }
        this.viewModel.submitData(options);
        return Unit.INSTANCE;
    }
}
