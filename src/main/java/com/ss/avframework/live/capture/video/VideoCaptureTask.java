/*
 * Runs one of six video capture operations when run, chosen by the opcode: 0 applies the render
 * fill mode, 1 stops the video source, 2 releases internals, 3 and 4 call the internal started and
 * stopped handlers, and any other value toggles view visibility.
 */
package com.ss.avframework.live.capture.video;

public final class VideoCaptureTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                capture.doSetRenderFillMode();
                return;
            case 1:
                capture.doStopVideoSource();
                return;
            case 2:
                capture.releaseInternal();
                return;
            case 3:
                capture.onVideoCaptureStartedInternal();
                return;
            case 4:
                capture.onVideoCaptureStoppedInternal();
                return;
            default:
                capture.toggleViewVisibility();
        }
    }

    public final int opcode;
    public final VeLiveVideoCapture capture;

    public VideoCaptureTask(VeLiveVideoCapture capture, int opcode) {
        this.opcode = opcode;
        this.capture = capture;
    }
}
