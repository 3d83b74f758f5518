/*
 * Collects the settings for an effect capturer through chainable setters and hands the whole
 * builder to the EffectCapturer constructor in create(). Each setter stores its argument as given,
 * with no range check, and each getter returns that value unchanged, so the defaults below apply
 * to anything never set. Context is reduced to the application context on the way in.
 * setGLESVersion is the one method that stores nothing here; it sets the GL version on
 * GLThreadManager instead. Two string forms serve logging: toString covers most fields, and
 * toStringLite covers only the numeric and flag settings plus the camera JSON.
 */
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

import android.content.Context;
import android.os.Handler;

import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.opengl.GLThreadManager;

public class EffectCapturerBuilder {
    private LiveCore.Builder.ILogMonitor logMonitor;
    private Context context;
    /**
     * Null until setGlHandler is called, and neither string form prints it.
     */
    private Handler mGlHandler;

    /**
     * The default capture frame is 720 wide by 1280 high, a portrait frame; height comes before
     * width in both string forms.
     */
    private int captureHeight = 1280;        /* 视频采集分辨率 */
    private int captureWidth = 720;         /* 视频采集分辨率 */
    private int captureFps = 30;            /* 采集帧率 */
    private int audioSampleHz = 44100;    /* 音频采样率 */
    private int audioChannel = 2;          /* 音频声道数 */
    /**
     * Returned as is by getVideoCaptureDevice. IEffectCapturer gives the value 100 the name
     * VIDEO_CAPTURE_DEVICE_LAST_CAM_FRAME_MODE.
     */
    private int videoCaptureDevice = 0;
    private boolean fastCameraSwitchMode = true;
    private boolean edgeEffectRender = false;
    private String effectModePath;
    private boolean useNewEffectEngine;
    private boolean useTTFaceDetect;
    /**
     * Defaults to an empty string, unlike effectModePath and mCameraJson, which stay null until
     * set. For an untouched builder, toString therefore prints effectPlatformConfig='' but
     * effectModePath='null'.
     */
    private String effectPlatformConfig = "";
    /**
     * Held as a plain Object whose type is never checked here; getResourceFinder returns it as
     * given.
     */
    private Object resourceFinder;
    private String projectKey = "";
    private boolean usingMediaEngine = false;
    /**
     * reportPeriodSeconds is in seconds and allowMaxVideoFrameIntervalMs, below, is in
     * milliseconds; their defaults are 5 and 500.
     */
    private int reportPeriodSeconds = 5;
    private long allowMaxVideoFrameIntervalMs = 500;
    private String mCameraJson;
    /**
     * Off by default. blackVideoCheckThreshold keeps its default of 10 whether or not the check is
     * enabled, and neither string form prints the threshold.
     */
    private boolean blackVideoCheck;
    private int blackVideoCheckThreshold = 10;
    private boolean skipHeadSetListenner = false;
    private boolean mForceOutput2DTex = false;

    /**
     * The setter and the getter share the name forceOutput2DTex and differ only by the argument;
     * the flag defaults to false.
     */
    public EffectCapturerBuilder forceOutput2DTex(boolean f) {
        mForceOutput2DTex = f;
        return this;
    }

    public boolean forceOutput2DTex() {
        return mForceOutput2DTex;
    }

    /**
     * Keeps only the application context of the one given, so an Activity passed here is not
     * itself held by the builder. Null is stored as null rather than dereferenced.
     */
    public EffectCapturerBuilder setContext(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
        return this;
    }

    public EffectCapturerBuilder setCaptureHeight(int captureHeight) {
        this.captureHeight = captureHeight;
        return this;
    }

    public EffectCapturerBuilder setCaptureWidth(int captureWidth) {
        this.captureWidth = captureWidth;
        return this;
    }

    public EffectCapturerBuilder setCaptureFps(int captureFps) {
        this.captureFps = captureFps;
        return this;
    }

    public EffectCapturerBuilder setAudioSampleHz(int audioSampleHz) {
        this.audioSampleHz = audioSampleHz;
        return this;
    }

