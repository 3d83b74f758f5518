/*
 * A one-argument suspend lambda that triggers refreshAll on the view model of the account host's
 * menu fragment. It runs synchronously and never suspends.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * The host whose menu fragment is refreshed; each copy made by create keeps the same owner.
     */
    public final AccountHostFragment owner;

    public RefreshSuspend(AccountHostFragment accountHostFragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.owner = accountHostFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new RefreshSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // invoke creates a fresh instance and runs its body straight away with Unit.
        return ((RefreshSuspend) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failed result would throw here, and invoke always supplies Unit.
        kotlin.ResultKt.throwOnFailure(result);
        // Needs menuFragment and its viewModel set before this runs.
        this.owner.getMenuFragment().getViewModel().refreshAll();
        return Unit.INSTANCE;
    }
}
