/*
 * Binds a ten-image message row: after the base binding, it calls bindImageAt once per slot,
 * pairing message positions 0 through 9 with the binding's image views in order. The constructor
 * forwards every argument to MessageViewHolder unchanged.
 */
package app.chat3;

import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import app.ui.binding.DashboardBinding;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;

public final class MediaMessageViewHolder extends MessageViewHolder {

    public MediaMessageViewHolder(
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
        // The ten-image row's binding (item_my_msg_image_10) is DashboardBinding, its images 1 to 10.
        DashboardBinding binding = (DashboardBinding) this.binding;
        ShapeableImageView firstImage = binding.image1;
        String text = message.getText();
        // Only the first slot takes the empty-text flag, in the fourth argument, and 16 as its
        // last value.
        MessageViewHolder.bindImageAt(this, message, 0, firstImage, text == null || text.length() == 0, false, 16);
        String text1 = message.getText();
        boolean textEmpty = text1 == null || text1.length() == 0;
        // The second slot takes the empty-text flag in the fifth argument instead, with 8 as its
        // last value; getText is read again for it.
        MessageViewHolder.bindImageAt(this, message, 1, binding.image2, false, textEmpty, 8);
        // Slots three to ten pass both flags as false and 24 as the last value, so their arguments
        // do not depend on the message text.
        MessageViewHolder.bindImageAt(this, message, 2, binding.image3, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 3, binding.image4, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 4, binding.image5, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 5, binding.image6, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 6, binding.image7, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 7, binding.image8, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 8, binding.image9, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 9, binding.image10, false, false, 24);

    }
}
