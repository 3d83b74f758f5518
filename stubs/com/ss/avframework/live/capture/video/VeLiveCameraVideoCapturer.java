// Stand-in for the streaming SDK's camera capturer (no public Maven): no camera is opened; start and stop are
// reported to the video capture as for a device that delivers no frames.
package com.ss.avframework.live.capture.video;

import com.ss.avframework.buffer.GlTextureFrameBuffer;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.opengl.GlRenderDrawer;
import com.ss.avframework.utils.AVLog;

public class VeLiveCameraVideoCapturer extends VeLiveVideoCapture.VeLiveVideoCaptureBase {
    private static final String TAG = "VeLiveCameraVideoCapturer";

    private VeLivePusherDef.VeLiveVideoCaptureType mDevice;
    public long mISOInfo;
    private String mLastError;

    public VeLiveCameraVideoCapturer(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle, VeLivePusherDef.VeLiveVideoCaptureType device) {
        super(config, objBundle);
        mDevice = device;
        mStatus = 0;
    }

    @Override
    public void copyCurrentFrame(GlRenderDrawer dstDrawer, GlTextureFrameBuffer dstFrameBuffer) { }

    @Override
    public synchronized void start(int width, int height, int fps) {
        if (mStatus == 1) return;
        mStatus = 1;
        capRes[0] = width;
        capRes[1] = height;
        VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();
        if (videoCapture != null) videoCapture.onVideoCaptureStarted();
    }

    @Override
    public synchronized void stop() {
        if (mStatus != 1) return;
        mStatus = 2;
        VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();
        if (videoCapture != null) {
            videoCapture.mOnStoppingDevice = mDevice;
            videoCapture.onVideoCaptureStopped();
        }
    }

    @Override
    public synchronized void release() {
        stop();
        super.release();
    }

    @Override
    public int status() { return mStatus; }

    /** Swaps front and back camera. */
    public void switchCamera() {
        mDevice = mDevice == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera
                ? VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureBackCamera
                : VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureFrontCamera;
    }

    public void returnBuffer() { mBufferAlreadyReturn = true; }

    public static void callStartCapture(VeLiveCameraVideoCapturer capturer, int width, int height, int fps) { capturer.start(width, height, fps); }

    public static void callOpenCamera(VeLiveCameraVideoCapturer capturer) { }

    public static void callStopCapture(VeLiveCameraVideoCapturer capturer) { capturer.stop(); }

    public static void callReleaseCamera(VeLiveCameraVideoCapturer capturer) { capturer.release(); }

    public static void onCurrentIso(VeLiveCameraVideoCapturer capturer, int iso) { capturer.mISOInfo = iso; }

    public static void notifyCameraError(VeLiveCameraVideoCapturer capturer, int code, String message) {
        capturer.mLastError = code + ": " + message;
        VeLiveVideoCapture videoCapture = capturer.mObjBundle.getVideoCapture();
        if (videoCapture != null) videoCapture.onVideoCaptureError(code, new Exception(message));
    }

    public static void forwardCameraLog(byte level, String tag, String message) { AVLog.iod(tag, message); }

    public static void releaseRenderResources(VeLiveCameraVideoCapturer capturer, GlRenderDrawer drawer, GlTextureFrameBuffer frameBuffer) {
        if (frameBuffer != null) frameBuffer.release();
    }
}
