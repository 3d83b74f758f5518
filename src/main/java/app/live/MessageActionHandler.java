/*
 * Handles two chat message actions for a chat fragment, chosen by type. Type 0 pins the given
 * pin-comment model through the fragment's view model. Every other type takes a message and opens
 * a comment dialog in "muted" mode, only when the viewer is host and the message's author is not.
 * Its pin and unmute callbacks are attached before it is shown.
 */
package app.live;

import app.contest.SwitchAction;
import app.helpers.DialogArgs;
import app.live.ui.PinnedMessageDialog;

import com.drasavio.socket.model.MessageBodyPinCommentModel;
import com.drasavio.socket.model.MessageDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageActionHandler implements Function1 {
    public final int type;
    public final ChatVisibleContentFragment fragment;

    public MessageActionHandler(ChatVisibleContentFragment chatVisibleContentFragment, int type) {
        this.type = type;
        this.fragment = chatVisibleContentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int defaultIndex = ChatVisibleContentFragment.DEFAULT_INDEX;
        Unit unit = Unit.INSTANCE;
        ChatVisibleContentFragment chatVisibleContentFragment = this.fragment;
        switch (this.type) {
            case 0:
                MessageBodyPinCommentModel model = (MessageBodyPinCommentModel) obj;
                chatVisibleContentFragment.getViewModel().pinMessage(model);
                return unit;
            default:
                MessageDetailModel message = (MessageDetailModel) obj;
                // In any other case, such as a host's own message, no dialog is shown and Unit is
                // still returned.
                if (chatVisibleContentFragment.getViewModel().isHost() && !message.getUser().isHost()) {
                    int defaultTypeIndex = PinnedMessageDialog.DEFAULT_TYPE_INDEX;
                    PinnedMessageDialog pinnedMessageDialog = DialogArgs.INSTANCE.newCommentDialog(message.toMessagePinModel(), "muted");
                    pinnedMessageDialog.onPinnedClick = new SwitchAction(pinnedMessageDialog, 4, message, chatVisibleContentFragment);
                    pinnedMessageDialog.setOnUnmuteClick(new MessageDetailAction(chatVisibleContentFragment, message, 0));
                    // The dialog is shown on the parent fragment manager, after both callbacks are
                    // set.
                    pinnedMessageDialog.showDialog(chatVisibleContentFragment.getParentFragmentManager());
                }
                return unit;
        }
    }
}
