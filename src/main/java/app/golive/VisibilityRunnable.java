/*
 * Shows or hides the live room's progress bar on the main thread, posted from player and RTC
 * callbacks. Kind 3, posted when playback stalls, is the only kind that makes the bar visible.
 * Kinds 0, 1, 2 and 4, and any other value including 5, hide it. Every branch does nothing when
 * the binding's progressBar is null.
 */
package app.golive;

import android.view.View;

import app.base.BaseFragment;
import app.ui.binding.MeetingSeatBinding;

public final class VisibilityRunnable implements Runnable {
    public final int kind;
    public final LiveRoomFragment owner;

    public VisibilityRunnable(int kind, LiveRoomFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        LiveRoomFragment fragment = this.owner;
        // Senders by kind: 0 is the first video frame, 1 the first audio frame, 2 a stall end and
        // 3 a stall start, all from PlayerObserver. 4 is a joined channel and 5 a decoded first
        // remote frame, both from AgoraEventHandler.
        switch (this.kind) {
            case 0: {
                // getBinding() is cast to MeetingSeatBinding, so the fragment's binding must be of
                // that type.
                View view = ((MeetingSeatBinding) fragment.getBinding()).progressBar;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                View view = ((MeetingSeatBinding) fragment.getBinding()).progressBar;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                View view = ((MeetingSeatBinding) fragment.getBinding()).progressBar;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                View view = ((MeetingSeatBinding) fragment.getBinding()).progressBar;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 4: {
                View view = ((MeetingSeatBinding) fragment.getBinding()).progressBar;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                View view = ((MeetingSeatBinding) fragment.getBinding()).progressBar;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
