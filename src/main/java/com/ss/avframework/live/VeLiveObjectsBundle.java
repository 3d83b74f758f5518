/*
 * Holds the shared objects of one push session so components can reach each other without owning
 * each other. The four thread handlers are fixed at construction. Every other component sits in
 * its own slot as a weak reference, and each slot has a setter that replaces it and a getter that
 * reads it. Most getters return null when a slot was never set or its object has been collected.
 * The media-stream statistics getter and the observer getter return a dummy instead, so callers
 * can use them without checking for null. Whoever creates a component must keep a strong reference
 * to it elsewhere, or it can vanish from the bundle.
 */
package com.ss.avframework.live;

import android.os.Handler;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.live.capture.audio.VeLiveAudioCapture;
import com.ss.avframework.live.capture.audio.VeLiveAudioCaptureStatisticsProxy;
import com.ss.avframework.live.capture.audio.VeLiveAudioDeviceImp;
import com.ss.avframework.live.capture.audio.VeLiveSystemAudioRecorder;
import com.ss.avframework.live.capture.video.VeLiveScreenRecorder;
import com.ss.avframework.live.capture.video.VeLiveVideoCapture;
import com.ss.avframework.live.capture.video.VeLiveVideoCaptureStatisticsProxy;
import com.ss.avframework.live.filter.video.VeLiveVideoFrameFilterManager;
import com.ss.avframework.live.filter.video.bmf.VeLiveBmfFilterMgr;
import com.ss.avframework.live.mediastream.VeLiveMediaStreamStatisticsProxy;
import com.ss.avframework.live.mediastream.VeLiveMediaStreamWrapper;
import com.ss.avframework.live.mixer.VeLiveMixerManagerImp;
import com.ss.avframework.live.statistics.VeLiveLogService;
import com.ss.avframework.live.statistics.VeLiveObserverWrapper;
import com.ss.avframework.live.utils.YuvConverterManager;

import java.lang.ref.WeakReference;

/**
 * 属性集合
 */
public class VeLiveObjectsBundle {

    /**
     * The handlers are final and set only by the constructor. They are not checked for null, so a
     * getter returns exactly what was passed in.
     */
    private final Handler mWorkThreadHandler;
    private final Handler mVideoCaptureThreadHandler;
    private final Handler mAudioCaptureThreadHandler;
    private final Handler mMiscThreadHandler;

    /**
     * Arguments come in the order work, video capture, audio capture, misc. Swapping two of them
     * would silently post tasks to the wrong thread, because all four share the Handler type.
     */
    public VeLiveObjectsBundle(Handler work, Handler vcap, Handler acap, Handler misc) {
        mWorkThreadHandler = work;
        mVideoCaptureThreadHandler = vcap;
        mAudioCaptureThreadHandler = acap;
        mMiscThreadHandler = misc;
    }

    // 音频采集线程
    public Handler getACapHandler() {
        return mAudioCaptureThreadHandler;
    }

    // 视频采集线程
    public Handler getVCapHandler() {
        return mVideoCaptureThreadHandler;
    }

    // 其他杂项线程
    public Handler getMiscHandler() {
        return mMiscThreadHandler;
    }

    // SDK内部工作线程
    public Handler getWorkHandler() {
        return mWorkThreadHandler;
    }

    /**
     * The field stays null until the first set call. The getter folds two cases into one null:
     * never set, and already garbage-collected.
     */
    private WeakReference<VeLiveAudioCaptureStatisticsProxy> mAudioCaptureStatisticsProxy;

    public VeLiveAudioCaptureStatisticsProxy getACapStatProxy() {
        return mAudioCaptureStatisticsProxy == null ? null : mAudioCaptureStatisticsProxy.get();
    }

    /**
     * Each call wraps the argument in a new WeakReference, replacing the old slot. Passing null
     * makes later gets return null, the same as clearing the slot.
     */
    public void setACapStatProxy(VeLiveAudioCaptureStatisticsProxy proxy) {
        mAudioCaptureStatisticsProxy = new WeakReference<>(proxy);
    }

    private WeakReference<VeLiveVideoCaptureStatisticsProxy> mVideoCaptureStatisticsProxy;

    public VeLiveVideoCaptureStatisticsProxy getVCapStatProxy() {
        return mVideoCaptureStatisticsProxy == null ? null : mVideoCaptureStatisticsProxy.get();
    }

