/*
 * Runnable that holds a LiveStreamVideoDump and an action code and, when run, calls one of four
 * static invoke methods on that class, chosen by the code. Codes 0, 1 and 2 each pick a specific
 * method, and any other value falls to the default branch.
 */
package com.ss.avframework.livestreamv2.utils.VideoDumpDebug;

public final class LiveStreamDumpAction implements Runnable {
    public final int action;
    public final LiveStreamVideoDump dump;

    public LiveStreamDumpAction(LiveStreamVideoDump liveStreamVideoDump, int action) {
        this.action = action;
        this.dump = liveStreamVideoDump;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                LiveStreamVideoDump.invokeStopRawFileReadThread(this.dump);
                return;
            case 1:
                LiveStreamVideoDump.invokePostReadRawFileRunnable(this.dump);
                return;
            case 2:
                LiveStreamVideoDump.invokeRestartVideoCaptureAndPushStream(this.dump);
                return;
            default:
                LiveStreamVideoDump.invokeApplyMultipleSdkParams(this.dump);
                return;
        }
    }
}
