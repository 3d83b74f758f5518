// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class VsyncModule {
    public long getFirstFrameTimestampMs(Object p0) { return 0; }
    public long getMaxIntevalMs(Object p0) { return 0; }
    public Object getOption() { return null; }
    public long lastTimeMills(Object p0) { return 0; }
    public static Object nowNanos() { return null; }
    public void registerObserver(Object p0) { }
    public void reset(String p0) { }
    public void setEnable(boolean p0) { }
    public void setOption(Object p0) { }
    public interface Observer {
    }
}
