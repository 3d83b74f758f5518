/*
 * Takes video frames pushed in by the caller and passes them on as capture output on the capture
 * handler's thread. start, stop and release re-post themselves to that thread when called from
 * elsewhere. mStatus is 0 before start, 1 while running and 2 after stop. copyCurrentFrame arms a
 * single CopyFrameTask, and the next pushed frame uses it. The frame is drawn into the given
 * framebuffer on the capture thread, then a finishing step runs on the work handler. A stop or
 * release asked for while a task is armed is put off until that finishing step.
 */
package com.ss.avframework.live.capture.video;

import android.graphics.Matrix;
import android.opengl.GLES20;

import com.ss.avframework.buffer.GlTextureFrameBuffer;
import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLiveVideoFrame;
import com.ss.avframework.opengl.GlRenderDrawer;
import com.ss.avframework.opengl.RendererCommon;
import com.ss.avframework.utils.LoadYUVHelper;
import com.ss.avframework.utils.ThreadUtils;
import com.ss.avframework.utils.TimeUtils;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

class VeLiveExternalVideoCapturer extends VeLiveVideoCapture.VeLiveVideoCaptureBase {
    private static final String TAG = "VeLiveExternalVideoCapturer";

    /**
     * Set again by start, so onFirstFrame fires once per start.
     */
    private boolean mFirstFrame = true;
    /**
     * Time of the last frame that passed the checks. copyCurrentFrame uses it to tell whether
     * frames are still coming in.
     */
    private long mLastFrameTimeMs = 0;
    /**
     * At most one pending copy request. It is taken and cleared by the next pushed frame.
     */
    private CopyFrameTask mCopyFrameTask;

    public VeLiveExternalVideoCapturer(VeLivePusherConfiguration config,
                                       VeLiveObjectsBundle objBundle) {
        super(config, objBundle);
        mStatus = 0;
    }

    @Override
    public void copyCurrentFrame(GlRenderDrawer drawer, GlTextureFrameBuffer frameBuffer) {
        long now = TimeUtils.currentTimeMs();
        // Example: last push at 5000 ms, copy request at 6200 ms, giving 1200 > 1000, so no task
        // is armed.
        if (now - mLastFrameTimeMs > 1000) {
            // 外部纹理有一段时间没收过数据
            return;
        }
        // A second request made before a frame has used the first one is dropped.
        if (mCopyFrameTask != null) {
            return;
        }
        mCopyFrameTask = new CopyFrameTask(drawer, frameBuffer);
    }

    public int pushExternalVideoFrame(VeLiveVideoFrame inputFrame) {
        VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();
        // Returns -1 when the capturer is not started, there is no video capture, or the frame is
        // null or fails checkFrameLegal.
        if (mStatus != 1 || videoCapture == null || inputFrame == null || !inputFrame.checkFrameLegal()) {
            return -1;
        }
        CopyFrameTask copyFrameTask = mCopyFrameTask;
        // The field is cleared before copying. A new copy can then be armed, and the stop or
        // release run later by doFinally passes their pending-task checks.
        mCopyFrameTask = null;

        if (copyFrameTask != null) {
            // The flags are read before copyFrame, whose finishing step may carry out the deferred
            // stop or release. When either is set, this frame is not forwarded.
            boolean stop = copyFrameTask.mStopAfterCopy || copyFrameTask.mReleaseAfterCopy;
            copyFrameTask.copyFrame(inputFrame);
            // Posts the cleanup of the task's YUV helper to the capture thread.
            copyFrameTask.release();
            // 停止如果成功会在后续的task中执行这里只停止推流
            if (stop) {
                return -1;
            }
        }

        if (mRealRateStatics != null) {
            mRealRateStatics.add();
        }
        if (mFirstFrame) {
            mObjBundle.getObserverWrapper().onFirstFrame(true,
                    VeLivePusherDef.VeLiveFirstFrameType.VeLiveFirstCaptureFrame,
                    System.currentTimeMillis());
            mFirstFrame = false;
        }
        long now = TimeUtils.currentTimeMs();
        // The pts is worked out at push time, not when the posted job runs.
        final long ptsUs = getUnifiedPtsUs(inputFrame.getPts());
        mLastFrameTimeMs = now;
        // Keeps the frame alive until the posted job runs. The frame is released exactly once:
        // inside the job, or below if the post failed.
        inputFrame.retain();
        boolean posted = mObjBundle.getVCapHandler().post(() -> {
            // The status is checked again on the capture thread, since stop may have run between
            // the post and this point.
            if (mStatus == 1) {
                // A frame is converted only while mBufferAlreadyReturn is set. It is cleared here,
                // so later frames are dropped until it is set again.
                if (mBufferAlreadyReturn) {
                    VideoFrame videoFrame = inputFrame.toAVFVideoFrame(mObjBundle,
                            new ExternalCapturerTask(this, 1),
                            isMirrorEnabled(), now);
                    if (videoFrame != null) {
                        mBufferAlreadyReturn = false;
                        onFrame(videoFrame.getBuffer(), videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight(),
                                videoFrame.getRotation(), ptsUs);
                        videoFrame.release();
                    }
                }
            }
            inputFrame.release();
        });
        if (!posted) {
            inputFrame.release();
        }
        // 0 means queued, -2 means the capture handler refused the post, and -1 above means the
        // frame was rejected.
        return posted ? 0 : -2;
    }

