// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.buffer;

public class SurfaceTextureSharedHandler {
    public static class SurfaceInternal {
        public int getHeight() { return 0; }
        public com.ss.avframework.buffer.SurfaceTextureHelper getSurfaceTextureHelper() { return null; }
        public int getWidth() { return 0; }
        public Object setListener(Object p0) { return null; }
    }
}
