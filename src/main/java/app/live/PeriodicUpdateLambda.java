/*
 * Coroutine body run with a numeric value. On each call it snapshots the view model's current
 * balance and starts a balance watcher for that amount in a fresh view-model scope, then returns
 * at once without waiting for the watcher.
 */
package app.live;

import kotlinx.coroutines.BuildersKt;
import app.base.BaseViewModel;
import app.event.jobs.BalanceWatcherLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PeriodicUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomViewModel viewModel;
    
    public PeriodicUpdateLambda(LiveRoomViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The incoming value is not stored; each run only needs the view model.
        return new PeriodicUpdateLambda(this.viewModel, continuation);
    }
    
    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a Number, or a ClassCastException is thrown; it is boxed as a Long
        // only to fit create's parameter.
        return ((PeriodicUpdateLambda) this.create(Long.valueOf(((Number) value).longValue()), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        LiveRoomViewModel viewModel = this.viewModel;
        // Read once here and passed as a primitive, so a watcher launched with 12.5 keeps 12.5
        // even if the balance changes after launch.
        double currentBalance = viewModel.currentBalance;
        // The launch does not suspend this body, which returns Unit while the watcher may still be
        // running.
        BuildersKt.launch(
            BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            new BalanceWatcherLambda(viewModel, currentBalance, null));
        return Unit.INSTANCE;
    }
}
