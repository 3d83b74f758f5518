// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.buffer;

public class SurfaceTextureSharedHandler {
    public static class SurfaceInternal {
        public Object getHeight() { return null; }
        public com.ss.avframework.buffer.SurfaceTextureHelper getSurfaceTextureHelper() { return null; }
        public Object getWidth() { return null; }
        public Object setListener(Object p0) { return null; }
    }
}
