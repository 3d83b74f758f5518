package app.chat3;

import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import databinding.IncludeAlbumBinding;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;

/**
 * Album row that binds up to ten images, each to its own view.
 */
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
        IncludeAlbumBinding binding = (IncludeAlbumBinding) this.binding;
        ShapeableImageView firstImage = binding.firstImage;
        String text = message.getText();
        // Only the first image gets the flag for empty text; the second gets it in the other flag
        // position.
        MessageViewHolder.bindImageAt(this, message, 0, firstImage, text == null || text.length() == 0, false, 16);
        String text1 = message.getText();
        boolean textEmpty = text1 == null || text1.length() == 0;
        MessageViewHolder.bindImageAt(this, message, 1, binding.secondImage, false, textEmpty, 8);
        // Images 2 to 9 use mask 24, with both flags left at false.
        MessageViewHolder.bindImageAt(this, message, 2, binding.thirdImage, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 3, binding.fourthImage, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 4, binding.fifthImage, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 5, binding.sixthImage, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 6, binding.seventhImage, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 7, binding.eighthImage, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 8, binding.ninthImage, false, false, 24);
        MessageViewHolder.bindImageAt(this, message, 9, binding.tenthImage, false, false, 24);

    }
}
