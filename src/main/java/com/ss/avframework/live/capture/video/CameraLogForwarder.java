/*
 * Implements the camera library's log interface by passing each level, tag and message unchanged
 * to a static forwarder on the camera capturer.
 */
package com.ss.avframework.live.capture.video;

import com.ss.avframework.ttvecamera.TELogUtils;

public final class CameraLogForwarder implements TELogUtils.ILog {
    @Override
    public final void Log(byte level, String tag, String message) {
        VeLiveCameraVideoCapturer.forwardCameraLog(level, tag, message);
    }
}
