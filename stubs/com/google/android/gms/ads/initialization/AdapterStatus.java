// Stand-in for the mobile ads API (not served): plain class; no ad is ever filled.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {
    public String getDescription() { return null; }
    public Object getInitializationState() { return null; }
    public int getLatency() { return 0; }
    public static class State {
        public static Object READY;
    }
}
