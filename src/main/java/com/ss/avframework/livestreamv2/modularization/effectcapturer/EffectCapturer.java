/*
 * Runs a video capture pipeline that sends frames through an optional effect stage and on to
 * registered sinks. The constructor builds all of it: a worker thread, a GL handler (from the
 * builder or from its own GLThread), a started reporter, the capture object and an EffectRender
 * sink. When an effect mode path is set, it also builds an audio device module and a
 * FilterManager, which it installs as the capture's video processor. Most public methods read the
 * capture field once and forward to it, returning a neutral value once release() has nulled it.
 * initEffect, releaseEffect and release are synchronized on this instance; they swap or tear down
 * the audio module and effect manager, and release also drains and quits the threads.
 */
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AndroidRuntimeException;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.livestreamv2.TextureFrameAvailableSink;
import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.livestreamv2.filter.FilterManager;
import com.ss.avframework.opengl.GLThread;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.TEBundle;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.json.JSONObject;

class EffectCapturer implements IEffectCapturer {

    public static final int TYPE_FRONT = 1;
    public static final int TYPE_BACK = 2;
    public static final int TYPE_EXTERN = 4;
    public static final int TYPE_RADIOMODE = 5;

    private static final String TAG = "EffectCapturer";

    private EffectCapturerBuilder           mBuilder;
    private VideoCaptureLite                mVideoCapture;
    private EffectRender                    mEffectRender;
    private IVideoCapturerEffect            mVideoEffectMgr;
    private MediaEngineFactory              mFactory;
    private EffectCapturerObserver          mObserver;
    private EffectCaptureReporter           mReporter;
    /**
     * Looper of the HandlerThread started in the constructor; the observer, reporter, capture,
     * render and audio module all receive it, and release() drains and quits it.
     */
    private Handler                         mWorkHandler;
    /**
     * Either the builder's GL handler or the handler of mGLThread; release() quits its looper only
     * in the latter case.
     */
    private Handler                         mGlWorkHandler;
    /**
     * Non-null only when the builder gave no GL handler and this instance started its own GL
     * thread.
     */
    private GLThread                        mGLThread;
    /**
     * Created lazily on the first callback registration and accessed only inside
     * synchronized(this) blocks.
     */
    private ArrayList<TextureFrameAvailableSink> mTextureFrameList;
    /**
     * Set by the constructor only when an effect mode path exists, and replaced by initEffect; it
     * is stopped and released when replaced, in releaseEffect, or in release.
     */
    private AudioDeviceModule               mAudioDeviceModule;

