/*
 * Applies one remote-video event from the RTC handler to the live room on the main thread. Kind
 * chooses the event, and value carries either a state or a user id. The fragment's pending count
 * holds the id of the remote user whose video fills the Agora texture view. Kind 1 claims that id
 * for the first joiner, and kind 2 shows the progress bar when that same user goes offline.
 */
package app.golive;

import android.view.TextureView;
import android.view.View;

import app.ui.binding.MeetingSeatBinding;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

public final class RemoteViewRunnable implements Runnable {
    public final int kind;
    public final int value;
    public final LiveRoomFragment owner;

    /**
     * Always builds kind 2. Only the int-first argument order selects this constructor.
     */
    public RemoteViewRunnable(int value, LiveRoomFragment owner) {
        this.kind = 2;
        this.value = value;
        this.owner = owner;
    }

    public RemoteViewRunnable(LiveRoomFragment owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        int visible = View.VISIBLE;
        final int value = this.value;
        final LiveRoomFragment liveRoomFragment = this.owner;
        switch (this.kind) {
            case 0:
                View view = ((MeetingSeatBinding) liveRoomFragment.getBinding()).progressBar;
                if (view != null) {
                    // For example, value 3 or 0 shows the bar, while value 2 hides it.
                    view.setVisibility(value != 3 && value != 0 ? View.GONE : visible);
                    return;
                }
                return;
            case 1:
                // Suppose the pending count is 0 and uid 42 joins: the count becomes 42 and its
                // video is set up. If uid 77 joins later, it is ignored. The count is set before
                // the view and engine null checks, so the claim stands even if no video is set up.
                if (liveRoomFragment.getPendingCount() == 0 || liveRoomFragment.getPendingCount() == value) {
                    liveRoomFragment.setPendingCount(value);
                    TextureView textureView = liveRoomFragment.getAgoraTextureView();
                    if (textureView != null) {
                        RtcEngine rtcEngine = liveRoomFragment.getRtcEngine();
                        if (rtcEngine != null) {
                            rtcEngine.setupRemoteVideo(new VideoCanvas(textureView, 1, value));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // The bar is shown only when the offline user is the claimed one; the pending
                // count is left as it is.
                if (value == liveRoomFragment.getPendingCount()) {
                    View view2 = ((MeetingSeatBinding) liveRoomFragment.getBinding()).progressBar;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
