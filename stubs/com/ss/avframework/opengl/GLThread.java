// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.opengl;

public class GLThread {
    public android.os.Handler getHandler() { return null; }
    public void start() { }
}
