// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.log;

public class LiveStreamLogService {
    private final com.ss.avframework.livestreamv2.LiveStream liveStream;
    private final Object uploader;
    private final Object uploadInterval;

    /** Keeps the stream and uploader it reports for; the stand-in uploads nothing. */
    public LiveStreamLogService(com.ss.avframework.livestreamv2.LiveStream liveStream, Object uploader, Object uploadInterval,
                                Object extra1, Object extra2, Object extra3) {
        this.liveStream = liveStream;
        this.uploader = uploader;
        this.uploadInterval = uploadInterval;
    }
}
