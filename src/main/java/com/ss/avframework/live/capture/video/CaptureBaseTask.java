package com.ss.avframework.live.capture.video;

/**
 * Opcode 0 returns the buffer; any other value marks the listeners' frame as released.
 */
public final class CaptureBaseTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                base.returnBuffer();
                return;
            default:
                base.resetListenersReleaseBuffer();
        }
    }

    public final int opcode;
    public final VeLiveVideoCapture.VeLiveVideoCaptureBase base;

    public CaptureBaseTask(VeLiveVideoCapture.VeLiveVideoCaptureBase base, int opcode) {
        this.opcode = opcode;
        this.base = base;
    }
}
