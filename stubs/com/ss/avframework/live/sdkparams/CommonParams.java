// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.sdkparams;

public class CommonParams {
    public boolean getEnableProtocolDegrade() { return false; }
    public int getRtsHttpPort() { return 0; }
    public String getSessionId() { return null; }
}
