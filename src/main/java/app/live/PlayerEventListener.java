/*
 * Media3 player listener for the go-live activity. A video size change may launch a
 * subscription-flag update in the view model's lifecycle scope. The first rendered frame either
 * emits a flag through the view model, when live, or calls back to the activity. One error code
 * posts a toast runnable to the main thread, and playback-state and loading changes are ignored.
 */
package app.live;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import app.base.BaseViewModel;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

public final class PlayerEventListener implements Player.Listener {
    public final NewGoLiveActivity activity;
    
    public PlayerEventListener(NewGoLiveActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onPlaybackStateChanged(int state) {
    }
    
    @Override
    public final void onVideoSizeChanged(VideoSize size) {
        LiveRoomViewModel viewModel;
        int height;
        int width = size.width;
        // A width or height of 0 means no size is known yet, so no orientation decision is made.
        if (width == 0) {
            return;
        }
        height = size.height;
        if (height == 0) {
            return;
        }
        // Toggle the landscape state when it no longer matches the video's shape
        if (width < height) {
            // Unboxing throws NullPointerException if the landscape value is null.
            if (((Boolean) this.activity.getViewModel().getLandscapeMode().getValue()).booleanValue()) {
                viewModel = this.activity.getViewModel();
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, (kotlin.jvm.functions.Function2) (scope, continuation) -> SubscriptionFlagUpdaterKt.updateSubscriptionFlag(viewModel, (kotlin.coroutines.Continuation) continuation));
            }
        } else if (!(((Boolean) this.activity.getViewModel().getLandscapeMode().getValue()).booleanValue())) {
            viewModel = this.activity.getViewModel();
            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, (kotlin.jvm.functions.Function2) (scope, continuation) -> SubscriptionFlagUpdaterKt.updateSubscriptionFlag(viewModel, (kotlin.coroutines.Continuation) continuation));
        }
        
    }
    
    @Override
    public final void onRenderedFirstFrame() {
        LiveRoomViewModel viewModel;
        NewGoLiveActivity activity;
        activity = this.activity;
        // Live sessions emit through the view model in a coroutine; otherwise the activity handles
        // the first frame directly.
        if (activity.getViewModel().isLive()) {
            viewModel = activity.getViewModel();
            BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new EmitTrueFlagSuspend(viewModel, null));
        } else {
            activity.onFirstFrameRendered();
        }
    }
    
    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }
    
    @Override
    public final void onPlayerError(PlaybackException error) {
        if (error.errorCode == 2005) {
            // Posting to the main looper runs the toast runnable on the UI thread after this
            // callback returns; every other error code is ignored here.
            new Handler(Looper.getMainLooper()).post(new GoLiveToastRunnable(this.activity, 6));
        }
        
    }
}
