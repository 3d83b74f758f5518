/*
 * Acts as the public live-streaming pusher: it sets up logging, process-wide GL settings and four
 * handler threads, then builds one objects bundle that every media component (audio device, mixer,
 * screen and system-audio recorders, capturers, media stream, player, filters, observer and log
 * service) shares. Most public methods log and delegate to one component. setOrientation and
 * setProperty coordinate several components and post mixer updates to the work thread. release
 * tears components down, then quits each thread by posting a marker task and waiting for it, and
 * finally clears observers and disposes the GL manager. ApiCallStat limits how often polled
 * getters write to the log.
 */
package com.ss.avframework.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.live.capture.audio.VeLiveAudioCapture;
import com.ss.avframework.live.capture.audio.VeLiveAudioDeviceImp;
import com.ss.avframework.live.capture.audio.VeLiveSystemAudioRecorder;
import com.ss.avframework.live.capture.video.VeLiveScreenRecorder;
import com.ss.avframework.live.capture.video.VeLiveVideoCapture;
import com.ss.avframework.live.filter.video.VeLiveVideoFrameFilterManager;
import com.ss.avframework.live.filter.video.bmf.VeLiveBmfFilterMgr;
import com.ss.avframework.live.mediastream.VeLiveMediaStreamWrapper;
import com.ss.avframework.live.mixer.VeLiveMixerManagerImp;
import com.ss.avframework.live.player.VeLiveMediaPlayerManager;
import com.ss.avframework.live.recorder.VeLiveFileRecorder;
import com.ss.avframework.live.sdkparams.PushBase;
import com.ss.avframework.live.statistics.VeLiveLogService;
import com.ss.avframework.live.statistics.VeLiveObserverWrapper;
import com.ss.avframework.live.utils.CommonStatus;
import com.ss.avframework.live.utils.YuvConverterManager;
import com.ss.avframework.opengl.GLThreadManager;
import com.ss.avframework.strategy.StrategyCenter;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.DebugHelper;
import com.ss.avframework.utils.GlobalControler;
import com.ss.avframework.utils.SafeHandlerThread;
import com.ss.avframework.utils.SafeHandlerThreadPoolExecutor;
import com.ss.avframework.utils.TEBundle;
import com.ss.optimizer.live.sdk.dns.IDns;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one component of each kind for the lifetime of the pusher; all of them receive the same
 * configuration and the same objects bundle, so they see the same thread handlers.
 */
class VeLivePusherImp implements VeLivePusher {
    private static final String TAG = "VeLivePusherImp";

    private final VeLivePusherConfiguration mConfig;
    private final VeLiveObjectsBundle mObjBundle;
    private final VeLiveAudioDeviceImp mAudioDevice;
    private final YuvConverterManager mYuvConverterManager;
    private final VeLiveMixerManagerImp mMixerManager;
    private final VeLiveScreenRecorder mScreenRecorder;
    private final VeLiveSystemAudioRecorder mSystemAudioRecorder;
    private final VeLiveVideoCapture mVideoCapturer;
    private final VeLiveAudioCapture mAudioCapturer;
    private final VeLiveMediaStreamWrapper mMediaStream;
    private final VeLiveMediaPlayerManager mMediaPlayerManager;
    private final VeLiveVideoFrameFilterManager mVideoFilterManager;
    private final VeLiveBmfFilterMgr mBmfFilterMgr;
    private final VeLiveObserverWrapper mObserverWrapper;
    private final VeLiveLogService mLogService;
    /**
     * Non-null only while a file recording is active; set by startFileRecording and set back to
     * null by stopFileRecording, which setOrientation and release also call.
     */
    private VeLiveFileRecorder mFileRecorder;
    /**
     * Each thread is paired with the handler taken from it in initThreads; quitThreads nulls the
     * thread fields but leaves the handlers set.
     */
    private SafeHandlerThread mVideoCaptureThread;
    private Handler mVideoCaptureThreadHandler;
    private SafeHandlerThread mWorkThread;
    private Handler mWorkThreadHandler;
    private SafeHandlerThread mAudioCaptureThread;
    private Handler mAudioCaptureThreadHandler;
    private SafeHandlerThread mMiscThread;
    private Handler mMiscThreadHandler;


    /**
     * Order matters: the log file is opened first so later lines are written to it, GL settings
     * and threads must exist before the bundle, and the bundle needs its handlers and pusher
     * before any component is built from it.
     */
    public VeLivePusherImp(VeLivePusherConfiguration config) {
        mConfig = config;
        initLogFile(mConfig.getContext());
        AVLog.ioi(TAG, "create VeLivePusher " + this);
        initGLManager();
        initThreads();

        // The bundle carries the work, video-capture, audio-capture and misc handlers to every
        // component created below.
        mObjBundle = new VeLiveObjectsBundle(mWorkThreadHandler, mVideoCaptureThreadHandler, mAudioCaptureThreadHandler, mMiscThreadHandler);
        mObjBundle.setPusher(this);

        mAudioDevice = new VeLiveAudioDeviceImp(mConfig, mObjBundle);

        mYuvConverterManager = new YuvConverterManager(mObjBundle);

        mMixerManager = new VeLiveMixerManagerImp(mConfig, mObjBundle);
        mScreenRecorder = VeLiveScreenRecorder.create(mConfig, mObjBundle);
        mSystemAudioRecorder = new VeLiveSystemAudioRecorder(mConfig, mObjBundle);
        mVideoCapturer = new VeLiveVideoCapture(mConfig, mObjBundle);
        mAudioCapturer = new VeLiveAudioCapture(mConfig, mObjBundle);
        mMediaStream = new VeLiveMediaStreamWrapper(mConfig, mObjBundle);

        mMediaPlayerManager = new VeLiveMediaPlayerManager(mConfig, mObjBundle);
        mVideoFilterManager = new VeLiveVideoFrameFilterManager(mConfig, mObjBundle);
        mBmfFilterMgr = new VeLiveBmfFilterMgr(mConfig, mObjBundle);
        mObserverWrapper = VeLiveObserverWrapper.CreateInstance(mConfig, mObjBundle);
        mLogService = new VeLiveLogService(mConfig, mObjBundle);

        // Called only after every component exists; release makes the matching call with false as
        // its first step.
        mLogService.onVeLivePusherInitOrDestroy(true);
    }

