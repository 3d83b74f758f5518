// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class VideoEncoderFactory {
    /** The encoder formats this device offers, comma-separated. */
    public String GetSupportedFormats() { return "video/avc"; }
    public void release() { }
}
