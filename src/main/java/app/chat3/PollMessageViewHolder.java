/*
 * Binds one message row: after the base binding, it loads the message's image at position 0 into
 * the coverView of a ProfileHeaderBinding7. Every constructor argument goes to MessageViewHolder
 * as given.
 */
package app.chat3;

import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ProfileHeaderBinding7;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;

public final class PollMessageViewHolder extends MessageViewHolder {

    public PollMessageViewHolder(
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
        ShapeableImageView shapeableImageView = ((ProfileHeaderBinding7) this.binding).coverView;
        String text = message.getText();
        boolean textEmpty = text == null || text.length() == 0;
        String text1 = message.getText();
        // The last two arguments are the same empty-text result, computed once for each getText
        // call: true for null or "", false otherwise.
        loadMessageImage(message, 0, shapeableImageView, textEmpty, text1 == null || text1.length() == 0);

    }
}
