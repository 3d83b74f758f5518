/*
 * Makes video from a still picture instead of a device. A GL framebuffer holds either the custom
 * bitmap or a cleared black texture, and EventHandler pushes that texture as a frame at the
 * configured rate. The constructor builds the framebuffer on the capture thread before it returns
 * and works out the tick interval from fps. start arms the ticks and stop removes them.
 * switchStaticImage refreshes the contents when the configured device changes. Each method that
 * does GL work re-posts itself to the capture handler when called from another thread, so all GL
 * work stays on that thread.
 */
package com.ss.avframework.live.capture.video;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ss.avframework.buffer.GlTextureFrameBuffer;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.opengl.GlRenderDrawer;
import com.ss.avframework.opengl.GlUtil;
import com.ss.avframework.utils.ThreadUtils;
import com.ss.avframework.utils.TimeUtils;

class VeLiveStaticImageCapturer extends VeLiveVideoCapture.VeLiveVideoCaptureBase {

    /**
     * Runs on the capture looper and drives the frame ticks.
     */
    private final EventHandler mEventHandler;

    private boolean mFirstFrame;
    private Bitmap mCustomImage;
    /**
     * Reported as the stopping device on stop. switchStaticImage moves the current type into it
     * before reading the new one.
     */
    private VeLivePusherDef.VeLiveVideoCaptureType mLastCaptureType;
    private VeLivePusherDef.VeLiveVideoCaptureType mCurrentCaptureType;

    /**
     * Created by initFrameBuffer and set to null by releaseFrameBuffer. pushFrame skips ticks
     * while it is null.
     */
    GlTextureFrameBuffer mFrameBuffer;
    GlRenderDrawer mDrawer;

    public VeLiveStaticImageCapturer(VeLivePusherConfiguration config,
                                     VeLiveObjectsBundle objBundle) {
        super(config, objBundle);
        ThreadUtils.invokeAtFrontUninterruptibly(mObjBundle.getVCapHandler(),
                new StaticImageTask(this, 1));
        int fps = mCaptureConfig.fps;
        // A missing or non-positive fps falls back to 30, giving an interval of 1000 / 30 ≈ 33.33
        // ms.
        if (fps <= 0) {
            fps = 30;
        }
        mEventHandler = new EventHandler(mObjBundle.getVCapHandler().getLooper(), 1000.0 / fps);
    }

    public static void callUpdateCustomImageToFrameBuffer(VeLiveStaticImageCapturer capturer) {
        capturer.updateCustomImageToFrameBuffer();
    }

    public static void callReleaseFrameBuffer(VeLiveStaticImageCapturer capturer) {
        capturer.releaseFrameBuffer();
    }

    public static void callInitFrameBuffer(VeLiveStaticImageCapturer capturer) {
        capturer.initFrameBuffer();
    }

    @Override
    public void copyCurrentFrame(GlRenderDrawer drawer, GlTextureFrameBuffer frameBuffer) {
        // no-op
    }