    public void setVCapStatProxy(VeLiveVideoCaptureStatisticsProxy proxy) {
        mVideoCaptureStatisticsProxy = new WeakReference<>(proxy);
    }

    private WeakReference<VeLiveMediaStreamStatisticsProxy> mMediaStreamStatisticsProxy;

    /**
     * Never returns null. When no proxy is set, or it was collected, this falls back to
     * VeLiveMediaStreamStatisticsProxy.CreateDummy(), so statistics calls need no null guard.
     */
    public VeLiveMediaStreamStatisticsProxy getStreamStatProxy() {
        VeLiveMediaStreamStatisticsProxy proxy = mMediaStreamStatisticsProxy == null ? null : mMediaStreamStatisticsProxy.get();
        return proxy == null ? VeLiveMediaStreamStatisticsProxy.CreateDummy() : proxy;
    }

    public void setStreamStatProxy(VeLiveMediaStreamStatisticsProxy proxy) {
        mMediaStreamStatisticsProxy = new WeakReference<>(proxy);
    }

    /**
     * The slot stores the concrete VeLivePusherImp, but getPusher exposes only the VeLivePusher
     * interface. Callers that need members of the implementation must cast.
     */
    private WeakReference<VeLivePusherImp> mLivePusher;

    public VeLivePusher getPusher() {
        return mLivePusher == null ? null : mLivePusher.get();
    }

    public void setPusher(VeLivePusherImp pusher) {
        mLivePusher = new WeakReference<>(pusher);
    }

    /**
     * Only a weak reference is kept here. The camera device stays reachable only while something
     * else holds it strongly.
     */
    private WeakReference<VeLiveCameraDevice> mCameraDevice;

    public VeLiveCameraDevice getCameraDevice() {
        return mCameraDevice == null ? null : mCameraDevice.get();
    }

    public void setCameraDevice(VeLiveCameraDevice vCapture) {
        mCameraDevice = new WeakReference<>(vCapture);
    }


    /**
     * Typed as the concrete VeLiveAudioDeviceImp, unlike getPusher, so the getter returns the
     * implementation directly.
     */
    private WeakReference<VeLiveAudioDeviceImp> mAudioDevice;

    public VeLiveAudioDeviceImp getAudioDevice() {
        return mAudioDevice == null ? null : mAudioDevice.get();
    }

    public void setAudioDevice(VeLiveAudioDeviceImp audioDevice) {
        mAudioDevice = new WeakReference<>(audioDevice);
    }


    private WeakReference<VeLiveAudioCapture> mAudioCapture;

    public VeLiveAudioCapture getAudioCapture() {
        return mAudioCapture == null ? null : mAudioCapture.get();
    }

    public void setAudioCapture(VeLiveAudioCapture audioCapture) {
        mAudioCapture = new WeakReference<>(audioCapture);
    }

    private WeakReference<VeLiveVideoCapture> mVideoCapture;

    public VeLiveVideoCapture getVideoCapture() {
        return mVideoCapture == null ? null : mVideoCapture.get();
    }

    public void setVideoCapture(VeLiveVideoCapture videoCapture) {
        mVideoCapture = new WeakReference<>(videoCapture);
    }

    private WeakReference<VeLiveMediaStreamWrapper> mMediaStreamWrapper;

    public VeLiveMediaStreamWrapper getMediaStreamWrapper() {
        return mMediaStreamWrapper == null ? null : mMediaStreamWrapper.get();
    }

    public void setMediaStreamWrapper(VeLiveMediaStreamWrapper wrapper) {
        mMediaStreamWrapper = new WeakReference<>(wrapper);
    }


    /**
     * Same weak-slot pattern; the getter returns null when the filter manager is not set or has
     * been collected.
     */
    private WeakReference<VeLiveVideoFrameFilterManager> mVideoFilterManager;

    public VeLiveVideoFrameFilterManager getVideoFrameFilterManager() {
        return mVideoFilterManager == null ? null : mVideoFilterManager.get();
    }

    public void setVideoFrameFilterManager(VeLiveVideoFrameFilterManager m) {
        mVideoFilterManager = new WeakReference<>(m);
    }

    private WeakReference<VeLiveObserverWrapper> mObserverWrapper;

