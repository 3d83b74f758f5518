// Stand-in for the streaming SDK (no public Maven): a video sink that hands each frame's texture to a listener.
package com.ss.avframework.livestreamv2;

import com.ss.avframework.engine.VideoSink;
import com.ss.avframework.livestreamv2.core.LiveCore;

public class TextureFrameAvailableSink extends VideoSink {
    private volatile LiveCore.ILiveCoreVideoFrameAvailableListener listener;

    public LiveCore.ILiveCoreVideoFrameAvailableListener getListener() { return listener; }

    public void setListener(LiveCore.ILiveCoreVideoFrameAvailableListener listener) { this.listener = listener; }
}
