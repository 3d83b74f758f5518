/*
 * Click handler for two controls of the affiliate campaign fragment: index 0 dismisses the
 * fragment, and any other index asks it to show its confirm dialog.
 */
package affiliate;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AffiliateCampaignFragment fragment;

    public DialogClickListener(AffiliateCampaignFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AffiliateCampaignFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                {
                    int initialState = AffiliateCampaignFragment.INITIAL_STATE;
                    // dismissAllowingStateLoss does not throw if the fragment's state has already
                    // been saved, unlike dismiss.
                    fragment.dismissAllowingStateLoss();
                    break;
                }
            default:
                {
                    int initialState = AffiliateCampaignFragment.INITIAL_STATE;
                    fragment.showConfirmDialog();
                    break;
                }
        }
    }
}
