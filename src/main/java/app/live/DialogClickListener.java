/*
 * Click handler for LiveSubscriptionDialog. Type 0 saves the chosen visibility through the live
 * view model before closing, and every type then dismisses the dialog.
 */
package app.live;

import android.view.View;

import app.audience.PostVisibility;
import app.base.BaseViewModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final LiveSubscriptionDialog dialog;

    public DialogClickListener(LiveSubscriptionDialog liveSubscriptionDialog, int i11) {
        this.type = i11;
        this.dialog = liveSubscriptionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LiveSubscriptionDialog liveSubscriptionDialog = this.dialog;
                PostVisibility postVisibility = liveSubscriptionDialog.selectedType;
                // A null selectedType skips the save, but the dialog is still dismissed below.
                if (postVisibility != null) {
                    LiveRoomViewModel liveViewModel = liveSubscriptionDialog.getLiveViewModel();
                    BaseViewModel.launchInLifecycleScope(liveViewModel, liveViewModel, new SelectedPublisherSetter(liveViewModel, postVisibility, null));
                    break;
                }
                break;
        }
        // Using dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
        // throws after the state has been saved.
        this.dialog.dismissAllowingStateLoss();
    }
}
