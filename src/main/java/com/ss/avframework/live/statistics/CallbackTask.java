/*
 * Runnable that holds the arguments of one deferred call so it can be queued and run later. The
 * constructor used sets mode, and run uses mode to pick the target: mode 0 passes a message to
 * VeLiveLogService.sendMessageLog, and mode 1 passes a finished capture sequence to the
 * CaptureCallback held by a ChatCallback.
 */
package com.ss.avframework.live.statistics;

import android.hardware.camera2.CameraCaptureSession;

import camera.ChatCallback;

public final class CallbackTask implements Runnable {
    public final Object owner;
    public final long timestamp;
    public final int code;
    public final Object payload;
    /**
     * Set to 0 by the log-service constructor and 1 by the capture constructor; run treats any
     * value other than 0 as the capture case.
     */
    public final int mode;

    public CallbackTask(VeLiveLogService vll, long time, String str, int param) {
        this.mode = 0;
        this.owner = vll;
        this.timestamp = time;
        this.payload = str;
        this.code = param;
    }

        public CallbackTask(ChatCallback owner, CameraCaptureSession camera, int param, long frameNumber) {
        this.mode = 1;
            this.owner = owner;
            this.payload = camera;
            this.code = param;
            // In this mode timestamp holds the frame number, which run passes as the last argument
            // of onCaptureSequenceCompleted.
            this.timestamp = frameNumber;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                VeLiveLogService.sendMessageLog((VeLiveLogService) owner, this.timestamp, (String) this.payload, this.code);
                return;
            }
            default: {
                ((CameraCaptureSession.CaptureCallback) ((ChatCallback) owner).callback).onCaptureSequenceCompleted((CameraCaptureSession) this.payload, this.code, this.timestamp);
                return;
            }
        }
    }
}
