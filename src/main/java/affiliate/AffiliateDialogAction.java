/*
 * A no-argument callback whose branch is chosen by caseIndex: index 0 hands a new index-1 instance
 * of itself to the view model's launchSafely, and every other index opens the affiliate programs
 * list dialog and then dismisses the campaign fragment.
 */
package affiliate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import affiliate.program.AffiliateProgramFragment;

public final class AffiliateDialogAction implements Function0 {
    public final int caseIndex;
    public final AffiliateCampaignFragment fragment;

    public AffiliateDialogAction(AffiliateCampaignFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AffiliateCampaignFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                {
                    int initialState = AffiliateCampaignFragment.INITIAL_STATE;
                    // The dialog switch is deferred through the view model; the wrapped instance
                    // uses index 1, so it takes the default branch when it is invoked.
                    fragment.getViewModel().launchSafely(new AffiliateDialogAction(fragment, 1));
                    break;
                }
            default:
                {
                    int initialState = AffiliateCampaignFragment.INITIAL_STATE;
                    // Shown on the parent fragment manager, so the new dialog does not belong to
                    // the fragment that is dismissed on the next line.
                    new AffiliateProgramFragment().showSafely(fragment.getParentFragmentManager(), "AffiliateProgramsListDialog");
                    fragment.dismissAllowingStateLoss();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