    /**
     * Like getStreamStatProxy, this substitutes VeLiveObserverWrapper.CreateDummy() for a missing
     * or collected wrapper, so notifying observers never needs a null check.
     */
    public VeLiveObserverWrapper getObserverWrapper() {
        VeLiveObserverWrapper ret = mObserverWrapper == null ? null : mObserverWrapper.get();
        return ret == null ? VeLiveObserverWrapper.CreateDummy() : ret;
    }

    public void setObserverWrapper(VeLiveObserverWrapper wrapper) {
        mObserverWrapper = new WeakReference<>(wrapper);
    }


    private WeakReference<VeLiveMixerManagerImp> mMixerManager;

    public VeLiveMixerManagerImp getMixerManager() {
        return mMixerManager == null ? null : mMixerManager.get();
    }

    public void setMixerManager(VeLiveMixerManagerImp m) {
        mMixerManager = new WeakReference<>(m);
    }


    private WeakReference<VeLiveBmfFilterMgr> mBmfFilterMgr;

    public VeLiveBmfFilterMgr getBmfFilterMgr() {
        return mBmfFilterMgr == null ? null : mBmfFilterMgr.get();
    }

    public void setBmfFilterMgr(VeLiveBmfFilterMgr m) {
        mBmfFilterMgr = new WeakReference<>(m);
    }

    /**
     * The slots typed Object, from here through the bitrate/fps updater, accept any object. Their
     * getters cast to whatever type T the call site infers.
     */
    private WeakReference<Object> mMediaPlayerManager;

    /**
     * The cast to T is unchecked and erased at runtime, so no check happens here. For example, Foo
     * f = bundle.getMediaPlayerManager() with a stored Bar throws ClassCastException at that
     * assignment in the caller, not in this method.
     */
    public <T> T getMediaPlayerManager(){
        return mMediaPlayerManager == null ? null : (T)mMediaPlayerManager.get();
    }

    public void setMediaPlayerManager(Object wrapper) {
        mMediaPlayerManager = new WeakReference<>(wrapper);
    }

    /**
     * Follows the same Object-slot pattern as the media player manager. The getter's T is inferred
     * from the assignment target, and a null slot yields null.
     */
    private WeakReference<Object> mVsyncWrapper;

    public <T> T getVsyncWrapper(){
        return mVsyncWrapper == null ? null : (T)mVsyncWrapper.get();
    }

    public void setVsyncWrapper(Object wrapper) {
        mVsyncWrapper = new WeakReference<>(wrapper);
    }

    private WeakReference<Object> mSEIMetadataWrapper;

    public <T> T getSEIMetadataWrapper() {
        return mSEIMetadataWrapper == null ? null : (T)mSEIMetadataWrapper.get();
    }

    public void setSEIMetadataWrapper(Object wrapper) {
        mSEIMetadataWrapper = new WeakReference<>(wrapper);
    }

    private WeakReference<Object> mAudioEncodeWrapper;

    public <T> T getAudioEncodeWrapper() {
        return mAudioEncodeWrapper == null ? null : (T)mAudioEncodeWrapper.get();
    }

    public void setAudioEncodeWrapper(Object wrapper) {
        mAudioEncodeWrapper = new WeakReference<>(wrapper);
    }

    private WeakReference<Object> mVideoEncodeWrapper;

    public <T> T getVideoEncodeWrapper() {
        return mVideoEncodeWrapper == null ? null : (T)mVideoEncodeWrapper.get();
    }

    public void setVideoEncodeWrapper(Object wrapper) {
        mVideoEncodeWrapper = new WeakReference<>(wrapper);
    }

    /**
     * Same generic weak slot as above; no type is enforced on set, so the stored object and the
     * type expected by callers must agree by convention.
     */
    private WeakReference<Object> mParamsUpdateWrapper;

    public <T> T getParamsUpdateWrapper() {
        return mParamsUpdateWrapper == null ? null : (T)mParamsUpdateWrapper.get();
    }

    public void setParamsUpdateWrapper(Object wrapper) {
        mParamsUpdateWrapper = new WeakReference<>(wrapper);
    }


    private WeakReference<Object> mNodeOptimizeWrapper;

    public <T> T getNodeOptimizeWrapper() {
        return mNodeOptimizeWrapper == null ? null : (T)mNodeOptimizeWrapper.get();
    }

    public void setNodeOptimizeWrapper(Object wrapper) {
        mNodeOptimizeWrapper = new WeakReference<>(wrapper);
    }

