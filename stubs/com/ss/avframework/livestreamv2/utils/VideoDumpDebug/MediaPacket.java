// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.utils.VideoDumpDebug;

public class MediaPacket {
    public java.nio.ByteBuffer buffer;
    public int flags;
    public boolean isVideo;
}
