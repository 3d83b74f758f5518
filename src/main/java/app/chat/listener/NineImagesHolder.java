/*
 * Binds a chat message with up to nine images into image1 to image9 of a PhotoGridBinding after
 * the superclass binds the shared parts. Position n of the image list goes to view image(n+1), and
 * a null list, missing position or null URL becomes "". The null-or-empty text test sets the third
 * argument for position 0 and the fourth for position 2, not position 1. Every other call passes
 * false for both flags.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.drasavio.android.model.Image;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ui.binding.PhotoGridBinding;
import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;
import app.chat3.MessageViewHolder;

public final class NineImagesHolder extends MessageViewHolder {
    @Override
    public final void bindMessage(LocalChatMessageModel msg) {
        // Binds the shared message parts before the cast; this.binding comes from
        // MessageViewHolder.
        super.bindMessage(msg);
        PhotoGridBinding photoGridBinding = (PhotoGridBinding) this.binding;
        List<Image> images0 = msg.getImagesUrl();
        // getOrNull returns null for an index past the end, so a four-image list sends "" to
        // image5 through image9.
        Image image0 = images0 != null ? (Image) CollectionsKt.getOrNull(images0, 0) : null;
        String url0 = image0 != null ? image0.getUrl() : null;
        String text0 = msg.getText();
        // Third argument true only for null or empty text: text "" gives true, "a" gives false.
        this.loadImageUrl(url0 == null ? "" : url0, photoGridBinding.image1, text0 == null || text0.length() == 0, false);
        List<Image> images1 = msg.getImagesUrl();
        Image image1 = images1 != null ? (Image) CollectionsKt.getOrNull(images1, 1) : null;
        String url1 = image1 != null ? image1.getUrl() : null;
        // Position 1 passes false for both flags whatever the text.
        this.loadImageUrl(url1 == null ? "" : url1, photoGridBinding.image2, false, false);
        List<Image> images2 = msg.getImagesUrl();
        Image image2 = images2 != null ? (Image) CollectionsKt.getOrNull(images2, 2) : null;
        String url2 = image2 != null ? image2.getUrl() : null;
        String text2 = msg.getText();
        // Position 2 (image3), not position 1, takes the second flag when the text is null or
        // empty, with 4 as the last argument.
        this.loadImageUrl(url2 == null ? "" : url2, photoGridBinding.image3, false, text2 == null || text2.length() == 0);
        List<Image> images3 = msg.getImagesUrl();
        Image image3 = images3 != null ? (Image) CollectionsKt.getOrNull(images3, 3) : null;
        String url3 = image3 != null ? image3.getUrl() : null;
        // Positions 3 to 8 all pass false for both flags and differ only in index and view.
        this.loadImageUrl(url3 == null ? "" : url3, photoGridBinding.image4, false, false);
        List<Image> images4 = msg.getImagesUrl();
        Image image4 = images4 != null ? (Image) CollectionsKt.getOrNull(images4, 4) : null;
        String url4 = image4 != null ? image4.getUrl() : null;
        this.loadImageUrl(url4 == null ? "" : url4, photoGridBinding.image5, false, false);
        List<Image> images5 = msg.getImagesUrl();
        Image image5 = images5 != null ? (Image) CollectionsKt.getOrNull(images5, 5) : null;
        String url5 = image5 != null ? image5.getUrl() : null;
        this.loadImageUrl(url5 == null ? "" : url5, photoGridBinding.image6, false, false);
        List<Image> images6 = msg.getImagesUrl();
        Image image6 = images6 != null ? (Image) CollectionsKt.getOrNull(images6, 6) : null;
        String url6 = image6 != null ? image6.getUrl() : null;
        this.loadImageUrl(url6 == null ? "" : url6, photoGridBinding.image7, false, false);
        List<Image> images7 = msg.getImagesUrl();
        Image image7 = images7 != null ? (Image) CollectionsKt.getOrNull(images7, 7) : null;
        String url7 = image7 != null ? image7.getUrl() : null;
        this.loadImageUrl(url7 == null ? "" : url7, photoGridBinding.image8, false, false);
        List<Image> images8 = msg.getImagesUrl();
        Image image8 = images8 != null ? (Image) CollectionsKt.getOrNull(images8, 8) : null;
        String url8 = image8 != null ? image8.getUrl() : null;
        // image9 takes position 8. With fewer than nine images it is bound with "".
        this.loadImageUrl(url8 == null ? "" : url8, photoGridBinding.image9, false, false);
    }

    /**
     * Passes the arguments to MessageViewHolder unchanged; they must make this.binding a
     * PhotoGridBinding, or the cast in bindMessage throws ClassCastException.
     */
    public NineImagesHolder(ViewGroup viewGroup, int n, Function4 actionHandler, Function4 actionHandler2, ActionCallback actionCallback, Function4 actionHandler3, Function1 function1, int n2) {
        super(viewGroup, n, actionHandler, actionHandler2, actionCallback, actionHandler3, function1, n2);
    }
}
