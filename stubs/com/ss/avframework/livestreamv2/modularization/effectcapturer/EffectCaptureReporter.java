// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

/**
 * Nothing is recorded: each report is dropped, and getReport and reportFrameIntervalTimeout return
 * null.
 */
public class EffectCaptureReporter {
    public EffectCaptureReporter() { }
    public EffectCaptureReporter(android.os.Handler p0, com.ss.avframework.livestreamv2.modularization.effectcapturer.EffectCapturerBuilder p1, com.ss.avframework.livestreamv2.modularization.effectcapturer.EffectCapturerObserver p2) { }
    public static org.json.JSONObject getReport(Object p0, Object p1, Object p2) { return null; }
    public void reportCameraFirstVideoFrame(long p0, int p1) { }
    public Object reportFrameIntervalTimeout(int p0, int p1, int p2) { return null; }
    public void reportSwitchCaptureElapse(int p0, int p1, int p2) { }
    public void reportVideoFrameFirstElapseMs(int p0, int p1) { }
    public void reportVideoFrameFirstRenderElapseMs(int p0) { }
    public void start() { }
    public void stop() { }
}
