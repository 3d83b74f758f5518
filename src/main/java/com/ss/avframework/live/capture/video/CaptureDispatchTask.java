/*
 * Holds a target and two untyped arguments, and run casts them to the types the chosen opcode
 * needs before calling a static helper on a capture class. Opcode 0 runs a Runnable through the
 * camera device helper along with a boolean array. Opcodes 1 and 2 pass a render drawer and a
 * texture frame buffer, to release or to copy. Any other value collects statistics.
 */
package com.ss.avframework.live.capture.video;

import com.ss.avframework.buffer.GlTextureFrameBuffer;
import com.ss.avframework.live.statistics.VeLivePusherStatisticsExt;
import com.ss.avframework.opengl.GlRenderDrawer;

public final class CaptureDispatchTask implements Runnable {
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                VeLiveCameraDeviceImp.callRunAndNotifyLocked((Runnable) target, (boolean[]) arg1, arg2);
                return;
            case 1:
                VeLiveCameraVideoCapturer.releaseRenderResources((VeLiveCameraVideoCapturer) target, (GlRenderDrawer) arg1, (GlTextureFrameBuffer) arg2);
                return;
            case 2:
                VeLiveScreenRecorder.callCopyFrameToBuffer((VeLiveScreenRecorder) target, (GlRenderDrawer) arg1, (GlTextureFrameBuffer) arg2);
                return;
            default:
                VeLiveVideoCapture.collectStatistics((VeLiveVideoCapture) target, (VeLivePusherStatisticsExt.StaticsReportExt) arg1, (VeLivePusherStatisticsExt) arg2);
        }
    }

    public final int opcode;
    /**
     * Types are not checked at construction, so a mismatch with the opcode shows up as a
     * ClassCastException only when run executes.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public CaptureDispatchTask(Object target, int opcode, Object arg1, Object arg2) {
        this.opcode = opcode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