    /**
     * Fills the framebuffer with opaque black. This is the starting contents and the dummy-frame
     * picture.
     */
    private void clearFrameBufferTexture() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer.getFrameBufferId());
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFrameBuffer.getTextureId());
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glFinish();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GlUtil.checkNoGLES2Error("clearFrameBufferTexture");
    }

    private void initFrameBuffer() {
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new StaticImageTask(this, 1));
            return;
        }
        if (mFrameBuffer == null) {
            mFrameBuffer = new GlTextureFrameBuffer(GLES20.GL_RGBA);
            // Sized once from the capture config. Later config changes do not resize it.
            mFrameBuffer.setSize(mCaptureConfig.getWidth(), mCaptureConfig.getHeight());
            clearFrameBufferTexture();
        }
        if (mDrawer == null) {
            mDrawer = new GlRenderDrawer();
        }
    }

    private void pushFrame(long ptsUs) {
        GlTextureFrameBuffer frameBuffer = mFrameBuffer;
        if (frameBuffer == null) {
            return;
        }
        if (mFirstFrame) {
            mObjBundle.getObserverWrapper().onFirstFrame(true,
                    VeLivePusherDef.VeLiveFirstFrameType.VeLiveFirstCaptureFrame,
                    System.currentTimeMillis());
            mFirstFrame = false;
        }
        // The pts passed in is in microseconds. The capture time is the wall clock at the moment
        // of the push.
        pushTextureFrame(frameBuffer.getTextureId(), false, frameBuffer.getWidth(), frameBuffer.getHeight(),
                0, isMirrorEnabled(), false, null, ptsUs,
                TimeUtils.currentTimeMs());
    }

    private void releaseFrameBuffer() {
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new StaticImageTask(this, 2));
            return;
        }
        if (mFrameBuffer != null) {
            mFrameBuffer.release();
            mFrameBuffer = null;
        }
        if (mDrawer != null) {
            mDrawer.release();
            mDrawer = null;
        }
    }

    private void updateCustomImageToFrameBuffer() {
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new StaticImageTask(this, 0));
            return;
        }
        Bitmap bitmap = mCustomImage;
        // Does nothing until an image has been set, or once the image has been recycled.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer.getFrameBufferId());
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFrameBuffer.getTextureId());
        // Redefines level 0 of the framebuffer's texture with the bitmap's pixels.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glFinish();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GlUtil.checkNoGLES2Error("updateCustomImageToFrameBuffer");
    }

    @Override
    public void start(int width, int height, int fps) {
        // Starting again while running does nothing.
        if (mStatus == 1) {
            return;
        }
        mStatus = 1;
        mFirstFrame = true;
        // Clearing before sending leaves exactly one tick pending.
        mEventHandler.removeMessages(EventHandler.MSG_PUSH_STATIC_IMAGE);
        mEventHandler.sendEmptyMessage(EventHandler.MSG_PUSH_STATIC_IMAGE);
        VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();
        if (videoCapture != null) {
            videoCapture.onVideoCaptureStarted();
        }
        // Both types start out as the device configured at start.
        mLastCaptureType = mCurrentCaptureType = mCaptureConfig.device;
    }

    @Override
    public void stop() {
        if (mStatus == 0 || mStatus == 2) {
            return;
        }
        mStatus = 2;
        // Removing the pending tick ends the loop. handleMessage also checks mStatus before
        // pushing.
        mEventHandler.removeMessages(EventHandler.MSG_PUSH_STATIC_IMAGE);
        VeLiveVideoCapture videoCapture = mObjBundle.getVideoCapture();
        if (videoCapture != null) {
            videoCapture.mOnStoppingDevice = mLastCaptureType;
            videoCapture.onVideoCaptureStopped();
        }
    }

    @Override
    public void release() {
        stop();
        releaseFrameBuffer();
        super.release();
    }

    public void switchStaticImage() {
        // Ignored unless running.
        if (mStatus != 1) {
            return;
        }
        if (mObjBundle.getVCapHandler().getLooper().getThread() != Thread.currentThread()) {
            mObjBundle.getVCapHandler().post(new StaticImageTask(this, 3));
            return;
        }
        mLastCaptureType = mCurrentCaptureType;
        mCurrentCaptureType = mCaptureConfig.device;
        // A custom image re-uploads the stored bitmap, and a dummy frame blanks the texture. Other
        // device types leave the contents as they are.
        if (mCurrentCaptureType == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureCustomImage) {
            updateCustomImageToFrameBuffer();
        } else if (mCurrentCaptureType == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureDummyFrame) {
            clearFrameBufferTexture();
        }
    }

    public void updateCustomImage(Bitmap image) {
        if (image == null) {
            return;
        }
        // Always stored. It is uploaded right away only while the custom-image device is selected,
        // and otherwise waits for a later switch.
        mCustomImage = image;
        if (mCaptureConfig.device == VeLivePusherDef.VeLiveVideoCaptureType.VeLiveVideoCaptureCustomImage) {
            updateCustomImageToFrameBuffer();
        }
    }

    public class EventHandler extends Handler {
        private static final int MSG_PUSH_STATIC_IMAGE = 0x367;
        /**
         * Time between ticks, in milliseconds, which may be fractional.
         */
        private final double mIntervalMs;
        /**
         * Anchor of the tick schedule. 0 means not yet anchored.
         */
        private long mFirstMsgTime = 0;
        private long mMsgCount = 0;

        private EventHandler(Looper looper, double intervalTime) {
            super(looper);
            mIntervalMs = intervalTime;
        }

        @Override
        public void handleMessage(Message msg) {
            if (MSG_PUSH_STATIC_IMAGE == msg.what) {
                // Drops duplicate ticks so only one chain is running.
                mEventHandler.removeMessages(MSG_PUSH_STATIC_IMAGE);
                if (mStatus == 1) {
                    long now = TimeUtils.currentTimeMs();
                    // Each pts is anchor + count × interval. Example: anchor 10000, interval
                    // 33.33, count 3 gives 10100.
                    long nextPtsMs = (long) (mFirstMsgTime + mMsgCount * mIntervalMs);
                    long realTimeOffset = Math.abs(nextPtsMs - now);
                    // Re-anchors to now on the first tick, when the pts comes out as 0, or when
                    // the schedule has drifted more than 3 s from the clock.
                    if (nextPtsMs == 0 || realTimeOffset > 3000) {
                        mFirstMsgTime = now;
                        mMsgCount = 0;
                        nextPtsMs = now;
                    }
                    // The pts is converted from milliseconds to microseconds.
                    pushFrame(nextPtsMs * 1000);
                    Message msg2 = mEventHandler.obtainMessage(MSG_PUSH_STATIC_IMAGE);
                    mMsgCount++;
                    nextPtsMs = (long) (mFirstMsgTime + mMsgCount * mIntervalMs);
                    long newNow = now;
                    // The delay is measured from the time read before pushFrame. Example: count 4
                    // gives 10133, and now 10101 gives a 32 ms delay. Delays under 5 ms are sent
                    // at once.
                    long nextMsgDelayMs = nextPtsMs - newNow;
                    if (nextMsgDelayMs < 5) {
                        mEventHandler.sendMessage(msg2);
                    } else {
                        mEventHandler.sendMessageDelayed(msg2, nextMsgDelayMs);
                    }
                }
            }
        }
    }
}
