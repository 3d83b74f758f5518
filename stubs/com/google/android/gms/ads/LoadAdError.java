// Stand-in for the mobile ads API (not served): no ad network here; every load reports no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
