/*
 * Runs one of five fragment actions, chosen by the integer code given at construction, as a
 * no-argument Kotlin function that returns Unit in every branch. Code 0 starts the affiliate data
 * load again in the background and asks the campaign list for a page. Code 2 refreshes that list.
 * Codes 1 and 3 open the programs list dialog in the parent fragment manager and close this one.
 * Any other code asks the view model to run code 1 through launchSafely.
 */
package app.affiliate;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import affiliate.program.AffiliateProgramViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AffiliateActionListener implements Function0 {
    public final int action;
    public final AffiliateProgramFragment $receiver;

    public AffiliateActionListener(AffiliateProgramFragment receiver, int action) {
        this.action = action;
        this.$receiver = receiver;
    }

    @Override
    public final Object invoke() {
        AffiliateProgramFragment fragment = this.$receiver;
        switch (action) {
            case 0: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                AffiliateViewModel viewModel = fragment.getViewModel();
                // Starts the same LoadAffiliateData job that AffiliateViewModel's constructor
                // launches when it is created.
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope$default(viewModel, false, null, null, 63), null, new LoadAffiliateData(viewModel, null), 3);
                PagedListViewModel.requestPage((AffiliateProgramViewModel) fragment.getCampaignViewModel());
                return Unit.INSTANCE;
            }
            case 1: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                new affiliate.program.AffiliateProgramFragment().show(fragment.getParentFragmentManager(), "AffiliateProgramsListDialog");
                // The new dialog is shown first, and then this one is dismissed; allowing state
                // loss keeps the dismiss from throwing after the fragment's state has been saved.
                fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 2: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                ((AffiliateProgramViewModel) fragment.getCampaignViewModel()).refresh();
                return Unit.INSTANCE;
            }
            case 3: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                new affiliate.program.AffiliateProgramFragment().show(fragment.getParentFragmentManager(), "AffiliateProgramsListDialog");
                fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                // Passes code 1 (open the programs list, close this sheet) as the block for
                // launchSafely, whose scope sends errors to ErrorHandler.
                fragment.getViewModel().launchSafely(new AffiliateActionListener(fragment, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
