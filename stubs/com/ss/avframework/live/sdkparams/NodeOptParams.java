// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class NodeOptParams {
    public boolean getEnableWaitStrategyCallback() { return false; }
    public boolean getPreparedIp() { return false; }
    public int getRtmp() { return 0; }
    public int getRtmpq() { return 0; }
    public int getRtmps() { return 0; }
    public boolean getStrategyNodeOpt() { return false; }
    public int getWaitStrategyCallbackMs() { return 0; }
}
