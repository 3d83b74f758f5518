// Stand-in for the mobile ads API (not served): no ad network here; every load reports no fill.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The asset setters ignore their views here, unlike the ads SDK, which registers each one with the
 * ad.
 */
public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setHeadlineView(View view) { }

    public void setBodyView(View view) { }

    public void setStarRatingView(View view) { }

    public void setIconView(View view) { }

    public void setMediaView(MediaView view) { }

    public void setCallToActionView(View view) { }

    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
