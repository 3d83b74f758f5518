package app.live;

import android.view.View;

import app.base.BaseViewModel;

import com.drasavio.android.model.PlaybackModel;

/**
 * The actions of LiveStreamActionListener that no code of the app constructs, moved out of it: 3
 * (a live-room job), 4 (start playback) and 5 (the close action). Their coroutine classes
 * (LiveRoomActionJob, PlaybackStartAction) and the view model's closeAction exist nowhere, so this
 * file stays out of the build.
 */
public final class LiveStreamActionListenerLibraryKinds implements View.OnClickListener {
    public final int type;
    public final LiveInfoFragment fragment;

    public LiveStreamActionListenerLibraryKinds(LiveInfoFragment liveInfoFragment, int i11) {
        this.type = i11;
        this.fragment = liveInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveInfoFragment liveInfoFragment = this.fragment;
        switch (this.type) {
            case 3:
                int i15 = LiveInfoFragment.DEFAULT_VALUE;
                LiveRoomViewModel liveRoomViewModel = liveInfoFragment.getViewModel();
                BaseViewModel.launchInLifecycleScope(liveRoomViewModel, liveRoomViewModel, new LiveRoomActionJob(liveRoomViewModel, null));
                return;
            case 4:
                int i16 = LiveInfoFragment.DEFAULT_VALUE;
                LiveRoomViewModel viewModel = liveInfoFragment.getViewModel();
                LiveStreamCallback liveStreamCallback = new LiveStreamCallback(this.fragment, 0);
                // The playback start job runs only when a playback model is already present; with
                // none, the tap does nothing.
                if (((PlaybackModel) viewModel.getPlaybackState().getValue()) != null) {
                    BaseViewModel.launchInBackground$default(viewModel, BaseViewModel.createViewModelScope$default(viewModel, false, null, null, 63), null, new PlaybackStartAction(viewModel, liveStreamCallback, null), 3);
                    return;
                }
                return;
            case 5:
                int i17 = LiveInfoFragment.DEFAULT_VALUE;
                liveInfoFragment.getViewModel().closeAction.invoke();
                return;
        }
    }
}
