/*
 * Binds a chat message with up to four images into the four views of a ShapeableImageGridBinding
 * once the superclass has bound the shared parts. Positions 0 to 3 of the image list map in order
 * to the four views, and a null list, absent position or null URL is sent as "". The null-or-empty
 * text test sets the third argument of position 0 and the fourth of position 1; positions 2 and 3
 * pass false for both.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.drasavio.android.model.Image;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ui.binding.ShapeableImageGridBinding;
import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;
import app.chat3.MessageViewHolder;

public final class FourImagesHolder extends MessageViewHolder {
    @Override
    public final void bindMessage(LocalChatMessageModel msg) {
        super.bindMessage(msg);
        ShapeableImageGridBinding shapeableImageGridBinding = (ShapeableImageGridBinding) this.binding;
        List<Image> images0 = msg.getImagesUrl();
        // getOrNull keeps short lists from throwing: with one image, positions 1 to 3 all load "".
        Image image0 = images0 != null ? (Image) CollectionsKt.getOrNull(images0, 0) : null;
        String url0 = image0 != null ? image0.getUrl() : null;
        String text0 = msg.getText();
        this.loadImageUrl(url0 == null ? "" : url0, shapeableImageGridBinding.avatarImage, text0 == null || text0.length() == 0, false);
        List<Image> images1 = msg.getImagesUrl();
        Image image1 = images1 != null ? (Image) CollectionsKt.getOrNull(images1, 1) : null;
        String url1 = image1 != null ? image1.getUrl() : null;
        String text1 = msg.getText();
        // Same text test as above but in the fourth argument, so text "ok" gives false for both
        // flags on both views.
        this.loadImageUrl(url1 == null ? "" : url1, shapeableImageGridBinding.coverImage, false, text1 == null || text1.length() == 0);
        List<Image> images2 = msg.getImagesUrl();
        Image image2 = images2 != null ? (Image) CollectionsKt.getOrNull(images2, 2) : null;
        String url2 = image2 != null ? image2.getUrl() : null;
        this.loadImageUrl(url2 == null ? "" : url2, shapeableImageGridBinding.thumbnailImage, false, false);
        List<Image> images3 = msg.getImagesUrl();
        Image image3 = images3 != null ? (Image) CollectionsKt.getOrNull(images3, 3) : null;
        String url3 = image3 != null ? image3.getUrl() : null;
        this.loadImageUrl(url3 == null ? "" : url3, shapeableImageGridBinding.badgeImage, false, false);
    }

    /**
     * Forwards all eight arguments to MessageViewHolder; they must leave this.binding a
     * ShapeableImageGridBinding, since bindMessage casts it without a check.
     */
    public FourImagesHolder(ViewGroup viewGroup, int n, Function4 actionHandler, Function4 actionHandler2, ActionCallback actionCallback, Function4 actionHandler3, Function1 function1, int n2) {
        super(viewGroup, n, actionHandler, actionHandler2, actionCallback, actionHandler3, function1, n2);
    }
}