    public EffectCapturerBuilder setAudioChannel(int audioChannel) {
        this.audioChannel = audioChannel;
        return this;
    }

    public EffectCapturerBuilder setVideoCapureDevice(int videoCaptureDevice) {
        this.videoCaptureDevice = videoCaptureDevice;
        return this;
    }

    public EffectCapturerBuilder setUsingFastCameraSwitchMode(boolean fastCameraSwitchMode) {
        this.fastCameraSwitchMode = fastCameraSwitchMode;
        return this;
    }

    /**
     * This setter, along with setUseNewEffectEngine, setUseTTFaceDetect and
     * setEffectPlatformConfig, returns void, so it ends a call chain and has to be a separate
     * statement.
     */
    public void setEdgeEffectRender(boolean edgeEffectRender) {
        this.edgeEffectRender = edgeEffectRender;
    }

    public EffectCapturerBuilder setEffectModePath(String effectModePath) {
        this.effectModePath = effectModePath;
        return this;
    }

    public void setUseNewEffectEngine(boolean useNewEffectEngine) {
        this.useNewEffectEngine = useNewEffectEngine;
    }

    public void setUseTTFaceDetect(boolean useTTFaceDetect) {
        this.useTTFaceDetect = useTTFaceDetect;
    }

    /**
     * Stores the string as given; passing null replaces the empty-string default with null.
     */
    public void setEffectPlatformConfig(String json) {
        this.effectPlatformConfig = json;
    }

    public EffectCapturerBuilder setEffectSourceFinder(Object resourceFinder) {
        this.resourceFinder = resourceFinder;
        return this;
    }

    public EffectCapturerBuilder setProjectKey(String projectKey) {
        this.projectKey = projectKey;
        return this;
    }

    public EffectCapturerBuilder setUsingMediaEngine(boolean usingMediaEngine) {
        this.usingMediaEngine = usingMediaEngine;
        return this;
    }

    public EffectCapturerBuilder setReportPeriodSeconds(int secs) {
        reportPeriodSeconds = secs;
        return this;
    }

    public EffectCapturerBuilder setAllowMaxVideoFrameIntervalMs(long intervalMs) {
        allowMaxVideoFrameIntervalMs = intervalMs;
        return this;
    }

    public EffectCapturerBuilder setCameraBundle(String json) {
        mCameraJson = json;
        return this;
    }

    public EffectCapturerBuilder enableVideoBlackFrameCheck(boolean enable) {
        blackVideoCheck = enable;
        return this;
    }

    public EffectCapturerBuilder setBlackVideoCheckThreshold(int val) {
        blackVideoCheckThreshold = val;
        return this;
    }

    public EffectCapturerBuilder setSkipHeadsetListenner(boolean skip) {
        skipHeadSetListenner = skip;
        return this;
    }

    public EffectCapturerBuilder setLogMonitor(LiveCore.Builder.ILogMonitor logMonitor) {
        this.logMonitor = logMonitor;
        return this;
    }

    public EffectCapturerBuilder setGlHandler(Handler handler){
        mGlHandler = handler;
        return this;
    }

    /**
     * Passes this builder itself, not a copy of its fields, to the EffectCapturer constructor.
     * Calling create again yields another capturer that is given the same builder object.
     */
    public IEffectCapturer create() {
        return new EffectCapturer(this);
    }

    public int getCaptureHeight() {
        return captureHeight;
    }

    public int getCaptureWidth() {
        return captureWidth;
    }

    public int getCaptureFps() {
        return captureFps;
    }

    public int getAudioSampleHz() {
        return audioSampleHz;
    }

    public int getAudioChannel() {
        return audioChannel;
    }

    public String getEffectModePath() {
        return effectModePath;
    }

    public String getEffectPlatformConfig() {
        return effectPlatformConfig;
    }

    public Object getResourceFinder() {
        return resourceFinder;
    }

    public String getProjectKey() {
        return projectKey;
    }

    public boolean isUsingMediaEngine() {
        return usingMediaEngine;
    }

