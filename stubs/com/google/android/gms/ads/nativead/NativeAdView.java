// Stand-in for the mobile ads API (not served): plain class; no ad is ever filled.
package com.google.android.gms.ads.nativead;

public class NativeAdView {
    public void setBodyView(com.google.android.material.textview.MaterialTextView p0) { }
    public void setCallToActionView(com.google.android.material.button.MaterialButton p0) { }
    public void setHeadlineView(android.widget.TextView p0) { }
    public void setIconView(com.google.android.material.imageview.ShapeableImageView p0) { }
    public void setMediaView(com.google.android.gms.ads.nativead.MediaView p0) { }
    public void setNativeAd(com.google.android.gms.ads.nativead.NativeAd p0) { }
    public void setStarRatingView(com.google.android.material.textview.MaterialTextView p0) { }
}
