// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public class TELogUtils {
    public static void d(String p0, String p1) { }
    public static void e(String p0, String p1) { }
    public static void i(String p0, String p1) { }
    public static Object logMonitorInfo(String p0, long p1) { return null; }
    public static void w(String p0, String p1) { }
    public interface ILog {
        default void Log(byte p0, String p1, String p2) { }
    }
}