    /**
     * Runs as a task on the thread being quit; it takes the waiter's monitor, so it can only
     * proceed once quitThread is inside wait() and has released it. Clearing flag[0] tells
     * quitThread the thread drained its queue in time.
     */
    private static void notifyQuitWaiterImpl(final Object waiter, final boolean[] flag) {
        synchronized (waiter) {
            flag[0] = false;
            waiter.notifyAll();
        }
    }

    /**
     * Passes the arguments through unchanged and returns the media stream's result code.
     */
    @Override
    public int sendSeiMessage(String key, Object value, int packetsNum, boolean aheadIFrame, boolean override) {
        AVLog.ioi(TAG, "sendSei: key=" + key + ", value=" + value + ", repeat=" + packetsNum +
                ", isKeyFrame=" + aheadIFrame + ", allowsCovered=" + override);
        return mMediaStream.sendSeiMessage(key, value, packetsNum, aheadIFrame, override);
    }

    /**
     * Changing orientation needs a full stop and restart: file recording is stopped and not
     * restarted, the stream and video capture are stopped, the new orientation is applied on the
     * work thread, and only the parts that were running before are restarted. Passing the
     * orientation already stored returns at once.
     */
    @Override
    public void setOrientation(VeLivePusherDef.VeLiveOrientation orientation) {
        AVLog.ioi(TAG, "setOrientation , orientation =  " + orientation);
        if (mConfig.getExtraParams().mOrientation == orientation) {
            return;
        }

        stopFileRecording();
        // Read before the stream is stopped, so it records whether pushing was active before this
        // call.
        boolean needRestore = isPushing();

        if (mMediaStream != null) {
            mMediaStream.stop();
        }

        // Starts as STATUS_UNINIT, so a missing capturer never counts as started and is not
        // restarted.
        CommonStatus videoCaptureStatus = CommonStatus.STATUS_UNINIT;
        if (mVideoCapturer != null) {
            videoCaptureStatus = mVideoCapturer.getStatus();
            mVideoCapturer.stop();
        }

        // post returns without waiting, so the restarts below are issued from the caller's thread
        // while the orientation update is queued on the work thread.
        mWorkThreadHandler.post(() -> applyOrientationImpl(orientation));

        // Both STARTED and STARTING count as running, so a capture still starting up is restarted
        // too.
        boolean captureStarted = videoCaptureStatus == CommonStatus.STATUS_STARTED ||
                videoCaptureStatus == CommonStatus.STATUS_STARTING;

        if (captureStarted) {
            mVideoCapturer.restart();
        }

        if (needRestore) {
            if (mMediaStream != null) {
                mMediaStream.restart();
            }
        }
    }

    /**
     * Runs on the work thread: stores the orientation in the shared config, recomputes the mixer
     * parameters, resets the screen recorder's intermediate source, and gives it the capture width
     * and height read back from the config.
     */
    private  void applyOrientationImpl(VeLivePusherDef.VeLiveOrientation orientation) {
        mConfig.getExtraParams().setOrientation(orientation);
        mMixerManager.getMixerWrapper().updateMixerParameter(true);
        mScreenRecorder.resetInterMediateVideoSource();
        mScreenRecorder.changeCaptureFormat(mConfig.getExtraParams().captureBase.videoCapture.getWidth(), mConfig.getExtraParams().captureBase.videoCapture.getHeight(), 0);
    }

    /**
     * Shared by setProperty after a video-quality update; posted to the work thread instead of
     * being called directly.
     */
    private void updateMixerAfterPropertyImpl() {
        mMixerManager.getMixerWrapper().updateMixerParameter(true);
    }

    /**
     * The encoder config is handed to the stream on the caller's thread; the mixer recompute that
     * depends on it is queued on the work thread.
     */
    @Override
    public void setVideoEncoderConfiguration(final VeLivePusherDef.VeLiveVideoEncoderConfiguration config) {
        AVLog.ioi(TAG, "setVideoEncoderConfiguration  config = " + config);

        mMediaStream.setVideoEncoderConfig(config);
        mWorkThreadHandler.post(() -> updateMixerAfterEncoderConfigImpl());
    }

    private void updateMixerAfterEncoderConfigImpl() {
        mMixerManager.getMixerWrapper().updateMixerParameter(true);
    }

    /**
     * The log call goes through a throttle, so the config is read once for the message and again
     * for the return value.
     */
    @Override
    public VeLivePusherDef.VeLiveVideoEncoderConfiguration getVideoEncoderConfiguration() {
        getVEncConf.apiCalled(TAG, "getVideoEncoderConfiguration  config = " + mMediaStream.getVideoEncoderConfig());
        return mMediaStream.getVideoEncoderConfig();
    }

    @Override
    public void setAudioEncoderConfiguration(VeLivePusherDef.VeLiveAudioEncoderConfiguration config) {
        // config must not be null, because toString() is called on it to build the log line before
        // it is passed on.
        AVLog.ioi(TAG, "setAudioEncoderConfiguration  config = " + config.toString());
        mMediaStream.setAudioEncoderConfig(config);
    }

    @Override
    public VeLivePusherDef.VeLiveAudioEncoderConfiguration getAudioEncoderConfiguration() {
        getAEncConf.apiCalled(TAG, "getAudioEncoderConfiguration  config = " + mMediaStream.getAudioEncoderConfig());
        return mMediaStream.getAudioEncoderConfig();
    }

