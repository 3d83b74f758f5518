/*
 * Delivers a capture error with its code and a serializable payload when run. Opcode 0 treats the
 * capturer as a camera capturer and the payload as a String message. Any other value treats it as
 * a video capture and the payload as an Exception.
 */
package com.ss.avframework.live.capture.video;

import com.ss.avframework.capture.video.VideoCapturer;

import java.io.Serializable;

public final class ErrorReportTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                VeLiveCameraVideoCapturer.notifyCameraError((VeLiveCameraVideoCapturer) capturer, code, (String) payload);
                return;
            default:
                ((VeLiveVideoCapture) capturer).onVideoCaptureErrorInternal(code, (Exception) payload);
        }
    }

    public final int opcode;
    public final VideoCapturer capturer;
    public final int code;
    /**
     * Declared Serializable so one field can hold either a String or an Exception.
     */
    public final Serializable payload;

    public ErrorReportTask(VideoCapturer capturer, int code, Serializable payload, int opcode) {
        this.opcode = opcode;
        this.capturer = capturer;
        this.code = code;
        this.payload = payload;
    }
}
