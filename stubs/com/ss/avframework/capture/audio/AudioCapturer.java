// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.capture.audio;

public class AudioCapturer {
    public boolean isMute() { return false; }
    public void mute(boolean p0) { }
    public void nativeOnData(Object p0, int p1, int p2, int p3, long p4) { }
    public void onAudioCaptureError(int p0, Exception p1) { }
    public void onAudioCaptureStarted() { }
    public void onAudioCaptureStopped() { }
    public void onCalculatePcmPowerEvent(int p0) { }
    public void onData(Object p0, int p1, int p2, int p3, long p4) { }
    public void release() { }
    public void setAudioDeviceModule(com.ss.avframework.engine.AudioDeviceModule p0) { }
    public void setCalculatePcmPowerEventObserver(Object p0) { }
    public void start() { }
    public int status() { return 0; }
    public void stop() { }
    public int updateChannel() { return 0; }
    public interface AudioCaptureObserver {
    }
}
