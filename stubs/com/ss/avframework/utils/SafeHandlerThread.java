// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class SafeHandlerThread {
    public android.os.Handler getHandler() { return null; }
    public boolean isAlive() { return false; }
    public void setPriority(int p0) { }
    public void start() { }
}
