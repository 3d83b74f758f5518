// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.mixer;

public class Mixer {
    public boolean enable() { return false; }
    public void setEnable(boolean p0) { }
}
