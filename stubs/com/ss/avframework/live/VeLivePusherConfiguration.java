// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live;

public class VeLivePusherConfiguration {
    public Object build() { return null; }
    public android.content.Context getContext() { return null; }
    public com.ss.avframework.live.sdkparams.PushBase getExtraParams() { return null; }
    public void setContext(android.content.Context p0) { }
    public void setReconnectCount(int p0) { }
    public void setReconnectIntervalSeconds(int p0) { }
}
