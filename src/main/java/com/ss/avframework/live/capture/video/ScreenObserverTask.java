/*
 * Changes a screen recorder's observer list when run. Opcode 0 removes the given observer through
 * the recorder's safe removal, and any other value adds it through the recorder's add call.
 */
package com.ss.avframework.live.capture.video;

public final class ScreenObserverTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                recorder.removeObserverSafe(observer);
                return;
            default:
                recorder.postAddObserver(observer);
        }
    }

    public final int opcode;
    public final VeLiveScreenRecorder recorder;
    /**
     * The same observer instance is passed to either call.
     */
    public final VeLiveScreenRecorder.ScreenCaptureObserver observer;

    public ScreenObserverTask(VeLiveScreenRecorder recorder, VeLiveScreenRecorder.ScreenCaptureObserver observer, int opcode) {
        this.opcode = opcode;
        this.recorder = recorder;
        this.observer = observer;
    }
}
