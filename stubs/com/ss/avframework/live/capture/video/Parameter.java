// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.capture.video;

public class Parameter {
    public static Object CURRENT_ISO;
    public static class Range {
    }
}
