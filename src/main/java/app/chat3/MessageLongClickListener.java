/*
 * Handles a long press on a message row by calling the holder's image-click handler, read at press
 * time, with true, the container given at construction, the message and the holder's current
 * layout position.
 */
package app.chat3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function4;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageViewHolder messageViewHolder;
    public final ConstraintLayout container;
    public final LocalChatMessageModel message;

    public MessageLongClickListener(MessageViewHolder messageViewHolder, ConstraintLayout container, LocalChatMessageModel message) {
        this.messageViewHolder = messageViewHolder;
        this.container = container;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        MessageViewHolder messageViewHolder = this.messageViewHolder;
        Function4 handler = messageViewHolder.getOnImageClick();
        // The first argument is always true here, where MessageActionClickListener passes
        // isMyMessage in that place.
        handler.invoke(true, this.container, this.message, messageViewHolder.getLayoutPosition());
        // Returning true marks the long press as consumed.
        return true;
    }
}
