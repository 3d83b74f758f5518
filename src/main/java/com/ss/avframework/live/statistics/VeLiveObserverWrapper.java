/*
 * Base observer wrapper whose callbacks all do nothing, plus the info codes and license check that
 * its subclass uses. CreateDummy returns this base type, which drops every event. CreateInstance
 * returns ObserverImpl, which forwards events to the public observer. The info codes are grouped
 * by hundreds: 1xx audio capture, 2xx video capture, 3xx audio encoder, 4xx video encoder and 5xx
 * push connection.
 */
package com.ss.avframework.live.statistics;

import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLivePusherObserver;

public class VeLiveObserverWrapper {
    public static final int VeLiveInfoAudioCaptureStarting      = 101;
    public static final int VeLiveInfoAudioCaptureStarted       = 102;
    public static final int VeLiveInfoAudioCaptureStopped       = 103;

    public static final int VeLiveInfoVideoCaptureStarting      = 201;
    public static final int VeLiveInfoVideoCaptureStarted       = 202;
    public static final int VeLiveInfoVideoCaptureStopped       = 203;

    public static final int VeLiveInfoAudioProfileChange        = 301;
    public static final int VeLiveInfoAudioEncoderChange        = 302;
    public static final int VeLiveInfoVideoEncoderChange        = 401;
    public static final int VeLiveInfoVideoEncoderFrameSizeInvalid = 402;
    public static final int VeLiveInfoVideoEncoderResolutionChange = 403;
    public static final int VeLiveInfoLivePushConnecting    = 501;
    public static final int VeLiveInfoLivePushConnected     = 502;
    public static final int VeLiveInfoLivePushPublished     = 503;
    public static final int VeLiveInfoLivePushStopped       = 504;
    public static final int VeLiveInfoLivePushConnectFailed = 505;
    public static final int VeLiveInfoLivePushDisconnected  = 506;
    public static final int VeLiveInfoLivePushReconnecting  = 507;
    public static final int VeLiveInfoLivePushSendSlow      = 508;

    static {
        // Runs the license check when the class is initialized.
        checkLicense();
    }

    /**
     * 根据license开关直播pusher功能
     */
    private static int licenseChecked = -1;

    /**
     * Returns a wrapper that ignores every event and observer.
     */
    public static VeLiveObserverWrapper CreateDummy() {
        return new VeLiveObserverWrapper();
    }

    /**
     * The returned instance registers itself with the bundle in its constructor.
     */
    public static VeLiveObserverWrapper CreateInstance(VeLivePusherConfiguration config, VeLiveObjectsBundle obj) {
        return new ObserverImpl(config, obj);
    }

    public static boolean checkLicense() {
        // Once a result of 0 or 1 is stored, it is returned without calling the engine again.
        if (licenseChecked >= 0)
            return licenseChecked > 0;

        if ("tob_byteplus".toLowerCase().contains("tob")) {
            // The engine's live_push license decides: a result of 1 passes, and any other value is
            // stored as a failure.
            licenseChecked = MediaEngineFactory.checkLicense("live_push") == 1 ? 1 : 0;
            return licenseChecked > 0;
        }
        // When the branch above is not taken, the pusher is treated as licensed.
        licenseChecked = 1;
        return true;
    }

    public void onError(int code, int subCode, String info, Throwable e, Object... extra) {

    }

    public void onInfo(int code, int subCode, String param, Object... extra) {

    }

    public void onFirstFrame(boolean isVideoFrame, VeLivePusherDef.VeLiveFirstFrameType type, long timeInMs) {

    }

    public void onQualityStatistics(VeLivePusherStatisticsExt statistics) {

    }

    public void setObserver(VeLivePusherObserver observer) {

    }
}
