// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.filter;

public interface IFilterManager {
    public interface ErrorListener {
        default void onError(int p0, String p1) { }
    }
}
