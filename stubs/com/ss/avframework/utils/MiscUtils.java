// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class MiscUtils {
    public static boolean chooseBestResolution(Object p0, Object p1, int p2, int p3, int[] p4) { return false; }
    public static String getUUID(String p0) { return null; }
}
