// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2;

public class LiveStream {
    public com.ss.avframework.engine.Transport createTransport() { return null; }
    public void destroyEncodeStream() { }
    public void doStart() { }
    public void doStartVideoSource() { }
    public void doStop() { }
    public void doStopVideoSource() { }
    public String getLiveStreamUrl() { return null; }
    public com.ss.avframework.livestreamv2.filter.FilterManager mFilterManager;
    public com.ss.avframework.livestreamv2.LiveStreamBuilder mLiveStreamBuilder;
    public Object mStatus;
    public com.ss.avframework.capture.video.VideoCapturer mVideoCapturer;
    public Object mWorkThreadHandler;
    public void onRtmpConncted() { }
    public void onVideoCaptureStarted() { }
    public void onVideoCaptureStopped() { }
    public void release() { }
    public void setDataListener(Object p0) { }
    public void setErrorListener(Object p0) { }
    public void setInfoListener(Object p0) { }
    public void setupLogServer(com.ss.avframework.livestreamv2.log.LiveStreamLogService p0) { }
    public void start(String p0) { }
    public void startAudioCapture() { }
    public void startVideoCapture() { }
    public void stop() { }
    public void stopAudioCapture() { }
    public void stopVideoCapture() { }
    public void switchAudioMode(int p0) { }
    public void switchVideoCapture(int p0) { }
    /** Internal state callback of the SDK; the stand-in engine has nothing to update. */
    public static void f(LiveStream stream, int value) { }
}
