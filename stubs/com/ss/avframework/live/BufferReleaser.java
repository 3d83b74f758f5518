// Stand-in for the streaming SDK (no public Maven): a release callback that drops a buffer's references.
package com.ss.avframework.live;

import com.ss.avframework.buffer.VideoFrame;

public class BufferReleaser implements Runnable {
    private final VideoFrame.Buffer buffer;
    private final int count;

    public BufferReleaser(VideoFrame.Buffer buffer, int count) {
        this.buffer = buffer;
        this.count = count;
    }

    @Override
    public void run() {
        for (int i = 0; i < count; i++) buffer.release();
    }
}
