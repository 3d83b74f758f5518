/*
 * Defines the kinds of video input a mix can hold. Each gives a VideoTrack and a layout whose
 * streamId is the index it was created with. CreateVideoStream picks the kind from that index: 1
 * wraps a track someone else owns, 2 captures from the bundle's screen recorder, and any other
 * index takes frames pushed by the caller. It builds the stream on the bundle's work handler.
 * Pushed frames pass through an ExternalVideoCapturer, which is restarted with a size fitted to
 * the push base whenever the frame size or fitted size changes. The screen and external kinds
 * always release on the work handler thread.
 */
package com.ss.avframework.live.mixer;

import android.util.AndroidRuntimeException;

import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.capture.video.VideoCapturer;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.engine.VideoTrack;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLiveVideoFrame;
import com.ss.avframework.live.capture.video.VeLiveScreenRecorder;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.utils.ThreadUtils;
import com.ss.avframework.utils.TimeUtils;

import java.lang.ref.WeakReference;

abstract class VeLiveMixVideoStream {
    public static class OriginVideoStream extends VeLiveMixVideoStream {
        /**
         * Held weakly, so this stream does not keep the track alive; getVideoTrack returns null
         * once it is unbound or the track has been collected.
         */
        private WeakReference<VideoTrack> mVideoTrack = new WeakReference<>(null);

        public OriginVideoStream(VeLiveObjectsBundle bundle, int index) {
            super(bundle, index);
        }

        @Override
        public VideoTrack getVideoTrack() {
            return mVideoTrack.get();
        }

        @Override
        public void pushExternalVideoFrame(VeLiveVideoFrame frame) {
            // An origin stream only mirrors a track set through setVideoTrack, so pushing frames
            // into it fails with a runtime exception.
            throw new AndroidRuntimeException("origin video stream does not accept external video frames.");
        }

        @Override
        public void release() {
        }

        /**
         * With bind false the reference is dropped whatever track is passed; each call replaces
         * the WeakReference instead of mutating it.
         */
        public void setVideoTrack(VideoTrack videoTrack, boolean bind) {
            VideoTrack last = mVideoTrack.get();
            mVideoTrack = new WeakReference<>(bind ? videoTrack : null);
        }
    }

    public static class ExternalVideoStream extends VeLiveMixVideoStream {
        private ExternalVideoCapturer mVideoCapturer;
        private VideoTrack mVideoTrack;
        private PushBase mPushBase;
        /**
         * Last frame size seen; both are zero until the first push, so the first frame always
         * counts as a size change.
         */
        private int mWidth, mHeight;
        /**
         * Frame size scaled down to fit inside the push base size with the aspect ratio kept;
         * equal to mWidth and mHeight when the frame already fits.
         */
        private int mAdaptWidth, mAdaptHeight;
        /**
         * Serialises frame delivery with release; once release has nulled the capturer, later
         * pushes find it null and drop the frame.
         */
        private final Object mLock = new Object();


        private ExternalVideoStream(VeLivePusherConfiguration configuration, VeLiveObjectsBundle bundle, MediaEngineFactory mediaEngineFactory, int index) {
            super(bundle, index);

            // The push base gives the bounding width and height used to fit pushed frames.
            mPushBase = configuration.getExtraParams().mPushBase;

            mVideoCapturer = new ExternalVideoCapturer(mObjBundle);

            // The track is fed by the capturer created just above, so the capturer must exist
            // first.
            mVideoTrack = mediaEngineFactory.createVideoTrack(mVideoCapturer);
        }

        @Override
        public VideoTrack getVideoTrack() {
            return mVideoTrack;
        }

