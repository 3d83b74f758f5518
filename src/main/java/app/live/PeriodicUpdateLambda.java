package app.live;

import app.base.BaseViewModel;
import app.event.jobs.BalanceWatcherLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs on each emitted tick; the tick value itself is not used.
 */
public final class PeriodicUpdateLambda extends Ae.j implements Function2 {
    public final LiveRoomViewModel viewModel;
    
    public PeriodicUpdateLambda(LiveRoomViewModel viewModel, ye.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final ye.c_2 create(Object value, ye.c_2 continuation) {
        return new PeriodicUpdateLambda(this.viewModel, continuation);
    }
    
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PeriodicUpdateLambda) this.create(Long.valueOf(((Number) value).longValue()), (ye.c_2) continuation)).invokeSuspend(Unit.a);
    }
    
    @Override
    public final Object invokeSuspend(Object outcome) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(outcome);
        LiveRoomViewModel viewModel = this.viewModel;
        // The balance is read now, so the watcher compares against the value at this tick.
        double currentBalance = viewModel.currentBalance;
        // Each tick starts a new watcher coroutine in a fresh scope rather than reusing one.
        Xf.G_2.A(
            BaseViewModel.createViewModelScope(viewModel, false, null, null, 63),
            null,
            null,
            new BalanceWatcherLambda(viewModel, currentBalance, null),
            3
        );
        return Unit.a;
    }
}
