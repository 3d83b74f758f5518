// Stand-in for the mobile ads API (not served): plain class; no ad is ever filled.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public void destroy() { }
    public String getBody() { return null; }
    public String getCallToAction() { return null; }
    public String getHeadline() { return null; }
    public com.google.android.gms.ads.nativead.NativeAd.Image getIcon() { return null; }
    public Double getStarRating() { return null; }
    public static class Image {
        public Object getDrawable() { return null; }
    }
    public interface OnNativeAdLoadedListener {
    }
}
