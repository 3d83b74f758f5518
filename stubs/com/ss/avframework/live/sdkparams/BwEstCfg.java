// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class BwEstCfg {
    public int getBitrateAdjustInterval() { return 0; }
    public int getBwAdjustStepOpt() { return 0; }
    public double getBwDropFrameRatio() { return 0; }
    public int getBwGoDownBwThresh() { return 0; }
    public double getBwGoDownRatio() { return 0; }
    public int getBwGoDownScore() { return 0; }
    public int getBwGoDownWindowSize() { return 0; }
    public int getBwGoUpBwThresh() { return 0; }
    public int getBwGoUpPacketThresh() { return 0; }
    public double getBwGoUpRatio() { return 0; }
    public int getBwGoUpWindownSize() { return 0; }
    public double getBwLongPeriodAlpha() { return 0; }
    public int getBwLongPeriodOpt() { return 0; }
    public int getBwLongPeriodQueueSize() { return 0; }
    public double getBwLongPeriodScore() { return 0; }
    public int getBwStartUpOpt() { return 0; }
}