    @Override
    public void start(int width, int height, int fps) {
        // Called off the capture thread: the same start is re-posted to that thread and this call
        // returns.
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new CapturerIntArgsTask(this, width, height, fps, 1));
            return;
        }
        // Starting again while running does nothing.
        if (mStatus == 1) {
            return;
        }
        mStatus = 1;
        mFirstFrame = true;
        VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();
        if (videoCapture != null) {
            videoCapture.onVideoCaptureStarted();
        }
    }

    public static void callStart(VeLiveExternalVideoCapturer capturer, int width, int height, int fps) {
        capturer.startCapture(width, height, fps);
    }

    private void startCapture(int width, int height, int fps) {
        start(width, height, fps);
    }

    @Override
    public void stop() {
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new ExternalCapturerTask(this, 2));
            return;
        }
        // While a copy is pending, stop only sets the flag. doFinally calls stop again once the
        // copy is done.
        if (mCopyFrameTask != null) {
            mCopyFrameTask.mStopAfterCopy = true;
            return;
        }
        // 0 means never started and 2 means already stopped. Either way nothing is reported.
        if (mStatus == 0 || mStatus == 2) {
            return;
        }
        mStatus = 2;
        VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();
        if (videoCapture != null) {
            // The video capture is told which device is stopping before it is notified.
            videoCapture.mOnStoppingDevice = VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureExternal;
            videoCapture.onVideoCaptureStopped();
        }
    }

    @Override
    public void release() {
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new ExternalCapturerTask(this, 0));
            return;
        }
        // Put off in the same way as stop while a copy is pending.
        if (mCopyFrameTask != null) {
            mCopyFrameTask.mReleaseAfterCopy = true;
            return;
        }
        // Stops first, so the stopped callback goes out before the base release.
        stop();
        super.release();
    }

    /**
     * A one-shot request to draw the next pushed frame into a framebuffer the caller supplies.
     */
    public class CopyFrameTask {

        /**
         * Weak references, so a pending task does not keep the drawer or framebuffer alive. If
         * either has been collected, the copy is skipped.
         */
        private WeakReference<GlRenderDrawer> mDrawer;
        private WeakReference<GlTextureFrameBuffer> mFrameBuffer;
        /**
         * Created on the first byte-buffer frame and released by releaseLoadYuvHelper.
         */
        private LoadYUVHelper mLoadYuvHelper;

        private boolean mStopAfterCopy;
        private boolean mReleaseAfterCopy;

        private CopyFrameTask(GlRenderDrawer drawer, GlTextureFrameBuffer frameBuffer) {
            mDrawer = new WeakReference<>(drawer);
            mFrameBuffer = new WeakReference<>(frameBuffer);
        }

        public static void callDoFinally(CopyFrameTask task) {
            task.doFinally();
        }

        public static void copyFrameInCapture(CopyFrameTask task, VeLiveVideoFrame frame) {
            task.runCopyFrame(frame);
        }

        public static void releaseYuvHelper(CopyFrameTask task) {
            task.releaseLoadYuvHelper();
        }

        private void copyFrame(VeLiveVideoFrame frame) {
            // do frame copy at capture thread
            ThreadUtils.invokeAtFrontUninterruptibly(mObjBundle.getVCapHandler(),
                    new VideoCaptureDispatchTask(0, this, frame));
            boolean posted = mObjBundle.getWorkHandler().post(new CopyFrameTaskRunner(this, 0));
            // If the work handler refuses the post, doFinally runs here, so a deferred stop or
            // release is not lost.
            if (!posted) {
                doFinally();
            }
        }

        private void copyFrameOnCaptureThread(VeLiveVideoFrame frame) {
            GlRenderDrawer drawer = mDrawer.get();
            GlTextureFrameBuffer frameBuffer = mFrameBuffer.get();
            if (drawer == null || frameBuffer == null || frame == null) {
                return;
            }
            if (frame.getBufferType() == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.getFrameBufferId());
                Matrix matrix = frame.getTextureMatrix();
                if (matrix == null) {
                    matrix = new Matrix();
                }
                // Rotates about the texture centre: move the origin to (0.5, 0.5), rotate, then
                // move back. The pre- calls apply this before any transform already in the frame's
                // matrix.
                if (frame.getRotation() != VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation0) {
                    matrix.preTranslate(0.5f, 0.5f);
                    matrix.preRotate(frame.getRotation().value());
                    matrix.preTranslate(-0.5f, -0.5f);
                }
                float[] mtx = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(matrix);
                if (frame.getPixelFormat() == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatOesTexture) {
                    drawer.drawOes(frame.getTextureId(), null, mtx, 0, 0, frameBuffer.getWidth(), frameBuffer.getHeight());
                } else {
                    drawer.drawRgb(frame.getTextureId(), null, mtx, 0, 0, frameBuffer.getWidth(), frameBuffer.getHeight());
                }

                // Waits for the draw to finish before unbinding the framebuffer.
                GLES20.glFinish();
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            } else if (frame.getBufferType() == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer
                    || frame.getBufferType() == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteArray) {
                // A byte frame is turned into I420 planes first. If that returns null, nothing is
                // drawn.
                ByteBuffer[] i420 = frame.toI420Planes();
                if (i420 != null) {
                    if (mLoadYuvHelper == null) {
                        // Sized to the framebuffer when first created and reused for later copies.
                        mLoadYuvHelper = new LoadYUVHelper(
                                frameBuffer.getWidth(), frameBuffer.getHeight(), frameBuffer, drawer);
                    }
                    mLoadYuvHelper.loadYuvAndDraw(i420[0], i420[1], i420[2],
                            frame.getWidth(), frame.getHeight(), frame.getRotation().value(), null);
                }
            }
        }

        private void doFinally() {
            if (mStopAfterCopy) {
                // Both stop and the outer release check the thread and re-post to the capture
                // thread when needed.
                stop();
            }
            if (mReleaseAfterCopy) {
                VeLiveExternalVideoCapturer.this.release();
            }
        }

        private void runCopyFrame(VeLiveVideoFrame frame) {
            copyFrameOnCaptureThread(frame);
        }

        private void releaseLoadYuvHelper() {
            if (mLoadYuvHelper != null) {
                mLoadYuvHelper.release();
                mLoadYuvHelper = null;
            }
        }

        private void release() {
            mObjBundle.getVCapHandler().post(new CopyFrameTaskRunner(this, 1));
        }
    }
}
