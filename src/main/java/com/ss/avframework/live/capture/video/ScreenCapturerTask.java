/*
 * Starts or stops a screen video capturer when run. Opcode 0 starts capture, and any other value
 * stops it.
 */
package com.ss.avframework.live.capture.video;

public final class ScreenCapturerTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                capturer.startCapture();
                return;
            default:
                capturer.stopCapture();
        }
    }

    /**
     * Fixed at construction, so one instance always performs the same action.
     */
    public final int opcode;
    public final VeLiveScreenRecorder.ScreenVideoCapturer capturer;

    public ScreenCapturerTask(VeLiveScreenRecorder.ScreenVideoCapturer capturer, int opcode) {
        this.opcode = opcode;
        this.capturer = capturer;
    }
}
