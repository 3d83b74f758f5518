/*
 * Binds a message with up to three images into imageA, imageB and imageC in list order, after the
 * base binding runs. Each slot reads its index from getImagesUrl with getOrNull. It loads the
 * empty string when the list, entry or URL is null or the index is past the end. The null-or-empty
 * text test is passed as the third flag for the first image and the fourth flag for the last; the
 * middle image gets false for both.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.Image;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;
import app.ui.binding.ProfileHeaderBinding13;
import app.chat3.MessageViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ThreeImageMessageHolder extends MessageViewHolder {
    /**
     * All arguments go straight to the base holder; the layout must produce a
     * ProfileHeaderBinding13.
     */
    public ThreeImageMessageHolder(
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
        ProfileHeaderBinding13 binding = (ProfileHeaderBinding13) this.binding;
        List<Image> imagesUrl0 = message.getImagesUrl();
        String imageUrl0;

        if (imagesUrl0 != null) {
            // getOrNull gives null rather than throwing when the list is empty.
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

        // imagesUrl is reused for all three URLs, so each load must run before the next assignment
        // overwrites it.
        String imagesUrl = imageUrl0 == null ? "" : imageUrl0;
        ShapeableImageView imageView = binding.imageA;

        String text = message.getText();
        boolean isTextEmpty = text == null || text.length() == 0;
        // Only this first load carries the text flag in the third argument.
        this.loadImageUrl(imagesUrl, imageView, isTextEmpty,false);

        List<Image> imagesUrl1 = message.getImagesUrl();
        String imageUrl1;

        if (imagesUrl1 != null) {
            Image image1 = (Image)CollectionsKt.getOrNull(imagesUrl1, 1);
            if (image1 != null) {
                imageUrl1= image1.getUrl();
            }

            else {
                imageUrl1 = null;
            }
        }
        else {
            imageUrl1 = null;
        }


        imagesUrl = imageUrl1 == null ? "" : imageUrl1;
        // With two images, imageA and imageB get their URLs, and imageC below gets the empty
        // string because index 2 is past the end.
        this.loadImageUrl(imagesUrl, binding.imageB, false,false);

        List<Image> imagesUrl2 = message.getImagesUrl();
        String imageUrl2;

        if (imagesUrl2 != null) {
            Image image2 = (Image)CollectionsKt.getOrNull(imagesUrl2, 2);
            if (image2 != null) {
                imageUrl2= image2.getUrl();
            }

            else {
                imageUrl2 = null;
            }
        }
        else {
            imageUrl2 = null;
        }


        imagesUrl = imageUrl2 == null ? "" : imageUrl2;

        String text2 = message.getText();
        isTextEmpty = text2 == null || text2.length() == 0;
        // The last slot takes the text flag in the fourth argument; images beyond index 2 are
        // never read.
        this.loadImageUrl(imagesUrl, binding.imageC, false,isTextEmpty);
    }
}