        @Override
        public void pushExternalVideoFrame(VeLiveVideoFrame frame) {
            boolean changed = false;

            if (mWidth != frame.getWidth() || mHeight != frame.getHeight()) {
                mWidth = frame.getWidth();
                mHeight = frame.getHeight();
                changed = true;
            }
            int adaptWidth = mWidth;
            int adaptHeight = mHeight;
            // Only frames larger than the bound on at least one side are scaled; smaller frames
            // keep their own size.
            if (mWidth > mPushBase.getWidth() || mHeight > mPushBase.getHeight()) {
                // Compares aspect ratios by cross-multiplying: a wider frame is limited by width.
                // E.g. bound 1280x720 and frame 2000x1000 give 1440000 > 1280000, so the result is
                // 1280x640.
                if (mWidth * mPushBase.getHeight() > mHeight * mPushBase.getWidth()) {
                    adaptWidth = mPushBase.getWidth();
                    adaptHeight = mHeight * mPushBase.getWidth() / mWidth;
                } else {
                    // Taller or equal ratio is limited by height; e.g. 1920x1080 against 1280x720
                    // gives equal products, lands here and yields 1280x720. Integer division
                    // truncates.
                    adaptWidth = mWidth * mPushBase.getHeight() / mHeight;
                    adaptHeight = mPushBase.getHeight();
                }
            }
            if (adaptWidth != mAdaptWidth || adaptHeight != mAdaptHeight) {
                mAdaptWidth = adaptWidth;
                mAdaptHeight = adaptHeight;
                changed = true;
            }

            synchronized (mLock) {
                if (mVideoCapturer != null) {

                    // On any change the capturer is stopped, restarted with the raw size, then
                    // told to output the fitted size, passing -1 as the frame rate both times.
                    if (changed) {
                        mVideoCapturer.stop();
                        mVideoCapturer.start(mWidth, mHeight, -1);
                        mVideoCapturer.adaptOutputFormat(mAdaptWidth, mAdaptHeight, -1);
                    }

                    // Calls the VeLiveVideoFrame overload in ExternalVideoCapturer, which converts
                    // and forwards the frame.
                    mVideoCapturer.onFrame(frame);
                }
            }
        }

        @Override
        public synchronized void release() {
            // Teardown must run on the work handler thread; from any other thread the call is
            // re-posted there and returns at once, before anything is freed.
            if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
                mObjBundle.getWorkHandler().post(this::release);
                return;
            }

