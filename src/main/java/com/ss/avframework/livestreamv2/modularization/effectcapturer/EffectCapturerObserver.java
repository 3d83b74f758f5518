/*
 * Sits between the capturer and a client observer. Each error or info event is first forwarded to
 * the observer set through setObserver, if there is one, and then logged. Errors go to
 * AVLog.logKibana at Log.ERROR with the exception attached; info events go to AVLog.iod without
 * argStr. release only drops the client observer, so logging continues afterwards.
 */
package com.ss.avframework.livestreamv2.modularization.effectcapturer;

import android.os.Handler;
import android.util.Log;

import com.ss.avframework.utils.AVLog;

class EffectCapturerObserver implements IEffectCaptureObserver {
    private final String TAG;
    private IEffectCaptureObserver mObserver;

    public EffectCapturerObserver(EffectCapturerBuilder opt, Handler handler) {
        TAG = "EffectCapturerObserver";
    }

    @Override
    public void onEffectCaptureError(IEffectCapturer capturer, CodeType type, int streamIndex, int error, Exception e) {
        if (mObserver != null)
            mObserver.onEffectCaptureError(capturer, type, streamIndex, error, e);

        AVLog.logKibana(Log.ERROR, TAG, "{" + type.toString() +
                ", " + streamIndex + "," + error + "," + e.getMessage() + "}", e);
    }

    @Override
    public void onEffectCaptureInfo(IEffectCapturer capturer, CodeType type, int streamIndex, int argi1, String argStr) {
        if (mObserver != null)
            mObserver.onEffectCaptureInfo(capturer, type, streamIndex, argi1, argStr);

        AVLog.iod(TAG, "{" + type.toString() +
                ", " + streamIndex + "," + argi1 + "}");
    }

    public void setObserver(IEffectCaptureObserver observer) {
        mObserver = observer;
    }

    public void release() {
        mObserver = null;
    }
}
