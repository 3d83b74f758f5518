/*
 * Binds a chat message with up to seven images into photoOne to photoSeven of an AvatarGridBinding
 * once the superclass has bound the shared parts. Each list position 0 to 6 maps in order to one
 * view, and a null list, missing position or null URL becomes "". The null-or-empty text test sets
 * the third argument for position 0 and the fourth for position 1; the remaining five calls pass
 * false for both.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.drasavio.android.model.Image;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ui.binding.AvatarGridBinding;
import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;
import app.chat3.MessageViewHolder;

public final class SevenImagesHolder extends MessageViewHolder {
    @Override
    public final void bindMessage(LocalChatMessageModel msg) {
        // Runs first so the shared parts are bound before the grid; this.binding is inherited.
        super.bindMessage(msg);
        AvatarGridBinding avatarGridBinding = (AvatarGridBinding) this.binding;
        List<Image> images0 = msg.getImagesUrl();
        // Each position reads the list again and null-checks it; getOrNull gives null past the
        // end, so three images leave photoFour to photoSeven loading "".
        Image image0 = images0 != null ? (Image) CollectionsKt.getOrNull(images0, 0) : null;
        String url0 = image0 != null ? image0.getUrl() : null;
        String text0 = msg.getText();
        // Third argument true only when the text is null or empty, and only for this first view.
        this.loadImageUrl(url0 == null ? "" : url0, avatarGridBinding.photoOne, text0 == null || text0.length() == 0, false);
        List<Image> images1 = msg.getImagesUrl();
        Image image1 = images1 != null ? (Image) CollectionsKt.getOrNull(images1, 1) : null;
        String url1 = image1 != null ? image1.getUrl() : null;
        String text1 = msg.getText();
        // Same text test, placed in the fourth argument and only for position 1; text "hey" gives
        // false here.
        this.loadImageUrl(url1 == null ? "" : url1, avatarGridBinding.photoTwo, false, text1 == null || text1.length() == 0);
        List<Image> images2 = msg.getImagesUrl();
        Image image2 = images2 != null ? (Image) CollectionsKt.getOrNull(images2, 2) : null;
        String url2 = image2 != null ? image2.getUrl() : null;
        // From position 2 on, both flags are false whatever the text.
        this.loadImageUrl(url2 == null ? "" : url2, avatarGridBinding.photoThree, false, false);
        List<Image> images3 = msg.getImagesUrl();
        Image image3 = images3 != null ? (Image) CollectionsKt.getOrNull(images3, 3) : null;
        String url3 = image3 != null ? image3.getUrl() : null;
        this.loadImageUrl(url3 == null ? "" : url3, avatarGridBinding.photoFour, false, false);
        List<Image> images4 = msg.getImagesUrl();
        Image image4 = images4 != null ? (Image) CollectionsKt.getOrNull(images4, 4) : null;
        String url4 = image4 != null ? image4.getUrl() : null;
        this.loadImageUrl(url4 == null ? "" : url4, avatarGridBinding.photoFive, false, false);
        List<Image> images5 = msg.getImagesUrl();
        Image image5 = images5 != null ? (Image) CollectionsKt.getOrNull(images5, 5) : null;
        String url5 = image5 != null ? image5.getUrl() : null;
        this.loadImageUrl(url5 == null ? "" : url5, avatarGridBinding.photoSix, false, false);
        List<Image> images6 = msg.getImagesUrl();
        Image image6 = images6 != null ? (Image) CollectionsKt.getOrNull(images6, 6) : null;
        String url6 = image6 != null ? image6.getUrl() : null;
        this.loadImageUrl(url6 == null ? "" : url6, avatarGridBinding.photoSeven, false, false);
    }

    /**
     * Forwards all eight arguments unchanged; they must leave this.binding an AvatarGridBinding
     * for the cast in bindMessage.
     */
    public SevenImagesHolder(ViewGroup viewGroup, int n, Function4 actionHandler, Function4 actionHandler2, ActionCallback actionCallback, Function4 actionHandler3, Function1 function1, int n2) {
        super(viewGroup, n, actionHandler, actionHandler2, actionCallback, actionHandler3, function1, n2);
    }
}
