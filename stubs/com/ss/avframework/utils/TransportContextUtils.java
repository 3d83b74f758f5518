// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class TransportContextUtils {
    public static void initContext(android.content.Context p0) { }
}
