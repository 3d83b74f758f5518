// Stand-in for the mobile ads API (not served): plain class; no ad is ever filled.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    default void a(Object p0, Object p1) { }
    default Object attachCompleter(Object p0) { return null; }
    default Object convert(Object p0) { return null; }
    default void d(Object p0) { }
    default Object e(Object p0) { return null; }
    default void handleMessage(int p0, Object p1) { }
    default void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd p0) { }
    default void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem p0) { }
    default void r() { }
    default long timeUsToTargetTime(long p0) { return 0; }
}
