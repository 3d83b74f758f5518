/*
 * A zero-argument callback bound to a TicketTabFragment's MembershipViewModel. Id 0 asks the view
 * model to load packages. Any other id launches a LoadSubscriptionsJob in the background, within a
 * freshly created view model scope. Both branches return Unit.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.BaseViewModel;

public final class TierRetryAction implements Function0 {
    public final int actionId;
    public final TicketTabFragment fragment;

    public TierRetryAction(TicketTabFragment ticketTabFragment, int i) {
        this.actionId = i;
        this.fragment = ticketTabFragment;
    }

    @Override
    public final Object invoke() {
        TicketTabFragment this$0 = this.fragment;
        switch (this.actionId) {
            case 0:
                this$0.getViewModel().loadPackages();
                return Unit.INSTANCE;
            default:
                MembershipViewModel membershipViewModel = this$0.getViewModel();
                membershipViewModel.getClass();
                // The launch returns immediately; this callback does not wait for the job to
                // finish.
                BaseViewModel.launchInBackground$default(membershipViewModel, BaseViewModel.createViewModelScope$default(membershipViewModel, false, null, null, 63), null, new LoadSubscriptionsJob(membershipViewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
