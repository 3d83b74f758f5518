/*
 * Handles the clicks on the confirm-login screen, with the kind fixed in the constructor choosing
 * the action. Kind 1 starts the login confirmation, and every other kind, including 0 for the
 * close icon and 2 for the right button, goes back. For kind 1 it reads the activity's
 * PollViewModel and device token and launches a ConfirmLoginTask through
 * BaseViewModel.launchInBackground.
 */
package app.qr;

import android.view.View;

import app.base.BaseViewModel;
import app.dialogs2.ScreenCallback;
import app.event.jobs.CallbackInvoker;
import app.privacy.ClickActionDispatcher;

import com.drasavio.android.ui.qr.ConfirmLoginWebActivity;

public final class ConfirmLoginClickListener implements View.OnClickListener {

    public final ConfirmLoginWebActivity activity;
    public final int kind;

    public ConfirmLoginClickListener(ConfirmLoginWebActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            case 1: {
                ConfirmLoginWebActivity confirmLoginWebActivity = activity;


                // The cast expects the activity to hold a PollViewModel, and any other view model
                // type throws ClassCastException at this point.
                PollViewModel pollViewModel = (PollViewModel) confirmLoginWebActivity
                        .getViewModel();
                String token = confirmLoginWebActivity.getDeviceToken();

                ClickActionDispatcher dispatcher = new ClickActionDispatcher(confirmLoginWebActivity, 2);
                ScreenCallback screenCallback = new ScreenCallback(3);

                BaseViewModel.launchInBackground(pollViewModel,
                        BaseViewModel.createViewModelScope(pollViewModel, false, null,
                                new CallbackInvoker(screenCallback, 22), 31),
                        null, new ConfirmLoginTask(pollViewModel, token, dispatcher, null), 3);


                break;
            }
            // Kind 2 from the right button lands here, together with any kind not listed above.
            default: {
                activity.onBackPressed();
                break;
            }
        }
    }
}
