// Stand-in for the streaming SDK's music player (no public Maven): keeps status, listener and position on its own
// thread; it decodes nothing, so it reads no audio and reports no video stream.
package com.ss.avframework.live.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.ss.avframework.live.VeLiveMediaPlayer;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;
import com.ss.avframework.live.utils.CommonStatus;
import com.ss.avframework.utils.SafeHandlerThread;
import com.ss.avframework.utils.SafeHandlerThreadPoolExecutor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class VeLiveMusicPlayer extends VeLiveMediaPlayer {
    /** The player's own thread: post() runs work on it, start() and stop() turn the audio read tick on and off. */
    public class PlayerHandler extends Handler {
        private static final long TICK_MS = 10;
        private boolean ticking;
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!ticking) return;
                readAudioFrame(SystemClock.elapsedRealtime());
                postDelayed(this, TICK_MS);
            }
        };

        PlayerHandler(Looper looper) { super(looper); }

        public void start() {
            post(() -> {
                if (!ticking) {
                    ticking = true;
                    tick.run();
                }
            });
        }

        public void stop() {
            ticking = false;
            removeCallbacks(tick);
        }
    }

    /** Named values of the opened media. */
    public static class MediaInfo {
        private final Bundle values = new Bundle();

        public void setInt(String key, int value) { values.putInt(key, value); }

        public int getInt(String key) { return values.getInt(key); }
    }

    protected final VeLivePusherConfiguration mConfig;
    protected final VeLiveObjectsBundle mObjBundle;
    protected final PlayerHandler mHandler;
    private final SafeHandlerThread mThread;
    protected final MediaInfo mMediaInfo = new MediaInfo();
    protected volatile CommonStatus mStatus = CommonStatus.STATUS_UNINIT;
    protected VeLivePusherDef.VeLiveMediaPlayerListener mStatusListener;
    protected VeLivePusherDef.VeLiveMediaPlayerFrameListener mFrameListener;
    protected String mUrl;
    protected boolean mHasVideoStream;
    protected long mProgressMs;
    protected int mSampleRate = 44100;
    protected int mChannel = 2;
    protected int mSamplesPerChannel = 441;
    protected ByteBuffer mReadBuffer = ByteBuffer.allocateDirect(441 * 2 * 2).order(ByteOrder.nativeOrder());
    private boolean mAudioConsumer;
    private boolean mMixerEnabled;
    private float[] mAutoEq;

    public VeLiveMusicPlayer(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mConfig = config;
        mObjBundle = objBundle;
        mThread = SafeHandlerThreadPoolExecutor.lockThread("VeLiveMusicPlayer");
        mThread.start();
        mHandler = new PlayerHandler(mThread.getLooper());
    }

    public boolean audioOnly() { return true; }

    public int prepare(String url) {
        if (mStatus == CommonStatus.STATUS_ENDED) return -1;
        mUrl = url;
        mProgressMs = 0L;
        mStatus = CommonStatus.STATUS_INIT;
        return url == null ? -1 : 0;
    }

    /** Drops what prepare() opened; nothing is opened here. */
    public void giveUp() { }

    public void onPrepared(int videoWidth, int videoHeight) {
        mMediaInfo.setInt("video_width", videoWidth);
        mMediaInfo.setInt("video_height", videoHeight);
    }

    /** No decoder stands behind this player: there is never a frame to read. */
    public boolean readAudioFrame(double nowMs) { return false; }

    public void consumeAudioFrame(ByteBuffer buffer, int samplesPerChannel, int sampleRate, int channels, long ptsMs) {
        mProgressMs = ptsMs;
    }

    public void createAudioConsumer() { mAudioConsumer = true; }

    public void destroyAudioConsumer() { mAudioConsumer = false; }

    public void setRenderView(View surfaceView) { }

    public int start() {
        if (!isValid() || mUrl == null) return -1;
        if (mStatus != CommonStatus.STATUS_STARTED) {
            mStatus = CommonStatus.STATUS_STARTED;
            createAudioConsumer();
            mHandler.start();
            if (mStatusListener != null) mStatusListener.onStart(fillInfo());
        }
        return 0;
    }

    public int stop() {
        mHandler.stop();
        if (!mStatus.isErrorStatus() && mStatus != CommonStatus.STATUS_ENDED) mStatus = CommonStatus.STATUS_STOPPED;
        destroyAudioConsumer();
        if (mStatusListener != null) mStatusListener.onStop();
        return 0;
    }

    public void pause() { mHandler.stop(); }

    public void resume() {
        if (mStatus == CommonStatus.STATUS_STARTED) mHandler.start();
    }

    public int seek(long pos) {
        if (!isValid()) return -1;
        mProgressMs = pos;
        return 0;
    }

    public long getDuration() { return 0L; }

    public long getProgress() { return mProgressMs; }

    public boolean isValid() { return !mStatus.isErrorStatus() && mStatus != CommonStatus.STATUS_ENDED; }

    public Bundle fillInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(VeLivePusherDef.VeLiveMediaPlayerListener.KEY_HAS_VIDEO_STREAM, mHasVideoStream);
        bundle.putBoolean(VeLivePusherDef.VeLiveMediaPlayerListener.KEY_HAS_AUDIO_STREAM, false);
        bundle.putLong(VeLivePusherDef.VeLiveMediaPlayerListener.KEY_DURATION, getDuration());
        return bundle;
    }

    public void setListener(VeLivePusherDef.VeLiveMediaPlayerListener listener) { mStatusListener = listener; }

    public void setFrameListener(VeLivePusherDef.VeLiveMediaPlayerFrameListener listener) { mFrameListener = listener; }

    public void enableAutoEq(float salientFilterGain, float softFilterGain) { mAutoEq = new float[] {salientFilterGain, softFilterGain}; }

    public void enableMixer(boolean enable) { mMixerEnabled = enable; }

    @Override
    public void release() {
        mStatus = CommonStatus.STATUS_ENDED;
        mHandler.stop();
        SafeHandlerThreadPoolExecutor.unlockThread(mThread);
        VeLiveMediaPlayerManager manager = mObjBundle == null ? null : mObjBundle.getMediaPlayerManager();
        if (manager != null) manager.onPlayerRelease(this);
    }
}
