/*
 * A message row with no views of its own to fill; bindMessage does only the base MessageViewHolder
 * binding. The constructor passes every argument through unchanged.
 */
package app.chat3;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import app.ui.binding.CardListBinding3;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;

public final class PlaceholderMessageViewHolder extends MessageViewHolder {
    public PlaceholderMessageViewHolder(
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
        // This cast throws ClassCastException if the layout's binding is not a CardListBinding3.
        CardListBinding3 binding = (CardListBinding3) this.binding;
    }
}
