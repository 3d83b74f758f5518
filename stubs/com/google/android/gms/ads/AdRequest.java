// Stand-in for the mobile ads API (not served): no ad network here; every load reports no fill.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() { }

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
