// Stand-in for the mobile ads API (not served): plain class; no ad is ever filled.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError p0) { }
    public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd p0) { }
}
