// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class NodeOptParams {
    public boolean getEnableWaitStrategyCallback() { return false; }
    public boolean getPreparedIp() { return false; }
    public Object getRtmp() { return null; }
    public Object getRtmpq() { return null; }
    public Object getRtmps() { return null; }
    public boolean getStrategyNodeOpt() { return false; }
    public int getWaitStrategyCallbackMs() { return 0; }
}
