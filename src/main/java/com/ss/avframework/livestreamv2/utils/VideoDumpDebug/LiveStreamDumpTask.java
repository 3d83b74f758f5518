/*
 * Runnable that fixes a LiveStreamVideoDump, a mode and two flags at construction. When run, it
 * passes all of them to LiveStreamVideoDump.invokeSwitchCaptureDevice, so the call can be posted
 * to another thread with its arguments already set.
 */
package com.ss.avframework.livestreamv2.utils.VideoDumpDebug;

public final class LiveStreamDumpTask implements Runnable {
    public final LiveStreamVideoDump dump;
    public final int mode;
    public final boolean needResetCaptureResOrFps;
    public final boolean needStartPush;

    public LiveStreamDumpTask(LiveStreamVideoDump liveStreamVideoDump, int mode, boolean needResetCaptureResOrFps, boolean needStartPush) {
        this.dump = liveStreamVideoDump;
        this.mode = mode;
        this.needResetCaptureResOrFps = needResetCaptureResOrFps;
        this.needStartPush = needStartPush;
    }

    @Override
    public final void run() {
        LiveStreamVideoDump.invokeSwitchCaptureDevice(this.dump, this.mode, this.needResetCaptureResOrFps, this.needStartPush);
    }
}