            synchronized (mLock) {
                // The capturer is stopped and released before the track, and each field is nulled,
                // so a second release does nothing.
                if (mVideoCapturer != null) {
                    mVideoCapturer.stop();
                    mVideoCapturer.release();
                    mVideoCapturer = null;
                }
                if (mVideoTrack != null) {
                    mVideoTrack.release();
                    mVideoTrack = null;
                }
            }
        }
    }

    public static class ScreenVideoStream extends VeLiveMixVideoStream {
        private ScreenVideoCapturer mVideoCapturer;
        private VideoTrack mVideoTrack;

        private ScreenVideoStream(VeLiveObjectsBundle bundle, MediaEngineFactory mediaEngineFactory, int index) {
            super(bundle, index);

            mVideoCapturer = new ScreenVideoCapturer(bundle);
            // Starting registers this capturer as a screen recorder observer before the track is
            // created.
            mVideoCapturer.start();

            mVideoTrack = mediaEngineFactory.createVideoTrack(mVideoCapturer);
        }

        @Override
        public VideoTrack getVideoTrack() {
            return mVideoTrack;
        }

        @Override
        public void pushExternalVideoFrame(VeLiveVideoFrame frame) {
            throw new AndroidRuntimeException("screen video stream does not accept external video frames.");
        }

        @Override
        public void release() {
            // Same thread hop as the external stream: off the work thread the release is only
            // queued.
            if (mObjBundle.getWorkHandler().getLooper().getThread() != Thread.currentThread()) {
                mObjBundle.getWorkHandler().post(this::release);
                return;
            }

            if (mVideoCapturer != null) {
                mVideoCapturer.stop();
                mVideoCapturer.release();
                mVideoCapturer = null;
            }
            if (mVideoTrack != null) {
                mVideoTrack.release();
                mVideoTrack = null;
            }
        }
    }

    public static class ScreenVideoCapturer extends VideoCapturer implements VeLiveScreenRecorder.ScreenCaptureObserver {

        /**
         * 0 before any callback, 1 after capture started, 2 after it stopped, and a negative error
         * code after an error.
         */
        private int mStatus;
        private final VeLiveObjectsBundle mObjBundle;

        public ScreenVideoCapturer(VeLiveObjectsBundle bundle) {
            mStatus = 0;
            mObjBundle = bundle;
        }

        @Override
        public void onVideoCaptureStarted() {
            mStatus = 1;
        }
      // 屏幕捕获的状态回调

        @Override
        public void onVideoCaptureStopped() {
            mStatus = 2;
        }
       // 屏幕捕获的状态回调

        @Override
        public void onVideoCaptureError(int error, Exception e) {
            // Forces the stored code negative whatever sign is reported: error 5 or -5 both store
            // -5.
            mStatus = Math.abs(error) * -1;
        }

        @Override
        public void onVideoCaptureInfo(int width, int height, int fps, String message) {
        }

        @Override
        public void start(int width, int height, int fps) {
            // The public start is rejected; the private no-argument start below is the one the
            // stream calls.
            throw new AndroidRuntimeException("use another overloaded version of method start.");
        }

        @Override
        public void stop() {
            // Stopping only unregisters this observer and leaves mStatus as it was.
            mObjBundle.getScreenRecorder().removeObserver(this);
        }

        @Override
        public int status() {
            return mStatus;
        }

        private void start() {
            mObjBundle.getScreenRecorder().addObserver(this);
        }

        @Override
        public int onFrame(VideoFrame.Buffer buffer, int width, int height, int orientation, long timestampNs) {
            // Frames are refused with -1 unless the latest recorder callback was capture started,
            // so nothing flows before that callback, after a stop or after an error.
            if (mStatus != 1) {
                return -1;
            }

            return super.onFrame(buffer, width, height, orientation, timestampNs);
        }
    }

    public static class ExternalVideoCapturer extends VideoCapturer {
        private final VeLiveObjectsBundle mObjBundle;

        public ExternalVideoCapturer(VeLiveObjectsBundle bundle) {
            mObjBundle = bundle;
        }

        @Override
        public void start(int width, int height, int fps) {
        }

        @Override
        public void stop() {
        }

        @Override
        public int status() {
            return 0;
        }

        public void onFrame(VeLiveVideoFrame frame) {
            // Frames failing the frame's own legality check are dropped silently.
            if (!frame.checkFrameLegal()) {
                return;
            }

            // The frame is stamped with the current TimeUtils time in milliseconds at arrival.
            long timestamp =  (TimeUtils.currentTimeMs());
            VideoFrame videoFrame = frame.toAVFVideoFrame(mObjBundle, null, false, timestamp);

            if (videoFrame == null) {
                return;
            }

            // Forwards the rotated size and rotation of the converted frame, with the millisecond
            // stamp multiplied by 1000.
            onFrame(videoFrame.getBuffer()
                    , videoFrame.getRotatedWidth()
                    , videoFrame.getRotatedHeight()
                    , videoFrame.getRotation()
                    , timestamp * 1000
            );

            // The converted frame is released as soon as the base onFrame returns.
            videoFrame.release();
        }
    }

    public static VeLiveMixVideoStream CreateVideoStream(VeLivePusherConfiguration configuration, VeLiveObjectsBundle bundle, int index) {
        // A one-element array lets the lambda, run on the work handler, hand its result back to
        // this method.
        VeLiveMixVideoStream[] results = new VeLiveMixVideoStream[1];

        MediaEngineFactory mediaEngineFactory = bundle.getMediaEngineFactory();

        // Index 1 is the origin stream and needs no media engine factory; index 2 is the screen
        // stream; every other index is an external stream.
        if (index == 1) {
            // The constructor runs on the work handler's thread, queued ahead of pending tasks,
            // and results[0] is read once this call returns.
            ThreadUtils.invokeAtFrontUninterruptibly(
                bundle.getWorkHandler(),
                () -> {
                    results[0] = new OriginVideoStream(bundle, index);
                }
            );
        } else if (index == 2) {
            // Without a media engine factory no track can be built, so null is returned and
            // nothing is created.
            if (mediaEngineFactory == null) return null;
            ThreadUtils.invokeAtFrontUninterruptibly(
                bundle.getWorkHandler(),
                () -> {
                    results[0] = new ScreenVideoStream(bundle, mediaEngineFactory, index);
                }
            );
        } else {
            if (mediaEngineFactory == null) return null;
            ThreadUtils.invokeAtFrontUninterruptibly(
                bundle.getWorkHandler(),
                () -> {
                    results[0] = new ExternalVideoStream(configuration, bundle, mediaEngineFactory, index);
                }
            );
        }
        return results[0];
    }

    /**
     * Layout of this stream in the mix; only streamId is set here, from the index.
     */
    final VeLivePusherDef.VeLiveMixVideoLayout mLayout = new VeLivePusherDef.VeLiveMixVideoLayout();
    final VeLiveObjectsBundle mObjBundle;

    public abstract VideoTrack getVideoTrack();

    public abstract void pushExternalVideoFrame(VeLiveVideoFrame frame);

    public abstract void release();

    public VeLiveMixVideoStream(VeLiveObjectsBundle bundle, int index) {
        mObjBundle = bundle;
        mLayout.streamId = index;
    }
}
