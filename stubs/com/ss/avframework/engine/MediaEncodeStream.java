// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class MediaEncodeStream {
    public boolean containTrack(com.ss.avframework.engine.VideoTrack p0) { return false; }
    public com.ss.avframework.mixer.AudioMixer getAudioMixer() { return null; }
    public com.ss.avframework.engine.AudioSink getAudioSink() { return null; }
    public com.ss.avframework.utils.TEBundle getParameter() { return null; }
    public void getStaticsReport(Object p0) { }
    public com.ss.avframework.mixer.VideoMixer getVideoMixer() { return null; }
    public com.ss.avframework.engine.VideoSink getVideoSink() { return null; }
    public com.ss.avframework.engine.VsyncModule getVsyncModule() { return null; }
    public void registerObserver(Object p0) { }
    public void release() { }
    public void requestIDRFrame() { }
    public void setAudioBitrate(int p0) { }
    public void setEstimateTimeInterval(Object p0) { }
    public void setParameter(Object p0) { }
    public void setupTransport(com.ss.avframework.engine.Transport p0) { }
    public void start() { }
    public void startRecord(String p0) { }
    public void stop() { }
    public void stopRecord() { }
    public interface Observer {
        default void onMediaEncodeStreamEvent(int p0, int p1, long p2, String p3) { }
    }
}
