/*
 * Handles two clicks on the live-info screen, and the order of the constructor's arguments picks
 * the branch: (fragment, binding) gives kind 1 and (binding, fragment) gives kind 0. Kind 0 hides
 * the balance text and the chat layout, sets the fragment's pending-action flag and cancels its
 * countdown. Kind 1 sends an off-spotlight message for the current event and hides the emoji
 * button.
 */
package app.live;

import android.view.View;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import app.event.jobs.SocketResponseHandler;
import client.SocketClient;
import app.socket.RoomClient;
import app.socket.SocketEventCallback;
import app.ui.binding.LiveInfoManageBinding;
import kotlinx.coroutines.Job;

public final class LiveInfoViewClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveInfoManageFragment fragment;
    public final LiveInfoManageBinding binding;

    public LiveInfoViewClickListener(LiveInfoManageFragment fragment, LiveInfoManageBinding binding) {
        this.kind = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        LiveInfoManageBinding binding = this.binding;
        LiveInfoManageFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int defaultValue = LiveInfoManageFragment.DEFAULT_VALUE;
                View balanceTextTwo = binding.balanceTextTwo;
                // balanceTextTwo can be null in the binding, so it is checked, while chatLayout is
                // hidden without a check.
                if (balanceTextTwo != null) {
                    balanceTextTwo.setVisibility(View.GONE);
                }
                fragment.setHasPendingAction(true);
                Job job = fragment.getCountdownJob();
                // A null job means no countdown is running, so there is nothing to cancel.
                if (job != null) {
                    job.cancel(null);
                }
                binding.chatLayout.setVisibility(View.GONE);
                break;
            default:
                int defaultValue2 = LiveInfoManageFragment.DEFAULT_VALUE;
                LiveRoomViewModel viewModel = fragment.getViewModel();
                EventModel event = viewModel.event;
                if (event != null) {
                    String code = event.getCode();
                    if (code != null) {
                        SocketResponseHandler responseHandler = new SocketResponseHandler(viewModel, 2);
                        RoomClient roomClient = viewModel.socketClient;
                        SocketClient socketClient = (SocketClient) roomClient.socket;
                        // The send is skipped when the event, its code or the socket is missing.
                        if (socketClient != null) {
                            socketClient.send("off_spotlight", code, new SocketEventCallback(responseHandler, roomClient, 19));
                        }
                    }
                }
                // The emoji button is hidden even when no message was sent.
                binding.emojiButton.setVisibility(View.GONE);
                break;
        }
    }

    public LiveInfoViewClickListener(LiveInfoManageBinding binding, LiveInfoManageFragment fragment) {
        this.kind = 0;
        this.binding = binding;
        this.fragment = fragment;
    }
}
