/*
 * Runs one of several moderation steps for a single viewer, picked by an integer code fixed at
 * construction, as a no-argument Kotlin function. Codes 0 and 2 show a toast and set the viewer
 * flag off or on. Code 1 sends a kick-out over the socket. Code 3 starts a background fetch, code
 * 4 only shows a toast, and any other code shows a toast and removes the viewer from the list.
 * Codes 1 and 3 build a second instance with code 5 or 4 and hand it to their async call as the
 * follow-up step, so one instance chains into another.
 */
package app.publisher.list;

import app.event.jobs.CallbackInvoker;
import app.event.jobs.ErrorLogHandler;

import app.membership.ResultHandler;

import app.live.LiveRoomViewModel;

import client.BaseSocketClient;

import app.base.BaseViewModel;

import app.socket.ModelResponseCallback;

import client.SocketClient;

import com.drasavio.android.model.EventModel;
import com.drasavio.socket.model.PublisherModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {

    /**
     * Selects the branch in invoke; values other than 0 to 4 all take the default branch.
     */
    public final int action;
    public final RoomViewersFragment owner;
    public final PublisherModel publisher;

    public ActionFunction(RoomViewersFragment owner, PublisherModel publisher, int action) {
        this.action = action;
        this.owner = owner;
        this.publisher = publisher;
    }

    @Override
    public final Object invoke() {
        PublisherModel publisher = this.publisher;
        RoomViewersFragment owner = this.owner;
        switch (this.action) {
            case 0:
            {
                int i = RoomViewersFragment.DEFAULT_FLAG;
                // Toasts must be built on the main thread, so the message is posted there;
                // requireActivity throws if the fragment is no longer attached.
                owner.requireActivity().runOnUiThread(new ToastRunnable(owner, publisher, 3));
                owner.getViewModel().setViewerFlag(publisher, false);
                return Unit.INSTANCE;
            }
            case 1:
            {
                int i2 = RoomViewersFragment.DEFAULT_FLAG;
                LiveRoomViewModel liveRoomViewModel = owner.getViewersViewModel();
                // Code 5 is the follow-up step: it falls to the default branch, which shows a
                // toast and drops this viewer from the list.
                ActionFunction actionFunction = new ActionFunction(owner, publisher, 5);
                EventModel eventModel = liveRoomViewModel.getEventModel();
                // Without an event model, an event code or a socket client, the kick-out is
                // skipped silently and no follow-up step is handed on.
                if (eventModel != null) {
                    String code = eventModel.getCode();
                    if (code != null) {
                        String publisherId = String.valueOf(publisher.getId());
                        CallbackInvoker onFinished = new CallbackInvoker(actionFunction, 2);
                        ResultHandler onError = new ResultHandler(16);
                        BaseSocketClient baseSocketClient = liveRoomViewModel.socketClient;
                        SocketClient socketClient = (SocketClient) baseSocketClient.client;
                        if (socketClient != null) {
                            socketClient.emit("kickout", code, publisherId, new ModelResponseCallback(onFinished, onError, baseSocketClient, 0));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                int i3 = RoomViewersFragment.DEFAULT_FLAG;
                owner.requireActivity().runOnUiThread(new ToastRunnable(owner, publisher, 0));
                owner.getViewModel().setViewerFlag(publisher, true);
                return Unit.INSTANCE;
            }
            case 3:
            {
                int i4 = RoomViewersFragment.DEFAULT_FLAG;
                ViewerViewModel viewModel = owner.getViewModel();
                ActionFunction actionFunction2 = new ActionFunction(owner, publisher, 4);
                viewModel.getClass();
                // The fetch runs in a background scope and gets the code 4 instance, whose branch
                // only shows a toast.
                BaseViewModel.launchInBackground$default(viewModel, BaseViewModel.createViewModelScope$default(viewModel, false, null, new ErrorLogHandler(29), 31), null, new FetchViewerCoroutine(actionFunction2, viewModel, publisher, null), 3);
                return Unit.INSTANCE;
            }
            case 4:
            {
                int i5 = RoomViewersFragment.DEFAULT_FLAG;
                owner.requireActivity().runOnUiThread(new ToastRunnable(owner, publisher, 2));
                return Unit.INSTANCE;
            }
            default:
            {
                int i6 = RoomViewersFragment.DEFAULT_FLAG;
                owner.requireActivity().runOnUiThread(new ToastRunnable(owner, publisher, 1));
                ViewerViewModel viewModel2 = owner.getViewModel();
                viewModel2.getClass();
                BaseViewModel.launchInLifecycleScope$default(viewModel2, viewModel2, new ModeratorFilter(viewModel2, publisher, null));
                return Unit.INSTANCE;
            }
        }
    }
}
