// Stand-in for the mobile ads API (not served): no ad network here; every load reports no fill.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }

    public void onAdFailedToLoad(LoadAdError error) { }
}
