// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.utils;

public class UrlUtils {
    public static String AddParam(String p0, String p1, String p2) { return null; }
}
