// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2;

public class LiveStream {
    public LiveStream() { }
    public LiveStream(com.ss.avframework.livestreamv2.LiveStreamBuilder builder, android.os.Handler workThreadHandler, android.os.Handler textureThreadHandler, com.ss.avframework.engine.AudioDeviceModule adm, com.ss.avframework.effect.IVideoEffectProcessor effectProcessor) {
        mLiveStreamBuilder = builder;
        mWorkThreadHandler = workThreadHandler;
    }
    /** Pushes a texture frame into the stream; the stand-in encodes nothing. */
    public void pushVideoFrame(int texture, boolean isOes, int width, int height, int rotation, float[] matrix, long timestampUs) { }
    /** Pushes a YUV frame into the stream; the stand-in encodes nothing. */
    public void pushVideoFrame(java.nio.ByteBuffer buffer, int width, int height, int rotation, long timestampUs) { }
    public com.ss.avframework.engine.Transport createTransport() { return null; }
    public void destroyEncodeStream() { }
    public void doStart() { }
    public void doStartVideoSource() { }
    public void doStop() { }
    public void doStopVideoSource() { }
    public String getLiveStreamUrl() { return null; }
    public com.ss.avframework.livestreamv2.filter.FilterManager mFilterManager;
    public com.ss.avframework.livestreamv2.LiveStreamBuilder mLiveStreamBuilder;
    public final java.util.concurrent.atomic.AtomicInteger mStatus = new java.util.concurrent.atomic.AtomicInteger();
    public com.ss.avframework.capture.video.VideoCapturer mVideoCapturer;
    public android.os.Handler mWorkThreadHandler;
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
