/*
 * Performs one of several small go-live screen reactions, picked by the mode given at
 * construction. Modes 0 to 2 show a message or a short toast built from string resources, and mode
 * 3 starts the host preview. Modes 4 and 5 launch PostBooleanCoroutine in the view model's
 * lifecycle scope, with true and false respectively. Any mode outside 0 to 5 shows a fixed
 * Vietnamese toast saying the stream URL has expired and a new one is being fetched.
 */
package app.live;

import android.view.View;
import android.widget.Toast;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import app.base.BaseActivity;
import app.base.BaseViewModel;
import app.ui.binding.ReviseSeatBinding;

public final class GoLiveToastRunnable implements Runnable {
    public final int mode;
    public final NewGoLiveActivity activity;

    public GoLiveToastRunnable(NewGoLiveActivity newGoLiveActivity, int i) {
        this.mode = i;
        this.activity = newGoLiveActivity;
    }

    @Override
    public final void run() {
        NewGoLiveActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = NewGoLiveActivity.DEFAULT_TYPE;
                // Mode 0 goes through the activity's own message display rather than a raw Toast,
                // unlike modes 1 and 2.
                BaseActivity.showMessage(activity, activity.getString(2132021353), 0, 6);
                return;
            case 1:
                int i2 = NewGoLiveActivity.DEFAULT_TYPE;
                Toast.makeText(activity, activity.getString(2132021380), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                int i3 = NewGoLiveActivity.DEFAULT_TYPE;
                Toast.makeText(activity, activity.getString(2132021381), Toast.LENGTH_SHORT).show();
                return;
            case 3:
                int i4 = NewGoLiveActivity.DEFAULT_TYPE;
                // Mode 3 passes the fixed tag "P1" to the preview setup.
                activity.setupHostPreview("P1");
                return;
            case 4:
                int i5 = NewGoLiveActivity.DEFAULT_TYPE;
                // Mode 4 posts true only while the binding exists. After the view is torn down, it
                // posts nothing.
                if (((ReviseSeatBinding) activity.getBinding()) != null) {
                    LiveRoomViewModel liveRoomViewModel = activity.getViewModel();
                    liveRoomViewModel.getClass();
                    BaseViewModel.launchInLifecycleScope(liveRoomViewModel, liveRoomViewModel, new PostBooleanCoroutine(liveRoomViewModel, true));
                    return;
                }
                return;
            case 5:
                int i6 = NewGoLiveActivity.DEFAULT_TYPE;
                // Mode 5 hides the loading view only when both the binding and the view are
                // present. It posts false even when the binding is gone, which is the opposite of
                // mode 4's guard.
                ReviseSeatBinding reviseSeatBinding = (ReviseSeatBinding) activity.getBinding();
                if (reviseSeatBinding != null) {
                    View view = reviseSeatBinding.loadingView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                LiveRoomViewModel liveRoomViewModel2 = activity.getViewModel();
                liveRoomViewModel2.getClass();
                BaseViewModel.launchInLifecycleScope(liveRoomViewModel2, liveRoomViewModel2, new PostBooleanCoroutine(liveRoomViewModel2, false));
                return;
            default:
                // Every mode value not listed above lands here.
                Toast.makeText(activity, "Stream URL đã hết hạn, đang lấy URL mới...", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
