/*
 * Listens for the media projection ending and reports it as a screen-capture error. onStop posts
 * the handling to the capture handler along with an exception naming the callback. There the
 * observer gets the interrupted error code, the recorder's status is set to -3, and the recorder
 * is told of the failure.
 */
package com.ss.avframework.live.capture.video;

import android.media.projection.MediaProjection;

import com.ss.avframework.live.VeLivePusherDef;

class VeLiveScreenRecorderClosure extends MediaProjection.Callback {
    final VeLiveScreenRecorder screenRecorder;

    public VeLiveScreenRecorderClosure(VeLiveScreenRecorder screenRecorder) {
        this.screenRecorder = screenRecorder;
    }

    @Override
    public void onStop() {
        Exception e = new Exception("MediaProjection.Callback.onStop");
        screenRecorder.mObjBundle.getVCapHandler().post(new VideoCaptureDispatchTask(1, this, e));
    }

    public static void dispatchOnStopError(VeLiveScreenRecorderClosure closure, Exception e) {
        closure.handleStopError(e);
    }

    private void handleStopError(Exception e) {
        screenRecorder.mObjBundle.getObserverWrapper().onError(
                VeLivePusherDef.VeLivePusherErrorCode.VeLivePusherScreenCaptureInterruptedError.value(),
                0, null, null);
        // Set before onScreenRecordingError, so the recorder is handed -3.
        screenRecorder.mStatus = -3;
        screenRecorder.onScreenRecordingError(screenRecorder.mStatus, e);
    }
}
