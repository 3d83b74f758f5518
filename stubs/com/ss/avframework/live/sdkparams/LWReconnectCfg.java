// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class LWReconnectCfg {
    public boolean getEnableLWReconnect() { return false; }
    public int getLightWeightReconnectMaxExecTime() { return 0; }
    public int getLightWeightReconnectRetryThreshold() { return 0; }
    public int getLwReconnectCloseAbrDropFrame() { return 0; }
    public int getLwReconnectDropFrameThresh() { return 0; }
    public int getLwReconnectEnableDropFrame() { return 0; }
    public int getLwReconnectEnableRequestIFrame() { return 0; }
    public int getLwReconnectOpenTimeout() { return 0; }
    public int getLwReconnectRequestIFrameThresh() { return 0; }
}
