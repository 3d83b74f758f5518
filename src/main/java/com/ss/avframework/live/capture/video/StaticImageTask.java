/*
 * Performs one static image capturer action when run. Opcodes 0, 1 and 2 call static helpers that
 * update the custom image into the frame buffer, initialize the frame buffer, and release it. Any
 * other value switches the static image.
 */
package com.ss.avframework.live.capture.video;

public final class StaticImageTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                VeLiveStaticImageCapturer.callUpdateCustomImageToFrameBuffer(capturer);
                return;
            case 1:
                VeLiveStaticImageCapturer.callInitFrameBuffer(capturer);
                return;
            case 2:
                VeLiveStaticImageCapturer.callReleaseFrameBuffer(capturer);
                return;
            default:
                capturer.switchStaticImage();
        }
    }

    public final int opcode;
    public final VeLiveStaticImageCapturer capturer;

    public StaticImageTask(VeLiveStaticImageCapturer capturer, int opcode) {
        this.opcode = opcode;
        this.capturer = capturer;
    }
}