    public EffectCapturer(EffectCapturerBuilder builder) {
        mBuilder = builder;
        AVLog.iod(TAG, "Construct EffectCapture with " + mBuilder.toString());

        // The worker looper must exist before the observer, reporter and capture below receive
        // mWorkHandler.
        HandlerThread handlerThread = new HandlerThread("LSEffectCapWorkThread");
        handlerThread.start();

        mWorkHandler = new android.os.Handler(handlerThread.getLooper());
        mObserver = new EffectCapturerObserver(builder, mWorkHandler);

        // A builder-supplied GL handler is used as is; otherwise a dedicated GL thread is started
        // and its handler is used.
        if (mBuilder.getGlHandler() == null) {
            mGLThread = new GLThread("LSEffectCapGlThread");
            mGLThread.start();

            mGlWorkHandler = mGLThread.getHandler();
        } else {
            mGlWorkHandler = mBuilder.getGlHandler();
        }

        // The reporter is already running when VideoCaptureLite and EffectRender receive it below.
        mReporter = new EffectCaptureReporter(mWorkHandler, mBuilder, mObserver);
        mReporter.start();

        // When media engine mode is off, mFactory stays null, and VideoCaptureLite receives that
        // null.
        boolean initFactory = builder.isUsingMediaEngine();
        if (initFactory) {
            mFactory = MediaEngineFactory.create();

        }

        AVLog.iod(TAG, "Using MediaEngine factory mode ["+ initFactory +"]");
        mVideoCapture = new VideoCaptureLite(mWorkHandler, mGlWorkHandler, builder, mObserver, mFactory, mReporter);

        mEffectRender = new EffectRender(mObserver, mWorkHandler, mReporter);
        // EffectRender is the capture's first sink; release() removes it from the capture before
        // the capture itself is released.
        mVideoCapture.addVideoSink(mEffectRender);
        // Audio and effect setup happen only with a non-null effect mode path; otherwise
        // mAudioDeviceModule and mVideoEffectMgr stay null and getVideoEffect returns null.
        if (mBuilder.getEffectModePath() != null) {
            AudioDeviceModule audioDeviceModule = new AudioDeviceModule(
                    (width, height, texId) -> {}, mBuilder.getContext(), mWorkHandler, 0);
            audioDeviceModule.enableEchoMode(false);
            audioDeviceModule.getRenderMixer().setEnable(true);
            if (!mBuilder.getSkipHeadsetListenner()) {
                audioDeviceModule.setupHeadsetListener();
            }

            // Playback and general audio are set to 44100 Hz stereo, VoIP capture to 16000 Hz
            // mono, with 16-bit samples and VoIP mode on; the bundle is released once setParameter
            // has been given it.
            TEBundle _bundle = audioDeviceModule.getParameter();
            _bundle.setInt("audio_sample", 44100);
            _bundle.setInt("audio_channels", 2);

            _bundle.setInt("adm_audio_cap_sample_voip_mode", 16000);
            _bundle.setInt("adm_audio_cap_channel_voip_mode", 1);

            _bundle.setInt("adm_audio_player_sample", 44100);
            _bundle.setInt("adm_audio_player_channel", 2);

            _bundle.setDouble("adm_aec_volume_coeff", 2.0);
            _bundle.setBool("VoIPMode", true);
            _bundle.setInt("audio_bit_width", 16);
            _bundle.setInt("audio_aec_auto_switch", 0);
            audioDeviceModule.setParameter(_bundle);
            _bundle.release();

            mAudioDeviceModule = audioDeviceModule;
            // mBuilder and mObserver were assigned above, so in practice this check depends on
            // whether a GL handler was obtained.
            if (mBuilder != null && mGlWorkHandler != null && mObserver != null) {
                mVideoEffectMgr = VideoEffectMgr.create(mBuilder, mGlWorkHandler, mObserver, audioDeviceModule);
                // The capture path needs a FilterManager; any other effect manager type makes
                // construction throw AndroidRuntimeException.
                if (!(mVideoEffectMgr instanceof FilterManager)) {
                    throw new AndroidRuntimeException("Need optimized.");
                }

                if (mBuilder.forceOutput2DTex()) {
                    ((FilterManager) mVideoEffectMgr).forceOutput2DTex(true);
                }

                // The filter manager becomes the capture's video processor; release() detaches it
                // with setVideoProcessor(null) before releasing the capture.
                mVideoCapture.setVideoProcessor((FilterManager) mVideoEffectMgr);
            }
        }
    }

