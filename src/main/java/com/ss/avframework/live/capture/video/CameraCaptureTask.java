/*
 * Packages one action on a camera capturer as a Runnable, and the opcode fixed at construction
 * selects which action run performs. Opcodes 0 to 3 return the buffer, stop capture, release the
 * camera and open the camera.
 */
package com.ss.avframework.live.capture.video;

public final class CameraCaptureTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                capturer.returnBuffer();
                return;
            case 1:
                VeLiveCameraVideoCapturer.callStopCapture(capturer);
                return;
            case 2:
                VeLiveCameraVideoCapturer.callReleaseCamera(capturer);
                return;
            case 3:
                VeLiveCameraVideoCapturer.callOpenCamera(capturer);
                return;
            // Every other opcode lands here, negative values included, and switches the camera.
            default:
                capturer.switchCamera();
        }
    }

    public final int opcode;
    public final VeLiveCameraVideoCapturer capturer;

    public CameraCaptureTask(VeLiveCameraVideoCapturer capturer, int opcode) {
        this.opcode = opcode;
        this.capturer = capturer;
    }
}
