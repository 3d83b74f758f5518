// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class AudioDeviceModule {
    public void addAudioSink(int p0, Object p1) { }
    public void clearLogState() { }
    public com.ss.avframework.engine.AudioDeviceModule.AudioRenderSink createRenderSink() { return null; }
    public void enableAecAutoSwitch(Object p0) { }
    public void enableAecOnHeadSetMode(Object p0) { }
    public void enableBuiltInAEC(boolean p0) { }
    public void enableCalculateAudioLoudness(Object p0) { }
    public void enableEarMonitorRoute(Object p0) { }
    public void enableEchoMode(boolean p0) { }
    public void enableHardwareEchoMode(boolean p0) { }
    public void enableNew3ARmsStatistics(Object p0) { }
    public Object getCaptureTimeDiff() { return null; }
    public long getLatestAudioPts() { return 0; }
    public Object getNowTimeDiff() { return null; }
    public long getOption(int p0) { return 0; }
    public com.ss.avframework.utils.TEBundle getParameter() { return null; }
    public Object getRenderMixer() { return null; }
    public Object getReportJsonStats() { return null; }
    public Object getResetPtsIndex() { return null; }
    public Object isEchoMode() { return null; }
    public Object isHeadSet() { return null; }
    public boolean nativeIsSupportHardwareEarMonitor() { return false; }
    public void release() { }
    public void removeAudioSink(int p0, Object p1) { }
    public void setAudioProcessor(Object p0) { }
    public void setAudioProcessor(com.ss.avframework.live.filter.audio.VeLiveAudioFrameFilterWrapper p0) { }
    public void setAudioQuantizeGapPeriod(Object p0) { }
    public void setAudioScenario(int p0) { }
    public void setMicVolume(float p0) { }
    public void setParameter(Object p0) { }
    public void setTimeSyncMode(Object p0) { }
    public void setupHeadsetListener() { }
    public int startPlayer() { return 0; }
    public void stopPlayer() { }
    public void stopRecording() { }
    public static class AudioRenderSink {
        public void release() { }
        public void setQuirks(long p0) { }
        public void setVolume(float p0) { }
    }
    public interface Observer {
        default void onADMInfo(int p0, int p1, long p2) { }
    }
}
