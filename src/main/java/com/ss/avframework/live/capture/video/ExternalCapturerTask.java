/*
 * Performs one action on an external video capturer when run: opcode 0 releases it, 1 returns its
 * buffer, and any other value stops it.
 */
package com.ss.avframework.live.capture.video;

public final class ExternalCapturerTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                capturer.release();
                return;
            case 1:
                capturer.returnBuffer();
                return;
            // Any value other than 0 or 1, negative ones included, falls through to stop.
            default:
                capturer.stop();
        }
    }

    public final int opcode;
    public final VeLiveExternalVideoCapturer capturer;

    public ExternalCapturerTask(VeLiveExternalVideoCapturer capturer, int opcode) {
        this.opcode = opcode;
        this.capturer = capturer;
    }
}