    private WeakReference<Object> mQuicKcpRtmWrapper;

    public <T> T getQuicKcpRtmWrapper() {
        return mQuicKcpRtmWrapper == null ? null : (T)mQuicKcpRtmWrapper.get();
    }

    public void setQuicKcpRtmWrapper(Object wrapper) {
        mQuicKcpRtmWrapper = new WeakReference<>(wrapper);
    }

    private WeakReference<Object> mUrlWrapper;

    public <T> T getUrlWrapper() {
        return mUrlWrapper == null ? null : (T)mUrlWrapper.get();
    }

    public void setUrlWrapper(Object wrapper) {
        mUrlWrapper = new WeakReference<>(wrapper);
    }

    private WeakReference<Object> mTransportWrapper;

    public <T> T getTransportWrapper() {
        return mTransportWrapper == null ? null : (T)mTransportWrapper.get();
    }

    public void setTransportWrapper(Object wrapper) {
        mTransportWrapper = new WeakReference<>(wrapper);
    }

    private WeakReference<Object> mSitiPsnrWrapper;

    public <T> T getSitiPsnrWrapper() {
        return mSitiPsnrWrapper == null ? null : (T)mSitiPsnrWrapper.get();
    }

    public void setSitiPsnrWrapper(Object wrapper) {
        mSitiPsnrWrapper = new WeakReference<>(wrapper);
    }

    /**
     * Last of the Object-typed slots; the getter behaves exactly like the others, returning null
     * when unset or collected.
     */
    private WeakReference<Object> mBpsFpsUpdater;

    public <T> T getBpsFpsUpdater() {
        return mBpsFpsUpdater == null ? null : (T)mBpsFpsUpdater.get();
    }

    public void setBpsFpsUpdater(Object wrapper) {
        mBpsFpsUpdater = new WeakReference<>(wrapper);
    }

    /**
     * The bundle does not keep the engine factory alive. Components that read it must tolerate
     * null if the owner has dropped it.
     */
    private WeakReference<MediaEngineFactory> mMediaEngineFactory;

    public MediaEngineFactory getMediaEngineFactory() {
        return mMediaEngineFactory == null ? null : mMediaEngineFactory.get();
    }

    public void setMediaEngineFactory(MediaEngineFactory f) {
        mMediaEngineFactory = new WeakReference<>(f);
    }

    private WeakReference<VeLiveLogService> mLogService;

    public VeLiveLogService getLogService() {
        return mLogService == null ? null : mLogService.get();
    }

    public void setLogService(VeLiveLogService logService) {
        mLogService = new WeakReference<>(logService);
    }

    /**
     * Holds the engine-level AudioDeviceModule, separate from the VeLiveAudioDeviceImp slot above.
     * Each has its own weak reference and its own lifetime.
     */
    private WeakReference<AudioDeviceModule> mADM;
    public AudioDeviceModule getADM() {
        return mADM == null ? null : mADM.get();
    }
    public void setADM(AudioDeviceModule m) {
        mADM = new WeakReference<>(m);
    }

    /**
     * The system audio and screen recorders occupy independent slots, so either can be present
     * without the other.
     */
    private WeakReference<VeLiveSystemAudioRecorder> mSystemAudioRecorder;
    public VeLiveSystemAudioRecorder getSystemAudioRecorder() {
        return mSystemAudioRecorder == null? null : mSystemAudioRecorder.get();
    }
    public void setSystemAudioRecorder(VeLiveSystemAudioRecorder f) {
        mSystemAudioRecorder = new WeakReference<>(f);
    }

    private WeakReference<VeLiveScreenRecorder> mScreenRecorder;
    public VeLiveScreenRecorder getScreenRecorder() {
        return mScreenRecorder == null ? null : mScreenRecorder.get();
    }
    public void setScreenRecorder(VeLiveScreenRecorder f) {
        mScreenRecorder = new WeakReference<>(f);
    }

    /**
     * Final slot, with the same rules: the getter returns null until set, and again once the
     * manager is collected.
     */
    private WeakReference<YuvConverterManager> mYuvConverterManager;

    public YuvConverterManager getYuvConverterManager() {
        return mYuvConverterManager == null ? null : mYuvConverterManager.get();
    }

    public void setYuvConverterManager(YuvConverterManager manager) {
        mYuvConverterManager = new WeakReference<>(manager);
    }
}
