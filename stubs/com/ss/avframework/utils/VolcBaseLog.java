// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class VolcBaseLog {
    public static boolean init(String p0, int p1, int p2, long p3, int p4, int p5, int p6, int p7, long p8, String p9, String p10) { return false; }
    public static Object setHttpTimeout(int p0) { return null; }
    public static Object setHttpUploadFileTimeout(int p0) { return null; }
    public static void setLogLevel(int p0) { }
}
