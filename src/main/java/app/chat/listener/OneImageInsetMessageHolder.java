/*
 * Shows a message with a single image. After the base binding, bindMessage reads the first entry
 * of getImagesUrl and loads its URL into previewImage. A null or empty list, a null entry or a
 * null URL all load the empty string instead.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.Image;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;
import app.ui.binding.DmInputBinding;
import app.chat3.MessageViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OneImageInsetMessageHolder extends MessageViewHolder {
    /**
     * All arguments pass to the base holder unchanged; the layout given must inflate to a
     * DmInputBinding.
     */
    public OneImageInsetMessageHolder(
            ViewGroup parent,
            int layoutResId,
            Function4 clickHandler,
            Function4 longClickHandler,
            ActionCallback callback,
            Function4 touchHandler,
            Function1 reactionListener, int flags) {
        super(parent, layoutResId, clickHandler, longClickHandler, callback, touchHandler, reactionListener, flags);
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        super.bindMessage(message);
        // ClassCastException here means the constructor received a layout for another binding.
        DmInputBinding binding = (DmInputBinding) this.binding;
        List<Image> imagesUrl0 = message.getImagesUrl();
        String imageUrl0;
        if (imagesUrl0 != null) {
            // getOrNull gives null for an empty list instead of throwing.
            Image image = (Image)CollectionsKt.getOrNull(imagesUrl0, 0);
            if (image != null) {
                imageUrl0= image.getUrl();

            }
            else {
                imageUrl0 = null;
            }
        }
        else {
            imageUrl0 = null;
        }

        // From here on the URL is never null.
        imageUrl0 = imageUrl0 == null ? "" : imageUrl0;

        ShapeableImageView imageView = binding.previewImage;
        String text = message.getText();
        boolean isTextEmpty = text == null || text.length() == 0;
        String sameText = message.getText();
        // Both flags come from the same text test, so they are always equal: both true when the
        // text is null or empty.
        boolean isTextAbsent = sameText == null || sameText.length() == 0;
        // Only index 0 is read; any further images in the list are ignored.
        this.loadImageUrl(imageUrl0, imageView, isTextEmpty, isTextAbsent);
    }
}
