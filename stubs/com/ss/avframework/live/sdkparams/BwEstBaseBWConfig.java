// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class BwEstBaseBWConfig {
    public int getBitraAdjustInterval() { return 0; }
    public double getBweFactor() { return 0; }
    public int getBweSampleDurLength() { return 0; }
    public double getDurlistRate1sFactor() { return 0; }
    public double getDurlistRate2sFactor() { return 0; }
    public int getMinAdjustStep() { return 0; }
    public int getMinFrameRate() { return 0; }
    public int getTransportBwEst1() { return 0; }
    public int getTransportBwEst2() { return 0; }
    public double getTransportBwest1sFactor() { return 0; }
    public double getTransportBwest3sFactor() { return 0; }
    public int getUseAdaptiveFps() { return 0; }
    public int getUseEwmaBandwidthEstimate() { return 0; }
}
