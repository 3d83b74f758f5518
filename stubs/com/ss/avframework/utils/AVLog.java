// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class AVLog {
    public static void d(String p0, String p1) { }
    public static void debugTrace() { }
    public static void debugTrace(String p0) { }
    public static void debugTrace(String p0, Runnable p1, double p2) { }
    public static void disableLogFile(boolean p0) { }
    public static com.ss.avframework.utils.AVLog.ILogFilter getLogKibanaDevice() { return null; }
    public static void initLogFile(android.content.Context p0, int p1) { }
    public static void iod(String p0, String p1) { }
    public static void ioe(String p0, String p1) { }
    public static void ioe(String p0, String p1, Exception p2) { }
    public static void ioi(String p0, String p1) { }
    public static void iow(String p0, String p1) { }
    public static boolean isLogKibanaDeviceSet() { return false; }
    public static Object logKibana(int p0, String p1, String p2, Exception p3) { return null; }
    public static void logKibana(int p0, String p1, String p2, Object p3) { }
    public static void logKibana(int p0, String p1, String p2, RuntimeException p3) { }
    public static void logKibana(int p0, String p1, String p2, Throwable p3) { }
    public static void logKibanaEvent(int p0, Object p1, String p2, boolean p3, String p4, Object p5) { }
    public static void logToIODevice(int p0, String p1, String p2, Object p3) { }
    public static void logToIODevice2(int p0, String p1, String p2, Object p3, String p4, int p5) { }
    public static void logToIODevice2(int p0, String p1, String p2, Object p3, int p4, int p5) { }
    public static void setUsingLogSDK(boolean p0) { }
    public static void setupLogKibanaDevice(Object p0) { }
    public static void w(String p0, String p1) { }
    public interface ILogFilter {
    }
    public interface ILogFilterInternal {
        default void print(String p0, String p1, String p2) { }
        default void print(int p0, String p1, String p2, String p3, Throwable p4) { }
        default void print(int p0, String p1, String p2, Throwable p3) { }
        default void printJson(int p0, String p1, String p2, String p3, Throwable p4) { }
    }
}
