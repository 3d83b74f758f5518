/*
 * Permission callback for the go-live activity. Once the permission step completes, it prepares
 * the live session and then starts a volume reset in the view model's lifecycle scope. Mode 0 and
 * every other mode take the same steps.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import app.permission.PermissionCallback;
import app.base.BaseViewModel;
import app.audio.VolumeResetEmitter;
import kotlin.coroutines.Continuation;

public final class LiveActionCallback implements PermissionCallback {
    public final int mode;
    public final NewGoLiveActivity activity;

    public LiveActionCallback(NewGoLiveActivity newGoLiveActivity, int i) {
        this.mode = i;
        this.activity = newGoLiveActivity;
    }

    @Override
    public final void onComplete() {

        switch (this.mode) {
            case 0:
                NewGoLiveActivity newGoLiveActivity = this.activity;
                newGoLiveActivity.prepareLive();
                LiveRoomViewModel viewModel = newGoLiveActivity.getViewModel();

                // The view model is both the scope owner and the receiver of the reset. The reset
                // is launched only after prepareLive has returned.
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new VolumeResetEmitter(viewModel, true, (Continuation) null));

                return;
            default:
                NewGoLiveActivity newGoLiveActivity2 = this.activity;
                newGoLiveActivity2.prepareLive();
                LiveRoomViewModel viewModel2 = newGoLiveActivity2.getViewModel();

                BaseViewModel.launchInLifecycleScope(viewModel2, viewModel2, new VolumeResetEmitter(viewModel2, true, (Continuation) null));

                return;
        }
    }
}
