/*
 * Plays a URL through a video engine when the stream has video and the engine is available, and
 * otherwise hands every call to the inherited music player. In video mode the public control
 * methods post work to mHandler, and engine callbacks are reposted there before they touch
 * mStatus, so state changes run in order on one thread. After the engine reports prepared, it
 * decodes into a Surface backed by a SurfaceTextureHelper on a locked GL thread. Each texture is
 * wrapped as a VeLiveVideoFrame for the frame listener and the render view. Audio is pulled from a
 * native receiver in readAudioFrame, and release tears down the engine, then the video and audio
 * consumers.
 */
package com.ss.avframework.live.player;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;

import com.ss.avframework.buffer.SurfaceTextureHelper;
import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.VeLiveVideoFrame;
import com.ss.avframework.live.render.VeLiveRenderView;
import com.ss.avframework.live.utils.CommonStatus;
import com.ss.avframework.opengl.GLRenderVideoSink;
import com.ss.avframework.opengl.RendererCommon;
import com.ss.avframework.player.TTPlayerHelper;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.SafeHandlerThread;
import com.ss.avframework.utils.SafeHandlerThreadPoolExecutor;
import com.ss.avframework.utils.ThreadUtils;

import java.nio.Buffer;

class VeLiveAVPlayer extends VeLiveMusicPlayer implements SurfaceTextureHelper.OnTextureFrameAvailableListener {
    private static final String TAG = "VeLiveAVPlayer";

    private TTVideoEngineWrapper mVideoEngine;
    private EngineCallback mEngineCallback;
    private TTPlayerHelper.NativeAudioSink mNativeAudioReceiver;

    private VeLiveRenderView mRenderView;
    private SafeHandlerThread mGLThread;
    private SurfaceTextureHelper mSurfaceTextureHelper;
    private Surface mSurface;

    private int mVideoWidth;
    private int mVideoHeight;

    public VeLiveAVPlayer(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        super(config, objBundle);
    }

    @Override
    public 	boolean audioOnly() {
        // Every override checks this first, so it decides between the engine path and the
        // inherited path.
        return !mHasVideoStream || !TTVideoEngineWrapper.Available();
    }

    @Override
    public void onPrepared(int videoWidth, int videoHeight) {
        if (audioOnly()) {
            // Zero sizes tell the parent there is no video to set up.
            super.onPrepared(0, 0);
            return;
        }

        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        mProgressMs = 0L;
        // Both consumers are attached before the engine and handler start, so the engine already
        // has its surface and audio sink.
        createVideoConsumer();
        createAudioConsumer();
        mVideoEngine.start();
        mHandler.start();
    }

    @Override
    public boolean readAudioFrame(double nowMs) {
        if (audioOnly()) {
            return super.readAudioFrame(nowMs);
        }

        if (mNativeAudioReceiver != null) {
            ((Buffer) mReadBuffer).clear();
            int len = mNativeAudioReceiver.readAudioBuffer(mReadBuffer, mSampleRate, mChannel, mSamplesPerChannel);
            // A short read is dropped, yet the method still returns true, since only a missing
            // receiver yields false.
            if (len == mSamplesPerChannel) {
                consumeAudioFrame(mReadBuffer, mSamplesPerChannel, mSampleRate,  mChannel, (long)nowMs);
            }
            return true;
        }

        return false;
    }

    private void createVideoConsumer() {
        // With unknown dimensions nothing is built, and onTextureFrameAvailable drops any frame
        // that still arrives.
        if (mVideoWidth <= 0 || mVideoHeight <= 0) {
            return;
        }

        mMediaInfo.setInt("video_width", mVideoWidth);
        mMediaInfo.setInt("video_height", mVideoHeight);

        // Each resource is created only when null, so a repeated onPrepared reuses the thread,
        // helper and surface.
        if (mGLThread == null) {
            mGLThread = SafeHandlerThreadPoolExecutor.lockGLThread("VeLiveAVP@" + hashCode());
            mGLThread.start();
        }

        if (mSurfaceTextureHelper == null) {
            // The helper is built on the GL thread itself, and the call blocks until that thread
            // returns it.
            mSurfaceTextureHelper = ThreadUtils.invokeAtFrontUninterruptibly(mGLThread.getHandler(), () -> new SurfaceTextureHelper(mGLThread.getHandler()));
            mSurfaceTextureHelper.startListening(this);
        }

        if (mSurface == null) {
            // The engine decodes into this Surface, and each new image triggers
            // onTextureFrameAvailable on the GL thread.
            mSurface = new Surface(mSurfaceTextureHelper.getSurfaceTexture());
            mVideoEngine.setSurface(mSurface);
        }
    }

