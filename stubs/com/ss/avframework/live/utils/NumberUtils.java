// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.utils;

public class NumberUtils {
    public static double setPrecision(double p0, int p1) { return 0; }
}
