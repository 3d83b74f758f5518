/*
 * Carries a capturer and three integers, and run forwards them in order to a static start helper.
 * Opcode 0 casts the target to the camera capturer, and any other value casts it to the external
 * capturer.
 */
package com.ss.avframework.live.capture.video;

public final class CapturerIntArgsTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                VeLiveCameraVideoCapturer.callStartCapture((VeLiveCameraVideoCapturer) target, arg1, arg2, arg3);
                return;
            default:
                VeLiveExternalVideoCapturer.callStart((VeLiveExternalVideoCapturer) target, arg1, arg2, arg3);
        }
    }

    public final int opcode;
    /**
     * Typed as the common capture base, so a cast to the wrong concrete class fails only at run
     * time.
     */
    public final VeLiveVideoCapture.VeLiveVideoCaptureBase target;
    public final int arg1;
    public final int arg2;
    public final int arg3;

    public CapturerIntArgsTask(VeLiveVideoCapture.VeLiveVideoCaptureBase capturer, int i, int j, int n, int opcode) {
        this.opcode = opcode;
        target = capturer;
        arg1 = i;
        arg2 = j;
        arg3 = n;
    }
}
