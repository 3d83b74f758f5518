// Stand-in for the streaming SDK (no public Maven): the engine's statistics snapshot; the stand-in engine moves no
// media, so every counter stays at zero unless set.
package com.ss.avframework.statics;

public class StaticsReport {
    protected double videoEncodeRealFps;
    protected double videoTransportRealFps;
    protected double videoEncodeRealBps;
    protected double videoTransportRealBps;
    protected double audioEncodeRealBps;
    protected long videoDropCount;
    protected long transportDropCount;
    protected long transportDuration;
    protected double transportPackageAverageDelay;
    protected int videoEncodePSNRFromKeyFrame;
    protected int videoEncodePSNRFromNoKeyFrame;
    protected int audioStreamdB;
    protected double videoSourceDeliverFps;
    protected double videoSourceDropFps;
    protected double costTimeProessPerFrame;
    protected String videoFrameElapse = "";
    protected String videoFrameElapseV2 = "";

    public double getVideoEncodeRealFps() { return videoEncodeRealFps; }
    public double getVideoTransportRealFps() { return videoTransportRealFps; }
    public double getVideoEncodeRealBps() { return videoEncodeRealBps; }
    public double getVideoTransportRealBps() { return videoTransportRealBps; }
    public double getAudioEncodeRealBps() { return audioEncodeRealBps; }
    public long getVideoDropCount() { return videoDropCount; }
    public long getTransportDropCount() { return transportDropCount; }
    public long getTransportDuration() { return transportDuration; }
    public double getTransportPackageAverageDelay() { return transportPackageAverageDelay; }
    public int getVideoEncodePSNRFromKeyFrame() { return videoEncodePSNRFromKeyFrame; }
    public int getVideoEncodePSNRFromNoKeyFrame() { return videoEncodePSNRFromNoKeyFrame; }
    public int getAudioStreamdB() { return audioStreamdB; }
    public double getVideoSourceDeliverFps() { return videoSourceDeliverFps; }
    public double getVideoSourceDropFps() { return videoSourceDropFps; }
    public double getCostTimeProessPerFrame() { return costTimeProessPerFrame; }
    public String getVideoFrameElapse() { return videoFrameElapse; }
    public String getVideoFrameElapseV2() { return videoFrameElapseV2; }
}
