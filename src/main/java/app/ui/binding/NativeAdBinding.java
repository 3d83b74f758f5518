/*
 * Holds the views that make up a native ad: the Google Mobile Ads NativeAdView container and
 * MediaView, plus an action button, an icon image, and headline, body and advertiser texts. Fields
 * are final and assigned once in the constructor. There are no bound variables or binding logic
 * here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class NativeAdBinding extends n_2 {
    public final MaterialButton actionButton;
    public final ShapeableImageView iconImage;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final MaterialTextView advertiserText;
    public final MaterialTextView bodyText;
    public final MaterialTextView headlineText;

    public NativeAdBinding(
            Object bindingComponent,
            View root,
            MaterialButton actionButton,
            ShapeableImageView iconImage,
            MediaView mediaView,
            NativeAdView nativeAdView,
            MaterialTextView headlineText,
            MaterialTextView bodyText,
            MaterialTextView advertiserText
    ) {
        // The text views are passed as headline, body, advertiser but assigned in reverse order.
        // Only the parameter order matters to callers.
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.advertiserText = advertiserText;
        this.bodyText = bodyText;
        this.headlineText = headlineText;
    }

}
