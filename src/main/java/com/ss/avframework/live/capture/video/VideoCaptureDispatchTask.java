/*
 * Pairs an untyped target with one argument and casts both to the types the opcode expects before
 * calling a static helper. Opcode 0 copies a frame for an external capturer's copy task, and 1
 * reports a stop error on a screen recorder closure. Opcode 2 switches a video capture to a static
 * image capturer, and any other value sets its render view.
 */
package com.ss.avframework.live.capture.video;

import android.view.View;

import com.ss.avframework.live.VeLiveVideoFrame;

public final class VideoCaptureDispatchTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                VeLiveExternalVideoCapturer.CopyFrameTask.copyFrameInCapture((VeLiveExternalVideoCapturer.CopyFrameTask) target, (VeLiveVideoFrame) arg);
                return;
            case 1:
                VeLiveScreenRecorderClosure.dispatchOnStopError((VeLiveScreenRecorderClosure) target, (Exception) arg);
                return;
            case 2:
                VeLiveVideoCapture.invokeSwitchStaticImage((VeLiveVideoCapture) target, (VeLiveStaticImageCapturer) arg);
                return;
            default:
                VeLiveVideoCapture.invokeSetRenderView((VeLiveVideoCapture) target, (View) arg);
        }
    }

    public final int opcode;
    public final Object target;
    public final Object arg;

    /**
     * Takes the opcode first, unlike the other task constructors here.
     */
    public VideoCaptureDispatchTask(int opcode, Object target, Object arg) {
        this.opcode = opcode;
        this.target = target;
        this.arg = arg;
    }
}
