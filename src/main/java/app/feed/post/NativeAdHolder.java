/*
 * Shows a native ad from the Google Mobile Ads SDK in a feed row. bindAd either hides the whole
 * NativeAdView when there is no ad, or fills the headline, body, star rating, icon, media and
 * call-to-action views and registers each one with the NativeAdView. setNativeAd is called last,
 * after all the asset views are registered. bindExtra is empty, so a regular post model changes
 * nothing here.
 */
package app.feed.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.PostModel;

import java.util.Arrays;

import app.ui.binding.NativeAdBinding;

public final class NativeAdHolder extends PostViewHolder {

    public NativeAdHolder(ViewGroup parent) {

        // Only the parent, a fixed int, false and 504 are passed; the listeners and handler are
        // null, so base-class actions have no listener to call.
        super(parent, 2131559120, null, null, null, null, false, null, 504);

    }

    public final void bindAd(NativeAd ad) {
        NativeAdBinding annotatedString = (NativeAdBinding) getBinding();
        // When the ad is null, the method returns before touching any asset, so text from an
        // earlier ad stays in the hidden views.
        if (ad == null) {
            annotatedString.nativeAdView.setVisibility(View.GONE);
            return;
        }
        // The view has to be shown again explicitly, because a recycled holder may have been
        // hidden by an earlier null ad.
        annotatedString.nativeAdView.setVisibility(View.VISIBLE);

        NativeAdView annotatedString2 = annotatedString.nativeAdView;
        String headline = ad.getHeadline();
        TextView tvHeadline = annotatedString.headlineText;
        tvHeadline.setText(headline);
        // The headline view is set and registered whether or not the headline is null.
        annotatedString2.setHeadlineView(tvHeadline);

        // Body: show only if non-null
        String body = ad.getBody();
        MaterialTextView tvBody = annotatedString.bodyText;
        tvBody.setText(body);
        tvBody.setVisibility(ad.getBody() != null ? View.VISIBLE : View.GONE);
        annotatedString2.setBodyView(tvBody);

        // Star rating: show only if ≥ 3.5
        Double rating = ad.getStarRating();
        MaterialTextView tvRating = annotatedString.advertiserText;
        if (rating != null && rating.doubleValue() >= 3.5) {
            // The value is formatted to one decimal place with the default locale, so a 4.0 rating
            // shows as "★ 4.0". The copyOf call only builds the one-element argument array.
            tvRating.setText(String.format("\u2605 %.1f",
                    Arrays.copyOf(new Object[]{rating}, 1)));
            tvRating.setVisibility(View.VISIBLE);
            annotatedString2.setStarRatingView(tvRating);
        } else {
            // A null rating, or one below 3.5 such as 3.4, hides the view and does not register it
            // as the star rating view.
            tvRating.setVisibility(View.GONE);
        }

        // App icon: show only if non-null
        NativeAd.Image icon = ad.getIcon();
        ShapeableImageView ivIcon = annotatedString.iconImage;
        if (icon != null) {
            ivIcon.setImageDrawable(icon.getDrawable());
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            // The drawable is cleared so that a recycled row cannot keep the icon of a previous
            // ad. The icon view is registered in both cases.
            ivIcon.setImageDrawable(null);
            ivIcon.setVisibility(View.GONE);
        }
        annotatedString2.setIconView(ivIcon);

        // Media view is always registered
        annotatedString2.setMediaView(annotatedString.mediaView);

        // CTA button: show only if non-null
        String cta = ad.getCallToAction();
        MaterialButton ctaBtn = annotatedString.actionButton;
        if (cta != null) {
            ctaBtn.setText(cta);
            ctaBtn.setVisibility(View.VISIBLE);
        } else {
            ctaBtn.setVisibility(View.GONE);
        }
        annotatedString2.setCallToActionView(ctaBtn);

        // Bind all views to the NativeAd
        annotatedString2.setNativeAd(ad);
    }

    @Override
    public final void bindExtra(PostModel postModel) {
    }


}
