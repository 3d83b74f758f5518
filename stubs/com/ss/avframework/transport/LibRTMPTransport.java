// Stand-in for the streaming SDK (no public Maven): the RTMP transport. No RTMP library is loaded here, so it only
// keeps its options and the URL it is set up with; nothing is sent.
package com.ss.avframework.transport;

import com.ss.avframework.engine.Transport;

public class LibRTMPTransport extends Transport {
    private final boolean lockOpt;
    private final boolean enableQuic;
    private final boolean enableKcp;
    private final boolean rtmPush;
    private final int rtsEngineVersion;

    public LibRTMPTransport(boolean lockOpt, boolean enableQuic, boolean enableKcp, boolean rtmPush, int rtsEngineVersion) {
        this.lockOpt = lockOpt;
        this.enableQuic = enableQuic;
        this.enableKcp = enableKcp;
        this.rtmPush = rtmPush;
        this.rtsEngineVersion = rtsEngineVersion;
    }

    /** The RTS library is not on this machine. */
    public static boolean TryLoadRtsLibrary() { return false; }
}