    public int getVideoCaptureDevice() {
        return videoCaptureDevice;
    }

    public int getReportPeriodSeconds() {
        return reportPeriodSeconds;
    }

    public long getAllowMaxVideoFrameIntervalMs() {
        return allowMaxVideoFrameIntervalMs;
    }

    public boolean usingFastCameraSwitchMode() {
        return fastCameraSwitchMode;
    }

    public Context getContext() {
        return context;
    }

    public boolean isEdgeEffectRender() {
        return edgeEffectRender;
    }

    public boolean isUseNewEffectEngine() {
        return useNewEffectEngine;
    }

    public boolean isUseTTFaceDetect() {
        return useTTFaceDetect;
    }

    public String getCameraBundle() {
        return mCameraJson;
    }

    public boolean isEnableVideoBlackFrameCheck() {
        return blackVideoCheck;
    }

    public int getBlackVideoCheckThreshold() {
        return blackVideoCheckThreshold;
    }

    public boolean getSkipHeadsetListenner() {
        return skipHeadSetListenner;
    }

    public LiveCore.Builder.ILogMonitor getLogMonitor() {
        return logMonitor;
    }

    public Handler getGlHandler(){
        return mGlHandler;
    }

    /**
     * Only 2 and 3 are forwarded to GLThreadManager, and any other value is ignored without error.
     * The version is not stored on the builder, so no getter and neither string form reflects it.
     */
    public void setGLESVersion(int ver){
        if (ver == 2 || ver == 3)
            GLThreadManager.setGLVersion(ver);
    }

    @Override
    public String toString() {
        // Prints logMonitor and context through their own toString and the camera JSON under the
        // label mCamBundle. It leaves out resourceFinder, projectKey, the black-frame threshold,
        // the headset flag, the 2D texture flag and the GL handler.
        return "EffectCapturerBuilder{" +
                "logMonitor=" + logMonitor +
                ", context=" + context +
                ", captureHeight=" + captureHeight +
                ", captureWidth=" + captureWidth +
                ", captureFps=" + captureFps +
                ", audioSampleHz=" + audioSampleHz +
                ", audioChannel=" + audioChannel +
                ", videoCaptureDevice=" + videoCaptureDevice +
                ", fastCameraSwitchMode=" + fastCameraSwitchMode +
                ", edgeEffectRender=" + edgeEffectRender +
                ", effectModePath='" + effectModePath + '\'' +
                ", useNewEffectEngine=" + useNewEffectEngine +
                ", useTTFaceDetect=" + useTTFaceDetect +
                ", effectPlatformConfig='" + effectPlatformConfig + '\'' +
                ", usingMediaEngine=" + usingMediaEngine +
                ", reportPeriodSeconds=" + reportPeriodSeconds +
                ", allowMaxVideoFrameIntervalMs=" + allowMaxVideoFrameIntervalMs +
                ", mCamBundle=" + mCameraJson +
                ", blackVideoCheck=" + blackVideoCheck +
                '}';
    }

    /**
     * Drops the log monitor, the context, the effect model path and platform config, and the
     * engine and face-detect flags, keeping the capture, audio and timing settings. The camera
     * JSON is still printed in full as mCamBundle.
     */
    public String toStringLite() {
        return "EffectCapturerBuilder{" +
                " captureHeight=" + captureHeight +
                ", captureWidth=" + captureWidth +
                ", captureFps=" + captureFps +
                ", audioSampleHz=" + audioSampleHz +
                ", audioChannel=" + audioChannel +
                ", videoCaptureDevice=" + videoCaptureDevice +
                ", fastCameraSwitchMode=" + fastCameraSwitchMode +
                ", edgeEffectRender=" + edgeEffectRender +
                ", usingMediaEngine=" + usingMediaEngine +
                ", reportPeriodSeconds=" + reportPeriodSeconds +
                ", allowMaxVideoFrameIntervalMs=" + allowMaxVideoFrameIntervalMs +
                ", blackVideoCheck=" + blackVideoCheck +
                ", mCamBundle=" + mCameraJson +
                '}';
    }
}
