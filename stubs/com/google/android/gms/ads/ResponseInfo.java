// Stand-in for the mobile ads API (not served): no ad network here; every load reports no fill.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loadedAdapterResponseInfo; }
}
