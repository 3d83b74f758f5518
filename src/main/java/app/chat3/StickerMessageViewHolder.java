/*
 * Binds one message row: after the base binding, it loads the message's image at position 0 into
 * the avatar view of a MessageActionsBinding. The constructor passes all eight arguments straight
 * to MessageViewHolder.
 */
package app.chat3;

import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import app.ui.binding.MessageActionsBinding;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;

public final class StickerMessageViewHolder extends MessageViewHolder {

    public StickerMessageViewHolder(
            ViewGroup parent,
            int layoutRes,
            Function4 onImageClick,
            Function4 onReactionClick,
            ActionCallback onManageMenuClick,
            Function4 onLinkClick,
            Function1 onPollClick,
            int defaultsMask)
            {
        super(parent, layoutRes, onImageClick, onReactionClick, onManageMenuClick, onLinkClick, onPollClick, defaultsMask);
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        super.bindMessage(message);
        ShapeableImageView shapeableImageView = ((MessageActionsBinding) this.binding).avatar;
        String text = message.getText();
        boolean textEmpty = text == null || text.length() == 0;
        String text1 = message.getText();
        // The two trailing flags are equal: text "ok" gives false and false, and null or "" text
        // gives true and true.
        loadMessageImage(message, 0, shapeableImageView, textEmpty, text1 == null || text1.length() == 0);

    }
}
