// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.core;

public class LiveCoreImpl {
    public LiveCoreImpl() { }
    public LiveCoreImpl(com.ss.avframework.livestreamv2.core.LiveCore.Builder p0) { }
}
