// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class RtmpCacheConfig {
    public boolean dropEncodeFps;
    public boolean getDropEncodeFps() { return dropEncodeFps; }
    public int getAndroidNetInfoOpt() { return 0; }
    public int getAudioSendStallThreshold() { return 0; }
    public int getBwKeepWinForFps() { return 0; }
    public int getBwTimeReportKeepWin() { return 0; }
    public int getBwTimeReportThreshold() { return 0; }
    public int getChangeDropFrameOrder() { return 0; }
    public int getChunkSendOpt() { return 0; }
    public int getDisableDnsParseWithIp() { return 0; }
    public int getDisableDropFrame() { return 0; }
    public int getDropVideoFrameThresholdB() { return 0; }
    public int getDropVideoFrameThresholdI() { return 0; }
    public int getDropVideoFrameThresholdP() { return 0; }
    public int getEnableFpsAdjust() { return 0; }
    public int getEnableRefactorReportNetInfo() { return 0; }
    public int getEnableReportBwTime() { return 0; }
    public int getEnableReportStallLog() { return 0; }
    public int getEnableRtmpStopPoll() { return 0; }
    public int getEnablereportNetInfo() { return 0; }
    public int getLogIntervalMS() { return 0; }
    public double getMaxFpsFactor() { return 0; }
    public int getMaxInterLeaveDelta() { return 0; }
    public int getMaxVideoFps() { return 0; }
    public double getMinFpsFactor() { return 0; }
    public int getMinVideoFps() { return 0; }
    public int getOpenTimeOut() { return 0; }
    public com.ss.avframework.live.sdkparams.BwEstCfg getRtmpBwEstCfg() { return null; }
    public com.ss.avframework.live.sdkparams.LWReconnectCfg getRtmpReconnectCfg() { return null; }
    public int getRtmpTimeRotation() { return 0; }
    public int getRtmpsNoblockIo() { return 0; }
    public int getRwTimeOut() { return 0; }
    public int getSetFpsOpt() { return 0; }
    public int getUsePktInTime() { return 0; }
    public int getVideoSendStallThreshold() { return 0; }
    public boolean isNetFpsAdaptiveEnable() { return false; }
}
