// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class VsyncModule {
    public long getFirstFrameTimestampMs(Object p0) { return 0; }
    public long getMaxIntevalMs(Object p0) { return 0; }
    public com.ss.avframework.utils.TEBundle getOption() { return null; }
    public long lastTimeMills(Object p0) { return 0; }
    public static long nowNanos() { return 0; }
    public void registerObserver(Object p0) { }
    public void reset(String p0) { }
    public void setEnable(boolean p0) { }
    public void setOption(Object p0) { }
    public interface Observer {
        void onEvent(int event, int code, long value, String msg);
    }
}
