/*
 * When invoked with the resulting message, it drops the row at a stored adapter index from the
 * DirectMessageFragment. ChatIntAction creates it with kinds 1, 2 and 3 and passes it to the view
 * model's sendMessage as the callback.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Removes the message row at index; kinds other than 0 then also show the toast banner.
 */
public final class ChatCallbackAction implements Function1 {
    /**
     * Chooses the branch in invoke. Only kind 0 skips the toast; kinds 1, 2 and any other value
     * act the same.
     */
    public final int kind;
    public final DirectMessageFragment fragment;
    /**
     * Adapter position captured at construction and passed unchanged to removeMessageAt.
     */
    public final int index;

    public ChatCallbackAction(DirectMessageFragment dmFragment, int i, int i2) {
        this.kind = i2;
        this.fragment = dmFragment;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {

    switch (this.kind) {
    case 0: {
        // The argument is cast but not read. Any other type throws ClassCastException here.
        LocalChatMessageModel msgModel = (LocalChatMessageModel) obj;
        MessageAdapter adapter = fragment.messageAdapter;
        if (adapter != null) {
            adapter.removeMessageAt(index);
        }
        return Unit.INSTANCE;
    }

    case 1: {
        LocalChatMessageModel msgModel = (LocalChatMessageModel) obj;
        DirectMessageFragment frag = fragment;
        MessageAdapter adapter = frag.messageAdapter;
        // A null adapter skips only the removal; the toast below is still shown.
        if (adapter != null) {
            adapter.removeMessageAt(index);
        }

        frag.getViewModel().showToast(2132020576, 2131232539);
        return Unit.INSTANCE;
    }

    case 2: {
        LocalChatMessageModel msgModel = (LocalChatMessageModel) obj;
        DirectMessageFragment frag = fragment;
        MessageAdapter ma = frag.messageAdapter;
        if (ma != null) {
            ma.removeMessageAt(index);
        }

        frag.getViewModel().showToast(2132020576, 2131232539);
        return Unit.INSTANCE;
    }

    default: {
        LocalChatMessageModel msgModel = (LocalChatMessageModel) obj;
        DirectMessageFragment frag = fragment;
        MessageAdapter ma = frag.messageAdapter;
        if (ma != null) {
            ma.removeMessageAt(index);
        }

        frag.getViewModel().showToast(2132020576, 2131232539);
        return Unit.INSTANCE;
    }
    }
}
}
