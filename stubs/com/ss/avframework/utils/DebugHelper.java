// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class DebugHelper {
    public static void dumpJavaThreadStack(Thread p0, String p1, boolean p2, boolean p3) { }
    public static void dumpJavaThreadStack(com.ss.avframework.utils.SafeHandlerThread p0, String p1, boolean p2, boolean p3) { }
}
