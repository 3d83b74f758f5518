// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.mediastream;

public class VeLiveTransportSendStallStatics {
    public void accumulate(com.ss.avframework.live.mediastream.VeLiveTransportSendStallStatics p0) { }
    public void getTransportSendStallLog(org.json.JSONObject p0) { }
    public void reset() { }
    public void setReconnectCost(long p0) { }
    public void setTransportSendStallParam(boolean p0, int p1, long p2) { }
}
