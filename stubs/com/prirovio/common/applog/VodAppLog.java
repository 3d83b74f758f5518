// Stand-in for the streaming SDK's video-on-demand app-log wrapper (not served): no on-demand player here, so a device id starts nothing.
package com.prirovio.common.applog;

public final class VodAppLog {
    private static final VodAppLog sInstance = new VodAppLog();

    private VodAppLog() { }

    public static VodAppLog getInstance() { return sInstance; }

    public void updateDeviceID(String appID, String did) { }
}
