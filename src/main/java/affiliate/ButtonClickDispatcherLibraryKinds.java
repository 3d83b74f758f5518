package affiliate;

import android.view.View;

import app.live.ui.SeatInfoDialogFragment;

/**
 * The kinds of ButtonClickDispatcher that no code of the app constructs, moved out of it: the
 * dismiss of the affiliate campaign dialog (as DialogClickListener kind 0 does) and of the seat info
 * dialog.
 */
public final class ButtonClickDispatcherLibraryKinds implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ButtonClickDispatcherLibraryKinds(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.caseIndex) {
            case 0:
                {
                    int initialState = AffiliateCampaignFragment.INITIAL_STATE;
                    ((AffiliateCampaignFragment) target).dismissAllowingStateLoss();
                    break;
                }
            case 19:
                {
                    int requestCode = SeatInfoDialogFragment.requestCode;
                    ((SeatInfoDialogFragment) target).dismissAllowingStateLoss();
                    break;
                }
        }
    }
}
