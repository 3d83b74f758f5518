// Stand-in for the streaming SDK (no public Maven): a plain handler thread; no GL context is made on it.
package com.ss.avframework.opengl;

public class GLThread extends com.ss.avframework.utils.SafeHandlerThread {
    public GLThread(String name) { super(name); }
}
