/*
 * No-argument action on a chat message's user; its type picks the step. Type 0 blocks the user in
 * the current event through the room client, passing a type-2 instance wrapped in a
 * CallbackInvoker. Type 1 launches UserInfoSyncCoroutine with a type-3 instance. Types 2 and 3
 * build a message from the user's name and launch DelayedEmitPair with the message and the name on
 * the IO dispatcher. Each type returns Unit.
 */
package app.live;

import app.base.BaseViewModel;
import app.base.DelayedEmitPair;
import app.contest.ResultCallback;
import app.event.jobs.CallbackInvoker;
import app.event.jobs.UserInfoSyncCoroutine;

import com.drasavio.android.model.EventModel;
import com.drasavio.socket.model.MessageDetailModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageDetailAction implements Function0 {
    public final int type;
    public final ChatVisibleContentFragment fragment;
    public final MessageDetailModel model;

    public MessageDetailAction(ChatVisibleContentFragment chatVisibleContentFragment, MessageDetailModel messageDetailModel, int i11) {
        this.type = i11;
        this.fragment = chatVisibleContentFragment;
        this.model = messageDetailModel;
    }

    @Override
    public final Object invoke() {
        String str = "";
        MessageDetailModel messageDetailModel = this.model;
        ChatVisibleContentFragment chatVisibleContentFragment = this.fragment;
        switch (this.type) {
            case 0:
                MessageDetailAction messageDetailAction = new MessageDetailAction(chatVisibleContentFragment, messageDetailModel, 2);
                int i11 = ChatVisibleContentFragment.DEFAULT_INDEX;
                LiveRoomViewModel viewModel = chatVisibleContentFragment.getViewModel();
                EventModel eventModel = viewModel.getCurrentEvent();
                // With no current event, or an event whose code is null, nothing is sent and Unit
                // is still returned.
                if (eventModel != null) {
                    String code = eventModel.getCode();
                    if (code != null) {
                        // The user id is turned into a string before it is passed to
                        // blockChatUser.
                        com.bumptech.glide.LifecycleHelpers.blockChatUser(viewModel.getRoomClient(), code, String.valueOf(messageDetailModel.getUser().getId()), new CallbackInvoker(messageDetailAction, 1));
                        break;
                    }
                }
                break;
            case 1:
                int i12 = ChatVisibleContentFragment.DEFAULT_INDEX;
                LiveRoomViewModel viewModel2 = chatVisibleContentFragment.getViewModel();
                MessageDetailAction messageDetailAction2 = new MessageDetailAction(chatVisibleContentFragment, messageDetailModel, 3);
                BaseViewModel.launchInBackground$default(viewModel2, BaseViewModel.createViewModelScope$default(viewModel2, false, null, new ResultCallback(27), 31), null, new UserInfoSyncCoroutine(viewModel2, messageDetailModel, messageDetailAction2, null), 3);
                break;
            case 2:
                int i13 = ChatVisibleContentFragment.DEFAULT_INDEX;
                LiveRoomViewModel viewModel3 = chatVisibleContentFragment.getViewModel();
                // The formatted text and the pair's second value both fall back to an empty string
                // when the name is null.
                String name = messageDetailModel.getUser().getName();
                if (name != null) {
                    str = name;
                }
                String string = chatVisibleContentFragment.getString(2132021319, str);
                BaseViewModel.launchOnIoDispatcher(viewModel3, new DelayedEmitPair(viewModel3, new Pair(string, str), null));
                break;
            // Covers type 3 and any other value. It matches type 2 except for the string resource
            // used to format the message.
            default:
                int i14 = ChatVisibleContentFragment.DEFAULT_INDEX;
                LiveRoomViewModel viewModel4 = chatVisibleContentFragment.getViewModel();
                String name2 = messageDetailModel.getUser().getName();
                if (name2 != null) {
                    str = name2;
                }
                String string2 = chatVisibleContentFragment.getString(2132021317, str);
                BaseViewModel.launchOnIoDispatcher(viewModel4, new DelayedEmitPair(viewModel4, new Pair(string2, str), null));
                break;
        }
        return Unit.INSTANCE;
    }
}
