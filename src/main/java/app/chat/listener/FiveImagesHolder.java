/*
 * Binds a chat message with up to five images into the five views of a GridBinding, imageA to
 * imageE, after the superclass binds the shared parts. Each view takes the list position of the
 * same order, and a missing list, position or URL becomes "". Only the first two calls depend on
 * whether the text is null or empty.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.drasavio.android.model.Image;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ui.binding.GridBinding;
import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;
import app.chat3.MessageViewHolder;

public final class FiveImagesHolder extends MessageViewHolder {
    @Override
    public final void bindMessage(LocalChatMessageModel msg) {
        super.bindMessage(msg);
        GridBinding gridBinding = (GridBinding) this.binding;
        List<Image> images0 = msg.getImagesUrl();
        // Each position re-reads msg.getImagesUrl() and checks it for null; getOrNull gives null
        // past the end, so two images leave imageC to imageE bound with "".
        Image image0 = images0 != null ? (Image) CollectionsKt.getOrNull(images0, 0) : null;
        String url0 = image0 != null ? image0.getUrl() : null;
        String text0 = msg.getText();
        // The third argument is true only for null or empty text, and only on this first view.
        this.loadImageUrl(url0 == null ? "" : url0, gridBinding.imageA, text0 == null || text0.length() == 0, false);
        List<Image> images1 = msg.getImagesUrl();
        Image image1 = images1 != null ? (Image) CollectionsKt.getOrNull(images1, 1) : null;
        String url1 = image1 != null ? image1.getUrl() : null;
        String text1 = msg.getText();
        // Here the same test moves to the fourth argument; positions 2 to 4 pass false for both.
        this.loadImageUrl(url1 == null ? "" : url1, gridBinding.imageB, false, text1 == null || text1.length() == 0);
        List<Image> images2 = msg.getImagesUrl();
        Image image2 = images2 != null ? (Image) CollectionsKt.getOrNull(images2, 2) : null;
        String url2 = image2 != null ? image2.getUrl() : null;
        this.loadImageUrl(url2 == null ? "" : url2, gridBinding.imageC, false, false);
        List<Image> images3 = msg.getImagesUrl();
        Image image3 = images3 != null ? (Image) CollectionsKt.getOrNull(images3, 3) : null;
        String url3 = image3 != null ? image3.getUrl() : null;
        this.loadImageUrl(url3 == null ? "" : url3, gridBinding.imageD, false, false);
        List<Image> images4 = msg.getImagesUrl();
        Image image4 = images4 != null ? (Image) CollectionsKt.getOrNull(images4, 4) : null;
        String url4 = image4 != null ? image4.getUrl() : null;
        this.loadImageUrl(url4 == null ? "" : url4, gridBinding.imageE, false, false);
    }

    /**
     * Forwards every argument to MessageViewHolder unchanged; the result must make this.binding a
     * GridBinding for the cast in bindMessage.
     */
    public FiveImagesHolder(ViewGroup viewGroup, int n, Function4 actionHandler, Function4 actionHandler2, ActionCallback actionCallback, Function4 actionHandler3, Function1 function1, int n2) {
        super(viewGroup, n, actionHandler, actionHandler2, actionCallback, actionHandler3, function1, n2);
    }
}
