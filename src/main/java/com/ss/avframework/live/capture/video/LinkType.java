/*
 * Acts as one listener object for three callback interfaces and routes each callback to its owner
 * through a single untyped target. ISO readings go to the camera capturer, available frames go to
 * the screen recorder, and first-frame render times go to the video capture.
 */
package com.ss.avframework.live.capture.video;

import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.live.render.VeLiveRenderView;
import com.ss.avframework.ttvecamera.TECameraSettings;

public final class LinkType implements TECameraSettings.ISOCallback, VeLiveScreenRecorder.IntermediateVideoSource.OnFrameAvailableListener, VeLiveRenderView.VeLiveRenderListener {
    //TECameraSettings.ISOCallback
    @Override
    public void getCurrentISO(int iso) {
        VeLiveCameraVideoCapturer.onCurrentIso((VeLiveCameraVideoCapturer) target, iso);
    }

    //VeLiveScreenRecorder.IntermediateVideoSource.OnFrameAvailableListener
    @Override
    public void onFrameAvailable(VideoFrame.Buffer buffer, int rotation, int displayRotation, int flip, long timestampMs) {
        ((VeLiveScreenRecorder) target).dispatchFrame(buffer, rotation, displayRotation, flip, timestampMs);
    }

    @Override
    public void onFirstFrameRender(long elapsedRealtimeUs) {
        ((VeLiveVideoCapture) target).notifyFirstRenderFrame(elapsedRealtimeUs);
    }

    /**
     * Must be an instance of the class that the invoked callback casts to, otherwise that callback
     * throws ClassCastException.
     */
    public final Object target;

    public LinkType(Object o) {
        target = o;
    }
}
