// Stand-in for the mobile ads API (not served): no ad network here; every load reports no fill.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    private NativeAdOptions() { }

    public static class Builder {
        public Builder setVideoOptions(VideoOptions options) { return this; }

        public Builder setMediaAspectRatio(int ratio) { return this; }

        public Builder setRequestCustomMuteThisAd(boolean request) { return this; }

        public Builder setAdChoicesPlacement(int placement) { return this; }

        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