    /**
     * Posts a marker runnable and blocks the caller until it runs or timeoutMill milliseconds
     * pass, so work queued on the handler before the call has been processed. It returns at once
     * for a null handler or when post fails, as it does on a quitting looper; release() gives each
     * thread up to 3000 ms.
     */
    private void requestThreadQuitWithTimeMill(Handler handler, int timeoutMill) {
        Object object = new Object();
        // Single-element array so the anonymous runnable can clear the flag; it is read and
        // written only while holding object.
        boolean needWait[] = {true};
        if (handler == null) {
            return;
        }

        synchronized (object) {
            boolean ret = handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (object) {
                        object.notifyAll();
                        needWait[0] = false;
                    }
                }
            });

            if (!ret) {
                AVLog.ioe(TAG, "request thread exit failed, invalid thread " + handler.getLooper().getThread().getName());
                return;
            }
        }

        // needWait is checked under the lock. If the marker already ran, the wait is skipped.
        // Otherwise the marker cannot run before wait() releases the lock, so its notifyAll
        // ends the wait.
        synchronized (object) {
            if (needWait[0] == true) {
                try {
                    object.wait(timeoutMill);
                } catch (InterruptedException e) {
                    AVLog.iow(TAG, "Waiting thread("+handler.getLooper().getThread().getName()+ ") exit timeout");
                }
            }
        }
    }

    @Override
    public void adaptedVideoFormat(int width, int height, int fps) {
        // The field is read once into a local, so a concurrent release() that nulls mVideoCapture
        // cannot change it between the null check and the call; the other forwarding methods
        // follow the same pattern.
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            capture.adaptOutputFormat(width, height, fps);
        }
    }

    @Override
    public void addVideoFrameCallback(LiveCore.ILiveCoreVideoFrameAvailableListener listener) {
        VideoCaptureLite capture = mVideoCapture;
        if (capture == null || listener == null) {
            return;
        }

        // Listeners are matched by reference identity, not equals().
        TextureFrameAvailableSink sink = null;
        synchronized (this) {
            if (mTextureFrameList == null) {
                mTextureFrameList = new ArrayList<>();
            }

            for (TextureFrameAvailableSink record : mTextureFrameList) {
                if (record.getListener() == listener) {
                    sink = record;
                    break;
                }
            }
        }

        // Registering a listener that already has a sink returns here without adding a second one.
        if (sink != null) {
            return;
        }

        // Each listener gets its own TextureFrameAvailableSink, kept in mTextureFrameList so
        // removeVideoFrameCallback can find that same sink, and attached to the capture outside
        // the lock.
        sink = new TextureFrameAvailableSink();
        sink.setListener(listener);
        synchronized (this) {
            mTextureFrameList.add(sink);
        }
        capture.addVideoSink(sink);
    }

    @Override
    public void createVideoSnapshot(Bitmap.CompressFormat format, ISnapshotCallback callback) {
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null && callback != null) {
            capture.createSnapshot(format, callback);
        }
    }

    @Override
    public IVideoCameraISP getCameraISPControl() {
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            return capture.getVideoCameraISP();
        }
        return null;
    }

    @Override
    public int getCaptureFps() {
        VideoCaptureLite capture = mVideoCapture;
        if(capture != null) {
            return capture.getCaptureFps();
        }
        return 0;
    }

    @Override
    public int getCaptureHeight() {
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            return capture.getCaptureHeight();
        }
        return 0;
    }

    @Override
    public int getCaptureWidth() {
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            return capture.getCaptureWidth();
        }
        return 0;
    }

    @Override
    public int getCurrentVideoCaptureDevice() {
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            return capture.getVideoCaptureDevice();
        }
        // After release() this reports the device configured in the builder rather than the
        // capture's current device.
        return mBuilder.getVideoCaptureDevice();
    }

    @Override
    public IAudioRender getAudioRender() {
        return null;
    }

    @Override
    public int getHeight() {
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            return capture.getHeight();
        }
        return 0;
    }

    @Override
    public float getRealFps() {
        VideoCaptureLite capture = mVideoCapture;
        if(capture != null) {
            return capture.getFps();
        }
        return 0.f;
    }

    @Override
    public JSONObject getReport() {
        // Stays null, so the method returns null whenever building the report throws.
        JSONObject result = null;
        try {
            return EffectCaptureReporter.getReport(this, mVideoCapture, mBuilder);
        } catch (Exception e) {
            AVLog.ioe(TAG, "getReport error", e);
        }
        return result;
    }

    @Override
    public IVideoCapturerEffect getVideoEffect() {
        // Null when no effect mode path was given or after release().
        return (VideoEffectMgr)mVideoEffectMgr;
    }

    @Override
    public IVideoRender getVideoRender() {
        return mEffectRender;
    }

    @Override
    public int getWidth() {
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            return capture.getWidth();
        }
        return 0;
    }

    @Override
    public synchronized void initEffect() {
        // Builds a new audio module with the same parameters as the constructor. It replaces
        // mAudioDeviceModule and releases the previous one.
        AudioDeviceModule audioDeviceModule = new AudioDeviceModule((width, height, texId) -> {}, mBuilder.getContext(), mWorkHandler);
        audioDeviceModule.enableEchoMode(false);
        audioDeviceModule.getRenderMixer().setEnable(true);
        if (!mBuilder.getSkipHeadsetListenner()) {
            audioDeviceModule.setupHeadsetListener();
        }

        TEBundle _bundle = audioDeviceModule.getParameter();
        _bundle.setInt("audio_sample", 44100);
        _bundle.setInt("audio_channels", 2);

        _bundle.setInt("adm_audio_cap_sample_voip_mode", 16000);
        _bundle.setInt("adm_audio_cap_channel_voip_mode", 1);

        _bundle.setInt("adm_audio_player_sample", 44100);
        _bundle.setInt("adm_audio_player_channel", 2);

        _bundle.setDouble("adm_aec_volume_coeff", 2.0);
        _bundle.setBool("VoIPMode", true);
        _bundle.setInt("audio_bit_width", 16);
        _bundle.setInt("audio_aec_auto_switch", 0);
        audioDeviceModule.setParameter(_bundle);
        _bundle.release();
        // The new module is installed and passed to the effect manager first; the previous one is
        // stopped and released only afterwards.
        AudioDeviceModule previous = mAudioDeviceModule;
        mAudioDeviceModule = audioDeviceModule;
        VideoEffectMgr effectRender = (VideoEffectMgr) mVideoEffectMgr;
        if (effectRender != null) {
            effectRender.initEffectWrapper(audioDeviceModule, mBuilder.isEdgeEffectRender());
        }
        // The replaced module has recording and playback stopped before its release, in the same
        // order used by releaseEffect and release.
        if (previous != null && previous != audioDeviceModule) {
            previous.stopRecording();
            previous.stopPlayer();
            previous.release();
        }
    }

    @Override
    public int pushVideoFrame(int textureId, boolean isSyncMode, int width,
                              int height, int rotate, float[] matrix, long ts) {
        // The overload without extras forwards with a null Bundle.
        return pushVideoFrame(textureId, isSyncMode, width, height, rotate, matrix, ts, null);
    }

    @Override
    public int pushVideoFrame(int textureId, boolean isSyncMode, int width,
                              int height, int rotate, float[] matrix, long ts, Bundle extras) {
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            return capture.pushVideoFrame(textureId, isSyncMode, width, height, rotate, matrix, ts, extras);
        }

        // -1 signals that the capture has already been released.
        return -1;
    }

    @Override
    public int pushVideoFrame(ByteBuffer data, int width, int height, int rotate, long ts) {
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            return capture.pushVideoFrame(data, width, height, rotate, ts);
        }

        return -1;
    }

    @Override
    public synchronized void release() {
        // Each field is cleared before its object is torn down, so later calls see null and do
        // nothing. The capture is stopped and detached from its processor and EffectRender before
        // it is released; the render, factory, effect manager, reporter and audio module follow in
        // that order.
        VideoCaptureLite capture = mVideoCapture;
        mVideoCapture = null;

        EffectRender effectRender = mEffectRender;
        mEffectRender = null;

        if (capture != null) {
            capture.stop();
            capture.setVideoProcessor(null);
            if (effectRender != null) {
                capture.removeVideoSink(effectRender);
            }
            capture.release();
        }

        if (effectRender != null) {
            effectRender.release();
        }

        MediaEngineFactory factory = mFactory;
        mFactory = null;
        if (factory != null) {
            factory.release();
        }

        VideoEffectMgr effectMgr = (VideoEffectMgr) mVideoEffectMgr;
        mVideoEffectMgr = null;
        if (effectMgr != null) {
            effectMgr.release();
        }

        EffectCaptureReporter reporter = mReporter;
        mReporter = null;
        if (reporter != null) {
            reporter.stop();
        }

        AudioDeviceModule audioMgr = mAudioDeviceModule;
        mAudioDeviceModule = null;
        if (audioMgr != null) {
            audioMgr.stopRecording();
            audioMgr.stopPlayer();
            audioMgr.release();
        }

        // Both threads are drained, up to 3000 ms each, before their loopers are asked to quit.
        requestThreadQuitWithTimeMill(mWorkHandler, 3000);
        requestThreadQuitWithTimeMill(mGlWorkHandler, 3000);

        Handler workHandler = mWorkHandler;
        mWorkHandler = null;
        if (workHandler != null) {
            // quitSafely still runs messages already due, then ends the worker looper.
            workHandler.getLooper().quitSafely();
        }

        // Only a GL thread created by this instance is quit; a builder-supplied handler keeps
        // running.
        if (mGLThread != null) {
            Handler glHandler = mGlWorkHandler;
            mGlWorkHandler = null;
            if (glHandler != null) {
                glHandler.getLooper().quitSafely();
            }
        }

    }

    @Override
    public synchronized void releaseEffect() {
        // Tears down the effect wrapper and the audio module but keeps the capture, effect manager
        // and threads, so initEffect can later build a fresh audio module and re-init the wrapper.
        VideoEffectMgr effectRender = (VideoEffectMgr) mVideoEffectMgr;
        if (effectRender != null) {
            effectRender.releaseEffectWrapper();
        }

        AudioDeviceModule audioDeviceModule = mAudioDeviceModule;
        mAudioDeviceModule = null;
        if (audioDeviceModule != null) {
            audioDeviceModule.stopRecording();
            audioDeviceModule.stopPlayer();
            audioDeviceModule.release();
        }
    }

    @Override
    public void removeVideoFrameCallback(LiveCore.ILiveCoreVideoFrameAvailableListener listener) {
        VideoCaptureLite capture = mVideoCapture;
        if (capture == null || listener == null) {
            return;
        }

        TextureFrameAvailableSink sink = null;
        synchronized (this) {
            if (mTextureFrameList != null) {
                for (TextureFrameAvailableSink record : mTextureFrameList) {
                    if (record.getListener() == listener) {
                        sink = record;
                        break;
                    }
                }

                // Removing a listener that was never added returns without touching the capture.
                if (sink == null) {
                    return;
                }
                mTextureFrameList.remove(sink);
            }
        }

        capture.removeVideoSink(sink);
    }

    @Override
    public void setObserver(IEffectCaptureObserver observer) {
        // Swaps the external observer inside the shared EffectCapturerObserver, which the
        // components built in the constructor already hold.
        EffectCapturerObserver captureObserver = mObserver;
        if (captureObserver != null) {
            captureObserver.setObserver(observer);
        }
    }

    @Override
    public void setVideoFrameCallback(SurfaceTexture surfaceTexture) {
        throw new AndroidRuntimeException("BUG");
    }

    @Override
    public void start(int width, int height, int fps) {
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            capture.start(width, height, fps);
        }
    }

    @Override
    public void stop() {
        // Stops capturing without releasing anything; threads, sinks and effect state stay in
        // place.
        VideoCaptureLite capture = mVideoCapture;
        if (capture != null) {
            capture.stop();
        }
    }

    @Override
    public void switchVideoCapture(int VideoCaptureDevice) {
        VideoCaptureLite capture = mVideoCapture;
        if(capture != null) {
            capture.switchVideoCapture(VideoCaptureDevice);
        }
    }

    /**
     * Switch video capture device with config
     *
     * @param VideoCaptureDevice
     * @param width
     * @param height
     * @param fps
     */
    @Override
    public void switchVideoCapture(int VideoCaptureDevice, int width, int height, int fps) {
        // Like the one-argument switch, but also passes the new width, height and fps to the
        // capture.
        VideoCaptureLite capture = mVideoCapture;
        if(capture != null) {
            capture.switchVideoCapture(VideoCaptureDevice, width, height, fps);
        }
    }

    @Override
    public void updateImageOnRadio(Object image) {
        VideoCaptureLite capture = mVideoCapture;
        // Null images are ignored and never reach the capture.
        if(capture != null && image != null) {
            capture.updateImageOnRadio(image);
        }
    }
}
