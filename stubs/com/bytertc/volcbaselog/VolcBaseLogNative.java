// Stand-in for the Volc base-log SDK (not served): plain class, logs nothing natively.
package com.bytertc.volcbaselog;

public class VolcBaseLogNative {
    public static int a;
    public static long getWriteLogFunctionPtr(long p0) { return 0; }
    public static long init(com.bytertc.volcbaselog.VolcBaseLogConfig p0, int p1, String p2) { return 0; }
    public static void setHttpTimeout(long p0, int p1) { }
    public static void setHttpUploadFileTimeout(long p0, int p1) { }
    public static long setLogLevel(long p0, int p1) { return 0; }
    public static void uninit(long p0) { }
    public static void writeLog(long p0, int p1, String p2, String p3, int p4, String p5) { }
}
