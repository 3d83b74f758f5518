// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.utils;

public class NumberInit {
    public static boolean isDefined(Object p0) { return false; }
    public static boolean isDefined(int p0) { return false; }
}
