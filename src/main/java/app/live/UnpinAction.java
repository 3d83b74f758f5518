/*
 * Runs one of two chat-fragment actions that take no argument, chosen by type. Type 1 asks the
 * room socket to unpin the message for the current event, and every other type shows the
 * fragment's error dialog.
 */
package app.live;

import com.drasavio.android.model.EventModel;

import app.event.jobs.ErrorLogHandler;
import app.live.LiveRoomViewModel;
import app.socket.RoomClient;
import app.socket.SocketEventCallback;
import client.SocketClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnpinAction implements Function0 {
    public final int type;
    public final ChatVisibleContentFragment fragment;

    public UnpinAction(ChatVisibleContentFragment chatVisibleContentFragment, int type) {
        this.type = type;
        this.fragment = chatVisibleContentFragment;
    }

    @Override
    public final Object invoke() {
        int defaultIndex = ChatVisibleContentFragment.DEFAULT_INDEX;
        Unit unit = Unit.INSTANCE;
        ChatVisibleContentFragment chatVisibleContentFragment = this.fragment;
        switch (this.type) {
            case 0:
                chatVisibleContentFragment.showErrorDialog();
                return unit;
            case 1:
                LiveRoomViewModel viewModel = chatVisibleContentFragment.getViewModel();
                EventModel eventModel = viewModel.event;
                // The event, its code and the socket client are each checked for null; if any is
                // missing, the unpin is skipped silently and Unit is returned.
                if (eventModel != null) {
                    String code = eventModel.getCode();
                    if (code != null) {
                        ErrorLogHandler errorLogHandler = new ErrorLogHandler(0);
                        RoomClient roomClient = viewModel.getRoomClient();
                        SocketClient socketClient = (SocketClient) roomClient.socketClient;
                        if (socketClient != null) {
                            // The event code is sent as the payload of "unpin_message", with a
                            // SocketEventCallback built from the error log handler and room client
                            // passed as the last emit argument.
                            socketClient.emit("unpin_message", code, new SocketEventCallback(errorLogHandler, roomClient, 4));
                        }
                    }
                }
                return unit;
            default:
                chatVisibleContentFragment.showErrorDialog();
                return unit;
        }
    }
}
