// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.filter.bmf;

public class BmfColorHistFilter {
    public static class ResultCallback {
    }
}