    /**
     * The interval argument is passed to the log service unchanged; release calls this with null
     * and 0 to detach the observer.
     */
    @Override
    public void setStatisticsObserver(VeLivePusherDef.VeLivePusherStatisticsObserver observer, int repeatType) {
        AVLog.ioi(TAG, "setStatisticsObserver " + observer + ",interval = " + repeatType);
        mLogService.setStatisticsObserver(observer, repeatType);
    }

    @Override
    public void setRenderView(View view) {
        AVLog.ioi(TAG, "setRenderView view = " + view);
        mVideoCapturer.setRenderView(view);
    }

    @Override
    public void setRenderFillMode(VeLivePusherDef.VeLivePusherRenderMode mode) {
        AVLog.ioi(TAG, "setRenderFillMode mode = " + mode);
        mVideoCapturer.setRenderFillMode(mode);
    }

    @Override
    public void startAudioCapture(VeLivePusherDef.VeLiveAudioCaptureType type) {
        AVLog.ioi(TAG, "startAudioCapture type = " + type);
        mAudioCapturer.start(type);
    }

    @Override
    public void stopAudioCapture() {
        AVLog.ioi(TAG, "stopAudioCapture ");
        mAudioCapturer.stop();
    }

    /**
     * The BMF video filters are initialized after capture starts, on every call.
     */
    @Override
    public void startVideoCapture(VeLivePusherDef.VeLiveVideoCaptureType type) {
        AVLog.ioi(TAG, "startVideoCapture type = " + type);

        mVideoCapturer.start(type);

        if (mBmfFilterMgr != null) {
            mBmfFilterMgr.initBmfVideoFilters();
        }
    }

    @Override
    public void stopVideoCapture() {
        AVLog.ioi(TAG, "stopVideoCapture");
        mVideoCapturer.stop();
    }

    /**
     * A single URL; startPushWithUrls passes an array to an overload of the same start method.
     */
    @Override
    public void startPush(String url) {
        AVLog.ioi(TAG, "startPush  url = " + url);
        mMediaStream.start(url);
    }

    @Override
    public void startPushWithUrls(String[] extras) {
        AVLog.ioi(TAG, "startPushWithUrls  urls = " + Arrays.toString(extras));
        mMediaStream.start(extras);
    }

    @Override
    public void stopPush() {
        AVLog.ioi(TAG, "stopPush");
        mMediaStream.stop();
    }

    /**
     * Polled often by callers, so logging is throttled by an ApiCallStat, while the return value
     * is always read fresh.
     */
    @Override
    public boolean isPushing() {
        isPushing.apiCalled(TAG, "isPushing = " + mMediaStream.isStreaming());
        return mMediaStream.isStreaming();
    }

    @Override
    public void setMute(boolean mute) {
        AVLog.ioi(TAG, "setMute , mute =  " + mute);
        mAudioCapturer.setMute(mute);
    }

    @Override
    public boolean isMute() {
        isMute.apiCalled(TAG, "isMute = " + mAudioCapturer.isMute());
        return mAudioCapturer.isMute();
    }

    @Override
    public void setObserver(VeLivePusherObserver observer) {
        AVLog.ioi(TAG, "setObserver " + observer);
        mObserverWrapper.setObserver(observer);
    }

    /**
     * The log service is told first, then file recording and the stream are stopped so nothing is
     * being recorded or sent while sources are released. Capturers are stopped before release, the
     * stream is released last among components, and threads are quit only after that so handlers
     * stay usable while components release. The observers are then cleared and the GL manager is
     * disposed.
     */
    @Override
    public void release() {
        AVLog.ioi(TAG, "release start ");

        mLogService.onVeLivePusherInitOrDestroy(false);

        stopFileRecording();

        if (mMediaStream != null) {
            mMediaStream.stop();
        }

        if (mMixerManager != null) {
            mMixerManager.release();
        }

        // Static counterpart of the create call in the constructor, so it is not tied to the
        // field.
        VeLiveScreenRecorder.destroy();

        if (mSystemAudioRecorder != null) {
            mSystemAudioRecorder.release();
        }

        if (mVideoCapturer != null) {
            mVideoCapturer.stop();
            mVideoCapturer.release();
        }

        if (mVideoFilterManager != null) {
            mVideoFilterManager.release();
        }

        if (mBmfFilterMgr != null) {
            mBmfFilterMgr.release();
        }

        if (mYuvConverterManager != null) {
            mYuvConverterManager.release();
        }

        if (mMediaPlayerManager != null) {
            mMediaPlayerManager.release();
        }

        if (mAudioCapturer != null) {
            mAudioCapturer.stop();
            mAudioCapturer.release();
        }

        if (mAudioDevice != null) {
            mAudioDevice.release();
        }

        if (mMediaStream != null) {
            mMediaStream.release();
        }

        quitThreads();

        // Goes through the public setters, so these steps are logged like any caller's.
        setObserver(null);
        setStatisticsObserver(null, 0);
        destroyGLManager();
        AVLog.ioi(TAG, "release end ");
    }

    /**
     * Mirrors initGLManager: when the global shared-context recycler is off, this instance added a
     * reference there and now drops it here; when the recycler is on, neither call is made.
     */
    private void destroyGLManager() {
        PushBase pushBase = mConfig.getExtraParams().mPushBase;

        if (!pushBase.enableGlobalGLSharedContextRecycler) {
            AVLog.iow(TAG, "GLThreadManager dispose. The singleton shall be destroyed if this is the last VeLivePusher instance.");
            GLThreadManager.dispose();
            AVLog.iow(TAG, "GLThreadManager dispose done");
        }
    }

    @Override
    public void switchVideoCapture(VeLivePusherDef.VeLiveVideoCaptureType type) {
        AVLog.ioi(TAG, "switchVideoCapture type = " + type);
        mVideoCapturer.switchVideoCapture(type);
    }

