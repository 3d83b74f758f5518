// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video;

public class VeLiveVideoSnapshot {
    public boolean isEnabled() { return false; }
    public void setListener(Object p0) { }
    public void shot(Object p0) { }
}
