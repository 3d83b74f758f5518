// Stand-in for the mobile ads API (not served): plain class; no ad is ever filled.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    public Object getAdapterStatusMap() { return null; }
}