    private void destroyVideoConsumer() {
        // Listening stops first and the GL queue is then drained, so no frame callback runs while
        // the surface and helper are torn down.
        if (mSurfaceTextureHelper != null) {
            mSurfaceTextureHelper.stopListening();
        }

        if (mGLThread != null && mGLThread.isAlive()) {
            // Wait until the tasks already queued on the GL thread have run.
            ThreadUtils.invokeAtFrontUninterruptibly(mGLThread.getHandler(), () -> {});
        }

        // The Surface wraps the helper's texture, so it is released before the helper is disposed.
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }

        if (mSurfaceTextureHelper != null) {
            mSurfaceTextureHelper.dispose();
            mSurfaceTextureHelper = null;
        }

        if (mGLThread != null) {
            // The GL thread goes back to the pool it was locked from.
            SafeHandlerThreadPoolExecutor.unlockThread(mGLThread);
            mGLThread = null;
        }

        if (mRenderView != null) {
            mRenderView.release();
            mRenderView = null;
        }
    }

    @Override
    public long getDuration() {
        if (audioOnly()) {
            return super.getDuration();
        }

        // Reports the engine's current playback time, or 0 before an engine exists.
        return mVideoEngine != null ? mVideoEngine.getCurrentPlaybackTime() : 0L;
    }

    @Override
    public boolean isValid() {
        if (audioOnly()) {
            return super.isValid();
        }

        // Error and ended states are invalid whatever the engine reports.
        if (mStatus.isErrorStatus() || mStatus == CommonStatus.STATUS_ENDED) {
            return false;
        }

        return mVideoEngine != null && mVideoEngine.isValid();
    }

    private void invokePrepare(String url) {
        // Runs on the handler thread and builds a new engine and callback for this URL.
        mVideoEngine = new TTVideoEngineWrapper(mConfig.getContext(), TTVideoEngineWrapper.ConstInts.PLAYER_TYPE_OWN.value());
        mEngineCallback = new EngineCallback(mVideoEngine);
        mVideoEngine.setVideoEngineCallback(mEngineCallback);
        mVideoEngine.setDirectURL(url);
        mVideoEngine.setIntOption(TTVideoEngineWrapper.ConstInts.PLAYER_OPTION_ALWAYS_DO_AV_SYNC.value(), 1);
        mVideoEngine.setIntOption(TTVideoEngineWrapper.ConstInts.PLAYER_OPTION_GET_MASTER_CLOCK_BY_PTS.value(), 1);
        mVideoEngine.setIntOption(TTVideoEngineWrapper.ConstInts.PLAYER_OPTION_ENABEL_HARDWARE_DECODE.value(), 1);
        mVideoEngine.setIntOption(TTVideoEngineWrapper.ConstInts.PLAYER_OPTION_SET_MEDIA_CODEC_AUDIO.value(), 1);
        mVideoEngine.setIntOption(TTVideoEngineWrapper.ConstInts.PLAYER_OPTION_DUMMY_AUDIO_SLEEP.value(), 0);
        // Preparation finishes asynchronously in EngineCallback.onPrepared, which then starts the
        // consumers.
        mVideoEngine.prepare();
    }

    private void invokeSetRenderView(View view) {
        // A view set while the player is invalid, such as before the engine exists, is dropped.
        if (isValid()) {
            if (mRenderView != null) {
                mRenderView.release();
            }

            mRenderView = new VeLiveRenderView(view, true, null);
        }
    }

    private void invokeOnTextureFrameReturn() {
        // This is the release callback of each frame and lets the helper deliver its next texture.
        // If a frame outlives the consumer, the helper is already gone and nothing is returned.
        SurfaceTextureHelper helper = mSurfaceTextureHelper;
        if (helper != null) {
            helper.returnTextureFrame();
        }
    }

    private void invokeRelease() {
        if (mVideoEngine != null) {
            // The engine is released first so it stops feeding the surface and audio receiver
            // before they are destroyed.
            mVideoEngine.release();
            mVideoEngine = null;
        }
        destroyVideoConsumer();
        destroyAudioConsumer();
    }

    private void invokeStart() {
        if (isValid()) {
            mVideoEngine.play();
        }
    }

    private void invokeStop() {
        if (mNativeAudioReceiver != null) {
            mNativeAudioReceiver.closeAudio(true);
        }

        if (mVideoEngine != null) {
            mVideoEngine.stop();
        }
    }

    private void invokePause() {
        if (isValid()) {
            mVideoEngine.pause();
        }
    }

    private void invokeResume() {
        if (isValid()) {
            mVideoEngine.play();
        }
    }

    private void invokeSeek(long pos) {
        if (!isValid()) {
            return;
        }
        // On success the callback moves mProgressMs to the target, and a failed seek leaves it
        // unchanged.
        mVideoEngine.seekTo((int)pos, new TTVideoEngineWrapper.SeekCompleteCallback() {
            @Override
            public void onCompletion(boolean result) {
                AVLog.iod(TAG, "seekTo onCompletion: " + result);
                if (result) {
                    mProgressMs = pos;
                }
            }
        });
    }

    @Override
    public void createAudioConsumer() {
        // A native receiver is made only in video mode for a non-system engine, and only once per
        // consumer lifetime.
        if (!audioOnly() && mVideoEngine != null && !mVideoEngine.isSystemPlayer()) {
            if (mNativeAudioReceiver == null) {
                mNativeAudioReceiver = TTPlayerHelper.createAudioPlayer(mSampleRate, mChannel);
                if (mNativeAudioReceiver != null) {
                    // The receiver's native object address is handed to the engine as its audio
                    // processor, and the voice option is set to VOICE_DUMMY.
                    mVideoEngine.setLongOption(TTVideoEngineWrapper.ConstInts.PLAYER_OPTION_AUDIO_PROCESSOR_ADDR.value(), mNativeAudioReceiver.getNativeObject());
                    mVideoEngine.setIntOption(TTVideoEngineWrapper.ConstInts.PLAYER_OPTION_SET_VOICE.value(), TTVideoEngineWrapper.ConstInts.VOICE_DUMMY.value());
                }
            }
        }

        // The parent consumer is set up in both modes.
        super.createAudioConsumer();
    }

    @Override
    public void destroyAudioConsumer() {
        super.destroyAudioConsumer();

        if (mNativeAudioReceiver != null) {
            mNativeAudioReceiver.release();
            mNativeAudioReceiver = null;
        }
    }

    @Override
    public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs) {
        // An id below 1 or an unknown size cannot make a frame, so the texture is returned at once
        // to let the helper deliver the next one.
        if (oesTextureId < 1 || mVideoWidth < 1 || mVideoHeight < 1) {
            mSurfaceTextureHelper.returnTextureFrame(true);
            return;
        }

        if (!isValid()) {
            mSurfaceTextureHelper.returnTextureFrame(true);
            return;
        }

        Matrix matrix = RendererCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrix);
        // The timestamp goes from nanoseconds to microseconds, so 33,366,000 ns becomes 33,366.
        VeLiveVideoFrame frame = new VeLiveVideoFrame(mVideoWidth, mVideoHeight, timestampNs / 1000L, oesTextureId,true, matrix);
        // Releasing the frame returns its texture to the helper through
        // invokeOnTextureFrameReturn.
        frame.setReleaseCallback(this::invokeOnTextureFrameReturn);

        if (mFrameListener != null) {
            mFrameListener.onVideoFrame(frame);
        }

        if (mRenderView != null) {
            // The render view gets a converted frame, which is released right after drawing.
            VideoFrame avfFrame = frame.toAVFVideoFrame(mObjBundle, null, false, 0L);
            mRenderView.onFrame(avfFrame);
            avfFrame.release();
        }

        // Drops the reference taken here, while the listener may still hold its own.
        frame.release();
    }

    @Override
    public int prepare(String url) {
        // audioOnly is checked after super.prepare, so it reflects the state the parent set up
        // there.
        int ret = super.prepare(url);
        if (audioOnly()) {
            return ret;
        }

        // In video mode the parent's own playback is given up and the engine path takes over; 0
        // only means the prepare was queued.
        super.giveUp();
        mHandler.post(() -> invokePrepare(url));
        return 0;
    }

    @Override
    public void setRenderView(View surfaceView) {
        if (audioOnly()) {
            return;
        }

        mHandler.post(() -> invokeSetRenderView(surfaceView));
    }

    @Override
    public int start() {
        if (audioOnly()) {
            return super.start();
        }

        mHandler.post(this::invokeStart);
        return 0;
    }

    @Override
    public int stop() {
        if (audioOnly()) {
            return super.stop();
        }

        // The handler is stopped before invokeStop is queued.
        mHandler.stop();
        mHandler.post(this::invokeStop);
        return 0;
    }

    @Override
    public void pause() {
        if (audioOnly()) {
            super.pause();
            return;
        }

        mHandler.post(this::invokePause);
    }

    @Override
    public void resume() {
        if (audioOnly()) {
            super.resume();
            return;
        }

        mHandler.post(this::invokeResume);
    }

    @Override
    public int seek(long pos/*ms*/) {
        if (audioOnly()) {
            return super.seek(pos);
        }

        mHandler.post(() -> invokeSeek(pos));
        return 0;
    }

    @Override
    public Bundle fillInfo() {
        Bundle bundle = super.fillInfo();
        if (audioOnly()) {
            return bundle;
        }

        bundle.putInt("video_width", mVideoWidth);
        bundle.putInt("video_height", mVideoHeight);
        return bundle;
    }

    @Override
    public void release() {
        // The guard makes a second release a no-op.
        if (mStatus == CommonStatus.STATUS_ENDED) {
            return;
        }

        // ENDED is set first so isValid fails for every task still queued or arriving.
        mStatus = CommonStatus.STATUS_ENDED;
        stop();
        // invokeRelease runs ahead of queued tasks, and the caller blocks until it has finished.
        ThreadUtils.invokeAtFrontUninterruptibly(mHandler, this::invokeRelease);
        super.release();
    }

    @Override
    public void setListener(VeLivePusherDef.VeLiveMediaPlayerListener listener) {
        super.setListener(listener);
    }

    @Override
    public void enableAutoEq(float salient_filter_gain, float soft_filter_gain) {
        // Auto EQ applies only in audio-only mode and is ignored while the engine plays.
        if (audioOnly()) {
            super.enableAutoEq(salient_filter_gain, soft_filter_gain);
        }
    }

    @Override
    public void enableMixer(boolean enable_mixer) {
        super.enableMixer(enable_mixer);
    }

    /**
     * Moves engine events onto mHandler so status changes and listener calls share the handler
     * thread.
     */
    public class EngineCallback extends TTVideoEngineWrapper.EngineCallback {
        private EngineCallback(TTVideoEngineWrapper video_engine) {
            super(video_engine);
        }

        @Override
        public void onPrepared(int videoWidth, int videoHeight) {
            AVLog.iod(TAG, "VeLiveAVPlayer(" + this + ") prepared at " + mUrl);
            mHandler.post(() -> {
                // A prepared event that arrives after release or an error is ignored.
                if (isValid()) {
                    mStatus = CommonStatus.STATUS_INIT;
                    VeLiveAVPlayer.this.onPrepared(videoWidth, videoHeight);
                }
            });
        }

        private void invokeOnStarted() {
            // Only the first start after another status notifies the listener.
            if (isValid() && mStatus != CommonStatus.STATUS_STARTED) {
                mStatus = CommonStatus.STATUS_STARTED;
                if (mStatusListener != null) {
                    mStatusListener.onStart(fillInfo());
                }
            }
        }

        private void invokeOnStop() {
            // Error and ended states are kept, but the listener still gets onStop.
            if (!mStatus.isErrorStatus() && mStatus != CommonStatus.STATUS_ENDED) {
                mStatus = CommonStatus.STATUS_STOPPED;
            }
            if (mStatusListener != null) {
                mStatusListener.onStop();
            }
        }

        private void invokeOnComplete() {
            // Completion is reported as onStop while the status itself is left unchanged.
            if (isValid() && mStatusListener != null) {
                mStatusListener.onStop();
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            AVLog.iod(TAG, "VeLiveAVPlayer(" + this + ") error: " + errorCode + ", msg: " + msg);
            mHandler.post(() -> {
                // The code passed on is always non-positive, so 5 and -5 both map through
                // GetErrorStatus(-5).
                mStatus = CommonStatus.GetErrorStatus(-Math.abs(errorCode));
                if (mStatusListener != null) {
                    mStatusListener.onError(errorCode, msg);
                }
            });
        }

        @Override
        public void onStarted() {
            AVLog.iod(TAG, "VeLiveAVPlayer(" + this + ") started");
            mHandler.post(this::invokeOnStarted);
        }

        @Override
        public void onPause() {
            // A pause is only logged and leaves mStatus unchanged.
            AVLog.iod(TAG, "VeLiveAVPlayer(" + this + ") paused");
        }

        @Override
        public void onStop() {
            AVLog.iod(TAG, "VeLiveAVPlayer(" + this + ") stopped");
            mHandler.post(this::invokeOnStop);
        }

        @Override
        public void onComplete() {
            AVLog.iod(TAG, "VeLiveAVPlayer(" + this + ") completed");
            mHandler.post(this::invokeOnComplete);
        }
    }
}
