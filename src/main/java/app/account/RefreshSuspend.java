package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-shot suspend action that refreshes the title fragment's view model of the owning host.
 */
public final class RefreshSuspend extends Ae.j implements Function1 {
    public final AccountHostFragment owner;

    public RefreshSuspend(AccountHostFragment accountHostFragment, ye.c_2 continuation) {
        super(1, continuation);
        this.owner = accountHostFragment;
    }

    @Override
    public final ye.c_2 create(ye.c_2 continuation) {
        return new RefreshSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RefreshSuspend) create((ye.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        // Needs titleFragment and its viewModel set before this runs.
        this.owner.titleFragment.viewModel.refresh();
        return Unit.a;
    }
}
