// Stand-in for the mobile ads API (not served): no ad network here; every load reports no fill.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    private final String adSourceId;

    public AdapterResponseInfo(String adSourceId) { this.adSourceId = adSourceId; }

    public String getAdSourceId() { return adSourceId; }
}
