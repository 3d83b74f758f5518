// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public class TEFocusSettings {
    public TEFocusSettings() { }
    public TEFocusSettings(int p0, int p1, int p2, int p3, float p4) { }
}
