// Stand-in for the streaming SDK (no public Maven): counts frames and gives their rate over a sliding window.
package com.ss.avframework.utils;

import java.util.ArrayDeque;

public class VideoFrameStatics {
    private final long windowMs;
    private final int type;
    private final ArrayDeque<Long> times = new ArrayDeque<>();

    public VideoFrameStatics() { this(1000); }

    public VideoFrameStatics(int windowMs) { this(windowMs, 0); }

    public VideoFrameStatics(int windowMs, int type) {
        this.windowMs = windowMs > 0 ? windowMs : 1000;
        this.type = type;
    }

    public synchronized void add() {
        long now = TimeUtils.currentTimeMs();
        times.addLast(now);
        trim(now);
    }

    private void trim(long now) {
        while (!times.isEmpty() && now - times.peekFirst() > windowMs) times.pollFirst();
    }

    public synchronized float getRealRatePerSecond() {
        trim(TimeUtils.currentTimeMs());
        return times.size() * 1000f / windowMs;
    }

    public synchronized void release() { times.clear(); }
}
