// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class Monitor {
    public static Object getAppPrecentageOnCPU() { return null; }
    public static Object getAppRSSKB() { return null; }
}
