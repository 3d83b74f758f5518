package app.contest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Coroutine block for a tab picked in the creator's home popup: stores the tab, then reloads the
 * contest list for it.
 */
public final class UpdateSelectedContestAction extends SuspendLambda implements Function1<Object, Object> {
    public final ContestItem item;
    public final ContestCreatorViewModel viewModel;

    public UpdateSelectedContestAction(ContestItem item, ContestCreatorViewModel viewModel, Continuation completion) {
        super(1, completion);
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new UpdateSelectedContestAction(this.item, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((UpdateSelectedContestAction) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.viewModel.getCategoryState().setValue(this.item);
        // false reloads the list for the category just set.
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
