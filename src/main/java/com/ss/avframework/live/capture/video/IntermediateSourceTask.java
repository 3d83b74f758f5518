/*
 * Sets up or tears down the frame buffer of a screen recorder's intermediate video source. Opcode
 * 0 initializes the frame buffer, and any other value releases it.
 */
package com.ss.avframework.live.capture.video;

public final class IntermediateSourceTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                source.initFrameBuffer();
                return;
            default:
                source.releaseFrameBuffer();
        }
    }

    public final int opcode;
    public final VeLiveScreenRecorder.IntermediateVideoSource source;

    /**
     * The opcode is fixed at construction.
     */
    public IntermediateSourceTask(VeLiveScreenRecorder.IntermediateVideoSource source, int opcode) {
        this.opcode = opcode;
        this.source = source;
    }
}
