/*
 * Continuation for MembershipTabsViewModel.fetchPage. Each resume stores the result, sets the top
 * bit of state and calls fetchPage again with itself, so fetchPage can continue where it stopped.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final MembershipTabsViewModel owner;

    public MembershipTabsViewModel target;
    public Object result;
    public int state;

    public RefreshContinuation(MembershipTabsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchPage(this);
    }
}
