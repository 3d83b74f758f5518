package com.ss.avframework.live.capture.video;

/**
 * Runs one VeLiveVideoCapture step chosen by opcode 0 to 4; any other value toggles view
 * visibility.
 */
public final class VideoCaptureTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                VeLiveVideoCapture.invokeSetRenderFillMode(capture);
                return;
            case 1:
                VeLiveVideoCapture.invokeStopVideoSource(capture);
                return;
            case 2:
                VeLiveVideoCapture.invokeRelease(capture);
                return;
            case 3:
                VeLiveVideoCapture.invokeOnVideoCaptureStarted(capture);
                return;
            case 4:
                VeLiveVideoCapture.invokeOnVideoCaptureStopped(capture);
                return;
            default:
                VeLiveVideoCapture.invokeToggleViewVisibility(capture);
        }
    }

    public final int opcode;
    public final VeLiveVideoCapture capture;

    public VideoCaptureTask(VeLiveVideoCapture capture, int opcode) {
        this.opcode = opcode;
        this.capture = capture;
    }
}
