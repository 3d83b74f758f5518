/*
 * Defers a video capture type change. Opcode 0 starts the video source for the given capture type,
 * and any other opcode switches the capture to that type.
 */
package com.ss.avframework.live.capture.video;

import com.ss.avframework.live.VeLivePusherDef;

public final class CaptureTypeTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                capture.doStartVideoSource(type);
                return;
            default:
                capture.doSwitchVideoCapture(type);
        }
    }

    public final int opcode;
    public final VeLiveVideoCapture capture;
    /**
     * Passed unchanged to whichever call the opcode selects.
     */
    public final VeLivePusherDef.VeLiveVideoCaptureType type;

    public CaptureTypeTask(VeLiveVideoCapture capture, VeLivePusherDef.VeLiveVideoCaptureType type, int opcode) {
        this.opcode = opcode;
        this.capture = capture;
        this.type = type;
    }
}
