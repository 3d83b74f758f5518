// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.mixer;

public class NativeMixer {
    public void getParameter(Object p0) { }
    public void setParameter(Object p0) { }
}