    /**
     * The three mirror types go to different places: capture and preview mirroring to the video
     * capturer, push-stream mirroring to the mixer. Any other value is ignored.
     */
    @Override
    public void setVideoMirror(VeLivePusherDef.VeLiveVideoMirrorType type, boolean mirror) {
        AVLog.ioi(TAG, "setVideoMirror , type = " + type + ", mirror = " + mirror);
        if (type == VeLivePusherDef.VeLiveVideoMirrorType.VeLiveVideoMirrorCapture) {
            mVideoCapturer.setCaptureMirror(mirror);
        } else if (type == VeLivePusherDef.VeLiveVideoMirrorType.VeLiveVideoMirrorPreview) {
            mVideoCapturer.setPreviewMirror(mirror);
        } else if (type == VeLivePusherDef.VeLiveVideoMirrorType.VeLiveVideoMirrorPushStream) {
            mMixerManager.setVideoMirror(mirror);
        }

    }

    @Override
    public VeLivePusherDef.VeLiveAudioCaptureType getCurrentAudioCaptureType() {
        getACapType.apiCalled(TAG, "getCurrentAudioCaptureType = " + mAudioCapturer.getCurrentCaptureDevice());
        return mAudioCapturer.getCurrentCaptureDevice();
    }

    @Override
    public VeLivePusherDef.VeLiveVideoCaptureType getCurrentVideoCaptureType() {
        getVCapType.apiCalled(TAG, "getCurrentVideoCaptureType = " + mVideoCapturer.getCurrentCaptureDevice());
        return mVideoCapturer.getCurrentCaptureDevice();
    }

