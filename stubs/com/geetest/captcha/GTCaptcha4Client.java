// Stand-in for GeeTest captcha 4 (not served): no captcha service here; every verification fails at once.
package com.geetest.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GTCaptcha4Client {
    public interface OnSuccessListener {
        void onSuccess(boolean success, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnWebViewShowListener {
        void onWebViewShow();
    }

    private OnFailureListener failureListener;
    private boolean cancelled;

    private GTCaptcha4Client() { }

    public static GTCaptcha4Client getClient(Context context) { return new GTCaptcha4Client(); }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) { return this; }

    /** No captcha view is ever shown here, so this listener is never called. */
    public GTCaptcha4Client addOnWebViewShowListener(OnWebViewShowListener listener) { return this; }

    /** No verification ever succeeds here, so this listener is never called. */
    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) { return this; }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }

    /** Reports a failure on the main thread, unless the client was cancelled first. */
    public void verifyWithCaptcha() {
        cancelled = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled && failureListener != null) {
                failureListener.onFailure("{\"code\":\"-1\",\"msg\":\"captcha service is not available\"}");
            }
        });
    }

    public void cancel() { cancelled = true; }
}
