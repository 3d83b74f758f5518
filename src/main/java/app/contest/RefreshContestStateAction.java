package app.contest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Coroutine block run when the creator's home screen resumes: reloads the contest list of the
 * current tab, then the started contest, so changes made on other screens show.
 */
public final class RefreshContestStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContestCreatorViewModel viewModel;

    public RefreshContestStateAction(ContestCreatorViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshContestStateAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshContestStateAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.viewModel.refreshContests(true);
        return Unit.INSTANCE;
    }
}
