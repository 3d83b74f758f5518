package app.chat2;

import android.view.View;

import app.ui.binding.PostDetailBinding4;
import popup.ChatPopup;

/**
 * Click listeners of the chat screen's input bar and app bar, chosen by kind: 4 sends the typed
 * text (the send button), 5 opens the popup menu that ChatDetailSetupSuspend stored on the
 * fragment (the app bar's more button), 6 sends a wave (the button of chat state 6).
 */
public final class ChatDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final DmChatFragment fragment;
    public final PostDetailBinding4 binding;

    public ChatDetailClickListener(DmChatFragment chatFragment, PostDetailBinding4 postDetailBinding4, int i) {
        this.kind = i;
        this.fragment = chatFragment;
        this.binding = postDetailBinding4;
    }

    public ChatDetailClickListener(PostDetailBinding4 postDetailBinding4, DmChatFragment chatFragment, int i) {
        this(chatFragment, postDetailBinding4, i);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                new ChatSendAction(this.fragment, this.binding, 1).invoke();
                return;
            case 5:
                ChatPopup chatPopup = this.fragment.inputBinder;
                if (chatPopup != null) {
                    chatPopup.show(view);
                }
                return;
            default:
                new ChatSendAction(this.fragment, this.binding, 2).invoke();
                return;
        }
    }
}