    /**
     * Only two format and buffer pairs are accepted: 2D texture with a texture buffer, or I420
     * with a byte buffer. Any other pair, such as I420 with a texture buffer, returns -1, as does
     * a null filter; otherwise the filter manager's result is returned.
     */
    @Override
    public int addVideoFrameFilter(VeLivePusherDef.VeLivePixelFormat format, VeLivePusherDef.VeLiveVideoBufferType bufferType, VeLivePusherDef.VeLiveVideoFrameFilter filter) {
        AVLog.ioi(TAG, "addVideoFrameFilter , filter = " + filter + ", format = " + format + ", bufferType = " + bufferType);
        if (filter == null) return -1;
        if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture
        && format == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormat2DTexture) {
            return mVideoFilterManager.addCustomVideoFrameFilter(format, filter);
        } else if (format == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatI420 && bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer) {
            return mVideoFilterManager.addCustomVideoFrameFilter(format, filter);
        } else {
            return -1;
        }
    }

    @Override
    public void setAudioFrameFilter(VeLivePusherDef.VeLiveAudioFrameFilter filter) {
        AVLog.ioi(TAG, "setAudioFrameFilter , filter = " + filter);
        mAudioCapturer.setAudioFrameFilter(filter);
    }

    @Override
    public void switchAudioCapture(VeLivePusherDef.VeLiveAudioCaptureType type) {
        AVLog.ioi(TAG, "switchAudioCapture type = " + type);
        mAudioCapturer.switchAudioCapture(type);
    }

    @Override
    public VeLiveMixerManager getMixerManager() {
        getMixerMgr.apiCalled(TAG, "getMixerManager , mMixerManager =" + mMixerManager);
        return mMixerManager;
    }

    @Override
    public VeLiveVideoEffectManager getVideoEffectManager() {
        getVEffMgr.apiCalled(TAG, "getVideoEffectManager = " + mVideoFilterManager.getVideoEffectManager());
        return mVideoFilterManager.getVideoEffectManager();
    }

    @Override
    public void updateCustomImage(Bitmap bitmap) {
        AVLog.ioi(TAG, "updateCustomImage  image = " + bitmap);
        mVideoCapturer.updateCustomImage(bitmap);
    }

    /**
     * A null filter returns -1 without touching the filter manager.
     */
    @Override
    public int removeVideoFrameFilter(VeLivePusherDef.VeLiveVideoFrameFilter filter) {
        AVLog.ioi(TAG, "removeVideoFrameFilter , filter = " + filter);
        if (filter == null) return -1;
        return mVideoFilterManager.removeCustomVideoFrameFilter(filter);
    }

    /**
     * Returns 0 whatever the filter manager does with the arguments.
     */
    @Override
    public int setWatermark(Bitmap bitmap, float originX, float originY, float scale) {
        AVLog.ioi(TAG, "setWatermark , image = " + bitmap + " , x = " + originX + " , y = " + originY +" ,scale = " + scale);
        mVideoFilterManager.setWatermark(bitmap, originX, originY, scale);
        return 0;
    }

    @Override
    public VeLiveAudioDevice getAudioDevice() {
        getADev.apiCalled(TAG, "getAudioDevice = " + mAudioDevice);
        return mAudioDevice;
    }

    /**
     * The camera device comes from the shared bundle, not from a field of this class.
     */
    @Override
    public VeLiveCameraDevice getCameraDevice() {
        getCamDev.apiCalled(TAG, "getCameraDevice = " + mObjBundle.getCameraDevice());
        return mObjBundle.getCameraDevice();
    }

    @Override
    public VeLiveMediaPlayer createPlayer() {
        AVLog.ioi(TAG, "createPlayer ");
        return mMediaPlayerManager.createPlayer();
    }

    /**
     * System audio mixing is started through the mixer, not through the system audio recorder
     * field.
     */
    @Override
    public void startMixSystemAudio() {
        AVLog.ioi(TAG, "startMixSystemAudio");
        mMixerManager.startOriginSystemAudioStream();
    }

    @Override
    public void stopMixSystemAudio() {
        AVLog.ioi(TAG, "stopMixSystemAudio");
        mMixerManager.stopOriginSystemAudioStream();
    }

    @Override
    public void snapshot(VeLivePusherDef.VeLiveSnapshotListener listener) {
        AVLog.ioi(TAG, "snapshot , listener =  " + listener);
        mVideoFilterManager.snapshot(listener);
    }

    /**
     * Returns true only when the fetched strategy has a PushBase object containing key. A null
     * strategy returns false, and so does a missing PushBase, because getJSONObject throws and the
     * exception is caught. setProperty uses this so that a key set by the strategy cannot be
     * overridden by the caller.
     */
    private boolean checkStrategyHasSetNtp(String key) {
        JSONObject obj = StrategyCenter.fetchStrategy("live_stream_strategy_push_ntp");

        if (obj != null) {
            try {
                return obj.getJSONObject("PushBase").has(key);
            } catch (JSONException e) {

            }
        }

        return false;
    }

    /**
     * Result codes: 0 on success, -1 for a value of the wrong type or a key already set by the
     * strategy, -2 for an unknown key or a caught exception. For the three NTP keys, a value of
     * the wrong type that is not blocked by the strategy falls through and keeps -2.
     */
    @Override
    public int setProperty(String key, Object value) {
        AVLog.ioi(TAG, "setProperty , key =  " + key + " ,value =" + value);

        // Kept as the result when no branch matches the key.
        int res = -2;
        if (key.equals(VeLiveProperty.VeLiveKeySetVideoQualityEx.getName())) {
            if (!(value instanceof JSONObject)) {
                res = -1;
            } else {
                try {
                    // 先将VeLiveKeyVideoQualityEx的bitrate、minBitrate和maxBitrate按照推流引擎处理方式进行处理，即乘1000
                    JSONObject modifiedObject = new JSONObject(value.toString());
                    // isNull is also true for a missing key, so absent fields are skipped; a value
                    // that is not a number makes getInt throw, and the catch returns -2.
                    if (!modifiedObject.isNull("bitrate")) {
                        modifiedObject.put("defaultBitrate", modifiedObject.getInt("bitrate") * 1000);
                    }
                    if (!modifiedObject.isNull("minBitrate")) {
                        modifiedObject.put("minBitrate", modifiedObject.getInt("minBitrate") * 1000);
                    }
                    if (!modifiedObject.isNull("maxBitrate")) {
                        modifiedObject.put("maxBitrate", modifiedObject.getInt("maxBitrate") * 1000);
                    }

                    JSONObject sdkParamsObject = new JSONObject();
                    sdkParamsObject.put("PushBase", modifiedObject);
                    // Sent under PushBase so the stream applies it as a PushBase section update;
                    // the mixer is then recomputed on the work thread.
                    mMediaStream.updateSdkParams(sdkParamsObject);
                    mWorkThreadHandler.post(() -> updateMixerAfterPropertyImpl());
                    res = 0;
                } catch (Exception e) {
                    res = -2;
                    e.printStackTrace();
                }
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetBitrateAdaptStrategy.getName())) {
            if (!(value instanceof String)) {
                res = -1;
            } else {
                // The PushBase setter validates the string and its return code is passed back
                // unchanged.
                res = mConfig.getExtraParams().mPushBase.setBitrateAdaptStrategy((String)value);
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetVideoProfileLevel.getName())) {
            if (!(value instanceof String)) {
                res = -1;
            } else {
                res = mConfig.getExtraParams().mPushBase.setVideoProfileLevel((String)value);
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetVideoBitrateMode.getName())) {
            if (!(value instanceof String)) {
                res = -1;
            } else {
                res = mConfig.getExtraParams().mPushBase.setVideoBitrateMode((String) value);
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetVideoEncodePreset.getName())) {
            if (!(value instanceof String)) {
                res = -1;
            } else {
                res = mConfig.getExtraParams().mPushBase.setVideoEncodePreset((String)value);
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetDnsOptimizeIDns.getName())) {
            if (!(value instanceof IDns)) {
                res = -1;
            } else {
                IDns dns = (IDns)value;
                // The DNS object is handed to the stream without being copied.
                mMediaStream.setDns(dns);
                res = 0;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeyUpdateExtraParameters.getName())) {
            // String and JSONObject go to the overload taking Object; a TEBundle uses its own
            // overload.
            if ((value instanceof String) || (value instanceof JSONObject)) {
                mMediaStream.updateSdkParams(value);
                res = 0;
            } else if (value instanceof TEBundle) {
                mMediaStream.updateSdkParams((TEBundle)value);
                res = 0;
            } else {
                res = -1;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetAPPNTP.getName())) {
            // Refused with -1 when the NTP strategy already defines this PushBase key; otherwise a
            // Boolean only updates the stored config.
            if (checkStrategyHasSetNtp("enableSeiCurrentShiftDiffTime")) {
                res = -1;
            } else if (value instanceof Boolean) {
                mConfig.getExtraParams().mPushBase.enableSeiCurrentShiftDiffTime = (Boolean)value;
                res = 0;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetSeiCurrentShiftDiffTime.getName())) {
            // Both Long and Integer values are accepted; any other type returns -1.
            if (value instanceof Long) {
                mMediaStream.setSeiCurrentShiftDiffTime((Long)value);
                res = 0;
            } else if (value instanceof Integer) {
                mMediaStream.setSeiCurrentShiftDiffTime((Integer)value);
                res = 0;
            } else {
                res = -1;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetUserMetaData.getName())) {
            if (value instanceof JSONObject) {
                // The stream's own result code is returned.
                res =  mMediaStream.addUserMetadata((JSONObject)value);
            } else {
                res = -1;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetMixDependOnPushStream.getName())) {
            if (value instanceof Boolean) {
                mMixerManager.setMixDependOnPushStream((Boolean)value);
                res = 0;
            } else {
                res = -1;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetSDKNTP.getName())) {
            // Same strategy check as the application NTP key, applied to enableNTP.
            if (checkStrategyHasSetNtp("enableNTP")) {
                res = -1;
            } else if (value instanceof Boolean) {
                mConfig.getExtraParams().mPushBase.enableNTP = (Boolean)value;
                res = 0;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetSDKNTPServerURL.getName())) {
            if (checkStrategyHasSetNtp("ntpServers")) {
                res = -1;
            } else if (value instanceof ArrayList) {
                // The caller's list is copied into a new list, so later changes to it do not reach
                // the config; the element strings are shared.
                ArrayList<String> list = new ArrayList<>();
                list.addAll((ArrayList<String>)value);
                mConfig.getExtraParams().mPushBase.ntpServers = list;
                res = 0;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetEnableAudioVBR.getName())) {
            if (value instanceof JSONObject) {
                JSONObject obj = (JSONObject) value;
                try {
                    // A missing or non-integer mode throws and returns -1. The switch is derived
                    // from the mode: mode 0 turns it off, mode 2 turns it on and stores 2.
                    int mode = obj.getInt("mode");
                    mConfig.getExtraParams().mPushBase.audioVariableBitrateMode = mode;
                    mConfig.getExtraParams().mPushBase.audioVariableBitrateSwitch = mode > 0;
                    res = 0;
                } catch (JSONException e) {
                    e.printStackTrace();
                    res = -1;
                }
            } else {
                res = -1;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetEnableStrictFrameInterval.getName())) {
            if (value instanceof Boolean) {
                // The config field is written before the JSON is built, so it keeps the new value
                // even if sending the update fails and -2 is returned.
                mConfig.getExtraParams().mPushBase.videoAdapterEnableStrictFrameInterval = (Boolean)value;
                try {
                    JSONObject tmp = new JSONObject();
                    // The same flag is also sent to the running stream as a PushBase update under
                    // this key.
                    tmp.put("video_adapter_enable_strict_frame_interval", value);

                    JSONObject objParam = new JSONObject();
                    objParam.put("PushBase", tmp);
                    mMediaStream.updateSdkParams(objParam);
                    res = 0;
                } catch (JSONException e) {
                    e.printStackTrace();
                    res = -2;
                }
            } else {
                res = -1;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetScreenRecordService.getName())) {
            if (value instanceof Class) {
                // The class is passed as given; only its type is checked here.
                mScreenRecorder.setForegroundServiceClass((Class)value);
                res = 0;
            } else {
                res = -1;
            }
        } else if (key.equals(VeLiveProperty.VeLiveKeySetAppID.getName())) {
            if (value instanceof String) {
                mConfig.getExtraParams().mPushBase.appID = (String)value;
                res = 0;
            } else {
                res = -1;
            }
        }
        return res;
    }

    /**
     * Only one recording at a time: if a recorder already exists the call does nothing and the
     * listener is not called here. config must not be null because it is logged with toString().
     */
    @Override
    public void startFileRecording(String path, VeLivePusherDef.VeLiveFileRecorderConfiguration config, VeLivePusherDef.VeLiveFileRecordingListener listener) {
        AVLog.ioi(TAG, "startFileRecording , path = " + path + " , config = " + config.toString() + " , listener = " + listener);
        if (mFileRecorder == null) {
            mFileRecorder = VeLiveFileRecorder.CreateAndStart(mConfig, mObjBundle, path, config, listener);
        }
    }

    /**
     * Stops and releases the recorder, then always clears the field, so calling it with no active
     * recording is harmless.
     */
    @Override
    public void stopFileRecording() {
        AVLog.ioi(TAG, "stopFileRecording ");
        if (mFileRecorder != null) {
            mFileRecorder.stop();
            mFileRecorder.release();
        }
        mFileRecorder = null;
    }

    @Override
    public int pushExternalVideoFrame(VeLiveVideoFrame frame) {
        pushExtVideo.apiCalled(TAG, "pushExternalVideoFrame " + frame);
        return mVideoCapturer.pushExternalVideoFrame(frame);
    }
    @Override
    public int pushExternalAudioFrame(VeLiveAudioFrame frame) {
        pushExtAudio.apiCalled(TAG, "pushExternalAudioFrame " + frame);
        return mAudioCapturer.pushExternalAudioFrame(frame);
    }

    @Override
    public boolean isScreenRecording() {
        isScrRec.apiCalled(TAG, "isScreenRecording =  " + mScreenRecorder.isRecording());
        return mScreenRecorder.isRecording();
    }

    /**
     * A listener may be registered in several places at once, one for each source it observes.
     * Example: sources {1, 2} register it on the capturer for captured frames and on the mixer for
     * pre-encode frames and return 0; sources containing none of 1, 4 or 2 return -2.
     */
    @Override
    public int addVideoFrameListener(VeLivePusherDef.VeLiveVideoFrameListener listener) {
        AVLog.ioi(TAG, "addVideoFrameListener , listener =  " + listener);
        if (listener == null) return -1;

        boolean added = false;

        // 1: captured frames, 4: processed frames, 2: pre-encode frames
        if (listener.getObservedVideoFrameSource().contains(1)) {
            mVideoCapturer.addCapturedFrameListener(listener);
            added = true;
        }

        if (listener.getObservedVideoFrameSource().contains(4)) {
            mVideoCapturer.addProcessedFrameListener(listener);
            added = true;
        }

        if (listener.getObservedVideoFrameSource().contains(2)) {
            mMixerManager.addPreEncodeFrameListener(listener);
            added = true;
        }

        return added ? 0 : -2;
    }

    /**
     * Removes the listener from both the capturer and the mixer whatever it was registered for,
     * and always returns 0.
     */
    @Override
    public int removeVideoFrameListener(VeLivePusherDef.VeLiveVideoFrameListener listener) {
        AVLog.ioi(TAG, "removeVideoFrameListener , listener =  " + listener);
        mVideoCapturer.removeFrameListener(listener);
        mMixerManager.removeFrameListener(listener);
        return 0;
    }

    /**
     * Same source codes and result rules as addVideoFrameListener, with audio sources going to the
     * audio capturer.
     */
    @Override
    public int addAudioFrameListener(VeLivePusherDef.VeLiveAudioFrameListener listener) {
        AVLog.ioi(TAG, "addAudioFrameListener , listener =  " + listener);
        if (listener == null) return -1;

        boolean added = false;

        // 1: captured frames, 4: processed frames, 2: pre-encode frames
        if (listener.getObservedAudioFrameSource().contains(1)) {
            mAudioCapturer.addCapturedFrameListener(listener);
            added = true;
        }

        if (listener.getObservedAudioFrameSource().contains(4)) {
            mAudioCapturer.addProcessedFrameListener(listener);
            added = true;
        }

        if (listener.getObservedAudioFrameSource().contains(2)) {
            mMixerManager.addPreEncodeFrameListener(listener);
            added = true;
        }

        return added ? 0 : -2;
    }

    /**
     * Removes from both the audio capturer and the mixer and always returns 0.
     */
    @Override
    public int removeAudioFrameListener(VeLivePusherDef.VeLiveAudioFrameListener listener) {
        AVLog.ioi(TAG, "removeAudioFrameListener , listener =  " + listener);
        mAudioCapturer.removeFrameListener(listener);
        mMixerManager.removeFrameListener(listener);
        return 0;
    }

    // threads ops sections

    private synchronized void quitThreads() {
        SafeHandlerThread thr;
        thr = mVideoCaptureThread;
        mVideoCaptureThread = null;
        if (thr != null) {
            quitThread(thr, mVideoCaptureThreadHandler);
        }

        thr = mAudioCaptureThread;
        mAudioCaptureThread = null;
        if (thr != null) {
            quitThread(thr, mAudioCaptureThreadHandler);
        }

        thr = mMiscThread;
        mMiscThread = null;
        if (thr != null) {
            quitThread(thr, mMiscThreadHandler);
        }

        thr = mWorkThread;
        mWorkThread = null;
        if (thr != null) {
            quitThread(thr, mWorkThreadHandler);
        }
    }

    /**
     * Posts a marker task while holding the waiter's monitor, so the marker cannot notify before
     * wait() starts and the wake-up is not lost. It waits at most 500 ms; if the flag is still
     * set, the marker did not run in time and the stacks of this thread and the others still held
     * are dumped. The thread is returned to the pool in every case, including an interrupt, which
     * is swallowed.
     */
    private void quitThread(final SafeHandlerThread thr, Handler handler) {
        if (thr == null || handler == null) {
            return;
        }

        Object waiter = new Object();
        boolean[] flag = new boolean[] {true};
        synchronized (waiter) {
            handler.post(() -> notifyQuitWaiterImpl(waiter, flag));
            Thread[] threads = new Thread[] {mWorkThread, mVideoCaptureThread, mAudioCaptureThread, mMiscThread};
            try {
                waiter.wait(500);

                if (flag[0]) { //maybe hang on this thread
                    DebugHelper.dumpJavaThreadStack(thr, TAG, true, true);
                    for (int i = 0; i < threads.length; ++i) {
                        if (threads[i] != thr) {
                            if (threads[i] != null) {
                                DebugHelper.dumpJavaThreadStack(threads[i], TAG, true, true);
                            }
                        }
                    }
                }

            } catch (InterruptedException e) {

            }
        }
        SafeHandlerThreadPoolExecutor.unlockThread(thr);
    }

    /**
     * Applies PushBase settings to process-wide GL and YUV converter state, so they affect every
     * pusher in the process. The reference added here when the recycler is off is dropped by
     * destroyGLManager.
     */
    private void initGLManager() {
        PushBase pushBase = mConfig.getExtraParams().mPushBase;

        GLThreadManager.enableForceGLFinish(pushBase.forceGlFinish);

        GLThreadManager.enableForceGLFence(pushBase.enableGlFenceAfterEffect, pushBase.fenceUsingClientWait);

        GlobalControler.setYuvConverterBufferPoolCnt(pushBase.yuvConverterUseBufferCnt);

        boolean enableAutoGlRecycler = pushBase.enableGlobalGLSharedContextRecycler;

        AVLog.iow(TAG, "GLThreadManager using auto recycler " + enableAutoGlRecycler);
        if (!enableAutoGlRecycler) {
            GLThreadManager.addRefWithEnableAutoGlRecycler(enableAutoGlRecycler);
        }
    }

    /**
     * The pool mode must be set before any thread is locked from the pool. Each thread is started
     * before its handler is fetched; the video capture thread comes from lockGLThread, while the
     * other three are plain threads.
     */
    private void initThreads() {
        PushBase pushBase = mConfig.getExtraParams().mPushBase;

        SafeHandlerThreadPoolExecutor.setThreadPoolMode(pushBase.TPEnableThreadPoolMode,
                pushBase.TPUsingNativeThread, pushBase.TPThreadAliveTimeMs,
                pushBase.TPCrashLooperWhiteList, pushBase.TPCheckLeakWhenRef0);

        mWorkThread = SafeHandlerThreadPoolExecutor.lockThread("VeLiveWorkThread");
        mWorkThread.start();
        mWorkThreadHandler = mWorkThread.getHandler();

        mVideoCaptureThread = SafeHandlerThreadPoolExecutor.lockGLThread("VeLiveVideoCaptureThread");
        mVideoCaptureThread.start();
        mVideoCaptureThreadHandler = mVideoCaptureThread.getHandler();

        mAudioCaptureThread = SafeHandlerThreadPoolExecutor.lockThread("VeLiveAudioCaptureThread");
        // 10 is the highest Java thread priority, so audio capture is favoured, while the misc
        // thread below runs at the lowest.
        mAudioCaptureThread.setPriority(10);
        mAudioCaptureThread.start();
        mAudioCaptureThreadHandler = mAudioCaptureThread.getHandler();

        mMiscThread = SafeHandlerThreadPoolExecutor.lockThread("VeLiveMiscThread");
        mMiscThread.setPriority(Thread.MIN_PRIORITY);
        mMiscThread.start();
        mMiscThreadHandler = mMiscThread.getHandler();
    }

    /**
     * The log file is opened with a size limit of 10 * 1024 * 1024 bytes (10 MiB) only when a
     * context exists and file logging is not disabled. The disable flag is applied after the
     * startup lines are logged.
     */
    private void initLogFile(Context context) {
        boolean disableLogFile = mConfig.getExtraParams().switchParams.getDisableLiveCoreBinLog();

        // 只有用户有设置上下文内容，而且配置启用native写日志文件才启用，否则默认不开启write日志文件
        if (context != null && !disableLogFile) {
            AVLog.initLogFile(context, 10 * 1024 * 1024);
        }

        AVLog.ioi(TAG, "SDK version: 15.4.0.83/release, native SDK version: " + MediaEngineFactory.getVersion());
        AVLog.ioi(TAG, "Android OS: " + android.os.Build.VERSION.SDK_INT + "(" + android.os.Build.VERSION.RELEASE + ")");
        AVLog.ioi(TAG, "DevicesName: " + android.os.Build.MODEL);

        AVLog.disableLogFile(disableLogFile);
    }

    /**
     * setProperty compares keys by the string name, not by the constant name, and several differ:
     * VeLiveKeySetVideoQualityEx matches the string VeLiveKeyVideoQualityEx.
     */
    public enum VeLiveProperty {
        VeLiveKeySetVideoQualityEx("VeLiveKeyVideoQualityEx"),
        VeLiveKeySetBitrateAdaptStrategy("VeLiveKeyBitrateAdaptStrategy"),
        VeLiveKeySetVideoProfileLevel("VeLiveKeyVideoProfileLevel"),
        VeLiveKeySetVideoBitrateMode("VeLiveKeyVideoBitrateMode"),
        VeLiveKeySetVideoEncodePreset("VeLiveKeyVideoEncodePreset"),
        VeLiveKeySetDnsOptimizeIDns("VeLiveKeyDnsOptimizeIDns"),
        VeLiveKeyUpdateExtraParameters("VeLiveKeyUpdateExtraParameters"),
        VeLiveKeySetSeiCurrentShiftDiffTime("VeLiveKeySeiCurrentShiftDiffTime"),
        VeLiveKeySetUserMetaData("VeLiveKeyUserMetaData"),
        VeLiveKeySetMixDependOnPushStream("VeLiveKeyMixDependOnPushStream"),
        VeLiveKeySetAPPNTP("VeLiveKeySetAPPNTP"),
        VeLiveKeySetSDKNTP("VeLiveKeySetSDKNTP"),
        VeLiveKeySetSDKNTPServerURL("VeLiveKeySetSDKNTPServerURL"),
        VeLiveKeySetEnableAudioVBR("VeLiveKeySetEnableAudioVBR"),
        VeLiveKeySetEnableStrictFrameInterval("VeLiveKeySetEnableStrictFrameInterval"),
        VeLiveKeySetScreenRecordService("VeLiveKeySetScreenRecordService"),
        VeLiveKeySetAppID("VeLiveKeySetAppID");

        private final String mName;

        VeLiveProperty(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    /**
     * Throttles log lines for methods that callers poll often: calls are counted, but a line is
     * written at most once per interval, prefixed with how many calls it stands for.
     */
    public class ApiCallStat
    {
        private long lastTimeMs = 0;
        private int count = 0;
        private final int minIntervalMs;

        /**
         * The first call always logs because lastTimeMs starts at 0. Example: after a log, if the
         * 30th call arrives 65 s later with a 60 s interval, it logs "[repeat 30 in 65s] ..." and
         * resets the count and the time.
         */
        private void apiCalled(String tag, String info) {
            ++count;
            long now = System.currentTimeMillis();
            long deltaMs = now - lastTimeMs;

            if (deltaMs >= minIntervalMs) {
                String tmp = info;

                if (count > 1) {
                    tmp = String.format("[repeat %d in %ds] ", count, deltaMs / 1000) + info;
                }

                AVLog.ioi(tag, tmp);

                count = 0;
                lastTimeMs = now;
            }
        }

        /**
         * Default interval of 60 000 ms, which every field below uses.
         */
        private ApiCallStat() {
            minIntervalMs = 60 * 1000; //1min
        }
        private ApiCallStat(int minIntervalMs) {
            this.minIntervalMs = minIntervalMs;
        }
    }
    /**
     * One instance per method, so each throttles its own log lines independently of the others.
     */
    private final ApiCallStat getVCapType = new ApiCallStat();
    private final ApiCallStat getACapType = new ApiCallStat();
    private final ApiCallStat getVEncConf = new ApiCallStat();
    private final ApiCallStat getAEncConf = new ApiCallStat();
    private final ApiCallStat isPushing = new ApiCallStat();
    private final ApiCallStat isMute = new ApiCallStat();
    private final ApiCallStat getCamDev = new ApiCallStat();
    private final ApiCallStat getADev = new ApiCallStat();
    private final ApiCallStat getVEffMgr = new ApiCallStat();
    private final ApiCallStat getMixerMgr = new ApiCallStat();
    private final ApiCallStat pushExtAudio = new ApiCallStat();
    private final ApiCallStat pushExtVideo = new ApiCallStat();
    private final ApiCallStat isScrRec = new ApiCallStat();

}
