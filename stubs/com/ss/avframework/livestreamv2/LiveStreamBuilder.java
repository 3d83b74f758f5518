// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2;

/**
 * Only the context is kept and returned; every other setter drops its argument, and every other
 * getter and create return a fixed zero, false or null.
 */
public class LiveStreamBuilder {
    public Object create() { return null; }
    public android.content.Context getContext() { return mContext; }
    private android.content.Context mContext;
    public LiveStreamBuilder setContext(android.content.Context context) { mContext = context; return this; }
    public String getDumpFrameParams() { return null; }
    public Object getLogUploader() { return null; }
    public org.json.JSONObject getSdkParams() { return null; }
    public Object getUploadLogInterval() { return null; }
    public int getVideoCaptureDevice() { return 0; }
    public int getVideoCaptureFps() { return 0; }
    public int getVideoCaptureHeight() { return 0; }
    public int getVideoCaptureWidth() { return 0; }
    public int getVideoEncoder() { return 0; }
    public int getVideoFps() { return 0; }
    public int getVideoHeight() { return 0; }
    public int getVideoWidth() { return 0; }
    public boolean is2DTransDisabled() { return false; }
    public boolean isCropScaleDisabled() { return false; }
    public boolean isDropFramesDisabled() { return false; }
    public boolean isEffectDisabled() { return false; }
    public boolean isEnableVideoEncodeAccelera() { return false; }
    public void setBgMode(int p0) { }
    public void setHWEncodeOesDirectly(boolean p0) { }
    public void setRtmpReconnectCounts(int p0) { }
    public void setUseShareRecorder(boolean p0) { }
    public void setVideoCaptureDevice(int p0) { }
    public void setVideoCaptureFps(int p0) { }
    public void setVideoCaptureHeight(int p0) { }
    public void setVideoCaptureWidth(int p0) { }
    public void setVideoFps(int p0) { }
    public void setVideoHeight(int p0) { }
    public void setVideoWidth(int p0) { }
    public void setupSdkParams(String p0) { }
}
