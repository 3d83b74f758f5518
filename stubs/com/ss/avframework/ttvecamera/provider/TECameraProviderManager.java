// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera.provider;

public class TECameraProviderManager {
    public static class ProviderSettings {
        public com.ss.avframework.ttvecamera.TEFrameSizei size;
        public int format;
        public int imageReaderCount;
    }
}
