/*
 * Runs one of two static helpers on an external capturer's frame copy task. Opcode 0 calls the
 * finally helper, and any other value releases the YUV helper.
 */
package com.ss.avframework.live.capture.video;

public final class CopyFrameTaskRunner implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                VeLiveExternalVideoCapturer.CopyFrameTask.callDoFinally(task);
                return;
            default:
                VeLiveExternalVideoCapturer.CopyFrameTask.releaseYuvHelper(task);
        }
    }

    public final int opcode;
    public final VeLiveExternalVideoCapturer.CopyFrameTask task;

    /**
     * The opcode is fixed here, so each instance always runs the same helper.
     */
    public CopyFrameTaskRunner(VeLiveExternalVideoCapturer.CopyFrameTask copyFrameTask, int opcode) {
        this.opcode = opcode;
        task = copyFrameTask;
    }
}
