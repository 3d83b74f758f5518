// Stand-in for the mobile ads API (not served): plain class; no ad is ever filled.
package com.google.android.gms.ads.rewarded;

public class RewardedAd {
    public String getAdUnitId() { return null; }
    public Object getResponseInfo() { return null; }
    public Object setFullScreenContentCallback(Object p0) { return null; }
}
