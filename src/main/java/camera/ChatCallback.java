package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;

import com.ss.avframework.live.statistics.CallbackTask;

/**
 * A capture callback that hands the end of a capture sequence to the wrapped callback on the
 * given handler's thread (through CallbackTask mode 1).
 */
public final class ChatCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureSession.CaptureCallback callback;
    public final Handler handler;

    public ChatCallback(CameraCaptureSession.CaptureCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
        this.handler.post(new CallbackTask(this, session, sequenceId, frameNumber));
    }
}
