/*
 * Holds the video-capture statistics for the pusher. It registers itself with the objects bundle
 * when built and counts texture-frame callbacks. It also stores the device-open error code that
 * appendLogOnPushStream writes out. Filling the statistics is passed on to the current video
 * capture, if there is one.
 */
package com.ss.avframework.live.capture.video;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.statistics.VeLiveLogService;
import com.ss.avframework.live.statistics.VeLivePusherStatisticsExt;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class VeLiveVideoCaptureStatisticsProxy {

    /**
     * A weak reference, so this proxy does not keep the log service alive.
     */
    private final WeakReference<VeLiveLogService> mLogService;
    private final VeLiveObjectsBundle mObjBundle;

    private int mTextureFrameCallbackCount;
    private int mVideoDeviceOpenErrorCode;

    public VeLiveVideoCaptureStatisticsProxy(VeLiveLogService logService,
                                             VeLiveObjectsBundle objBundle) {
        mLogService = new WeakReference<>(logService);
        mObjBundle = objBundle;
        // Registration happens inside the constructor, so the bundle holds the most recently built
        // proxy.
        objBundle.setVCapStatProxy(this);
    }

    public void addTextureFrameAvailable() {
        // Counts up until appendLogOnPushStream sets it back to zero.
        mTextureFrameCallbackCount++;
    }

    public void appendLogOnPushStream(JSONObject obj) throws JSONException {
        // Writes the stored error code under camera_start_error_code, then zeroes the callback
        // count.
        obj.put("camera_start_error_code", mVideoDeviceOpenErrorCode);
        mTextureFrameCallbackCount = 0;
    }

    public void fillStatistics(VeLivePusherStatisticsExt.StaticsReportExt reportData,
                               VeLivePusherStatisticsExt resultData) {
        VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();
        // With no video capture, the report is left as it was.
        if (videoCapture != null) {
            videoCapture.fillStatistics(reportData, resultData);
        }
    }

    public void reset() {
        // Clears only the error code. The callback count is left as it is.
        mVideoDeviceOpenErrorCode = 0;
    }

    public void setDeviceOpenErrorCode(int mVideoDeviceOpenErrorCode) {
        this.mVideoDeviceOpenErrorCode = mVideoDeviceOpenErrorCode;
    }
}
