// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.core;

public class LiveCore {
    public static class Builder {
    }
    public interface ILiveCoreVideoFrameAvailableListener {
    }
}
