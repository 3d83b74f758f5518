/*
 * Suspending block, run with a CoroutineScope argument, that launches ResetPostCoroutine in its
 * view model's lifecycle scope and returns at once. The reset itself runs in that separate
 * coroutine, not inside this block.
 */
package app.post3;

import app.base.BaseViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadOnSignal extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostDetailViewModel presenter;

    public ReloadOnSignal(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = postDetailViewModel;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // The scope argument is not kept; only the view model carries over to the new instance.
        return new ReloadOnSignal(this.presenter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReloadOnSignal) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume value is rethrown here, and then no reset is launched.
        ResultKt.throwOnFailure(result);

        PostDetailViewModel postDetailViewModel = this.presenter;
        ResetPostCoroutine block = new ResetPostCoroutine(postDetailViewModel, null);
        BaseViewModel.launchInLifecycleScope(postDetailViewModel, postDetailViewModel, block);

        return Unit.INSTANCE;
    }
}
