/*
 * Binds a message with up to two images, after the base binding: the first goes to avatarImage and
 * the second to badgeImage. A missing list, entry or URL, or an index past the end, loads the
 * empty string. The null-or-empty text test is passed as the third flag for the first image and as
 * the fourth for the second.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.Image;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;
import app.ui.binding.IncludedRowBinding;
import app.chat3.MessageViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TwoImageMessageHolder extends MessageViewHolder {
    /**
     * All arguments go straight to the base holder; the layout must produce an IncludedRowBinding.
     */
    public TwoImageMessageHolder(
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
        // ClassCastException here means the layout inflated another binding type.
        IncludedRowBinding binding = (IncludedRowBinding) this.binding;
        List<Image> imagesUrl0 = message.getImagesUrl();
        String imageUrl0;

        if (imagesUrl0 != null) {
            // getOrNull gives null rather than throwing on an empty list.
            Image image0 = (Image)CollectionsKt.getOrNull(imagesUrl0, 0);
            if (image0 != null) {
               imageUrl0= image0.getUrl();
            }

            else {
                imageUrl0 = null;
            }
        }
        else {
            imageUrl0 = null;
        }

        String imagesUrl = imageUrl0 == null ? "" : imageUrl0;
        ShapeableImageView imageView = binding.avatarImage;

        String text = message.getText();
        boolean isTextEmpty = text == null || text.length() == 0;
        // The text flag sits in the third argument for this first image only.
        this.loadImageUrl(imagesUrl, imageView, isTextEmpty,false);

        List<Image> imagesUrl1 = message.getImagesUrl();
        String imageUrl;
        if (imagesUrl1 != null) {
            // For a one-image message this returns null, so badgeImage is loaded with the empty
            // string.
            Image image1 = (Image)CollectionsKt.getOrNull(imagesUrl1, 1);
            if (image1 != null) {
                imageUrl = image1.getUrl();
            }
            else {
                imageUrl = null;
            }
        }
        else {
            imageUrl = null;
        }

        // imagesUrl is overwritten only after the first load has used it.
        imagesUrl = imageUrl == null ? "" : imageUrl;

        String text2 = message.getText();
        isTextEmpty = text2 == null || text2.length() == 0;
        // The second image takes the text flag in the fourth argument; a third image or later is
        // ignored.
        this.loadImageUrl(imagesUrl, binding.badgeImage, false,isTextEmpty);
    }
}
