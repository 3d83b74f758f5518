// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class ReconnectConfig {
    public double getAllMaxTimeout() { return 0; }
    public int getDisableTrace() { return 0; }
    public double getMaxDelayTime() { return 0; }
    public double getOnceMaxTimeout() { return 0; }
    public double getRetryIncreaseRatio() { return 0; }
    public double getRetryInitialTime() { return 0; }
    public int getTriggerUrlSelectRetryCount() { return 0; }
    public int getVersion() { return 0; }
}
