/*
 * Binds a message with up to ten images into a fixed grid of ten image views. After the base
 * binding, it handles each index from 0 to 9 in turn: it takes the image at that position in
 * getImagesUrl and loads its URL into that index's slot. When the list is null, too short, or the
 * entry or URL is null, the slot gets the empty string instead. The message text only affects the
 * boolean arguments of the first two loads; every other load passes false for both.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.Image;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;
import app.ui.binding.AvatarGridBinding2;
import app.chat3.MessageViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ManyImageMessageHolder extends MessageViewHolder {
    /**
     * Every argument goes straight to the base holder, so the caller picks layout, handlers and
     * flags; the layout must inflate to an AvatarGridBinding2 for bindMessage to work.
     */
    public ManyImageMessageHolder(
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
        // A layout that produced any other binding type throws ClassCastException here.
        AvatarGridBinding2 binding = (AvatarGridBinding2) this.binding;
        List<Image> imagesUrl0 = message.getImagesUrl();
        String imageUrl0 = null;
        if (imagesUrl0 != null) {
            // getOrNull returns null instead of throwing when the index is past the end, so an
            // empty list takes the same empty-string path as a null list.
            Image image0 = (Image) CollectionsKt.getOrNull(imagesUrl0, 0);
            if (image0 != null) {
                imageUrl0 = image0.getUrl();
            }
        }
        imageUrl0 = imageUrl0 == null ? "" : imageUrl0;
        ShapeableImageView firstView = binding.avatarOne;
        String text = message.getText();
        // Empty means null or zero length; text of a single space counts as present.
        boolean isTextEmpty = text == null || text.length() == 0;
        // Only this first load passes the text flag as the third argument.
        this.loadImageUrl(imageUrl0, firstView, isTextEmpty, false);

        List<Image> imagesUrl1 = message.getImagesUrl();
        String imageUrl1 = null;
        if (imagesUrl1 != null) {
            Image image1 = (Image) CollectionsKt.getOrNull(imagesUrl1, 1);
            if (image1 != null) {
                imageUrl1 = image1.getUrl();
            }
        }
        // The image at index 1 goes to avatarThree, not avatarTwo; avatarTwo receives index 9 at
        // the end of the method.
        imageUrl1 = imageUrl1 == null ? "" : imageUrl1;
        String text2 = message.getText();
        isTextEmpty = text2 == null || text2.length() == 0;
        // Here the text flag goes in the fourth argument, unlike the first slot, which uses the
        // third.
        this.loadImageUrl(imageUrl1, binding.avatarThree, false, isTextEmpty);

        List<Image> imagesUrl2 = message.getImagesUrl();
        String imageUrl2 = null;
        if (imagesUrl2 != null) {
            Image image2 = (Image) CollectionsKt.getOrNull(imagesUrl2, 2);
            if (image2 != null) {
                imageUrl2 = image2.getUrl();
            }
        }
        // Indexes 2 through 8 map in order onto avatarFour through avatarTen, each with both flags
        // false.
        this.loadImageUrl(imageUrl2 == null ? "" : imageUrl2, binding.avatarFour, false, false);

        // Each block reads getImagesUrl again instead of reusing the first list, so the blocks do
        // not depend on one another.
        List<Image> imagesUrl3 = message.getImagesUrl();
        String imageUrl3 = null;
        if (imagesUrl3 != null) {
            Image image3 = (Image) CollectionsKt.getOrNull(imagesUrl3, 3);
            if (image3 != null) {
                imageUrl3 = image3.getUrl();
            }
        }
        // With three images, avatarOne, avatarThree and avatarFour get URLs, and this load and
        // every later one receive the empty string because getOrNull finds nothing at index 3 or
        // beyond.
        this.loadImageUrl(imageUrl3 == null ? "" : imageUrl3, binding.avatarFive, false, false);

        List<Image> imagesUrl4 = message.getImagesUrl();
        String imageUrl4 = null;
        if (imagesUrl4 != null) {
            Image image4 = (Image) CollectionsKt.getOrNull(imagesUrl4, 4);
            if (image4 != null) {
                imageUrl4 = image4.getUrl();
            }
        }
        this.loadImageUrl(imageUrl4 == null ? "" : imageUrl4, binding.avatarSix, false, false);

        List<Image> imagesUrl5 = message.getImagesUrl();
        String imageUrl5 = null;
        if (imagesUrl5 != null) {
            Image image5 = (Image) CollectionsKt.getOrNull(imagesUrl5, 5);
            if (image5 != null) {
                imageUrl5 = image5.getUrl();
            }
        }
        this.loadImageUrl(imageUrl5 == null ? "" : imageUrl5, binding.avatarSeven, false, false);

        List<Image> imagesUrl6 = message.getImagesUrl();
        String imageUrl6 = null;
        if (imagesUrl6 != null) {
            Image image6 = (Image) CollectionsKt.getOrNull(imagesUrl6, 6);
            if (image6 != null) {
                imageUrl6 = image6.getUrl();
            }
        }
        this.loadImageUrl(imageUrl6 == null ? "" : imageUrl6, binding.avatarEight, false, false);

        List<Image> imagesUrl7 = message.getImagesUrl();
        String imageUrl7 = null;
        if (imagesUrl7 != null) {
            Image image7 = (Image) CollectionsKt.getOrNull(imagesUrl7, 7);
            if (image7 != null) {
                imageUrl7 = image7.getUrl();
            }
        }
        // Nothing past index 9 is read; a list of twelve images shows only the first ten.
        this.loadImageUrl(imageUrl7 == null ? "" : imageUrl7, binding.avatarNine, false, false);

        List<Image> imagesUrl8 = message.getImagesUrl();
        String imageUrl8 = null;
        if (imagesUrl8 != null) {
            Image image8 = (Image) CollectionsKt.getOrNull(imagesUrl8, 8);
            if (image8 != null) {
                imageUrl8 = image8.getUrl();
            }
        }
        this.loadImageUrl(imageUrl8 == null ? "" : imageUrl8, binding.avatarTen, false, false);

        List<Image> imagesUrl9 = message.getImagesUrl();
        String imageUrl9 = null;
        if (imagesUrl9 != null) {
            Image image9 = (Image) CollectionsKt.getOrNull(imagesUrl9, 9);
            if (image9 != null) {
                imageUrl9 = image9.getUrl();
            }
        }
        // Index 9 lands in avatarTwo, so reordering these blocks or renaming views changes which
        // picture shows where in the grid.
        this.loadImageUrl(imageUrl9 == null ? "" : imageUrl9, binding.avatarTwo, false, false);
    }
}
