/*
 * Handles an integer choice for one message at a known adapter index. It asks the
 * DirectMessageFragment's view model to send that message, passing a ChatCallbackAction for the
 * same fragment and index as the callback.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatIntAction implements Function1 {
    /**
     * Kind 0 reads the choice; any other kind ignores it and always sends.
     */
    public final int kind;
    public final DirectMessageFragment fragment;
    public final LocalChatMessageModel message;
    public final int index;

    public ChatIntAction(DirectMessageFragment fragment, LocalChatMessageModel localChatM, int i, int i2) {
        this.kind = i2;
        this.fragment = fragment;
        this.message = localChatM;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {

    switch (this.kind) {
    case 0: {
        // 1 and 2 are the two choices of the message menu
        int n = ((Integer) obj).intValue();
        LocalChatMessageModel chatMsg = message;
        int idx = index;
        DirectMessageFragment chatFragment = fragment;
        // Choice 1 sends with the flag true and callback kind 1, and choice 2 with false and kind
        // 2. Any other value sends nothing.
        if (n == 1) {
            chatFragment.getViewModel().sendMessage(chatMsg, true, new ChatCallbackAction(chatFragment, idx, 1));
        } else if (n == 2) {
            chatFragment.getViewModel().sendMessage(chatMsg, false, new ChatCallbackAction(chatFragment, idx, 2));
        }

        return Unit.INSTANCE;
    }

    default: {
        ((Integer) obj).intValue();
        LocalChatMessageModel msg2 = message;
        int idx2 = index;
        DirectMessageFragment frag2 = fragment;
        ChatViewModel vm = frag2.getViewModel();
        vm.sendMessage(msg2, false, new ChatCallbackAction(frag2, idx2, 3));
        return Unit.INSTANCE;
    }
    }
}
}
