/*
 * Acts on a single message held since construction, identifying it by id rather than by adapter
 * position. Kind 0 takes an integer choice and resends the message through the view model. It
 * passes a new ChatMessageAction of kind 1 or 2 as the callback. Those kinds, when called back,
 * remove the message from the adapter by id and show the toast.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatMessageAction implements Function1 {
    /**
     * 0 handles the choice; 1 and every other value take the identical removal path.
     */
    public final int kind;
    public final DirectMessageFragment fragment;
    public final LocalChatMessageModel message;

    public ChatMessageAction(DirectMessageFragment fragment, LocalChatMessageModel localChatM, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.message = localChatM;
    }

    @Override
    public final Object invoke(Object obj) {

    switch (this.kind) {
    case 0: {
        // 1 and 2 are the two choices of the message menu
        int choice = ((Integer) obj).intValue();
        DirectMessageFragment frag = fragment;
        LocalChatMessageModel msg = message;
        // Choice 1 sends with the flag true and a kind-1 callback, and choice 2 with false and a
        // kind-2 callback. Other values do nothing.
        if (choice == 1) {
            frag.getViewModel().sendMessage(msg, true, new ChatMessageAction(frag, msg, 1));
        } else if (choice == 2) {
            frag.getViewModel().sendMessage(msg, false, new ChatMessageAction(frag, msg, 2));
        }
        return Unit.INSTANCE;
    }

    case 1: {
        // The returned message is cast but unused. The id comes from the message captured at
        // construction, not from this argument.
        LocalChatMessageModel localChatM2 = (LocalChatMessageModel) obj;
        DirectMessageFragment dmFragment = fragment;
        MessageAdapter msgAdapter = dmFragment.messageAdapter;
        if (msgAdapter != null) {
            LocalChatMessageModel front = message;
            String msgId = front.getId();
            // A null id becomes the empty string, so removeMessageById always receives a non-null
            // key.
            if (msgId == null) {
                msgId = "";
            }
            msgAdapter.removeMessageById(msgId);
        }
        // The toast is shown even when the adapter is null and nothing was removed.
        dmFragment.getViewModel().showToast(2132020576, 2131232539);
        return Unit.INSTANCE;
    }

    default: {
        LocalChatMessageModel localChatM2 = (LocalChatMessageModel) obj;
        DirectMessageFragment dmFragment = fragment;
        MessageAdapter msgAdapter = dmFragment.messageAdapter;
        if (msgAdapter != null) {
            LocalChatMessageModel front = message;
            String msgId = front.getId();
            if (msgId == null) {
                msgId = "";
            }
            msgAdapter.removeMessageById(msgId);
        }
        dmFragment.getViewModel().showToast(2132020576, 2131232539);
        return Unit.INSTANCE;
    }
    }
}
}
