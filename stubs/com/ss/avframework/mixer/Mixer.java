// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.mixer;

public class Mixer {
    public Object enable() { return null; }
    public void setEnable(boolean p0) { }
}
