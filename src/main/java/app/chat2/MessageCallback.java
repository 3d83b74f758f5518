package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told the outcome for the message at a list position of the chat: kind 0 follows a cancelled
 * send and takes the row out of the list; kinds 1 to 3 follow a resend and show the message the
 * send returned in its row.
 */
public final class MessageCallback implements Function1<Object, Unit> {
    public final DmChatFragment fragment;
    public final int position;
    public final int kind;

    public MessageCallback(DmChatFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object obj) {
        MessageAdapter adapter = fragment.adapter;
        if (adapter == null) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            adapter.removeMessageAt(position);
        } else {
            adapter.updateMessage((LocalChatMessageModel) obj);
        }
        return Unit.INSTANCE;
    }
}
