/*
 * Binds a chat message with up to six images into the six views of a GalleryBinding after the
 * superclass binds the shared parts. List positions 0 to 5 go in order to imageTop, imageLeft,
 * imageRight, imageBottom, imageExtra and imageBadge, and a null list, missing position or null
 * URL becomes "". The null-or-empty text test sets the third argument for position 0 and the
 * fourth for position 2.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.drasavio.android.model.Image;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ui.binding.GalleryBinding;
import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;
import app.chat3.MessageViewHolder;

public final class SixImagesHolder extends MessageViewHolder {
    @Override
    public final void bindMessage(LocalChatMessageModel msg) {
        // Binds the shared message parts before the grid is filled.
        super.bindMessage(msg);
        // Casts without a check, so the constructor's layout must inflate a GalleryBinding.
        GalleryBinding bannerGridBinding = (GalleryBinding) this.binding;
        List<Image> images0 = msg.getImagesUrl();
        // getOrNull returns null past the end, so a two-image list sends "" to imageRight through
        // imageBadge.
        Image image0 = images0 != null ? (Image) CollectionsKt.getOrNull(images0, 0) : null;
        String url0 = image0 != null ? image0.getUrl() : null;
        String text0 = msg.getText();
        // Third argument true only for null or empty text: text "" gives true, "x" gives false.
        this.loadImageUrl(url0 == null ? "" : url0, bannerGridBinding.imageTop, text0 == null || text0.length() == 0, false);
        List<Image> images1 = msg.getImagesUrl();
        Image image1 = images1 != null ? (Image) CollectionsKt.getOrNull(images1, 1) : null;
        String url1 = image1 != null ? image1.getUrl() : null;
        // Position 1 passes false for both flags whatever the text.
        this.loadImageUrl(url1 == null ? "" : url1, bannerGridBinding.imageLeft, false, false);
        List<Image> images2 = msg.getImagesUrl();
        Image image2 = images2 != null ? (Image) CollectionsKt.getOrNull(images2, 2) : null;
        String url2 = image2 != null ? image2.getUrl() : null;
        String text2 = msg.getText();
        // Here the text test goes to the fourth argument, on position 2 rather than position 1.
        this.loadImageUrl(url2 == null ? "" : url2, bannerGridBinding.imageRight, false, text2 == null || text2.length() == 0);
        List<Image> images3 = msg.getImagesUrl();
        Image image3 = images3 != null ? (Image) CollectionsKt.getOrNull(images3, 3) : null;
        String url3 = image3 != null ? image3.getUrl() : null;
        // Positions 3 to 5 pass false for both flags.
        this.loadImageUrl(url3 == null ? "" : url3, bannerGridBinding.imageBottom, false, false);
        List<Image> images4 = msg.getImagesUrl();
        Image image4 = images4 != null ? (Image) CollectionsKt.getOrNull(images4, 4) : null;
        String url4 = image4 != null ? image4.getUrl() : null;
        this.loadImageUrl(url4 == null ? "" : url4, bannerGridBinding.imageExtra, false, false);
        List<Image> images5 = msg.getImagesUrl();
        Image image5 = images5 != null ? (Image) CollectionsKt.getOrNull(images5, 5) : null;
        String url5 = image5 != null ? image5.getUrl() : null;
        this.loadImageUrl(url5 == null ? "" : url5, bannerGridBinding.imageBadge, false, false);
    }

    /**
     * Passes every argument to MessageViewHolder unchanged; no field is set here.
     */
    public SixImagesHolder(ViewGroup viewGroup, int n, Function4 actionHandler, Function4 actionHandler2, ActionCallback actionCallback, Function4 actionHandler3, Function1 function1, int n2) {
        super(viewGroup, n, actionHandler, actionHandler2, actionCallback, actionHandler3, function1, n2);
    }
}
