/*
 * Runs one screen recorder operation when run: opcode 0 stops it, 1 inserts a texture frame, and
 * any other value applies the capture format.
 */
package com.ss.avframework.live.capture.video;

public final class ScreenRecorderTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                recorder.stopSafely();
                return;
            case 1:
                recorder.insertTextureFrame();
                return;
            // Every value other than 0 and 1 lands here.
            default:
                recorder.applyCaptureFormat();
        }
    }

    public final int opcode;
    public final VeLiveScreenRecorder recorder;

    public ScreenRecorderTask(VeLiveScreenRecorder recorder, int opcode) {
        this.opcode = opcode;
        this.recorder = recorder;
    }
}
